package com.torrimex.externalize;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>NodeType</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.externalize.ExternalizePackage#getNodeType()
 * @model
 * @generated
 */
public interface NodeType extends EObject {
	/** @model containment="true" */
	EList<AttributeType> getAttribute();
	/** @model containment="true" */
	EList<NodeType> getNode();
	String getDefType();
	void setDefType(String value);
	String getId();
	void setId(String value);
	String getName();
	void setName(String value);
	String getXmlName();
	void setXmlName(String value);
} // NodeType
