package com.torrimex.repository.impl;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.ValueData;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Value Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.ValueDataImpl#getString <em>String</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ValueDataImpl#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValueDataImpl extends AttributeRefImpl implements ValueData {
	protected EList<String> string;
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;

	protected ValueDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VALUE_DATA;
	}

	public EList<String> getString() {
		if (string == null) {
			string = new EDataTypeEList<String>(String.class, this, RepositoryPackage.VALUE_DATA__STRING);
		}
		return string;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.VALUE_DATA__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.VALUE_DATA__STRING:
				return getString();
			case RepositoryPackage.VALUE_DATA__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.VALUE_DATA__STRING:
				getString().clear();
				getString().addAll((Collection<? extends String>)newValue);
				return;
			case RepositoryPackage.VALUE_DATA__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.VALUE_DATA__STRING:
				getString().clear();
				return;
			case RepositoryPackage.VALUE_DATA__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.VALUE_DATA__STRING:
				return string != null && !string.isEmpty();
			case RepositoryPackage.VALUE_DATA__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (string: ");
		result.append(string);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //ValueDataImpl
