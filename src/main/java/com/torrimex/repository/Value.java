package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torrimex.repository.Value#getSelectedValue <em>Selected Value</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torrimex.repository.RepositoryPackage#getValue()
 * @model kind="class"
 * @generated
 */
public interface Value extends ValueData {
	/**
	 * Returns the value of the '<em><b>Selected Value</b></em>' reference list.
	 * The list contents are of type {@link com.torrimex.repository.SelectedValue}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Selected Value</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Selected Value</em>' reference list.
	 * @see com.torrimex.repository.RepositoryPackage#getValue_SelectedValue()
	 * @model
	 * @generated
	 */
	EList<SelectedValue> getSelectedValue();

} // Value
