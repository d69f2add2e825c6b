package com.torrimex.ui.session;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the session plug-in; its preference store keeps the user's choices.
 */
public class SessionPlugin extends AbstractUIPlugin {

	private static SessionPlugin plugin;

	public SessionPlugin() {
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * The shared instance, made when the analytics activator starts the bundle.
	 */
	public static SessionPlugin getDefault() {
		return plugin;
	}
}
