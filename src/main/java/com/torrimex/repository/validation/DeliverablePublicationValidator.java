/*
 * Declares boolean checks for a deliverable publication: validate(), String checks for id and
 * name, a MainDeliverable check for ref, and a primitive boolean check for remote.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.MainDeliverable;

/**
 * A sample validator interface for {@link com.torrimex.repository.DeliverablePublication}.
 */
public interface DeliverablePublicationValidator {
	boolean validate();

	boolean validateId(String value);
	boolean validateName(String value);
	boolean validateRef(MainDeliverable value);
	boolean validateRemote(boolean value);
}
