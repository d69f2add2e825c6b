package com.torrimex.repository.impl;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.Node;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.AttributeImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.AttributeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.AttributeImpl#getUnbounded <em>Unbounded</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.AttributeImpl#getXmlName <em>Xml Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AttributeImpl extends ElementImpl implements Attribute {
	/**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected String displayName = DISPLAY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnbounded() <em>Unbounded</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnbounded()
	 * @generated
	 * @ordered
	 */
	protected static final String UNBOUNDED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnbounded() <em>Unbounded</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnbounded()
	 * @generated
	 * @ordered
	 */
	protected String unbounded = UNBOUNDED_EDEFAULT;

	/**
	 * The default value of the '{@link #getXmlName() <em>Xml Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXmlName()
	 * @generated
	 * @ordered
	 */
	protected static final String XML_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getXmlName() <em>Xml Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXmlName()
	 * @generated
	 * @ordered
	 */
	protected String xmlName = XML_NAME_EDEFAULT;

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.ATTRIBUTE;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.ATTRIBUTE__DISPLAY_NAME, oldDisplayName, displayName));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.ATTRIBUTE__TYPE, oldType, type));
	}

	public String getUnbounded() {
		return unbounded;
	}

	public void setUnbounded(String newUnbounded) {
		String oldUnbounded = unbounded;
		unbounded = newUnbounded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.ATTRIBUTE__UNBOUNDED, oldUnbounded, unbounded));
	}

	public String getXmlName() {
		return xmlName;
	}

	public void setXmlName(String newXmlName) {
		String oldXmlName = xmlName;
		xmlName = newXmlName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.ATTRIBUTE__XML_NAME, oldXmlName, xmlName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.ATTRIBUTE__DISPLAY_NAME:
				return getDisplayName();
			case RepositoryPackage.ATTRIBUTE__TYPE:
				return getType();
			case RepositoryPackage.ATTRIBUTE__UNBOUNDED:
				return getUnbounded();
			case RepositoryPackage.ATTRIBUTE__XML_NAME:
				return getXmlName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.ATTRIBUTE__DISPLAY_NAME:
				setDisplayName((String)newValue);
				return;
			case RepositoryPackage.ATTRIBUTE__TYPE:
				setType((String)newValue);
				return;
			case RepositoryPackage.ATTRIBUTE__UNBOUNDED:
				setUnbounded((String)newValue);
				return;
			case RepositoryPackage.ATTRIBUTE__XML_NAME:
				setXmlName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.ATTRIBUTE__DISPLAY_NAME:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case RepositoryPackage.ATTRIBUTE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case RepositoryPackage.ATTRIBUTE__UNBOUNDED:
				setUnbounded(UNBOUNDED_EDEFAULT);
				return;
			case RepositoryPackage.ATTRIBUTE__XML_NAME:
				setXmlName(XML_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.ATTRIBUTE__DISPLAY_NAME:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case RepositoryPackage.ATTRIBUTE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case RepositoryPackage.ATTRIBUTE__UNBOUNDED:
				return UNBOUNDED_EDEFAULT == null ? unbounded != null : !UNBOUNDED_EDEFAULT.equals(unbounded);
			case RepositoryPackage.ATTRIBUTE__XML_NAME:
				return XML_NAME_EDEFAULT == null ? xmlName != null : !XML_NAME_EDEFAULT.equals(xmlName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public java.lang.String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayName: ");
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

	@Override
	public String getId() {
		return getNodeId() + "/@"+ getXmlName();
	}
	@Override
	public String getNodeId() {
		Node parent = (Node) eContainer();
		return parent.getId();
	}

} //AttributeImpl
