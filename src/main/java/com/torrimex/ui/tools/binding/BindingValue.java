/*
 * Base for single-value bindings between a widget observable and an EMF feature. Subclasses set
 * the target observable, adjust converters or validators, then call bind; for a non-null object,
 * bind disposes any earlier binding, asks updateModel for a model observable on the new object and
 * joins the two in the context. targetStrategy governs target-to-model updates, modelStrategy the
 * reverse.
 */
package com.torrimex.ui.tools.binding;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;

public abstract class BindingValue {

	protected EStructuralFeature feature;
	protected EObject eObject;
	protected EditingDomain domain;
	protected DataBindingContext ctx;
	private Binding binding;
	private IObservableValue target;
	private IObservableValue model;
	private UpdateValueStrategy targetStrategy;
	private UpdateValueStrategy modelStrategy;

	public BindingValue(DataBindingContext ctx, EStructuralFeature feature, EditingDomain domain, EObject eObject) {
		this.feature = feature;
		this.domain = domain;
		this.eObject = eObject;
		this.ctx = ctx;
		// Each instance gets its own pair of strategies, so converters set on one binding do not
		// reach another.
		targetStrategy = new EMFUpdateValueStrategy();
		modelStrategy = new EMFUpdateValueStrategy();
	}

	public BindingValue(DataBindingContext ctx, EStructuralFeature feature, EditingDomain domain, EObject eObject, EMFUpdateValueStrategy targetStrategy, EMFUpdateValueStrategy modelStrategy) {
		this(ctx, feature, domain, eObject);
		this.targetStrategy = targetStrategy;
		this.modelStrategy = modelStrategy;
	}

	protected void setTarget(IObservableValue target){
		this.target = target;
	}

	protected void setModel(IObservableValue model){
		this.model = model;
	}
	
	/**
	 * The target strategy converts widget values into model values, e.g. BindingText's
	 * string-to-integer converter turns "42" into 42.
	 */
	protected void setTargetConverter(IConverter converter){
		targetStrategy.setConverter(converter);
	}
	
	protected void setModelConverter(IConverter converter){
		modelStrategy.setConverter(converter);
	}
	
	public void setTargetValidator(IValidator validator){
		targetStrategy.setAfterGetValidator(validator);
	}
	
	public void setModelValidator(IValidator validator){
		modelStrategy.setAfterGetValidator(validator);
	}

	protected abstract void updateModel();
	
	public void dispose(){
		// Guarding on isDisposed lets dispose be called more than once.
		if (binding != null && !binding.isDisposed()){
			binding.dispose();
		}
	}

	public void bind(EObject eObject){
		// A null object is ignored, leaving any current binding in place.
		if (eObject != null){
			this.eObject = eObject;

			if (binding != null){
				binding.dispose();
			}
			if (eObject != null){
				// updateModel must rebuild the model observable for this.eObject before bindValue
				// uses it.
				updateModel();
				binding = ctx.bindValue(target, model, targetStrategy, modelStrategy);
			}
		}
	}

}
