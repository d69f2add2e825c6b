/*
 * Binds a button's selection state to an EMF feature of one object, with edits made through the
 * editing domain; the constructor builds both observables and binds at once.
 */
package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.widgets.Button;

public class BindingButton extends BindingValue{
	
	public BindingButton(DataBindingContext ctx, Button button, EObject eObject, EStructuralFeature feature, EditingDomain domain) {
		super(ctx, feature, domain, eObject);
		setTarget(SWTObservables.observeSelection(button));
		setModel(EMFEditProperties.value(domain, feature).observe(this.eObject));
		bind(eObject);
	}
	
	/**
	 * Called by bind to observe the feature on the object just assigned.
	 */
	protected void updateModel(){
		setModel(EMFEditProperties.value(domain, feature).observe(eObject));
	}	
}
