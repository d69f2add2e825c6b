package com.torrimex.quartz.cron;

import com.torrimex.quartz.cron.impl.CronFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torrimex.quartz.cron.CronPackage
 * @generated
 */
public interface CronFactory extends EFactory {
	CronFactory eINSTANCE = CronFactoryImpl.init();

	BasicCronType createBasicCronType();

	CronTrigger createCronTrigger();

	DailyIntervalTrigger createDailyIntervalTrigger();

	DayCronType createDayCronType();

	DayOfMonth createDayOfMonth();

	DayOfWeek createDayOfWeek();

	DeliveryType createDeliveryType();

	DocumentRoot createDocumentRoot();

	MonthCronType createMonthCronType();

	PurgeType createPurgeType();

	ScheduleParameter createScheduleParameter();

	CronPackage getCronPackage();

} //CronFactory
