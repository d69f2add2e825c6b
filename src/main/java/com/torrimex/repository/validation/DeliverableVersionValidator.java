/*
 * Declares boolean checks for a deliverable version: validate(), checks on its runtime-analysis
 * and publication lists, and checks on its package, status and selected feature.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Deliverable;
import com.torrimex.repository.Publication;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.VersionStatus;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.DeliverableVersion}.
 */
public interface DeliverableVersionValidator {
	boolean validate();

	boolean validateRuntime(EList<RuntimeAnalyse> value);
	boolean validatePublication(EList<Publication> value);
	/**
	 * Package is written with its full path, since the simple name would resolve to
	 * java.lang.Package.
	 */
	boolean validatePackage(com.torrimex.repository.Package value);
	boolean validateSelected(boolean value);
	boolean validateStatus(VersionStatus value);
	/**
	 * Overloads validateSelected(boolean), and a null argument binds here because a primitive
	 * boolean cannot be null.
	 */
	boolean validateSelected(Deliverable value);
}
