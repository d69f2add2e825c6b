package com.torrimex.ui.resource;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Starts the bundle of the analytics application, which the resource bundle needs running.
 */
public class Activator {

	static final String ANALYTICS_CLASS = "com.torrimex.ui.analytics.application.AnalyticsAdvisor";

	public static void forceStart() {
		try {
			Bundle bundle = FrameworkUtil.getBundle(Class.forName(ANALYTICS_CLASS, false, Activator.class.getClassLoader()));
			if (bundle != null && (bundle.getState() & (Bundle.ACTIVE | Bundle.STARTING)) == 0)
				bundle.start(Bundle.START_TRANSIENT);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
