package com.torrimex.ui.sessionruntime.action;

/**
 * Preference keys of the action runtime views.
 */
public class ActionRuntimeConstants {

	/**
	 * The columns of the action tree: "id;hide;width;position" entries joined by "/".
	 */
	public static final String actionColPrefs = "actionColPrefs";
}
