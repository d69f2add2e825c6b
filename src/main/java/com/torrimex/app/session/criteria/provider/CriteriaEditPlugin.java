package com.torrimex.app.session.criteria.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The central singleton of the Criteria edit plugin. Its strings (plugin.properties) are found at
 * the root of the bundle holding this class.
 */
public final class CriteriaEditPlugin extends EMFPlugin {

	public static final CriteriaEditPlugin INSTANCE = new CriteriaEditPlugin();

	public CriteriaEditPlugin() {
		super(new ResourceLocator[] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}
}
