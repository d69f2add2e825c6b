package com.torrimex.quartz.cron;

import javax.xml.datatype.XMLGregorianCalendar;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Daily Interval Trigger</b></em>'.
 * <p>
 * A quartz daily time interval trigger: every interval unit between two times of day, on some days.
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getDailyIntervalTrigger()
 * @model
 * @generated
 */
public interface DailyIntervalTrigger extends Trigger {
	XMLGregorianCalendar getStartTimeOfDay();

	void setStartTimeOfDay(XMLGregorianCalendar value);

	XMLGregorianCalendar getEndTimeOfDay();

	void setEndTimeOfDay(XMLGregorianCalendar value);

	int getInterval();

	void setInterval(int value);

	IntervalUnit getIntervalUnit();

	void setIntervalUnit(IntervalUnit value);

	EList<Day> getDayOfWeek();

} // DailyIntervalTrigger
