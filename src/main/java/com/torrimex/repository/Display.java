package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Display</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getDisplay()
 * @model
 * @generated
 */
public interface Display extends EObject {
	String getCode();
	void setCode(String value);
	String getDisplayName();
	void setDisplayName(String value);
	/** @model unsettable="true" */
	boolean isHidden();
	void setHidden(boolean value);
	void unsetHidden();
	boolean isSetHidden();
	String getIconPath();
	void setIconPath(String value);
	String getType();
	void setType(String value);
} // Display
