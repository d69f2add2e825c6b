package com.torrimex.repository.presentation;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in singleton of the repository editor; it holds the editor's images, loaded from the
 * plug-in com.zenriza.ui.repository.editor.
 */
public class RepositoryEditorPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.zenriza.ui.repository.editor";

	public static final RepositoryEditorPlugin INSTANCE = new RepositoryEditorPlugin();

	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		reg.put("okConfImg", imageDescriptorFromPlugin(PLUGIN_ID, "icons/okConf.png"));
		reg.put("errorConfImg", imageDescriptorFromPlugin(PLUGIN_ID, "icons/errorConf.png"));
	}

	public Image getImage(String key) {
		return getImageRegistry().get(key);
	}
}
