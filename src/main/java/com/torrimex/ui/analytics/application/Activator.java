package com.torrimex.ui.analytics.application;

import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.SessionPlugin;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the analytics bundle
 */
public class Activator extends AbstractUIPlugin
{
    /** The plug-in id */
    public static final String PLUGIN_ID = "com.torrimex.ui.analytics"; //$NON-NLS-1$

    private static Activator plugin;

    /** The other plug-in singletons of the code, which start and stop with this bundle */
    private final Plugin[] plugins = { new com.torrimex.ui.tools.Activator(), new ResourcePluginTorrimex(), new SessionPlugin(),
        new SessionRuntimePlugin(), new com.torrimex.ui.navigator.NavigatorActivator(),
        com.torrimex.repository.presentation.RepositoryEditorPlugin.INSTANCE };

    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        plugin = this;
        for (Plugin other : plugins)
            other.start(context);
    }

    public void stop(BundleContext context) throws Exception
    {
        for (Plugin other : plugins)
            other.stop(context);
        plugin = null;
        super.stop(context);
    }

    /**
     * The shared instance, null while the bundle is not started
     */
    public static Activator getDefault()
    {
        return plugin;
    }

    /**
     * Image descriptor of the image file at the given path of this plug-in
     */
    public static ImageDescriptor getImageDescriptor(String path)
    {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }
}
