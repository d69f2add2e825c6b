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
			value = new EDataTypeEList<String>(String.class, this, ExternalizePackage.ATTRIBUTE_TYPE__VALUE);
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.ATTRIBUTE_TYPE__DISPLAY_NAME, oldDisplayName, displayName));
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.ATTRIBUTE_TYPE__TYPE, oldType, type));
		}
	}

	public String getUnbounded() {
		return unbounded;
	}

	public void setUnbounded(String newUnbounded) {
		String oldUnbounded = unbounded;
		unbounded = newUnbounded;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.ATTRIBUTE_TYPE__UNBOUNDED, oldUnbounded, unbounded));
		}
	}

	public String getXmlName() {
		return xmlName;
	}

	public void setXmlName(String newXmlName) {
		String oldXmlName = xmlName;
		xmlName = newXmlName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.ATTRIBUTE_TYPE__XML_NAME, oldXmlName, xmlName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExternalizePackage.ATTRIBUTE_TYPE__VALUE:
				return getValue();
			case ExternalizePackage.ATTRIBUTE_TYPE__DISPLAY_NAME:
				return getDisplayName();
			case ExternalizePackage.ATTRIBUTE_TYPE__TYPE:
				return getType();
			case ExternalizePackage.ATTRIBUTE_TYPE__UNBOUNDED:
				return getUnbounded();
			case ExternalizePackage.ATTRIBUTE_TYPE__XML_NAME:
				return getXmlName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExternalizePackage.ATTRIBUTE_TYPE__VALUE:
				getValue().clear();
				getValue().addAll((Collection<? extends String>)newValue);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__DISPLAY_NAME:
				setDisplayName((String)newValue);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__TYPE:
				setType((String)newValue);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__UNBOUNDED:
				setUnbounded((String)newValue);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__XML_NAME:
				setXmlName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExternalizePackage.ATTRIBUTE_TYPE__VALUE:
				getValue().clear();
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__DISPLAY_NAME:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__UNBOUNDED:
				setUnbounded(UNBOUNDED_EDEFAULT);
				return;
			case ExternalizePackage.ATTRIBUTE_TYPE__XML_NAME:
				setXmlName(XML_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExternalizePackage.ATTRIBUTE_TYPE__VALUE:
				return value != null && !value.isEmpty();
			case ExternalizePackage.ATTRIBUTE_TYPE__DISPLAY_NAME:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case ExternalizePackage.ATTRIBUTE_TYPE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case ExternalizePackage.ATTRIBUTE_TYPE__UNBOUNDED:
				return UNBOUNDED_EDEFAULT == null ? unbounded != null : !UNBOUNDED_EDEFAULT.equals(unbounded);
			case ExternalizePackage.ATTRIBUTE_TYPE__XML_NAME:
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
