/*
 * Declares boolean checks for a repository: validate() for the whole object, checks on its Node,
 * Display, Conf, Process and Build lists, and a check for its id.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Build;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Display;
import com.torrimex.repository.Node;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.Repository}.
 */
public interface RepositoryValidator {
	boolean validate();

	boolean validateNode(EList<Node> value);
	boolean validateDisplay(EList<Display> value);
	boolean validateConf(EList<Conf> value);
	/**
	 * Process is named by its full path because it is not imported, and the simple name would
	 * otherwise mean java.lang.Process.
	 */
	boolean validateProcess(EList<com.torrimex.repository.Process> value);
	boolean validateBuild(EList<Build> value);
	boolean validateId(String value);
}
