package com.torrimex.externalize;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>ExternalizeType</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.externalize.ExternalizePackage#getExternalizeType()
 * @model
 * @generated
 */
public interface ExternalizeType extends EObject {
	/** @model containment="true" */
	EList<NodeType> getNode();
	String getConfigurationCode();
	void setConfigurationCode(String value);
	XMLGregorianCalendar getDate();
	void setDate(XMLGregorianCalendar value);
	XMLGregorianCalendar getImportDate();
	void setImportDate(XMLGregorianCalendar value);
	String getImportUser();
	void setImportUser(String value);
	String getPackageId();
	void setPackageId(String value);
	String getProcessId();
	void setProcessId(String value);
	String getUserName();
	void setUserName(String value);
} // ExternalizeType
