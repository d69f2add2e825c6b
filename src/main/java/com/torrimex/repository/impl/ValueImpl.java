package com.torrimex.repository.impl;

import com.torrimex.repository.AttributeRef;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.Value;
import com.torrimex.repository.ValueData;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.ValueImpl#getSelectedValue <em>Selected Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValueImpl extends ValueDataImpl implements Value {
	protected EList<SelectedValue> selectedValue;

	protected ValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VALUE;
	}

	public EList<SelectedValue> getSelectedValue() {
		if (selectedValue == null) {
			selectedValue = new EObjectResolvingEList<SelectedValue>(SelectedValue.class, this, RepositoryPackage.VALUE__SELECTED_VALUE);
		}
		return selectedValue;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.VALUE__SELECTED_VALUE:
				return getSelectedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.VALUE__SELECTED_VALUE:
				getSelectedValue().clear();
				getSelectedValue().addAll((Collection<? extends SelectedValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.VALUE__SELECTED_VALUE:
				getSelectedValue().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.VALUE__SELECTED_VALUE:
				return selectedValue != null && !selectedValue.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The value data behind an id in a map of attribute references: the chosen Value of a
	 * SelectedValue, or the ValueData itself (package value, version value). There is no fall back
	 * to the selected package's value when a SelectedValue has none chosen; such an attribute
	 * shows as unset.
	 */
	public static ValueData getValue(Map<String, ? extends AttributeRef> values, String id) {
		AttributeRef ref = values.get(id);
		if (ref instanceof SelectedValue) {
			return ((SelectedValue)ref).getValue();
		}
		return ref instanceof ValueData ? (ValueData)ref : null;
	}

	/**
	 * Linear scan for the value with that id, or null.
	 */
	public static ValueData getValue(List<? extends ValueData> values, String id) {
		for (ValueData value : values) {
			if (value.getId().equals(id)) return value;
		}
		return null;
	}

} //ValueImpl
