package com.torrimex.repository.validation;

import com.torrimex.repository.Deliverable;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.VersionType}.
 */
public interface VersionTypeValidator {
	boolean validate();

	/**
	 * Receives the whole Deliverable list at once, and an empty list differs from null.
	 */
	boolean validateDeliverable(EList<Deliverable> value);
}
