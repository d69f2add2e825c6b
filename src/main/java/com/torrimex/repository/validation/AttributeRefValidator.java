/*
 * Declares boolean checks for an attribute reference: a no-argument validate() for the whole
 * object and one method per feature value.
 */
package com.torrimex.repository.validation;

import com.torrimex.repository.Node;

/**
 * A sample validator interface for {@link com.torrimex.repository.AttributeRef}.
 */
public interface AttributeRefValidator {
	boolean validate();

	boolean validateNodeId(String value);
	boolean validateNode(String value);
	boolean validateName(String value);
	/**
	 * Overloads validateNode(String), and the compiler picks between them by static argument type,
	 * so a bare null argument does not compile.
	 */
	boolean validateNode(Node value);
	boolean validateXmlName(String value);
}
