package com.torrimex.ui.tools;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in of the tool classes; its log receives the errors of the tools (e.g. a failed delivery start).
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.zenriza.ui.tools";

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * The shared instance, started with the analytics bundle.
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
