package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Month Cron Type Mode</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getMonthCronTypeMode()
 * @model
 * @generated
 */
public enum MonthCronTypeMode implements Enumerator {
	EVERY_MONTH(0, "EVERY_MONTH", "EVERY_MONTH"),
	SELECTED(1, "SELECTED", "SELECTED");

	public static final int EVERY_MONTH_VALUE = 0;
	public static final int SELECTED_VALUE = 1;

	private static final MonthCronTypeMode[] VALUES_ARRAY =
		new MonthCronTypeMode[] {
			EVERY_MONTH,
			SELECTED,
		};

	public static final List<MonthCronTypeMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MonthCronTypeMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MonthCronTypeMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MonthCronTypeMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MonthCronTypeMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MonthCronTypeMode get(int value) {
		switch (value) {
			case EVERY_MONTH_VALUE: return EVERY_MONTH;
			case SELECTED_VALUE: return SELECTED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private MonthCronTypeMode(int value, String name, String literal) {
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

} //MonthCronTypeMode
