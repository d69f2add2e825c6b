package com.torrimex.repository;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>DeliverableVersion</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torrimex.repository.RepositoryPackage#getDeliverableVersion()
 * @model
 * @generated
 */
public interface DeliverableVersion extends BuildVersion {
	/** @model opposite="version" */
	EList<RuntimeAnalyse> getRuntime();
	/** @model opposite="version" */
	Package getPackage();
	void setPackage(Package value);
	/** @model unsettable="true" */
	boolean isSelected();
	void setSelected(boolean value);
	void unsetSelected();
	boolean isSetSelected();
	/** @model default="SYNCH" unsettable="true" */
	VersionStatus getStatus();
	void setStatus(VersionStatus value);
	void unsetStatus();
	boolean isSetStatus();
	/** @generated NOT */
	MainDeliverable getMainDeliverable();
	/** @generated NOT: reads the built .deliv file */
	InputStream createInputStream() throws FileNotFoundException;
	/** @generated NOT: the only sub version, or null */
	SubBuildVersion getUniqueSubVersion();
	/** @generated NOT: true for the last version built of its main deliverable */
	boolean isLast();
} // DeliverableVersion
