/*
 * Declares boolean checks for a main deliverable: validate(), checks on its runtime-analysis,
 * sub-deliverable and version lists, and single checks for creation date, description, WSDL flag,
 * publication and status.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.RuntimeAnalyse;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.MainDeliverable}.
 */
public interface MainDeliverableValidator {
	boolean validate();

	boolean validateRuntimeAnalyse(EList<RuntimeAnalyse> value);
	boolean validateSubDeliverable(EList<Deliverable> value);
	/**
	 * Unlike the Build and Deliverable validators, versions here are DeliverableVersion, not
	 * BuildVersion.
	 */
	boolean validateVersion(EList<DeliverableVersion> value);
	boolean validateCreationDate(XMLGregorianCalendar value);
	boolean validateDescription(String value);
	/**
	 * Takes a primitive boolean, so null cannot reach this check.
	 */
	boolean validateIsWsdl(boolean value);
	boolean validatePublication(DeliverablePublication value);
	boolean validateStatus(DeliverableStatus value);
}
