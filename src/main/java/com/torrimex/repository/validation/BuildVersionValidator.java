/*
 * Declares boolean checks for a build version: validate() for the whole object, checks on its
 * ValueVersion list and its String list of conf codes, and single-value checks for the other
 * features.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.ValueVersion;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.BuildVersion}.
 */
public interface BuildVersionValidator {
	boolean validate();

	boolean validateValue(EList<ValueVersion> value);
	boolean validateConfCode(EList<String> value);
	boolean validateAuthor(String value);
	/**
	 * Date and build date both arrive as XMLGregorianCalendar, and each is checked by its own
	 * method.
	 */
	boolean validateDate(XMLGregorianCalendar value);
	boolean validateDescription(String value);
	boolean validateBuildDate(XMLGregorianCalendar value);
	boolean validateId(String value);
	boolean validateVersion(String value);
	boolean validateName(String value);
}
