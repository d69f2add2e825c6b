/*
 * Shows a multi-valued EMF feature of one object as comma-separated text and edits it through a
 * FeatureEditorDialog opened from a button. A private WritableList is bound to the feature via the
 * editing domain; bind points it at an object, dialog results are written into that list and
 * carried to the model by the binding, and list changes rewrite the text. The two constructors
 * differ in how the dialog is triggered and where its choices come from.
 */
package com.torrimex.ui.tools.binding;

import com.torrimex.ui.tools.forms.Tools;

import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.ListDiff;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

public class UnboundedList {
	// refreshes the text whenever the bound list changes
	private IObservableList observableList = new WritableList(){
		@Override
		protected void fireListChange(ListDiff diff) {
			super.fireListChange(diff);
			// text is set only in the constructor; the check skips a refresh for a change fired
			// before it is assigned.
			if (text != null){
				refreshText(); 
			}
		}
	};
	private Text text;
	private Button button;
	private EStructuralFeature feature;
	private ILabelProvider labelProvider;
	private EObject eObject;
	private AdapterFactoryItemDelegator itemDelegator;
	private DataBindingContext ctx;
	private Binding binding;
	private EditingDomain domain;
	
	
	
	/**
	 * Listeners read this at click time, so the dialog edits the object most recently passed to
	 * bind.
	 */
	EObject getEObject(){
		return eObject;
	}
	
	public Binding bind(EObject eObject){
		this.eObject = eObject;
		// The text is filled from the model right away, before the list binding exists.
		if (eObject != null && eObject.eGet(feature) != null){
			refreshText();
		}
		if (eObject != null){
			if (binding != null){
				binding.dispose();
				// The list is cleared only after the old binding is disposed, so clearing does not
				// write to the previously bound object.
				observableList.clear();				
			}
			// By default bindList copies the model list into observableList on creation, which
			// fires a change and refreshes the text.
			binding = ctx.bindList(observableList, EMFEditProperties.list(domain, feature).observe(eObject));
			
		}		
		// Returns null if bind has only ever received null.
		return binding;
	}
	
	public void dispose(){
		if(binding !=  null){
			binding.dispose();
		}
		
	}
	private void refreshText() {
			// For a feature whose list prints as "[a, b]", the first and last characters are
			// stripped, leaving "a, b"; an empty list "[]" gives an empty text.
			String listText = eObject.eGet(feature).toString();              	        	
		text.setText(listText.substring(1, listText.length()-1));		
	}
	
	public UnboundedList(UnboundedListCtrl ctrl, EStructuralFeature structuralFeature,  ILabelProvider labelProvider, AdapterFactoryItemDelegator delegator , EditingDomain domain){
		this.domain = domain;
		this.ctx = new DataBindingContext();
		this.text = ctrl.getText();
		this.button = ctrl.getButton();
		this.feature = structuralFeature;
		this.labelProvider = labelProvider;
		this.itemDelegator = delegator;
		
		 
		button.addSelectionListener(new SelectionAdapter() {
        	
            public void widgetSelected(SelectionEvent event) {
            	if (getEObject() != null){
	            	IItemPropertyDescriptor descriptor = Tools.getItemPropertyDescriptor(getEObject(), feature, itemDelegator);
	            	// Choices come from the item property descriptor, so they are computed for the
	            	// current object at each click.
	            	List<?> choices = (List<?>)descriptor.getChoiceOfValues(getEObject());
	            	// an object cannot reference itself
	            	if (choices != null && !choices.isEmpty()){
	            		choices.remove(getEObject());
	            	}
	                        FeatureEditorDialog dialog = new FeatureEditorDialog(Display.getCurrent().getActiveShell(), labelProvider, getEObject(), feature, descriptor.getDisplayName(getEObject()), choices);
	                        dialog.open();
	                        if (dialog.getReturnCode() == Window.OK) {
	                        	// Clear then addAll replaces the whole contents; both changes pass
	                        	// through the binding to the model and refresh the text, e.g.
	                        	// choosing a and c over a and b leaves "a, c".
	                        	observableList.clear();
	                        	observableList.addAll(dialog.getResult());
	                        }	                        
            	}
            }
        });
        
	}
	
	
	/**
	 * Uses one fixed choice list for every bound object, without removing the object itself, and
	 * opens the dialog on mouse release rather than on selection.
	 */
	public UnboundedList(UnboundedListCtrl ctrl, EStructuralFeature structuralFeature,  ILabelProvider labelProvider, AdapterFactoryItemDelegator delegator , EditingDomain domain, final List<?> choices){
		this.domain = domain;
		this.ctx = new DataBindingContext();
		this.text = ctrl.getText();
		this.button = ctrl.getButton();
		this.feature = structuralFeature;
		this.labelProvider = labelProvider;
		this.itemDelegator = delegator;
		
		 
		button.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent e){
				
				if (getEObject() != null){
					IItemPropertyDescriptor descriptor = Tools.getItemPropertyDescriptor(getEObject(), feature, itemDelegator);	 
				
					FeatureEditorDialog dialog = new FeatureEditorDialog(Display.getCurrent().getActiveShell(), labelProvider, getEObject(), feature, descriptor.getDisplayName(getEObject()), choices);
					dialog.open();
                    if (dialog.getReturnCode() == Window.OK) {
                    	observableList.clear();
                    	observableList.addAll(dialog.getResult());
                    }
					
				}
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
			}       			

			
		});
		
	
	}

	public void cleanText() {
		// Only the text is emptied; the list and the model keep their values.
		text.setText("");
	}

}
