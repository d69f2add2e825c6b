package com.torrimex.ui.tools.forms;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class Tools {

	/**
	 * The property descriptor of the object's item provider for the given feature, or null when there
	 * is none.
	 */
	public static IItemPropertyDescriptor getItemPropertyDescriptor(EObject object, EStructuralFeature feature,
			AdapterFactoryItemDelegator delegator) {
		if (delegator.getPropertyDescriptors(object) != null) {
			for (IItemPropertyDescriptor descriptor : delegator.getPropertyDescriptors(object)) {
				if (descriptor.getFeature(object) == feature) {
					return descriptor;
				}
			}
		}
		return null;
	}
}
