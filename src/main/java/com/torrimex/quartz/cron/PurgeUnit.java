package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Purge Unit</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getPurgeUnit()
 * @model
 * @generated
 */
public enum PurgeUnit implements Enumerator {
	SESSION(0, "SESSION", "SESSION"),
	DAY(1, "DAY", "DAY");

	public static final int SESSION_VALUE = 0;
	public static final int DAY_VALUE = 1;

	private static final PurgeUnit[] VALUES_ARRAY =
		new PurgeUnit[] {
			SESSION,
			DAY,
		};

	public static final List<PurgeUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PurgeUnit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PurgeUnit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PurgeUnit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PurgeUnit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PurgeUnit get(int value) {
		switch (value) {
			case SESSION_VALUE: return SESSION;
			case DAY_VALUE: return DAY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PurgeUnit(int value, String name, String literal) {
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

} //PurgeUnit
