package com.torrimex.repository.validation;

/**
 * A sample validator interface for {@link com.torrimex.repository.ProcessRef}.
 */
public interface ProcessRefValidator {
	boolean validate();

	/**
	 * Takes the reference as a String, so null and empty text can reach it.
	 */
	boolean validateRef(String value);
}
