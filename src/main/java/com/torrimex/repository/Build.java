package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Build</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getBuild()
 * @model
 * @generated
 */
public interface Build extends EObject {
	/** @model opposite="build" */
	EList<Conf> getConf();
	/** @model */
	EList<EObject> getRuntime();
	String getAuthor();
	void setAuthor(String value);
	/** @model id="true" */
	String getId();
	void setId(String value);
	String getName();
	void setName(String value);
} // Build
