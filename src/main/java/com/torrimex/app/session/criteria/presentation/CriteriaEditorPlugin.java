package com.torrimex.app.session.criteria.presentation;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The central singleton of the Criteria editor plugin. Its strings (plugin.properties) and images
 * (icons/) are found at the root of the bundle holding this class.
 */
public final class CriteriaEditorPlugin extends EMFPlugin {

	public static final CriteriaEditorPlugin INSTANCE = new CriteriaEditorPlugin();

	public CriteriaEditorPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}

	/**
	 * The UI plugin class of the editor ("com.zenriza.ui.criteria.editor").
	 */
	public static class Implementation extends AbstractUIPlugin {
	}
}
