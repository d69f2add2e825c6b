package com.torrimex.quartz.cron;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Schedule Parameter</b></em>'.
 * <p>
 * A delivery parameter passed on each scheduled run when enabled.
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getScheduleParameter()
 * @model
 * @generated
 */
public interface ScheduleParameter extends EObject {
	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

	boolean isIsEnabled();

	void setIsEnabled(boolean value);

} // ScheduleParameter
