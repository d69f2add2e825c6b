package com.torrimex.quartz.cron;

import com.torrimex.quartz.cron.impl.CronPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, its features, each enum, and the meta objects.
 * Classifier and feature IDs are compile-time constants inlined into the code that reads them
 * (QuartzTypeImpl and the other impls use them as case labels), so they must not be renumbered.
 * @see com.torrimex.quartz.cron.CronFactory
 * @model kind="package"
 * @generated
 */
public interface CronPackage extends EPackage {
	String eNAME = "cron";

	String eNS_URI = "http://www.torrimex.com/quartz/cron";

	String eNS_PREFIX = "cron";

	CronPackage eINSTANCE = CronPackageImpl.init();

	int BASIC_CRON_TYPE = 0;
	int BASIC_CRON_TYPE__MODE = 0;
	int BASIC_CRON_TYPE__SELECTED = 1;
	int BASIC_CRON_TYPE__START = 2;
	int BASIC_CRON_TYPE__END = 3;
	int BASIC_CRON_TYPE__INCREMENT = 4;
	int BASIC_CRON_TYPE_FEATURE_COUNT = 5;

	int CRON_TRIGGER = 1;
	int CRON_TRIGGER__SECOND = 0;
	int CRON_TRIGGER__MINUTE = 1;
	int CRON_TRIGGER__HOUR = 2;
	int CRON_TRIGGER__DAY = 3;
	int CRON_TRIGGER__MONTH = 4;
	int CRON_TRIGGER__YEAR = 5;
	int CRON_TRIGGER_FEATURE_COUNT = 6;

	int DAILY_INTERVAL_TRIGGER = 2;
	int DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY = 0;
	int DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY = 1;
	int DAILY_INTERVAL_TRIGGER__INTERVAL = 2;
	int DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT = 3;
	int DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK = 4;
	int DAILY_INTERVAL_TRIGGER_FEATURE_COUNT = 5;

	int DAY_CRON_TYPE = 3;
	int DAY_CRON_TYPE__MODE = 0;
	int DAY_CRON_TYPE__DAY_OF_MONTH = 1;
	int DAY_CRON_TYPE__DAY_OF_WEEK = 2;
	int DAY_CRON_TYPE_FEATURE_COUNT = 3;

	int DAY_OF_MONTH = 4;
	int DAY_OF_MONTH__MODE = 0;
	int DAY_OF_MONTH__SELECTED = 1;
	int DAY_OF_MONTH_FEATURE_COUNT = 2;

	int DAY_OF_WEEK = 5;
	int DAY_OF_WEEK__DAY = 0;
	int DAY_OF_WEEK__OCCURRENCE = 1;
	int DAY_OF_WEEK_FEATURE_COUNT = 2;

	int DELIVERY_TYPE = 6;
	int DELIVERY_TYPE__TRIGGER = 0;
	int DELIVERY_TYPE__END = 1;
	int DELIVERY_TYPE__LAST_EXECUTION = 2;
	int DELIVERY_TYPE__NEXT_EXECUTION = 3;
	int DELIVERY_TYPE__START = 4;
	int DELIVERY_TYPE__STATE = 5;
	int DELIVERY_TYPE__TRIGGER_NAME = 6;
	int DELIVERY_TYPE__NAME = 7;
	int DELIVERY_TYPE__EXECUTION_TYPE = 8;
	int DELIVERY_TYPE__PARAMETER = 9;
	int DELIVERY_TYPE_FEATURE_COUNT = 10;

	int DOCUMENT_ROOT = 7;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__DELIVERY_SCHEDULE = 3;
	int DOCUMENT_ROOT__PURGE_SCHEDULE = 4;
	int DOCUMENT_ROOT_FEATURE_COUNT = 5;

	int MONTH_CRON_TYPE = 8;
	int MONTH_CRON_TYPE__MODE = 0;
	int MONTH_CRON_TYPE__SELECTED = 1;
	int MONTH_CRON_TYPE_FEATURE_COUNT = 2;

