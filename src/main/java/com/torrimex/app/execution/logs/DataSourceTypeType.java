/*
 * Lists the two ways an Rdbms reaches its database, each with an integer value, a name and a
 * literal that EMF uses to read and write the dataSourceType attribute. Lookups by literal, by
 * name or by value walk the fixed two-entry table and return null when nothing matches.
 */
package com.torrimex.app.execution.logs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How an Rdbms connects: JDBC (driver and url) or JNDI (a named data source).
 */
public enum DataSourceTypeType implements Enumerator {
	JDBC(0, "JDBC", "JDBC"), //$NON-NLS-1$ //$NON-NLS-2$

	JNDI(1, "JNDI", "JNDI"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int JDBC_VALUE = 0;

	public static final int JNDI_VALUE = 1;

	private static final DataSourceTypeType[] VALUES_ARRAY = new DataSourceTypeType[] { JDBC, JNDI, };

	public static final List<DataSourceTypeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal. The match is exact and
	 * case-sensitive, so "jdbc" yields null, and so does a null argument.
	 */
	public static DataSourceTypeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceTypeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataSourceTypeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceTypeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Relies on JDBC_VALUE and JNDI_VALUE equalling the values passed to the constructors: 0 gives
	 * JDBC, 1 gives JNDI, and any other number gives null.
	 */
	public static DataSourceTypeType get(int value) {
		switch (value) {
		case JDBC_VALUE:
			return JDBC;
		case JNDI_VALUE:
			return JNDI;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataSourceTypeType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} // DataSourceTypeType
