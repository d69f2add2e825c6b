package com.torrimex.externalize.impl;

import com.torrimex.externalize.ExternalizePackage;
import com.torrimex.externalize.ExternalizeType;
import com.torrimex.externalize.NodeType;

import java.util.Collection;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Externalize Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getNode <em>Node</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getConfigurationCode <em>Configuration Code</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getDate <em>Date</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getImportDate <em>Import Date</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getImportUser <em>Import User</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getPackageId <em>Package Id</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getProcessId <em>Process Id</em>}</li>
 *   <li>{@link com.torrimex.externalize.impl.ExternalizeTypeImpl#getUserName <em>User Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ExternalizeTypeImpl extends EObjectImpl implements ExternalizeType {
	/**
	 * The cached value of the '{@link #getNode() <em>Node</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNode()
	 * @generated
	 * @ordered
	 */
	protected EList<NodeType> node;

	/**
	 * The default value of the '{@link #getConfigurationCode() <em>Configuration Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationCode()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigurationCode() <em>Configuration Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfigurationCode()
	 * @generated
	 * @ordered
	 */
	protected String configurationCode = CONFIGURATION_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDate()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDate()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar date = DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getImportDate() <em>Import Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImportDate()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar IMPORT_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImportDate() <em>Import Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImportDate()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar importDate = IMPORT_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getImportUser() <em>Import User</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImportUser()
	 * @generated
	 * @ordered
	 */
	protected static final String IMPORT_USER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImportUser() <em>Import User</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImportUser()
	 * @generated
	 * @ordered
	 */
	protected String importUser = IMPORT_USER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPackageId() <em>Package Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPackageId()
	 * @generated
	 * @ordered
	 */
	protected static final String PACKAGE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPackageId() <em>Package Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPackageId()
	 * @generated
	 * @ordered
	 */
	protected String packageId = PACKAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getProcessId() <em>Process Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcessId()
	 * @generated
	 * @ordered
	 */
	protected static final String PROCESS_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcessId() <em>Process Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcessId()
	 * @generated
	 * @ordered
	 */
	protected String processId = PROCESS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserName()
	 * @generated
	 * @ordered
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserName()
	 * @generated
	 * @ordered
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExternalizeTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExternalizePackage.Literals.EXTERNALIZE_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<NodeType> getNode() {
		if (node == null) {
			node = new EObjectContainmentEList<>(NodeType.class, this, ExternalizePackage.EXTERNALIZE_TYPE__NODE);
		}
		return node;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConfigurationCode() {
		return configurationCode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConfigurationCode(String newConfigurationCode) {
		String oldConfigurationCode = configurationCode;
		configurationCode = newConfigurationCode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__CONFIGURATION_CODE, oldConfigurationCode, configurationCode));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XMLGregorianCalendar getDate() {
		return date;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDate(XMLGregorianCalendar newDate) {
		XMLGregorianCalendar oldDate = date;
		date = newDate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__DATE, oldDate, date));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XMLGregorianCalendar getImportDate() {
		return importDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setImportDate(XMLGregorianCalendar newImportDate) {
		XMLGregorianCalendar oldImportDate = importDate;
		importDate = newImportDate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_DATE, oldImportDate, importDate));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getImportUser() {
		return importUser;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setImportUser(String newImportUser) {
		String oldImportUser = importUser;
		importUser = newImportUser;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_USER, oldImportUser, importUser));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPackageId() {
		return packageId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPackageId(String newPackageId) {
		String oldPackageId = packageId;
		packageId = newPackageId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__PACKAGE_ID, oldPackageId, packageId));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getProcessId() {
		return processId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProcessId(String newProcessId) {
		String oldProcessId = processId;
		processId = newProcessId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__PROCESS_ID, oldProcessId, processId));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExternalizePackage.EXTERNALIZE_TYPE__USER_NAME, oldUserName, userName));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExternalizePackage.EXTERNALIZE_TYPE__NODE:
				return ((InternalEList<?>)getNode()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExternalizePackage.EXTERNALIZE_TYPE__NODE:
				return getNode();
			case ExternalizePackage.EXTERNALIZE_TYPE__CONFIGURATION_CODE:
				return getConfigurationCode();
			case ExternalizePackage.EXTERNALIZE_TYPE__DATE:
				return getDate();
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_DATE:
				return getImportDate();
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_USER:
				return getImportUser();
			case ExternalizePackage.EXTERNALIZE_TYPE__PACKAGE_ID:
				return getPackageId();
			case ExternalizePackage.EXTERNALIZE_TYPE__PROCESS_ID:
				return getProcessId();
			case ExternalizePackage.EXTERNALIZE_TYPE__USER_NAME:
				return getUserName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExternalizePackage.EXTERNALIZE_TYPE__NODE:
				getNode().clear();
				getNode().addAll((Collection<? extends NodeType>)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__CONFIGURATION_CODE:
				setConfigurationCode((String)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__DATE:
				setDate((XMLGregorianCalendar)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_DATE:
				setImportDate((XMLGregorianCalendar)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_USER:
				setImportUser((String)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__PACKAGE_ID:
				setPackageId((String)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__PROCESS_ID:
				setProcessId((String)newValue);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__USER_NAME:
				setUserName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExternalizePackage.EXTERNALIZE_TYPE__NODE:
				getNode().clear();
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__CONFIGURATION_CODE:
				setConfigurationCode(CONFIGURATION_CODE_EDEFAULT);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__DATE:
				setDate(DATE_EDEFAULT);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_DATE:
				setImportDate(IMPORT_DATE_EDEFAULT);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_USER:
				setImportUser(IMPORT_USER_EDEFAULT);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__PACKAGE_ID:
				setPackageId(PACKAGE_ID_EDEFAULT);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__PROCESS_ID:
				setProcessId(PROCESS_ID_EDEFAULT);
				return;
			case ExternalizePackage.EXTERNALIZE_TYPE__USER_NAME:
				setUserName(USER_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExternalizePackage.EXTERNALIZE_TYPE__NODE:
				return node != null && !node.isEmpty();
			case ExternalizePackage.EXTERNALIZE_TYPE__CONFIGURATION_CODE:
				return CONFIGURATION_CODE_EDEFAULT == null ? configurationCode != null : !CONFIGURATION_CODE_EDEFAULT.equals(configurationCode);
			case ExternalizePackage.EXTERNALIZE_TYPE__DATE:
				return DATE_EDEFAULT == null ? date != null : !DATE_EDEFAULT.equals(date);
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_DATE:
				return IMPORT_DATE_EDEFAULT == null ? importDate != null : !IMPORT_DATE_EDEFAULT.equals(importDate);
			case ExternalizePackage.EXTERNALIZE_TYPE__IMPORT_USER:
				return IMPORT_USER_EDEFAULT == null ? importUser != null : !IMPORT_USER_EDEFAULT.equals(importUser);
			case ExternalizePackage.EXTERNALIZE_TYPE__PACKAGE_ID:
				return PACKAGE_ID_EDEFAULT == null ? packageId != null : !PACKAGE_ID_EDEFAULT.equals(packageId);
			case ExternalizePackage.EXTERNALIZE_TYPE__PROCESS_ID:
				return PROCESS_ID_EDEFAULT == null ? processId != null : !PROCESS_ID_EDEFAULT.equals(processId);
			case ExternalizePackage.EXTERNALIZE_TYPE__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (configurationCode: ");
		result.append(configurationCode);
		result.append(", date: ");
		result.append(date);
		result.append(", importDate: ");
		result.append(importDate);
		result.append(", importUser: ");
		result.append(importUser);
		result.append(", packageId: ");
		result.append(packageId);
		result.append(", processId: ");
		result.append(processId);
		result.append(", userName: ");
		result.append(userName);
		result.append(')');
		return result.toString();
	}

} //ExternalizeTypeImpl
