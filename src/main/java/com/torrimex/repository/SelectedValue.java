package com.torrimex.repository;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Selected Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.torrimex.repository.SelectedValue#getValue <em>Value</em>}</li>
 *   <li>{@link com.torrimex.repository.SelectedValue#getSelectedValue <em>Selected Value</em>}</li>
 *   <li>{@link com.torrimex.repository.SelectedValue#getDataValue <em>Data Value</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.torrimex.repository.RepositoryPackage#getSelectedValue()
 * @model kind="class"
 * @generated
 */
public interface SelectedValue extends AttributeRef {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' reference.
	 * @see #setValue(Value)
	 * @see com.torrimex.repository.RepositoryPackage#getSelectedValue_Value()
	 * @model
	 * @generated
	 */
	Value getValue();

	/**
	 * Sets the value of the '{@link com.torrimex.repository.SelectedValue#getValue <em>Value</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' reference.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(Value value);

	/**
	 * Returns the value of the '<em><b>Selected Value</b></em>' reference list.
	 * The list contents are of type {@link com.torrimex.repository.Value}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Selected Value</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Selected Value</em>' reference list.
	 * @see com.torrimex.repository.RepositoryPackage#getSelectedValue_SelectedValue()
	 * @model
	 * @generated
	 */
	EList<Value> getSelectedValue();

	/**
	 * Returns the value of the '<em><b>Data Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Data Value</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Value</em>' attribute.
	 * @see com.torrimex.repository.RepositoryPackage#getSelectedValue_DataValue()
	 * @model transient="true"
	 * @generated
	 */
	String getDataValue();

} // SelectedValue
