package com.torrimex.repository.validation;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A sample validator interface for {@link com.torrimex.repository.Element}.
 */
public interface ElementValidator {
	boolean validate();

	boolean validateCode(String value);
	/**
	 * The import date may leave its time or timezone fields undefined.
	 */
	boolean validateImportDate(XMLGregorianCalendar value);
	boolean validateImportPackageId(String value);
}
