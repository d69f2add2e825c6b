package com.torrimex.app.session.criteria.provider;

import com.torrimex.app.session.criteria.CriteriaPackage;

import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The item providers of the criteria package: EMF's reflective ones, for this package only. A composed adapter factory
 * built on the registry keeps it as the factory of the package; the plain reflective factory, being for any package,
 * would be made anew by the registry on each adapt.
 */
public class CriteriaItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {

	@Override
	public boolean isFactoryForType(Object type) {
		return type == CriteriaPackage.eINSTANCE || supportedTypes.contains(type);
	}
}
