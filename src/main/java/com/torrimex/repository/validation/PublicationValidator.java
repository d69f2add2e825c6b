/*
 * Declares boolean checks for a publication, with the same method names and parameter types as the
 * publication type validator.
 */
package com.torrimex.repository.validation;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A sample validator interface for {@link com.torrimex.repository.Publication}.
 */
public interface PublicationValidator {
	boolean validate();

	boolean validateAuthor(String value);
	boolean validateDate(XMLGregorianCalendar value);
	boolean validateHost(String value);
	boolean validateName(String value);
	/**
	 * Port arrives as a primitive int and can never be null.
	 */
	boolean validatePort(int value);
	boolean validateRuntimeRef(String value);
}
