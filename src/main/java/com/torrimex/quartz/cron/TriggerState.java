package com.torrimex.quartz.cron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Trigger State</b></em>',
 * and utility methods for working with them.
 * @see com.torrimex.quartz.cron.CronPackage#getTriggerState()
 * @model
 * @generated
 */
public enum TriggerState implements Enumerator {
	NORMAL(0, "NORMAL", "NORMAL"),
	PAUSED(1, "PAUSED", "PAUSED"),
	COMPLETE(2, "COMPLETE", "COMPLETE"),
	ERROR(3, "ERROR", "ERROR"),
	BLOCKED(4, "BLOCKED", "BLOCKED"),
	NONE(5, "NONE", "NONE");

	public static final int NORMAL_VALUE = 0;
	public static final int PAUSED_VALUE = 1;
	public static final int COMPLETE_VALUE = 2;
	public static final int ERROR_VALUE = 3;
	public static final int BLOCKED_VALUE = 4;
	public static final int NONE_VALUE = 5;

	private static final TriggerState[] VALUES_ARRAY =
		new TriggerState[] {
			NORMAL,
			PAUSED,
			COMPLETE,
			ERROR,
			BLOCKED,
			NONE,
		};

	public static final List<TriggerState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TriggerState get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TriggerState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static TriggerState getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TriggerState result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static TriggerState get(int value) {
		switch (value) {
			case NORMAL_VALUE: return NORMAL;
			case PAUSED_VALUE: return PAUSED;
			case COMPLETE_VALUE: return COMPLETE;
			case ERROR_VALUE: return ERROR;
			case BLOCKED_VALUE: return BLOCKED;
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private TriggerState(int value, String name, String literal) {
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

} //TriggerState
