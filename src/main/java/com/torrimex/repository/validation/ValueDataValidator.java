package com.torrimex.repository.validation;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.ValueData}.
 */
public interface ValueDataValidator {
	boolean validate();

	/**
	 * Named validateString but takes a list, and an empty list differs from null.
	 */
	boolean validateString(EList<String> value);
	boolean validateValue(String value);
}
