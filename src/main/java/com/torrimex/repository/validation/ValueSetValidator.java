package com.torrimex.repository.validation;

import com.torrimex.repository.Value;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.ValueSet}.
 */
public interface ValueSetValidator {
	boolean validate();

	/**
	 * Receives the whole list at once, and an EList may be empty rather than null.
	 */
	boolean validateValue(EList<Value> value);
}
