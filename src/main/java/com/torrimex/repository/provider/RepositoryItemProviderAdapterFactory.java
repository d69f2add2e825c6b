package com.torrimex.repository.provider;

import com.torrimex.repository.RepositoryPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * Reflective item providers of the repository model. The value lists (of packages, confs,
 * deliverables and versions) are edited in the details pages and are no children in the trees;
 * confs, versions and analyses are labelled by their conf code or version. It serves the
 * repository package only, so that a composed adapter factory keeps it instead of creating a new
 * one on each lookup, as it does for a factory that takes any package.
 */
public class RepositoryItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {

	public RepositoryItemProviderAdapterFactory() {
		reflectiveItemProviderAdapter = new ReflectiveItemProvider(this) {

			@Override
			protected Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
				List<EStructuralFeature> features = new ArrayList<EStructuralFeature>(super.getChildrenFeatures(object));
				features.removeIf(f -> RepositoryPackage.eINSTANCE.getAttributeRef().isSuperTypeOf(((EReference) f).getEReferenceType()));
				return features;
			}

			@Override
			protected EStructuralFeature getLabelFeature(EClass eClass) {
				for (String name : new String[] { "confCode", "version" }) {
					EStructuralFeature f = eClass.getEStructuralFeature(name);
					if (f instanceof EAttribute && !f.isMany() && f.getEType().getInstanceClass() == String.class) {
						return f;
					}
				}
				return super.getLabelFeature(eClass);
			}
		};
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return type == RepositoryPackage.eINSTANCE || supportedTypes.contains(type);
	}
}
