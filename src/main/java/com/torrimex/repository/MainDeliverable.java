package com.torrimex.repository;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>MainDeliverable</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getMainDeliverable()
 * @model
 * @generated
 */
public interface MainDeliverable extends Build {
	/** @model containment="true" */
	EList<RuntimeAnalyse> getRuntimeAnalyse();
	/** @model containment="true" transient="true" */
	EList<Deliverable> getSubDeliverable();
	/** @model containment="true" */
	EList<DeliverableVersion> getVersion();
	XMLGregorianCalendar getCreationDate();
	void setCreationDate(XMLGregorianCalendar value);
	String getDescription();
	void setDescription(String value);
	/** @model unsettable="true" */
	boolean isIsWsdl();
	void setIsWsdl(boolean value);
	void unsetIsWsdl();
	boolean isSetIsWsdl();
	/** @model opposite="ref" */
	DeliverablePublication getPublication();
	void setPublication(DeliverablePublication value);
	/** @model default="SYNCH" unsettable="true" */
	DeliverableStatus getStatus();
	void setStatus(DeliverableStatus value);
	void unsetStatus();
	boolean isSetStatus();
	/** @generated NOT */
	DeliverableVersion getLastVersion();
	/** @generated NOT */
	DeliverableVersion getSelectedVersion();
	/** @generated NOT */
	Process getProcess();
	/** @generated NOT */
	void packageChanged();
	/** @generated NOT */
	RuntimeAnalyse getRuntimeAnalyse(com.torrimex.app.execution.logs.Runtime runtime);
	/** @generated NOT */
	boolean hasUnsynch();
	/** @generated NOT */
	void versionChanged(DeliverableVersion deliverableVersion);
	/** @generated NOT */
	Deliverable getSubDeliverable(String mainConfCode);
	/** @generated NOT */
	Deliverable getUniqueDeliverable();
} // MainDeliverable
