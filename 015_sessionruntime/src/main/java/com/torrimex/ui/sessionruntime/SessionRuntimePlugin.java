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
	 * Made on first use when the bundle did not start this class as its activator.
	 */
	public static synchronized SessionRuntimePlugin getDefault() {
		if (plugin == null)
			new SessionRuntimePlugin();
		return plugin;
	}
}
