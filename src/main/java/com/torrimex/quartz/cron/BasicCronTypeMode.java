package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Basic Cron Type Mode</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getBasicCronTypeMode()
 * @model
 * @generated
 */
public enum BasicCronTypeMode implements Enumerator {
	EVERY(0, "EVERY", "EVERY"),
	SELECTED(1, "SELECTED", "SELECTED"),
	RANGE(2, "RANGE", "RANGE"),
	INCREMENT(3, "INCREMENT", "INCREMENT");

	public static final int EVERY_VALUE = 0;
	public static final int SELECTED_VALUE = 1;
	public static final int RANGE_VALUE = 2;
	public static final int INCREMENT_VALUE = 3;

	private static final BasicCronTypeMode[] VALUES_ARRAY =
		new BasicCronTypeMode[] {
			EVERY,
			SELECTED,
			RANGE,
			INCREMENT,
		};

	public static final List<BasicCronTypeMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static BasicCronTypeMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BasicCronTypeMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static BasicCronTypeMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BasicCronTypeMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static BasicCronTypeMode get(int value) {
		switch (value) {
			case EVERY_VALUE: return EVERY;
			case SELECTED_VALUE: return SELECTED;
			case RANGE_VALUE: return RANGE;
			case INCREMENT_VALUE: return INCREMENT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private BasicCronTypeMode(int value, String name, String literal) {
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

} //BasicCronTypeMode
