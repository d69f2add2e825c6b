package com.torrimex.app.session.criteria;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Group</b></em>',
 * and utility methods for working with them.
 * <p>
 * The session table columns the sessions can be grouped by; the name is the column id.
 * </p>
 * @see com.torrimex.app.session.criteria.CriteriaPackage#getGroup()
 * @model
 * @generated
 */
public enum Group implements Enumerator {
	NAME(0, "Name", "Name"),
	STATUS(1, "Status", "Status"),
	LOG_NAME(2, "LogName", "LogName"),
	LOG_TYPE(3, "LogType", "LogType"),
	RUNTIME(4, "Runtime", "Runtime"),
	GUEST_HOST(5, "GuestHost", "GuestHost"),
	LAUNCH_MODE(6, "LaunchMode", "LaunchMode"),
	EXECUTION_MODE(7, "ExecutionMode", "ExecutionMode"),
	PACKAGE_ID(8, "PackageId", "PackageId"),
	CONFIGURATION(9, "Configuration", "Configuration");

	public static final int NAME_VALUE = 0;
	public static final int STATUS_VALUE = 1;
	public static final int LOG_NAME_VALUE = 2;
	public static final int LOG_TYPE_VALUE = 3;
	public static final int RUNTIME_VALUE = 4;
	public static final int GUEST_HOST_VALUE = 5;
	public static final int LAUNCH_MODE_VALUE = 6;
	public static final int EXECUTION_MODE_VALUE = 7;
	public static final int PACKAGE_ID_VALUE = 8;
	public static final int CONFIGURATION_VALUE = 9;

	private static final Group[] VALUES_ARRAY =
		new Group[] {
			NAME,
			STATUS,
			LOG_NAME,
			LOG_TYPE,
			RUNTIME,
			GUEST_HOST,
			LAUNCH_MODE,
			EXECUTION_MODE,
			PACKAGE_ID,
			CONFIGURATION,
		};

	public static final List<Group> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Group get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Group result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Group getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Group result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Group get(int value) {
		switch (value) {
			case NAME_VALUE: return NAME;
			case STATUS_VALUE: return STATUS;
			case LOG_NAME_VALUE: return LOG_NAME;
			case LOG_TYPE_VALUE: return LOG_TYPE;
			case RUNTIME_VALUE: return RUNTIME;
			case GUEST_HOST_VALUE: return GUEST_HOST;
			case LAUNCH_MODE_VALUE: return LAUNCH_MODE;
			case EXECUTION_MODE_VALUE: return EXECUTION_MODE;
			case PACKAGE_ID_VALUE: return PACKAGE_ID;
			case CONFIGURATION_VALUE: return CONFIGURATION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Group(int value, String name, String literal) {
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

} //Group
