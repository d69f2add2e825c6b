/*
 * Declares boolean checks for an attribute: validate() for the whole object and one String-valued
 * check per feature, including unbounded.
 */
package com.torrimex.repository.validation;

/**
 * A sample validator interface for {@link com.torrimex.repository.Attribute}.
 */
public interface AttributeValidator {
	boolean validate();

	boolean validateDisplayName(String value);
	boolean validateType(String value);
	boolean validateUnbounded(String value);
	boolean validateXmlName(String value);
	boolean validateName(String value);
}
