/*
 * Declares boolean checks for a value: validate(), checks on its String, ValueVersion and
 * SelectedValue lists, and single checks for the value text and one ValueVersion.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.ValueVersion;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.Value}.
 */
public interface ValueValidator {
	boolean validate();

	boolean validateString(EList<String> value);
	boolean validateValueVersion(EList<ValueVersion> value);
	boolean validateSelectedValue(EList<SelectedValue> value);
	boolean validateValue(String value);
	/**
	 * Overloads the EList form, and the static argument type picks the method, so a bare null
	 * argument does not compile.
	 */
	boolean validateValueVersion(ValueVersion value);
}
