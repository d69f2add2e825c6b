package com.torrimex.repository.validation;

import com.torrimex.repository.Value;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.SelectedValue}.
 */
public interface SelectedValueValidator {
	boolean validate();

	boolean validateSelectedValue(EList<Value> value);
	/**
	 * Takes one Value, while validateSelectedValue takes a list of them.
	 */
	boolean validateValue(Value value);
}
