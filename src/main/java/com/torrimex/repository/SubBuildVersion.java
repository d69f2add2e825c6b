package com.torrimex.repository;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Sub Build Version</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torrimex.repository.SubBuildVersion#getMainConfCode <em>Main Conf Code</em>}</li>
 *   <li>{@link com.torrimex.repository.SubBuildVersion#getValue <em>Value</em>}</li>
 *   <li>{@link com.torrimex.repository.SubBuildVersion#getSubDeliverable <em>Sub Deliverable</em>}</li>
 *   <li>{@link com.torrimex.repository.SubBuildVersion#getIndex <em>Index</em>}</li>
 *   <li>{@link com.torrimex.repository.SubBuildVersion#getStatus <em>Status</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torrimex.repository.RepositoryPackage#getSubBuildVersion()
 * @model
 * @generated
 */
public interface SubBuildVersion extends EObject {
	/**
	 * Returns the value of the '<em><b>Main Conf Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Main Conf Code</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Main Conf Code</em>' attribute.
	 * @see #setMainConfCode(String)
	 * @see com.torrimex.repository.RepositoryPackage#getSubBuildVersion_MainConfCode()
	 * @model
	 * @generated
	 */
	String getMainConfCode();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.SubBuildVersion#getMainConfCode <em>Main Conf Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Main Conf Code</em>' attribute.
	 * @see #getMainConfCode()
	 * @generated
	 */
	void setMainConfCode(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' containment reference list.
	 * The list contents are of type {@link com.torrimex.repository.ValueVersion}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' containment reference list.
	 * @see com.torrimex.repository.RepositoryPackage#getSubBuildVersion_Value()
	 * @model containment="true"
	 * @generated
	 */
	EList<ValueVersion> getValue();

	/**
	 * Returns the value of the '<em><b>Sub Deliverable</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Sub Deliverable</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sub Deliverable</em>' reference.
	 * @see com.torrimex.repository.RepositoryPackage#getSubBuildVersion_SubDeliverable()
	 * @model transient="true" changeable="false"
	 * @generated
	 */
	Deliverable getSubDeliverable();

	/**
	 * Returns the value of the '<em><b>Index</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Index</em>' map isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Index</em>' map.
	 * @see com.torrimex.repository.RepositoryPackage#getSubBuildVersion_Index()
	 * @model transient="true" changeable="false"
	 * @generated
	 */
	Map<String, ValueVersion> getIndex();

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * The literals are from the enumeration {@link com.torrimex.repository.VersionStatus}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see com.torrimex.repository.VersionStatus
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #setStatus(VersionStatus)
	 * @see com.torrimex.repository.RepositoryPackage#getSubBuildVersion_Status()
	 * @model unsettable="true"
	 * @generated
	 */
	VersionStatus getStatus();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.SubBuildVersion#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see com.torrimex.repository.VersionStatus
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @generated
	 */
	void setStatus(VersionStatus value);

	/**
	 * Unsets the value of the '{@link com.torrimex.repository.SubBuildVersion#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetStatus()
	 * @see #getStatus()
	 * @see #setStatus(VersionStatus)
	 * @generated
	 */
	void unsetStatus();

	/**
	 * Returns whether the value of the '{@link com.torrimex.repository.SubBuildVersion#getStatus <em>Status</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Status</em>' attribute is set.
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @see #setStatus(VersionStatus)
	 * @generated
	 */
	boolean isSetStatus();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	ValueVersion getValue(String id);

} // SubBuildVersion
