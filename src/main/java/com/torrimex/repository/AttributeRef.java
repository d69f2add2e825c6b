package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>AttributeRef</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getAttributeRef()
 * @model
 * @generated
 */
public interface AttributeRef extends EObject {
	String getNodeId();
	void setNodeId(String value);
	String getXmlName();
	void setXmlName(String value);
	/** @generated NOT: "nodeId/@xmlName" */
	String getId();
} // AttributeRef
