package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getNode()
 * @model
 * @generated
 */
public interface Node extends Element {
	/** @model containment="true" */
	EList<Attribute> getAttribute();
	/** @model containment="true" */
	EList<Node> getNode();
	String getId();
	void setId(String value);
	String getName();
	void setName(String value);
	/** @model unsettable="true" */
	int getPosition();
	void setPosition(int value);
	void unsetPosition();
	boolean isSetPosition();
	String getUserName();
	void setUserName(String value);
} // Node
