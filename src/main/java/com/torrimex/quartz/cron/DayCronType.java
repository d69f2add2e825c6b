package com.torrimex.quartz.cron;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Day Cron Type</b></em>'.
 * <p>
 * The day fields of a cron expression: the day of month or (mode DAY_OF_WEEK) the day of week is used, the other one is "?".
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDayCronType()
 * @model
 * @generated
 */
public interface DayCronType extends EObject {
	DayCronTypeMode getMode();

	void setMode(DayCronTypeMode value);

	DayOfMonth getDayOfMonth();

	void setDayOfMonth(DayOfMonth value);

	DayOfWeek getDayOfWeek();

	void setDayOfWeek(DayOfWeek value);

} // DayCronType
