package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Day Of Month Mode</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getDayOfMonthMode()
 * @model
 * @generated
 */
public enum DayOfMonthMode implements Enumerator {
	EVERY_DAY(0, "EVERY_DAY", "EVERY_DAY"),
	SELECTED(1, "SELECTED", "SELECTED"),
	LAST_DAY(2, "LAST_DAY", "LAST_DAY"),
	LAST_WEEKDAY(3, "LAST_WEEKDAY", "LAST_WEEKDAY"),
	NEAREST_WEEKDAY(4, "NEAREST_WEEKDAY", "NEAREST_WEEKDAY");

	public static final int EVERY_DAY_VALUE = 0;
	public static final int SELECTED_VALUE = 1;
	public static final int LAST_DAY_VALUE = 2;
	public static final int LAST_WEEKDAY_VALUE = 3;
	public static final int NEAREST_WEEKDAY_VALUE = 4;

	private static final DayOfMonthMode[] VALUES_ARRAY =
		new DayOfMonthMode[] {
			EVERY_DAY,
			SELECTED,
			LAST_DAY,
			LAST_WEEKDAY,
			NEAREST_WEEKDAY,
		};

	public static final List<DayOfMonthMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DayOfMonthMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DayOfMonthMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DayOfMonthMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DayOfMonthMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DayOfMonthMode get(int value) {
		switch (value) {
			case EVERY_DAY_VALUE: return EVERY_DAY;
			case SELECTED_VALUE: return SELECTED;
			case LAST_DAY_VALUE: return LAST_DAY;
			case LAST_WEEKDAY_VALUE: return LAST_WEEKDAY;
			case NEAREST_WEEKDAY_VALUE: return NEAREST_WEEKDAY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DayOfMonthMode(int value, String name, String literal) {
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

} //DayOfMonthMode
