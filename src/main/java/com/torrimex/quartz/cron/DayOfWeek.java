package com.torrimex.quartz.cron;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Day Of Week</b></em>'.
 * <p>
 * Day-of-week field: the selected days; occurrence 0 = every week, 1..5 = the nth one of the month (d#n),
 * -1 = the last one of the month (dL).
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDayOfWeek()
 * @model
 * @generated
 */
public interface DayOfWeek extends EObject {
	EList<Day> getDay();

	int getOccurrence();

	void setOccurrence(int value);

} // DayOfWeek
