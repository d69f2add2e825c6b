/*
 * Base for form details pages that bind SWT widgets to features of the EMF object selected in a
 * master part, with changes going through the editing domain. Each refresh, and each selection
 * change that picks a different object, disposes every current binding and its observables and
 * then calls the subclass's bind. That bind uses the bindText, bindCheckBox, bindControl and bind
 * helpers against input. The helpers record each binding and both of its observables so the next
 * rebind can release them. The two EMF update strategies are created once and offered through
 * getters.
 */
package com.torrimex.ui.tools.pages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class DetailsPage implements IDetailsPage {
	private EMFUpdateValueStrategy targetStrategy;

	private DataBindingContext ctx;

	private EMFUpdateValueStrategy modelStrategy;

	protected EditingDomain domain;
	private IManagedForm mform;

	/**
	 * The object being edited; null when the selection is empty or holds more than one element.
	 */
	protected EObject input;

	public EMFUpdateValueStrategy getTargetStrategy() {
		return targetStrategy;
	}

	public EMFUpdateValueStrategy getModelStrategy() {
		return modelStrategy;
	}

	public IManagedForm getManagedForm() {
		return mform;
	}

	protected void addBinding(Binding binding) {
		bindings.add(binding);
	}

	public EditingDomain getDomain() {
		return domain;
	}

	public EObject getInput() {
		return input;
	}

	private List<Binding> bindings = new ArrayList<Binding>();
	private List<IObservableValue> observables = new ArrayList<IObservableValue>();
	/**
	 * The input at the last selection change, compared by identity so reselecting the same object
	 * does not rebind.
	 */
	protected EObject previous;

	public DetailsPage(EditingDomain domain) {
		this.domain = domain;
		ctx = new DataBindingContext();
		targetStrategy = new EMFUpdateValueStrategy();
		modelStrategy = new EMFUpdateValueStrategy();
	}

	public void initialize(IManagedForm form) {
		mform = form;
	}

	public void dispose() {
		for (Binding binding : bindings) {
			binding.dispose();
		}
	}

	/**
	 * Bindings are disposed before the observables they use, and both lists are emptied so a later
	 * clear or dispose does not reach them again.
	 */
	private void clearBindings() {
		for (Binding binding : bindings) {
			binding.dispose();
		}
		bindings.clear();
		// The observables made by bind() are disposed with their bindings, so their listeners leave
		// the widgets and the model objects.
		for (IObservableValue observable : observables) {
			observable.dispose();
		}
		observables.clear();
	}

	/**
	 * Always reports clean and current, and commit does nothing; bindings write to the model as
	 * values change.
	 */
	public boolean isDirty() {
		return false;
	}

	public void commit(boolean onSave) {

	}

	/**
	 * Returns false; input arrives through selectionChanged instead.
	 */
	public boolean setFormInput(Object input) {
		return false;
	}

	public boolean isStale() {
		return false;
	}

	public void refresh() {
		// Rebinds after disposing the current bindings, as selectionChanged does.
		clearBindings();
		bind();
	}

	public void selectionChanged(IFormPart part, ISelection selection) {
		// The cast is unchecked, so the selection must be structured.
		IStructuredSelection ssel = (IStructuredSelection) selection;
		// Zero or several selected elements both set input to null, and if that differs from
		// previous, bind still runs with a null input.
		if (ssel.size() == 1) {
			input = (EObject) ssel.getFirstElement();
		} else {
			input = null;
		}
		if (input != previous) {
			clearBindings();
			bind();
		}
		previous = input;
	}

	protected void createSpacer(FormToolkit toolkit, Composite parent,
			int span) {
		Label spacer = toolkit.createLabel(parent, "");
		GridData gd = new GridData();
		gd.horizontalSpan = span;
		spacer.setLayoutData(gd);
	}

	protected abstract void bind();

	/**
	 * Text changes are observed with a 300 ms delay, so the model gets one update once typing
	 * pauses rather than one per keystroke.
	 */
	protected IObservableValue bindText(EObject eobject, Text text,
			EStructuralFeature feature, UpdateValueStrategy targetToModel,
			UpdateValueStrategy modelToTarget) {
		return bind(eobject, WidgetProperties.text(SWT.Modify).observeDelayed(
				300, text), feature, targetToModel, modelToTarget);
	}

	protected IObservableValue bindText(Text text,
			EStructuralFeature feature, UpdateValueStrategy targetToModel,
			UpdateValueStrategy modelToTarget) {
		return bindText(input, text, feature, targetToModel, modelToTarget);
	}

	protected IObservableValue bindCheckBox(Button button, EStructuralFeature feature,
			UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {
		return bind(input, SWTObservables
				.observeSelection(button), feature, targetToModel, modelToTarget);
	}

	protected IObservableValue bindControl(Control ctrl, EStructuralFeature feature,
			UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {
		return bindControl(input, ctrl, feature, targetToModel, modelToTarget);
	}

	protected IObservableValue bindControl(EObject eobject, Control ctrl, EStructuralFeature feature,
			UpdateValueStrategy targetToModel, UpdateValueStrategy modelToTarget) {
		return bind(eobject, SWTObservables
				.observeText(ctrl), feature, targetToModel, modelToTarget);
	}

	/**
	 * The model side is observed through the editing domain, so widget edits become domain
	 * commands. The binding and both observables are recorded for clearBindings, and the model
	 * observable is returned.
	 */
	protected IObservableValue bind(EObject eobject, IObservableValue widget,
			EStructuralFeature feature, UpdateValueStrategy targetToModel,
			UpdateValueStrategy modelToTarget) {
		IObservableValue model = EMFEditProperties.value(domain, feature).observe(
				eobject);
		addBinding(ctx.bindValue(widget, model, targetToModel, modelToTarget));
		observables.add(widget);
		observables.add(model);
		return model;
	}

	protected void bind(IObservableValue widget,
			EStructuralFeature feature, UpdateValueStrategy targetToModel,
			UpdateValueStrategy modelToTarget) {
		bind(input, widget, feature, targetToModel, modelToTarget);
	}

	/**
	 * Adds a label and then a text field that fills its cell's width, so in a two-column grid they
	 * sit side by side.
	 */
	protected Text createText(String label, Composite parent,
			FormToolkit toolkit) {
		toolkit.createLabel(parent, label);
		Text text = toolkit.createText(parent, "");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(gd);
		return text;
	}
}
