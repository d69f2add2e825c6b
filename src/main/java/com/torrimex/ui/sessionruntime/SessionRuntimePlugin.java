package com.torrimex.ui.sessionruntime;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the session runtime plug-in ("com.zenriza.ui.sessionRuntime").
 */
public class SessionRuntimePlugin extends AbstractUIPlugin {

	private static SessionRuntimePlugin plugin;

	public SessionRuntimePlugin() {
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
	public static SessionRuntimePlugin getDefault() {
		return plugin;
	}
}
