package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Day</b></em>',
 * and utility methods for working with them.
 * <p>
 * Days numbered as quartz and java.util.Calendar do (1 = Sunday); the literal is the quartz name.
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDay()
 * @model
 * @generated
 */
public enum Day implements Enumerator {
	SUNDAY(1, "SUNDAY", "SUN"),
	MONDAY(2, "MONDAY", "MON"),
	TUESDAY(3, "TUESDAY", "TUE"),
	WEDNESDAY(4, "WEDNESDAY", "WED"),
	THURSDAY(5, "THURSDAY", "THU"),
	FRIDAY(6, "FRIDAY", "FRI"),
	SATURDAY(7, "SATURDAY", "SAT");

	public static final int SUNDAY_VALUE = 1;
	public static final int MONDAY_VALUE = 2;
	public static final int TUESDAY_VALUE = 3;
	public static final int WEDNESDAY_VALUE = 4;
	public static final int THURSDAY_VALUE = 5;
	public static final int FRIDAY_VALUE = 6;
	public static final int SATURDAY_VALUE = 7;

	private static final Day[] VALUES_ARRAY =
		new Day[] {
			SUNDAY,
			MONDAY,
			TUESDAY,
			WEDNESDAY,
			THURSDAY,
			FRIDAY,
			SATURDAY,
		};

	public static final List<Day> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Day get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Day result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Day getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Day result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Day get(int value) {
		switch (value) {
			case SUNDAY_VALUE: return SUNDAY;
			case MONDAY_VALUE: return MONDAY;
			case TUESDAY_VALUE: return TUESDAY;
			case WEDNESDAY_VALUE: return WEDNESDAY;
			case THURSDAY_VALUE: return THURSDAY;
			case FRIDAY_VALUE: return FRIDAY;
			case SATURDAY_VALUE: return SATURDAY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Day(int value, String name, String literal) {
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

} //Day
