/*
 * Declares boolean checks for a publication type: validate() plus checks for author, date, host,
 * name, port and runtime reference.
 */
package com.torrimex.repository.validation;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A sample validator interface for {@link com.torrimex.repository.PublicationType}.
 */
public interface PublicationTypeValidator {
	boolean validate();

	boolean validateAuthor(String value);
	boolean validateDate(XMLGregorianCalendar value);
	boolean validateHost(String value);
	boolean validateName(String value);
	/**
	 * Port is a primitive int, so any int, including a negative one, can be passed.
	 */
	boolean validatePort(int value);
	boolean validateRuntimeRef(String value);
}
