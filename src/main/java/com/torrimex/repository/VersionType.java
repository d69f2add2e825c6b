package com.torrimex.repository;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Version Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * </p>
 *
 * @see com.torrimex.repository.RepositoryPackage#getVersionType()
 * @model kind="class"
 * @generated
 */
public interface VersionType extends BuildVersion {
} // VersionType
