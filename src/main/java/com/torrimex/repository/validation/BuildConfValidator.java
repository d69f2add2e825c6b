/*
 * Declares boolean checks for a build configuration: validate() for the whole object, plus checks
 * for its Conf list, author, build date as XMLGregorianCalendar, and id.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Conf;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.BuildConf}.
 */
public interface BuildConfValidator {
	boolean validate();

	boolean validateConfRef(EList<Conf> value);
	boolean validateAuthor(String value);
	boolean validateBuildDate(XMLGregorianCalendar value);
	boolean validateId(String value);
}
