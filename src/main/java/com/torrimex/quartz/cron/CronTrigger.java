package com.torrimex.quartz.cron;

/**
 * A representation of the model object '<em><b>Cron Trigger</b></em>'.
 * <p>
 * A quartz cron trigger: second minute hour day-of-month month day-of-week [year].
 * </p>
 * @see com.torrimex.quartz.cron.CronPackage#getCronTrigger()
 * @model
 * @generated
 */
public interface CronTrigger extends Trigger {
	BasicCronType getSecond();

	void setSecond(BasicCronType value);

	BasicCronType getMinute();

	void setMinute(BasicCronType value);

	BasicCronType getHour();

	void setHour(BasicCronType value);

	DayCronType getDay();

	void setDay(DayCronType value);

	MonthCronType getMonth();

	void setMonth(MonthCronType value);

	BasicCronType getYear();

	void setYear(BasicCronType value);

} // CronTrigger
