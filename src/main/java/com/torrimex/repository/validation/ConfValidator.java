/*
 * Declares boolean checks for a conf: validate() for the whole object, checks on its Build and
 * Value lists, and a String check for each textual feature.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Build;
import com.torrimex.repository.Value;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.Conf}.
 */
public interface ConfValidator {
	boolean validate();

	boolean validateBuild(EList<Build> value);
	/**
	 * Takes the same EList<Build> type as validateBuild, so only the method name separates the two
	 * features.
	 */
	boolean validateBuildRef(EList<Build> value);
	boolean validateAuthor(String value);
	boolean validateConName(String value);
	boolean validateDescrpition(String value);
	boolean validateId(String value);
	boolean validateValue(EList<Value> value);
	boolean validateConfCode(String value);
	boolean validateConfName(String value);
	boolean validateCode(String value);
}
