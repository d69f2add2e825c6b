/*
 * Declares boolean checks for a sub-build version: validate() plus checks on its ValueVersion
 * list, its main conf code and its VersionStatus.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.VersionStatus;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.SubBuildVersion}.
 */
public interface SubBuildVersionValidator {
	boolean validate();

	boolean validateValue(EList<ValueVersion> value);
	boolean validateMainConfCode(String value);
	boolean validateStatus(VersionStatus value);
}
