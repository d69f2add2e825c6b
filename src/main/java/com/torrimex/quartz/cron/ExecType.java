package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Exec Type</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getExecType()
 * @model
 * @generated
 */
public enum ExecType implements Enumerator {
	MEMORY(0, "MEMORY", "MEMORY");

	public static final int MEMORY_VALUE = 0;

	private static final ExecType[] VALUES_ARRAY =
		new ExecType[] {
			MEMORY,
		};

	public static final List<ExecType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ExecType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExecType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ExecType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ExecType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ExecType get(int value) {
		switch (value) {
			case MEMORY_VALUE: return MEMORY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ExecType(int value, String name, String literal) {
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

} //ExecType
