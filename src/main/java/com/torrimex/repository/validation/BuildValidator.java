/*
 * Declares boolean checks for a build: validate() for the whole object plus one method per
 * feature. Each list has a separate method from its Ref-named counterpart, and two status features
 * share the DeliverableStatus type.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.BuildVersion;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableStatus;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A sample validator interface for {@link com.torrimex.repository.Build}.
 */
public interface BuildValidator {
	boolean validate();

	boolean validateConf(EList<Conf> value);
	/**
	 * Process is named by its full path because it is not imported, and the simple name would
	 * otherwise mean java.lang.Process.
	 */
	boolean validateProcess(EList<com.torrimex.repository.Process> value);
	boolean validateRuntime(EList<EObject> value);
	/**
	 * Takes the same EList<Conf> type as validateConf, so only the method name tells which feature
	 * is checked.
	 */
	boolean validateConfRef(EList<Conf> value);
	/**
	 * Unlike validateProcess, this reference list is typed as plain EObject, not Process.
	 */
	boolean validateProcessRef(EList<EObject> value);
	boolean validateRuntimeRef(EList<EObject> value);
	boolean validateDeliverable(EList<Deliverable> value);
	boolean validateVersion(EList<BuildVersion> value);
	boolean validateAuthor(String value);
	boolean validateBuildDate(XMLGregorianCalendar value);
	boolean validateId(String value);
	/**
	 * Shares the DeliverableStatus parameter type with validateStatus, and each method checks its
	 * own feature.
	 */
	boolean validateMetaDataStatus(DeliverableStatus value);
	boolean validateName(String value);
	boolean validateStatus(DeliverableStatus value);
}
