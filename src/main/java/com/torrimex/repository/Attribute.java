package com.torrimex.repository;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getAttribute()
 * @model
 * @generated
 */
public interface Attribute extends Element {
	String getDisplayName();
	void setDisplayName(String value);
	String getType();
	void setType(String value);
	String getUnbounded();
	void setUnbounded(String value);
	String getXmlName();
	void setXmlName(String value);
	/** @generated NOT: "nodeId/@xmlName" */
	String getId();
	/** @generated NOT: the id of the containing node */
	String getNodeId();
} // Attribute
