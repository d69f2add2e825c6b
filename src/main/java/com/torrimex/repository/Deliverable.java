package com.torrimex.repository;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Deliverable</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getDeliverable()
 * @model
 * @generated
 */
public interface Deliverable extends EObject {
	/** @model containment="true" */
	EList<SelectedValue> getSelectedValue();
	/** @model opposite="deliverable" */
	Conf getConf();
	void setConf(Conf value);
	/** @model id="true" */
	String getId();
	void setId(String value);
	/** @model default="SYNCH" unsettable="true" */
	DeliverableStatus getStatus();
	void setStatus(DeliverableStatus value);
	void unsetStatus();
	boolean isSetStatus();
	/** @generated NOT */
	void packageChanged();
	/** @generated NOT */
	void versionChanged(SubBuildVersion version);
	/** @generated NOT */
	MainDeliverable getMainDeliverable();
	/** @generated NOT: ids of the selected values that differ from the selected version */
	Set<String> getUnsynch();
} // Deliverable
