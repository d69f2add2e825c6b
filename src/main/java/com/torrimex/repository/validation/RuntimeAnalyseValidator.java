/*
 * Declares boolean checks for a runtime analysis: validate(), dates, ids, description and status.
 * Runtime and version each have an overloaded pair, taking either an object or a String.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.RuntimeStatus;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EObject;

/**
 * A sample validator interface for {@link com.torrimex.repository.RuntimeAnalyse}.
 */
public interface RuntimeAnalyseValidator {
	boolean validate();

	boolean validateAuthor(String value);
	boolean validateBuildDate(XMLGregorianCalendar value);
	boolean validateCheckDate(XMLGregorianCalendar value);
	boolean validateConfCode(String value);
	boolean validateDeliverableId(String value);
	boolean validateDescription(String value);
	boolean validateProcessId(String value);
	/**
	 * Overloads validateRuntime(String), and String is not an EObject, so a bare null argument is
	 * ambiguous and will not compile.
	 */
	boolean validateRuntime(EObject value);
	boolean validateStatus(RuntimeStatus value);
	/**
	 * Overloads validateVersion(String), and the static type of the argument, DeliverableVersion
	 * or String, decides which method runs.
	 */
	boolean validateVersion(DeliverableVersion value);
	boolean validateRuntime(String value);
	boolean validateVersion(String value);
	boolean validateVersionId(String value);
}