	int PURGE_TYPE = 9;
	int PURGE_TYPE__TRIGGER = 0;
	int PURGE_TYPE__END = 1;
	int PURGE_TYPE__LAST_EXECUTION = 2;
	int PURGE_TYPE__NEXT_EXECUTION = 3;
	int PURGE_TYPE__START = 4;
	int PURGE_TYPE__STATE = 5;
	int PURGE_TYPE__TRIGGER_NAME = 6;
	int PURGE_TYPE__NAME = 7;
	int PURGE_TYPE__PURGE_UNIT = 8;
	int PURGE_TYPE__PURGE_VALUE = 9;
	int PURGE_TYPE_FEATURE_COUNT = 10;

	int QUARTZ_TYPE = 10;
	int QUARTZ_TYPE__TRIGGER = 0;
	int QUARTZ_TYPE__END = 1;
	int QUARTZ_TYPE__LAST_EXECUTION = 2;
	int QUARTZ_TYPE__NEXT_EXECUTION = 3;
	int QUARTZ_TYPE__START = 4;
	int QUARTZ_TYPE__STATE = 5;
	int QUARTZ_TYPE__TRIGGER_NAME = 6;
	int QUARTZ_TYPE_FEATURE_COUNT = 7;

	int SCHEDULE_PARAMETER = 11;
	int SCHEDULE_PARAMETER__NAME = 0;
	int SCHEDULE_PARAMETER__VALUE = 1;
	int SCHEDULE_PARAMETER__IS_ENABLED = 2;
	int SCHEDULE_PARAMETER_FEATURE_COUNT = 3;

	int TRIGGER = 12;
	int TRIGGER_FEATURE_COUNT = 0;

	int BASIC_CRON_TYPE_MODE = 13;
	int DAY = 14;
	int DAY_CRON_TYPE_MODE = 15;
	int DAY_OF_MONTH_MODE = 16;
	int EXEC_TYPE = 17;
	int INTERVAL_UNIT = 18;
	int MONTH_CRON_TYPE_MODE = 19;
	int PURGE_UNIT = 20;
	int TRIGGER_STATE = 21;

	EClass getBasicCronType();
	EAttribute getBasicCronType_Mode();
	EAttribute getBasicCronType_Selected();
	EAttribute getBasicCronType_Start();
	EAttribute getBasicCronType_End();
	EAttribute getBasicCronType_Increment();

	EClass getCronTrigger();
	EReference getCronTrigger_Second();
	EReference getCronTrigger_Minute();
	EReference getCronTrigger_Hour();
	EReference getCronTrigger_Day();
	EReference getCronTrigger_Month();
	EReference getCronTrigger_Year();

	EClass getDailyIntervalTrigger();
	EAttribute getDailyIntervalTrigger_StartTimeOfDay();
	EAttribute getDailyIntervalTrigger_EndTimeOfDay();
	EAttribute getDailyIntervalTrigger_Interval();
	EAttribute getDailyIntervalTrigger_IntervalUnit();
	EAttribute getDailyIntervalTrigger_DayOfWeek();

	EClass getDayCronType();
	EAttribute getDayCronType_Mode();
	EReference getDayCronType_DayOfMonth();
	EReference getDayCronType_DayOfWeek();

	EClass getDayOfMonth();
	EAttribute getDayOfMonth_Mode();
	EAttribute getDayOfMonth_Selected();

	EClass getDayOfWeek();
	EAttribute getDayOfWeek_Day();
	EAttribute getDayOfWeek_Occurrence();

	EClass getDeliveryType();
	EAttribute getDeliveryType_Name();
	EAttribute getDeliveryType_ExecutionType();
	EReference getDeliveryType_Parameter();

	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_DeliverySchedule();
	EReference getDocumentRoot_PurgeSchedule();

	EClass getMonthCronType();
	EAttribute getMonthCronType_Mode();
	EAttribute getMonthCronType_Selected();

