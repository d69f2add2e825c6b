/*
 * Declares boolean checks for a deliverable: validate() for the whole object, and checks on its
 * runtime-analysis, selected-value, computed-value and version lists. It also has single checks
 * for dates, text, its current version and its process. The computed values are typed only as
 * EObject.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.SelectedValue;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A sample validator interface for {@link com.torrimex.repository.Deliverable}.
 */
public interface DeliverableValidator {
	boolean validate();

	boolean validateRuntimeAnalyse(EList<RuntimeAnalyse> value);
	boolean validateSelectedValue(EList<SelectedValue> value);
	boolean validateComputedValue(EList<EObject> value);
	boolean validateVersion(EList<BuildVersion> value);
	/**
	 * Takes a primitive boolean, so null cannot reach this check.
	 */
	boolean validateAllIValueIsSetted(boolean value);
	boolean validateCreationDate(XMLGregorianCalendar value);
	boolean validateCurrentVersion(DeliverableVersion value);
	boolean validateAuthor(String value);
	boolean validateBuildDate(XMLGregorianCalendar value);
	boolean validateBuildVersion(String value);
	boolean validateDescription(String value);
	boolean validateBuildConfId(String value);
	boolean validateName(String value);
	/**
	 * Process is named by its full path, since the simple name would resolve to java.lang.Process.
	 */
	boolean validateProcess(com.torrimex.repository.Process value);
}
