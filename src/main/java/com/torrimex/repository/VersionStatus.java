package com.torrimex.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Version Status</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.torrimex.repository.RepositoryPackage#getVersionStatus()
 * @model
 * @generated
 */
public enum VersionStatus implements Enumerator {
	/**
	 * The '<em><b>SYNCH</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SYNCH_VALUE
	 * @generated
	 * @ordered
	 */
	SYNCH(0, "SYNCH", "SYNCH"),

	/**
	 * The '<em><b>PACKAGEUNSYNCH</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #PACKAGEUNSYNCH_VALUE
	 * @generated
	 * @ordered
	 */
	PACKAGEUNSYNCH(1, "PACKAGEUNSYNCH", "PACKAGE_UNSYNCH"),

	/**
	 * The '<em><b>METADATAUNSYNCH</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #METADATAUNSYNCH_VALUE
	 * @generated
	 * @ordered
	 */
	METADATAUNSYNCH(2, "METADATAUNSYNCH", "METADATA_UNSYNCH"),

	/**
	 * The '<em><b>RUNTIMEUNSYNCH</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RUNTIMEUNSYNCH_VALUE
	 * @generated
	 * @ordered
	 */
	RUNTIMEUNSYNCH(3, "RUNTIMEUNSYNCH", "RUNTIME_UNSYNCH");

	/**
	 * The '<em><b>SYNCH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>SYNCH</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #SYNCH
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SYNCH_VALUE = 0;

	/**
	 * The '<em><b>PACKAGEUNSYNCH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>PACKAGEUNSYNCH</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #PACKAGEUNSYNCH
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int PACKAGEUNSYNCH_VALUE = 1;

	/**
	 * The '<em><b>METADATAUNSYNCH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>METADATAUNSYNCH</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #METADATAUNSYNCH
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int METADATAUNSYNCH_VALUE = 2;

	/**
	 * The '<em><b>RUNTIMEUNSYNCH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>RUNTIMEUNSYNCH</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @see #RUNTIMEUNSYNCH
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int RUNTIMEUNSYNCH_VALUE = 3;

	/**
	 * An array of all the '<em><b>Version Status</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final VersionStatus[] VALUES_ARRAY =
		new VersionStatus[] {
			SYNCH,
			PACKAGEUNSYNCH,
			METADATAUNSYNCH,
			RUNTIMEUNSYNCH,
		};

	/**
	 * A public read-only list of all the '<em><b>Version Status</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<VersionStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Version Status</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VersionStatus get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VersionStatus result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Version Status</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VersionStatus getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VersionStatus result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Version Status</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static VersionStatus get(int value) {
		switch (value) {
			case SYNCH_VALUE: return SYNCH;
			case PACKAGEUNSYNCH_VALUE: return PACKAGEUNSYNCH;
			case METADATAUNSYNCH_VALUE: return METADATAUNSYNCH;
			case RUNTIMEUNSYNCH_VALUE: return RUNTIMEUNSYNCH;
		}
		return null;
	}

	/**
	 * The integer value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Version Status</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiteral()
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private VersionStatus(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //VersionStatus
