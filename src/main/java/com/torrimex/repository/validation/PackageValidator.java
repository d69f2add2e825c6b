/*
 * Declares boolean checks for a package: validate(), checks on its Value, DeliverableVersion and
 * Deliverable lists, and single checks for author, id, name, workspace location, export conf,
 * default Conf, three dates and two boolean flags.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.Value;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.Package}.
 */
public interface PackageValidator {
	boolean validate();

	boolean validateValue(EList<Value> value);
	boolean validateVersion(EList<DeliverableVersion> value);
	boolean validateDeliverable(EList<Deliverable> value);
	boolean validateAuthor(String value);
	boolean validateBuildDate(XMLGregorianCalendar value);
	boolean validateExportConf(String value);
	/**
	 * Takes a Conf object, whereas the export conf feature is checked as a String.
	 */
	boolean validateDefault(Conf value);
	boolean validateExportDate(XMLGregorianCalendar value);
	boolean validateId(String value);
	boolean validateImportDate(XMLGregorianCalendar value);
	boolean validateName(String value);
	boolean validateSelected(boolean value);
	boolean validateUseAsDefault(boolean value);
	boolean validateWorkspaceLocation(String value);
}
