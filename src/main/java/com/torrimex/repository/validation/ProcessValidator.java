/*
 * Declares boolean checks for a process: validate(), checks on its Package list, its Deliverable
 * and deliverable-reference lists and its build-reference list, and single checks for id, import
 * date, import package id and name.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Build;
import com.torrimex.repository.Deliverable;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.Process}.
 */
public interface ProcessValidator {
	boolean validate();

	/**
	 * Package is spelled out in full because the simple name would mean java.lang.Package.
	 */
	boolean validatePackage(EList<com.torrimex.repository.Package> value);
	boolean validateDeliverable(EList<Deliverable> value);
	boolean validateDeliverableRef(EList<Deliverable> value);
	boolean validateBuildRef(EList<Build> value);
	boolean validateId(String value);
	boolean validateImportDate(XMLGregorianCalendar value);
	boolean validateImportPackageId(String value);
	boolean validateName(String value);
}
