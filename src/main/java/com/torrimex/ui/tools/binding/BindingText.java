/*
 * Binds a text widget's content to an EMF feature through the editing domain, reporting typing to
 * the model 300 ms after modification stops. One constructor adds string and integer conversion by
 * itself for primitive int features; the other takes converters from the caller. Both set
 * observables and converters before calling bind, since bind creates the binding with whatever is
 * set at that moment.
 */
package com.torrimex.ui.tools.binding;

import com.ibm.icu.text.NumberFormat;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.conversion.NumberToStringConverter;
import org.eclipse.core.databinding.conversion.StringToNumberConverter;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class BindingText extends BindingValue {

	private Text text;

	public BindingText(DataBindingContext ctx, Text text,
			EObject eObject, EStructuralFeature feature, EditingDomain domain) {
		super(ctx, feature, domain, eObject);
		this.text = text;
		init();
		addIntegerConverter();
		bind(this.eObject);
	}

	public BindingText(DataBindingContext ctx, Text text,
			EObject eObject, EStructuralFeature feature, EditingDomain domain, IConverter targetConverter, IConverter modelConverter) {
		super(ctx, feature, domain, eObject);
		this.text = text;
		init();
		setTargetConverter(targetConverter);
		setModelConverter(modelConverter);
		bind(this.eObject);
	}

	private void addIntegerConverter() {
		// int.class.toString() is "int", so only features typed as primitive int match; an
		// Integer-typed feature keeps the default conversion.
		if (feature.getEType().getInstanceTypeName().equals(int.class.toString())){
			NumberFormat nf = NumberFormat.getIntegerInstance();
			// Without grouping, 12345 is shown as "12345" rather than with a separator such as
			// "12,345".
			nf.setGroupingUsed(false);	        		
			setTargetConverter(StringToNumberConverter.toInteger(true));
			setModelConverter(NumberToStringConverter.fromInteger(nf, true));
		}
	}

	private void init() {
		setTarget(WidgetProperties.text(SWT.Modify).observeDelayed(300, text));
		setModel(EMFEditProperties.value(domain, feature).observe(eObject));
	}
	
	protected void updateModel(){
		setModel(EMFEditProperties.value(domain, feature).observe(eObject));
	}
}
