package com.torrimex.repository;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Version</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torrimex.repository.ValueVersion#getConfCode <em>Conf Code</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torrimex.repository.RepositoryPackage#getValueVersion()
 * @model
 * @generated
 */
public interface ValueVersion extends ValueData {
	/**
	 * Returns the value of the '<em><b>Conf Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Conf Code</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Conf Code</em>' attribute.
	 * @see #setConfCode(String)
	 * @see com.torrimex.repository.RepositoryPackage#getValueVersion_ConfCode()
	 * @model
	 * @generated
	 */
	String getConfCode();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.ValueVersion#getConfCode <em>Conf Code</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Conf Code</em>' attribute.
	 * @see #getConfCode()
	 * @generated
	 */
	void setConfCode(String value);

} // ValueVersion
