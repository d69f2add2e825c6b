package com.torrimex.repository.validation;

/**
 * A sample validator interface for {@link com.torrimex.repository.ConfRef}.
 */
public interface ConfRefValidator {
	boolean validate();

	/**
	 * Order is a primitive int, so it is never null, but zero and negatives reach it.
	 */
	boolean validateOrder(int value);
	boolean validateRef(String value);
}
