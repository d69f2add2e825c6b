package com.torrimex.repository;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Runtime Analyse</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getAuthor <em>Author</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getBuildDate <em>Build Date</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getCheckDate <em>Check Date</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getStatus <em>Status</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getConfCode <em>Conf Code</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getVersionId <em>Version Id</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getVersion <em>Version</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getDeliverableId <em>Deliverable Id</em>}</li>
 *   <li>{@link com.torrimex.repository.RuntimeAnalyse#getProcessId <em>Process Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse()
 * @model kind="class"
 * @generated
 */
public interface RuntimeAnalyse extends EObject {
	/**
	 * Returns the value of the '<em><b>Runtime</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Runtime</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Runtime</em>' reference.
	 * @see #setRuntime(EObject)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_Runtime()
	 * @model
	 * @generated
	 */
	EObject getRuntime();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getRuntime <em>Runtime</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Runtime</em>' reference.
	 * @see #getRuntime()
	 * @generated
	 */
	void setRuntime(EObject value);

	/**
	 * Returns the value of the '<em><b>Author</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Author</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Author</em>' attribute.
	 * @see #setAuthor(String)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_Author()
	 * @model
	 * @generated
	 */
	String getAuthor();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getAuthor <em>Author</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Author</em>' attribute.
	 * @see #getAuthor()
	 * @generated
	 */
	void setAuthor(String value);

	/**
	 * Returns the value of the '<em><b>Build Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Build Date</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Build Date</em>' attribute.
	 * @see #setBuildDate(XMLGregorianCalendar)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_BuildDate()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.DateTime"
	 * @generated
	 */
	XMLGregorianCalendar getBuildDate();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getBuildDate <em>Build Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Build Date</em>' attribute.
	 * @see #getBuildDate()
	 * @generated
	 */
	void setBuildDate(XMLGregorianCalendar value);

	/**
	 * Returns the value of the '<em><b>Check Date</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Check Date</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Check Date</em>' attribute.
	 * @see #setCheckDate(XMLGregorianCalendar)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_CheckDate()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.DateTime"
	 * @generated
	 */
	XMLGregorianCalendar getCheckDate();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getCheckDate <em>Check Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Check Date</em>' attribute.
	 * @see #getCheckDate()
	 * @generated
	 */
	void setCheckDate(XMLGregorianCalendar value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Description</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * The literals are from the enumeration {@link com.torrimex.repository.RuntimeStatus}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see com.torrimex.repository.RuntimeStatus
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #setStatus(RuntimeStatus)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_Status()
	 * @model unsettable="true"
	 * @generated
	 */
	RuntimeStatus getStatus();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see com.torrimex.repository.RuntimeStatus
	 * @see #isSetStatus()
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @generated
	 */
	void setStatus(RuntimeStatus value);

	/**
	 * Unsets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetStatus()
	 * @see #getStatus()
	 * @see #setStatus(RuntimeStatus)
	 * @generated
	 */
	void unsetStatus();

	/**
	 * Returns whether the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getStatus <em>Status</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Status</em>' attribute is set.
	 * @see #unsetStatus()
	 * @see #getStatus()
	 * @see #setStatus(RuntimeStatus)
	 * @generated
	 */
	boolean isSetStatus();

	/**
	 * Returns the value of the '<em><b>Conf Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conf Code</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conf Code</em>' attribute.
	 * @see #setConfCode(String)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_ConfCode()
	 * @model
	 * @generated
	 */
	String getConfCode();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getConfCode <em>Conf Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Conf Code</em>' attribute.
	 * @see #getConfCode()
	 * @generated
	 */
	void setConfCode(String value);

	/**
	 * Returns the value of the '<em><b>Version Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Version Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version Id</em>' attribute.
	 * @see #setVersionId(String)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_VersionId()
	 * @model
	 * @generated
	 */
	String getVersionId();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getVersionId <em>Version Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version Id</em>' attribute.
	 * @see #getVersionId()
	 * @generated
	 */
	void setVersionId(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Version</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' reference.
	 * @see #setVersion(DeliverableVersion)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_Version()
	 * @model
	 * @generated
	 */
	DeliverableVersion getVersion();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getVersion <em>Version</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version</em>' reference.
	 * @see #getVersion()
	 * @generated
	 */
	void setVersion(DeliverableVersion value);

	/**
	 * Returns the value of the '<em><b>Deliverable Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Deliverable Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Deliverable Id</em>' attribute.
	 * @see #setDeliverableId(String)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_DeliverableId()
	 * @model
	 * @generated
	 */
	String getDeliverableId();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getDeliverableId <em>Deliverable Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deliverable Id</em>' attribute.
	 * @see #getDeliverableId()
	 * @generated
	 */
	void setDeliverableId(String value);

	/**
	 * Returns the value of the '<em><b>Process Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Process Id</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Process Id</em>' attribute.
	 * @see #setProcessId(String)
	 * @see com.torrimex.repository.RepositoryPackage#getRuntimeAnalyse_ProcessId()
	 * @model
	 * @generated
	 */
	String getProcessId();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.RuntimeAnalyse#getProcessId <em>Process Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Process Id</em>' attribute.
	 * @see #getProcessId()
	 * @generated
	 */
	void setProcessId(String value);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void check();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void checkVersion(DeliverableVersion version);

} // RuntimeAnalyse
