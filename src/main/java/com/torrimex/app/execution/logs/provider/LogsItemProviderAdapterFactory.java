package com.torrimex.app.execution.logs.provider;

import com.torrimex.app.execution.logs.LogsPackage;

import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The item providers of the logs package: EMF's reflective ones, for this package only. A composed adapter factory
 * built on the registry keeps it as the factory of the package; the plain reflective factory, being for any package,
 * would be made anew by the registry on each adapt.
 */
public class LogsItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {

	@Override
	public boolean isFactoryForType(Object type) {
		return type == LogsPackage.eINSTANCE || supportedTypes.contains(type);
	}
}
