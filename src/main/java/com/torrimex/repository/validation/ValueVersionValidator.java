/*
 * Declares boolean checks for a value version: validate() plus checks for its conf code, its conf
 * Value and its VersionStatus.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Value;
import com.torrimex.repository.VersionStatus;

/**
 * A sample validator interface for {@link com.torrimex.repository.ValueVersion}.
 */
public interface ValueVersionValidator {
	boolean validate();

	boolean validateConfCode(String value);
	boolean validateConfValue(Value value);
	boolean validateStatus(VersionStatus value);
}
