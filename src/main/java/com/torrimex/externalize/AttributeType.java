package com.torrimex.externalize;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>AttributeType</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.externalize.ExternalizePackage#getAttributeType()
 * @model
 * @generated
 */
public interface AttributeType extends EObject {
	EList<String> getValue();
	String getDisplayName();
	void setDisplayName(String value);
	String getType();
	void setType(String value);
	String getUnbounded();
	void setUnbounded(String value);
	String getXmlName();
	void setXmlName(String value);
} // AttributeType
