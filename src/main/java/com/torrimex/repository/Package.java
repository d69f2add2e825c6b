package com.torrimex.repository;

import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getPackage()
 * @model
 * @generated
 */
public interface Package extends EObject {
	/** @model containment="true" */
	EList<Value> getValue();
	/** @model opposite="package" transient="true" */
	EList<DeliverableVersion> getVersion();
	String getAuthor();
	void setAuthor(String value);
	XMLGregorianCalendar getBuildDate();
	void setBuildDate(XMLGregorianCalendar value);
	String getExportConf();
	void setExportConf(String value);
	/** @model id="true" */
	String getId();
	void setId(String value);
	XMLGregorianCalendar getImportDate();
	void setImportDate(XMLGregorianCalendar value);
	String getName();
	void setName(String value);
	/** @model unsettable="true" */
	boolean isSelected();
	void setSelected(boolean value);
	void unsetSelected();
	boolean isSetSelected();
	String getWorkspaceLocation();
	void setWorkspaceLocation(String value);
	/** @generated NOT */
	Process getProcess();
	/** @generated NOT: the values by id */
	Map<String, Value> getIndex();
	/** @generated NOT */
	Value getValue(String id);
	/** @generated NOT: true for the last package imported into its process */
	boolean isLast();
} // Package
