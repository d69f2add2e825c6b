package com.torrimex.repository.impl;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.ValueVersion;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Value Version</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.ValueVersionImpl#getConfCode <em>Conf Code</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValueVersionImpl extends ValueDataImpl implements ValueVersion {
	protected static final String CONF_CODE_EDEFAULT = null;
	protected String confCode = CONF_CODE_EDEFAULT;

	protected ValueVersionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.VALUE_VERSION;
	}

	public String getConfCode() {
		return confCode;
	}

	public void setConfCode(String newConfCode) {
		String oldConfCode = confCode;
		confCode = newConfCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.VALUE_VERSION__CONF_CODE, oldConfCode, confCode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.VALUE_VERSION__CONF_CODE:
				return getConfCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.VALUE_VERSION__CONF_CODE:
				setConfCode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.VALUE_VERSION__CONF_CODE:
				setConfCode(CONF_CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.VALUE_VERSION__CONF_CODE:
				return CONF_CODE_EDEFAULT == null ? confCode != null : !CONF_CODE_EDEFAULT.equals(confCode);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (confCode: ");
		result.append(confCode);
		result.append(')');
		return result.toString();
	}

} //ValueVersionImpl
