package com.zenriza.ui.common.messages;

import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Texts of the analytics application, read from messages.properties beside this class.
 */
public class AnalyticsMessages extends NLS {

	private static final String BUNDLE_NAME = "com.zenriza.ui.common.messages.messages";

	public static String Analytics_RolePrefixParamName;

	public static String Analytics_DefaultWebappFolderName;

	public static String Analytics_ApplicationName;

	public static String AnalyticsAdvisor_AboutTitle;

	public static String AnalyticsAdvisor_AboutVersionLabel;

	static {
		NLS.initializeMessages(BUNDLE_NAME, AnalyticsMessages.class);
	}

	private AnalyticsMessages() {
	}

	/**
	 * The version of the bundle holding the application, or null outside OSGi.
	 */
	public static String getAnalyticsVersion() {
		Bundle bundle = FrameworkUtil.getBundle(AnalyticsMessages.class);
		return bundle != null ? bundle.getVersion().toString() : null;
	}
}
