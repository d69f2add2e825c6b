/*
 * Declares boolean checks for a display entry: validate() plus one check each for code, display
 * name, hidden flag, icon path and type.
 */
package com.torrimex.repository.validation;

/**
 * A sample validator interface for {@link com.torrimex.repository.Display}.
 */
public interface DisplayValidator {
	boolean validate();

	boolean validateCode(String value);
	boolean validateDisplayName(String value);
	boolean validateHidden(boolean value);
	boolean validateIconPath(String value);
	boolean validateType(String value);
}
