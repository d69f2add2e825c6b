package com.torrimex.repository.impl;

import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.util.MapEList;

import java.util.Collection;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Build Version</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getConfCode <em>Conf Code</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getSubVersion <em>Sub Version</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getBuildDate <em>Build Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.BuildVersionImpl#getVersion <em>Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BuildVersionImpl extends EObjectImpl implements BuildVersion {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected EList<ValueVersion> value;

	/**
	 * The cached value of the '{@link #getConfCode() <em>Conf Code</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConfCode()
	 * @generated
	 * @ordered
	 */
	protected EList<String> confCode;

	/**
	 * The cached value of the '{@link #getSubVersion() <em>Sub Version</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubVersion()
	 * @generated
	 * @ordered
	 */
	protected EList<SubBuildVersion> subVersion;

	/**
	 * The default value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthor()
	 * @generated
	 * @ordered
	 */
	protected static final String AUTHOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAuthor() <em>Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthor()
	 * @generated
	 * @ordered
	 */
	protected String author = AUTHOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getBuildDate() <em>Build Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildDate()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar BUILD_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuildDate() <em>Build Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildDate()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar buildDate = BUILD_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	protected BuildVersionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.BUILD_VERSION;
	}

	public EList<ValueVersion> getValue() {
		if (value == null) {
			value = new MapEList<ValueVersion>(ValueVersion.class, this, RepositoryPackage.BUILD_VERSION__VALUE) {
				@Override
				public String getId(ValueVersion object) {
					return object.getId();
				}
			};
		}
		return value;
	}

	public EList<String> getConfCode() {
		if (confCode == null) {
			confCode = new EDataTypeEList<String>(String.class, this, RepositoryPackage.BUILD_VERSION__CONF_CODE);
		}
		return confCode;
	}

	public EList<SubBuildVersion> getSubVersion() {
		if (subVersion == null) {
			subVersion = new EObjectContainmentEList<SubBuildVersion>(SubBuildVersion.class, this, RepositoryPackage.BUILD_VERSION__SUB_VERSION);
		}
		return subVersion;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.BUILD_VERSION__AUTHOR, oldAuthor, author));
	}

	public XMLGregorianCalendar getBuildDate() {
		return buildDate;
	}

	public void setBuildDate(XMLGregorianCalendar newBuildDate) {
		XMLGregorianCalendar oldBuildDate = buildDate;
		buildDate = newBuildDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.BUILD_VERSION__BUILD_DATE, oldBuildDate, buildDate));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.BUILD_VERSION__DESCRIPTION, oldDescription, description));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.BUILD_VERSION__ID, oldId, id));
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.BUILD_VERSION__VERSION, oldVersion, version));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.BUILD_VERSION__VALUE:
				return ((InternalEList<?>)getValue()).basicRemove(otherEnd, msgs);
			case RepositoryPackage.BUILD_VERSION__SUB_VERSION:
				return ((InternalEList<?>)getSubVersion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.BUILD_VERSION__VALUE:
				return getValue();
			case RepositoryPackage.BUILD_VERSION__CONF_CODE:
				return getConfCode();
			case RepositoryPackage.BUILD_VERSION__SUB_VERSION:
				return getSubVersion();
			case RepositoryPackage.BUILD_VERSION__AUTHOR:
				return getAuthor();
			case RepositoryPackage.BUILD_VERSION__BUILD_DATE:
				return getBuildDate();
			case RepositoryPackage.BUILD_VERSION__DESCRIPTION:
				return getDescription();
			case RepositoryPackage.BUILD_VERSION__ID:
				return getId();
			case RepositoryPackage.BUILD_VERSION__VERSION:
				return getVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.BUILD_VERSION__VALUE:
				getValue().clear();
				getValue().addAll((Collection<? extends ValueVersion>)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__CONF_CODE:
				getConfCode().clear();
				getConfCode().addAll((Collection<? extends String>)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__SUB_VERSION:
				getSubVersion().clear();
				getSubVersion().addAll((Collection<? extends SubBuildVersion>)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__AUTHOR:
				setAuthor((String)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__BUILD_DATE:
				setBuildDate((XMLGregorianCalendar)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__ID:
				setId((String)newValue);
				return;
			case RepositoryPackage.BUILD_VERSION__VERSION:
				setVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.BUILD_VERSION__VALUE:
				getValue().clear();
				return;
			case RepositoryPackage.BUILD_VERSION__CONF_CODE:
				getConfCode().clear();
				return;
			case RepositoryPackage.BUILD_VERSION__SUB_VERSION:
				getSubVersion().clear();
				return;
			case RepositoryPackage.BUILD_VERSION__AUTHOR:
				setAuthor(AUTHOR_EDEFAULT);
				return;
			case RepositoryPackage.BUILD_VERSION__BUILD_DATE:
				setBuildDate(BUILD_DATE_EDEFAULT);
				return;
			case RepositoryPackage.BUILD_VERSION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RepositoryPackage.BUILD_VERSION__ID:
				setId(ID_EDEFAULT);
				return;
			case RepositoryPackage.BUILD_VERSION__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.BUILD_VERSION__VALUE:
				return value != null && !value.isEmpty();
			case RepositoryPackage.BUILD_VERSION__CONF_CODE:
				return confCode != null && !confCode.isEmpty();
			case RepositoryPackage.BUILD_VERSION__SUB_VERSION:
				return subVersion != null && !subVersion.isEmpty();
			case RepositoryPackage.BUILD_VERSION__AUTHOR:
				return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
			case RepositoryPackage.BUILD_VERSION__BUILD_DATE:
				return BUILD_DATE_EDEFAULT == null ? buildDate != null : !BUILD_DATE_EDEFAULT.equals(buildDate);
			case RepositoryPackage.BUILD_VERSION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RepositoryPackage.BUILD_VERSION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RepositoryPackage.BUILD_VERSION__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (confCode: ");
		result.append(confCode);
		result.append(", author: ");
		result.append(author);
		result.append(", buildDate: ");
		result.append(buildDate);
		result.append(", description: ");
		result.append(description);
		result.append(", id: ");
		result.append(id);
		result.append(", version: ");
		result.append(version);
		result.append(')');
		return result.toString();
	}

} //BuildVersionImpl
