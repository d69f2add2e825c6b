package com.torrimex.repository;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getElement()
 * @model
 * @generated
 */
public interface Element extends EObject {
	String getCode();
	void setCode(String value);
	XMLGregorianCalendar getImportDate();
	void setImportDate(XMLGregorianCalendar value);
	String getImportPackageId();
	void setImportPackageId(String value);
} // Element
