package com.torrimex.ui.navigator;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The navigator plug-in: the images of the navigator tree.
 */
public class NavigatorActivator extends AbstractUIPlugin {

	private static NavigatorActivator plugin;

	public NavigatorActivator() {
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
	public static NavigatorActivator getDefault() {
		return plugin;
	}

	/**
	 * The image of the file of this plug-in's icons folder.
	 */
	public Image getImage(String name) {
		return getImage(name, getBundle().getSymbolicName());
	}

	/**
	 * The image of the file at icons/path in the given plug-in, made once and kept in the image registry.
	 */
	public Image getImage(String path, String pluginId) {
		ImageRegistry registry = getImageRegistry();
		String key = pluginId + "/icons/" + path;
		if (registry.getDescriptor(key) == null) {
			registry.put(key, imageDescriptorFromPlugin(pluginId, "icons/" + path));
		}
		return registry.get(key);
	}

	/**
	 * A shared image of the workbench (an ISharedImages key).
	 */
	public Image getSharedImage(String key) {
		return PlatformUI.getWorkbench().getSharedImages().getImage(key);
	}
}
