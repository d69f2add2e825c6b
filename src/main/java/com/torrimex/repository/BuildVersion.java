package com.torrimex.repository;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>BuildVersion</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getBuildVersion()
 * @model
 * @generated
 */
public interface BuildVersion extends EObject {
	/** @model containment="true" */
	EList<ValueVersion> getValue();
	EList<String> getConfCode();
	/** @model containment="true" */
	EList<SubBuildVersion> getSubVersion();
	String getAuthor();
	void setAuthor(String value);
	XMLGregorianCalendar getBuildDate();
	void setBuildDate(XMLGregorianCalendar value);
	String getDescription();
	void setDescription(String value);
	/** @model id="true" */
	String getId();
	void setId(String value);
	String getVersion();
	void setVersion(String value);
} // BuildVersion
