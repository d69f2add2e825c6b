package com.torrimex.repository;

import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Process</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getProcess()
 * @model
 * @generated
 */
public interface Process extends EObject {
	/** @model containment="true" */
	EList<Package> getPackage();
	/** @model containment="true" */
	EList<MainDeliverable> getDeliverable();
	String getId();
	void setId(String value);
	XMLGregorianCalendar getImportDate();
	void setImportDate(XMLGregorianCalendar value);
	String getImportPackageId();
	void setImportPackageId(String value);
	String getName();
	void setName(String value);
	String getVirtualFolder();
	void setVirtualFolder(String value);
	/** @generated NOT */
	Package getSelectedPackage();
	/** @generated NOT */
	Package getLastPackage();
	/** @generated NOT */
	Set<String> getCurrentAttributeIds();
	/** @generated NOT */
	boolean hasUnsynch();
	/** @generated NOT */
	Repository getRepository();
} // Process
