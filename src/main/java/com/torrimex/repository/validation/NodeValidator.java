/*
 * Declares boolean checks for a node: validate(), checks on its Attribute list and nested Node
 * list, and single checks for hide, id, name and position.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.Node;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.torrimex.repository.Node}.
 */
public interface NodeValidator {
	boolean validate();

	boolean validateAttribute(EList<Attribute> value);
	boolean validateNode(EList<Node> value);
	boolean validateHide(boolean value);
	boolean validateId(String value);
	boolean validateName(String value);
	/**
	 * Position arrives as a primitive int, so it is never null.
	 */
	boolean validatePosition(int value);
}
