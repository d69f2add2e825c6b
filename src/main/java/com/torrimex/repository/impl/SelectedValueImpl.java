package com.torrimex.repository.impl;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.Value;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Selected Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.SelectedValueImpl#getSelectedValue <em>Selected Value</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.SelectedValueImpl#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SelectedValueImpl extends AttributeRefImpl implements SelectedValue {
	protected EList<Value> selectedValue;
	protected Value value;

	protected SelectedValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.SELECTED_VALUE;
	}

	public EList<Value> getSelectedValue() {
		if (selectedValue == null) {
			selectedValue = new EObjectResolvingEList<Value>(Value.class, this, RepositoryPackage.SELECTED_VALUE__SELECTED_VALUE);
		}
		return selectedValue;
	}

	public Value getValue() {
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RepositoryPackage.SELECTED_VALUE__VALUE, oldValue, value));
			}
		}
		return value;
	}

	public Value basicGetValue() {
		return value;
	}

	public void setValue(Value newValue) {
		Value oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.SELECTED_VALUE__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.SELECTED_VALUE__SELECTED_VALUE:
				return getSelectedValue();
			case RepositoryPackage.SELECTED_VALUE__VALUE:
				if (resolve) return getValue();
				return basicGetValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.SELECTED_VALUE__SELECTED_VALUE:
				getSelectedValue().clear();
				getSelectedValue().addAll((Collection<? extends Value>)newValue);
				return;
			case RepositoryPackage.SELECTED_VALUE__VALUE:
				setValue((Value)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.SELECTED_VALUE__SELECTED_VALUE:
				getSelectedValue().clear();
				return;
			case RepositoryPackage.SELECTED_VALUE__VALUE:
				setValue((Value)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.SELECTED_VALUE__SELECTED_VALUE:
				return selectedValue != null && !selectedValue.isEmpty();
			case RepositoryPackage.SELECTED_VALUE__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	public String getDataValue() {
		Value v = getValue();
		return v == null ? null : v.getValue();
	}

} //SelectedValueImpl