	EClass getPurgeType();
	EAttribute getPurgeType_Name();
	EAttribute getPurgeType_PurgeUnit();
	EAttribute getPurgeType_PurgeValue();

	EClass getQuartzType();
	EReference getQuartzType_Trigger();
	EAttribute getQuartzType_End();
	EAttribute getQuartzType_LastExecution();
	EAttribute getQuartzType_NextExecution();
	EAttribute getQuartzType_Start();
	EAttribute getQuartzType_State();
	EAttribute getQuartzType_TriggerName();

	EClass getScheduleParameter();
	EAttribute getScheduleParameter_Name();
	EAttribute getScheduleParameter_Value();
	EAttribute getScheduleParameter_IsEnabled();

	EClass getTrigger();
	EEnum getBasicCronTypeMode();
	EEnum getDay();
	EEnum getDayCronTypeMode();
	EEnum getDayOfMonthMode();
	EEnum getExecType();
	EEnum getIntervalUnit();
	EEnum getMonthCronTypeMode();
	EEnum getPurgeUnit();
	EEnum getTriggerState();
	CronFactory getCronFactory();

	interface Literals {
		EClass BASIC_CRON_TYPE = eINSTANCE.getBasicCronType();
		EAttribute BASIC_CRON_TYPE__MODE = eINSTANCE.getBasicCronType_Mode();
		EAttribute BASIC_CRON_TYPE__SELECTED = eINSTANCE.getBasicCronType_Selected();
		EAttribute BASIC_CRON_TYPE__START = eINSTANCE.getBasicCronType_Start();
		EAttribute BASIC_CRON_TYPE__END = eINSTANCE.getBasicCronType_End();
		EAttribute BASIC_CRON_TYPE__INCREMENT = eINSTANCE.getBasicCronType_Increment();
		EClass CRON_TRIGGER = eINSTANCE.getCronTrigger();
		EReference CRON_TRIGGER__SECOND = eINSTANCE.getCronTrigger_Second();
		EReference CRON_TRIGGER__MINUTE = eINSTANCE.getCronTrigger_Minute();
		EReference CRON_TRIGGER__HOUR = eINSTANCE.getCronTrigger_Hour();
		EReference CRON_TRIGGER__DAY = eINSTANCE.getCronTrigger_Day();
		EReference CRON_TRIGGER__MONTH = eINSTANCE.getCronTrigger_Month();
		EReference CRON_TRIGGER__YEAR = eINSTANCE.getCronTrigger_Year();
		EClass DAILY_INTERVAL_TRIGGER = eINSTANCE.getDailyIntervalTrigger();
		EAttribute DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY = eINSTANCE.getDailyIntervalTrigger_StartTimeOfDay();
		EAttribute DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY = eINSTANCE.getDailyIntervalTrigger_EndTimeOfDay();
		EAttribute DAILY_INTERVAL_TRIGGER__INTERVAL = eINSTANCE.getDailyIntervalTrigger_Interval();
		EAttribute DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT = eINSTANCE.getDailyIntervalTrigger_IntervalUnit();
		EAttribute DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK = eINSTANCE.getDailyIntervalTrigger_DayOfWeek();
		EClass DAY_CRON_TYPE = eINSTANCE.getDayCronType();
		EAttribute DAY_CRON_TYPE__MODE = eINSTANCE.getDayCronType_Mode();
		EReference DAY_CRON_TYPE__DAY_OF_MONTH = eINSTANCE.getDayCronType_DayOfMonth();
		EReference DAY_CRON_TYPE__DAY_OF_WEEK = eINSTANCE.getDayCronType_DayOfWeek();
		EClass DAY_OF_MONTH = eINSTANCE.getDayOfMonth();
		EAttribute DAY_OF_MONTH__MODE = eINSTANCE.getDayOfMonth_Mode();
		EAttribute DAY_OF_MONTH__SELECTED = eINSTANCE.getDayOfMonth_Selected();
		EClass DAY_OF_WEEK = eINSTANCE.getDayOfWeek();
		EAttribute DAY_OF_WEEK__DAY = eINSTANCE.getDayOfWeek_Day();
		EAttribute DAY_OF_WEEK__OCCURRENCE = eINSTANCE.getDayOfWeek_Occurrence();
		EClass DELIVERY_TYPE = eINSTANCE.getDeliveryType();
		EAttribute DELIVERY_TYPE__NAME = eINSTANCE.getDeliveryType_Name();
		EAttribute DELIVERY_TYPE__EXECUTION_TYPE = eINSTANCE.getDeliveryType_ExecutionType();
		EReference DELIVERY_TYPE__PARAMETER = eINSTANCE.getDeliveryType_Parameter();
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__DELIVERY_SCHEDULE = eINSTANCE.getDocumentRoot_DeliverySchedule();
		EReference DOCUMENT_ROOT__PURGE_SCHEDULE = eINSTANCE.getDocumentRoot_PurgeSchedule();
		EClass MONTH_CRON_TYPE = eINSTANCE.getMonthCronType();
		EAttribute MONTH_CRON_TYPE__MODE = eINSTANCE.getMonthCronType_Mode();
		EAttribute MONTH_CRON_TYPE__SELECTED = eINSTANCE.getMonthCronType_Selected();
		EClass PURGE_TYPE = eINSTANCE.getPurgeType();
		EAttribute PURGE_TYPE__NAME = eINSTANCE.getPurgeType_Name();
		EAttribute PURGE_TYPE__PURGE_UNIT = eINSTANCE.getPurgeType_PurgeUnit();
		EAttribute PURGE_TYPE__PURGE_VALUE = eINSTANCE.getPurgeType_PurgeValue();
		EClass QUARTZ_TYPE = eINSTANCE.getQuartzType();
		EReference QUARTZ_TYPE__TRIGGER = eINSTANCE.getQuartzType_Trigger();
		EAttribute QUARTZ_TYPE__END = eINSTANCE.getQuartzType_End();
		EAttribute QUARTZ_TYPE__LAST_EXECUTION = eINSTANCE.getQuartzType_LastExecution();
		EAttribute QUARTZ_TYPE__NEXT_EXECUTION = eINSTANCE.getQuartzType_NextExecution();
		EAttribute QUARTZ_TYPE__START = eINSTANCE.getQuartzType_Start();
		EAttribute QUARTZ_TYPE__STATE = eINSTANCE.getQuartzType_State();
		EAttribute QUARTZ_TYPE__TRIGGER_NAME = eINSTANCE.getQuartzType_TriggerName();
		EClass SCHEDULE_PARAMETER = eINSTANCE.getScheduleParameter();
		EAttribute SCHEDULE_PARAMETER__NAME = eINSTANCE.getScheduleParameter_Name();
		EAttribute SCHEDULE_PARAMETER__VALUE = eINSTANCE.getScheduleParameter_Value();
		EAttribute SCHEDULE_PARAMETER__IS_ENABLED = eINSTANCE.getScheduleParameter_IsEnabled();
		EClass TRIGGER = eINSTANCE.getTrigger();
		EEnum BASIC_CRON_TYPE_MODE = eINSTANCE.getBasicCronTypeMode();
		EEnum DAY = eINSTANCE.getDay();
		EEnum DAY_CRON_TYPE_MODE = eINSTANCE.getDayCronTypeMode();
		EEnum DAY_OF_MONTH_MODE = eINSTANCE.getDayOfMonthMode();
		EEnum EXEC_TYPE = eINSTANCE.getExecType();
		EEnum INTERVAL_UNIT = eINSTANCE.getIntervalUnit();
		EEnum MONTH_CRON_TYPE_MODE = eINSTANCE.getMonthCronTypeMode();
		EEnum PURGE_UNIT = eINSTANCE.getPurgeUnit();
		EEnum TRIGGER_STATE = eINSTANCE.getTriggerState();
	}

} //CronPackage
