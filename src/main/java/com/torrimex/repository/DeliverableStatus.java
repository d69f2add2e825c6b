package com.torrimex.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Deliverable Status</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.torrimex.repository.RepositoryPackage#getDeliverableStatus()
 * @model
 * @generated
 */
public enum DeliverableStatus implements Enumerator {
	SYNCH(0, "SYNCH", "SYNCH"),
	CONFNOTSET(1, "CONFNOTSET", "CONF_NOT_SET"),
	VALUENOTSET(2, "VALUENOTSET", "VALUE_NOT_SET"),
	PACKAGENOTSET(3, "PACKAGENOTSET", "PACKAGE_NOT_SET");

	public static final int SYNCH_VALUE = 0;
	public static final int CONFNOTSET_VALUE = 1;
	public static final int VALUENOTSET_VALUE = 2;
	public static final int PACKAGENOTSET_VALUE = 3;

	private static final DeliverableStatus[] VALUES_ARRAY =
		new DeliverableStatus[] {
			SYNCH,
			CONFNOTSET,
			VALUENOTSET,
			PACKAGENOTSET,
		};

	public static final List<DeliverableStatus> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DeliverableStatus get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeliverableStatus result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DeliverableStatus getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeliverableStatus result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DeliverableStatus get(int value) {
		switch (value) {
			case SYNCH_VALUE: return SYNCH;
			case CONFNOTSET_VALUE: return CONFNOTSET;
			case VALUENOTSET_VALUE: return VALUENOTSET;
			case PACKAGENOTSET_VALUE: return PACKAGENOTSET;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DeliverableStatus(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} //DeliverableStatus
