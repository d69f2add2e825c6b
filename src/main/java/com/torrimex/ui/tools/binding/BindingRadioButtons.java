package com.torrimex.ui.tools.binding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.SelectObservableValue;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * A group of radio buttons, one per value of a feature: the selected button follows the feature of the
 * current object, and a click writes the button's value through the editing domain.
 */
public class BindingRadioButtons {

	private final Composite parent;
	private final FormToolkit toolkit;
	private final EStructuralFeature feature;
	private final EditingDomain domain;
	private final Map<Button, Object> buttons = new LinkedHashMap<Button, Object>();
	private final List<IObservable> observables = new ArrayList<IObservable>();
	private DataBindingContext ctx;

	public BindingRadioButtons(Composite parent, FormToolkit toolkit, EStructuralFeature feature, EditingDomain domain) {
		this.parent = parent;
		this.toolkit = toolkit;
		this.feature = feature;
		this.domain = domain;
	}

	/** Creates the button in the parent at once, so it takes the next cell of the parent's layout. */
	public Button addRadioButton(String label, Object value) {
		Button button = toolkit.createButton(parent, label, SWT.RADIO);
		buttons.put(button, value);
		return button;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setEObject(EObject eObject) {
		if (ctx != null) {
			ctx.dispose();
			for (IObservable o : observables) {
				o.dispose();
			}
			observables.clear();
		}
		ctx = new DataBindingContext();
		if (eObject == null) {
			return;
		}
		SelectObservableValue<Object> selected = new SelectObservableValue<Object>(feature);
		for (Map.Entry<Button, Object> e : buttons.entrySet()) {
			IObservableValue<Boolean> buttonSelection = WidgetProperties.selection().observe(e.getKey());
			observables.add(buttonSelection);
			selected.addOption(e.getValue(), buttonSelection);
		}
		observables.add(selected);
		ctx.bindValue(selected, (IObservableValue) EMFEditProperties.value(domain, feature).observe(eObject));
	}
}
