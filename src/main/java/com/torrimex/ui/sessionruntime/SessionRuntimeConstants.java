package com.torrimex.ui.sessionruntime;

/**
 * Preference keys of the session runtime views.
 */
public class SessionRuntimeConstants {

	/**
	 * The columns of the session table: "id;hide;width;position" entries joined by "/".
	 */
	public static final String sessionColPrefs = "sessionColPrefs";
}
