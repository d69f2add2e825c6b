package com.torrimex.externalize.impl;

import com.torrimex.externalize.AttributeType;
import com.torrimex.externalize.ExternalizePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.externalize.impl.AttributeTypeImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.AttributeTypeImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.AttributeTypeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.AttributeTypeImpl#getUnbounded <em>Unbounded</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.AttributeTypeImpl#getXmlName <em>Xml Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AttributeTypeImpl extends EObjectImpl implements AttributeType {
	protected EList<String> value;
	protected static final String DISPLAY_NAME_EDEFAULT = null;
	protected String displayName = DISPLAY_NAME_EDEFAULT;
	protected static final String TYPE_EDEFAULT = null;
	protected String type = TYPE_EDEFAULT;
	protected static final String UNBOUNDED_EDEFAULT = null;
	protected String unbounded = UNBOUNDED_EDEFAULT;
	protected static final String XML_NAME_EDEFAULT = null;
	protected String xmlName = XML_NAME_EDEFAULT;

	protected AttributeTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExternalizePackage.Literals.ATTRIBUTE_TYPE;
	}

	public EList<String> getValue() {
		if (value == null) {
			value = new EDataTypeEList<String>(String.class, this, 0);
		}
		return value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDisplayName, displayName));
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
		}
	}

	public String getUnbounded() {
		return unbounded;
	}

	public void setUnbounded(String newUnbounded) {
		String oldUnbounded = unbounded;
		unbounded = newUnbounded;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUnbounded, unbounded));
		}
	}

	public String getXmlName() {
		return xmlName;
	}

	public void setXmlName(String newXmlName) {
		String oldXmlName = xmlName;
		xmlName = newXmlName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldXmlName, xmlName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValue();
			case 1:
				return getDisplayName();
			case 2:
				return getType();
			case 3:
				return getUnbounded();
			case 4:
				return getXmlName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getValue().clear();
				getValue().addAll((Collection<? extends String>)newValue);
				return;
			case 1:
				setDisplayName((String)newValue);
				return;
			case 2:
				setType((String)newValue);
				return;
			case 3:
				setUnbounded((String)newValue);
				return;
			case 4:
				setXmlName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getValue().clear();
				return;
			case 1:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 2:
				setType(TYPE_EDEFAULT);
				return;
			case 3:
				setUnbounded(UNBOUNDED_EDEFAULT);
				return;
			case 4:
				setXmlName(XML_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return value != null && !value.isEmpty();
			case 1:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 2:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 3:
				return UNBOUNDED_EDEFAULT == null ? unbounded != null : !UNBOUNDED_EDEFAULT.equals(unbounded);
			case 4:
				return XML_NAME_EDEFAULT == null ? xmlName != null : !XML_NAME_EDEFAULT.equals(xmlName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", displayName: ");
		result.append(displayName);
		result.append(", type: ");
		result.append(type);
		result.append(", unbounded: ");
		result.append(unbounded);
		result.append(", xmlName: ");
		result.append(xmlName);
		result.append(')');
		return result.toString();
	}

} //AttributeTypeImpl
