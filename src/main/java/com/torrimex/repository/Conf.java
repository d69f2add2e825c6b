package com.torrimex.repository;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Conf</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getConf()
 * @model
 * @generated
 */
public interface Conf extends EObject {
	/** @model containment="true" */
	EList<Value> getValue();
	/** @model opposite="conf" transient="true" */
	EList<Build> getBuild();
	/** @model opposite="conf" transient="true" */
	EList<Deliverable> getDeliverable();
	String getAuthor();
	void setAuthor(String value);
	/** @model opposite="parents" resolveProxies="false" transient="true" */
	EList<Conf> getChildren();
	String getConfCode();
	void setConfCode(String value);
	String getDescrpition();
	void setDescrpition(String value);
	/** @model id="true" */
	String getId();
	void setId(String value);
	/** @model opposite="children" resolveProxies="false" */
	EList<Conf> getParents();
	/** @generated NOT */
	Value getValue(String nodeId, String xmlName);
	/** @generated NOT */
	Value getValue(String id);
	/** @generated NOT: the values by id */
	Map<String, Value> getIndex();
} // Conf
