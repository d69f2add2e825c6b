package com.torrimex.repository;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Publication</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getPublication()
 * @model
 * @generated
 */
public interface Publication extends EObject {
	String getAuthor();
	void setAuthor(String value);
	XMLGregorianCalendar getDate();
	void setDate(XMLGregorianCalendar value);
	String getHost();
	void setHost(String value);
	String getName();
	void setName(String value);
	/** @model unsettable="true" */
	int getPort();
	void setPort(int value);
	void unsetPort();
	boolean isSetPort();
	String getRuntimeRef();
	void setRuntimeRef(String value);
} // Publication
