/*
 * Declares boolean checks for a conf type: validate() plus checks on its Value list and on its
 * conf code.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Value;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.ConfType}.
 */
public interface ConfTypeValidator {
	boolean validate();

	boolean validateValue(EList<Value> value);
	boolean validateConfCode(String value);
	/**
	 * Overloads the String form, so a bare null argument is ambiguous and does not compile.
	 */
	boolean validateConfCode(QName value);
}
