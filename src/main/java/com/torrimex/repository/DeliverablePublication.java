package com.torrimex.repository;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>DeliverablePublication</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getDeliverablePublication()
 * @model
 * @generated
 */
public interface DeliverablePublication extends EObject {
	/** @model id="true" */
	String getId();
	void setId(String value);
	String getName();
	void setName(String value);
	/** @model opposite="publication" */
	MainDeliverable getRef();
	void setRef(MainDeliverable value);
	/** @model unsettable="true" */
	boolean isRemote();
	void setRemote(boolean value);
	void unsetRemote();
	boolean isSetRemote();
} // DeliverablePublication
