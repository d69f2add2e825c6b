package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Day Cron Type Mode</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getDayCronTypeMode()
 * @model
 * @generated
 */
public enum DayCronTypeMode implements Enumerator {
	DAY_OF_MONTH(0, "DAY_OF_MONTH", "DAY_OF_MONTH"),
	DAY_OF_WEEK(1, "DAY_OF_WEEK", "DAY_OF_WEEK");

	public static final int DAY_OF_MONTH_VALUE = 0;
	public static final int DAY_OF_WEEK_VALUE = 1;

	private static final DayCronTypeMode[] VALUES_ARRAY =
		new DayCronTypeMode[] {
			DAY_OF_MONTH,
			DAY_OF_WEEK,
		};

	public static final List<DayCronTypeMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DayCronTypeMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DayCronTypeMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DayCronTypeMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DayCronTypeMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DayCronTypeMode get(int value) {
		switch (value) {
			case DAY_OF_MONTH_VALUE: return DAY_OF_MONTH;
			case DAY_OF_WEEK_VALUE: return DAY_OF_WEEK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DayCronTypeMode(int value, String name, String literal) {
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

} //DayCronTypeMode
