package com.torrimex.repository;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Repository</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getRepository()
 * @model
 * @generated
 */
public interface Repository extends EObject {
	/** @model containment="true" */
	EList<Node> getNode();
	/** @model containment="true" */
	EList<Display> getDisplay();
	/** @model containment="true" */
	EList<Conf> getConf();
	/** @model containment="true" */
	EList<Process> getProcess();
	/** @model containment="true" */
	EList<Build> getBuild();
	/** @model containment="true" */
	EList<DeliverablePublication> getPublication();
	/** @model id="true" */
	String getId();
	void setId(String value);
	BigDecimal getVersion();
	void setVersion(BigDecimal value);
} // Repository
