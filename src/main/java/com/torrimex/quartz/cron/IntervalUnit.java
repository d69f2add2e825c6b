package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Interval Unit</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getIntervalUnit()
 * @model
 * @generated
 */
public enum IntervalUnit implements Enumerator {
	SECOND(0, "SECOND", "SECOND"),
	MINUTE(1, "MINUTE", "MINUTE"),
	HOUR(2, "HOUR", "HOUR");

	public static final int SECOND_VALUE = 0;
	public static final int MINUTE_VALUE = 1;
	public static final int HOUR_VALUE = 2;

	private static final IntervalUnit[] VALUES_ARRAY =
		new IntervalUnit[] {
			SECOND,
			MINUTE,
			HOUR,
		};

	public static final List<IntervalUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static IntervalUnit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IntervalUnit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static IntervalUnit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IntervalUnit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static IntervalUnit get(int value) {
		switch (value) {
			case SECOND_VALUE: return SECOND;
			case MINUTE_VALUE: return MINUTE;
			case HOUR_VALUE: return HOUR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private IntervalUnit(int value, String name, String literal) {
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

} //IntervalUnit
