package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.BasicCronTypeMode;
import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.DailyIntervalTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfMonthMode;
import com.torrimex.quartz.cron.DayOfWeek;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.DocumentRoot;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.IntervalUnit;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.MonthCronTypeMode;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;
import com.torrimex.quartz.cron.QuartzType;
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.Trigger;
import com.torrimex.quartz.cron.TriggerState;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>. Classifiers are created in ID order and the features
 * of each class in feature ID order, so the IDs in CronPackage hold.
 * @generated
 */
public class CronPackageImpl extends EPackageImpl implements CronPackage {
	private EClass basicCronTypeEClass = null;
	private EClass cronTriggerEClass = null;
	private EClass dailyIntervalTriggerEClass = null;
	private EClass dayCronTypeEClass = null;
	private EClass dayOfMonthEClass = null;
	private EClass dayOfWeekEClass = null;
	private EClass deliveryTypeEClass = null;
	private EClass documentRootEClass = null;
	private EClass monthCronTypeEClass = null;
	private EClass purgeTypeEClass = null;
	private EClass quartzTypeEClass = null;
	private EClass scheduleParameterEClass = null;
	private EClass triggerEClass = null;
	private EEnum basicCronTypeModeEEnum = null;
	private EEnum dayEEnum = null;
	private EEnum dayCronTypeModeEEnum = null;
	private EEnum dayOfMonthModeEEnum = null;
	private EEnum execTypeEEnum = null;
	private EEnum intervalUnitEEnum = null;
	private EEnum monthCronTypeModeEEnum = null;
	private EEnum purgeUnitEEnum = null;
	private EEnum triggerStateEEnum = null;

	private CronPackageImpl() {
		super(eNS_URI, CronFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static CronPackage init() {
		if (isInited) return (CronPackage)EPackage.Registry.INSTANCE.getEPackage(CronPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredCronPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		CronPackageImpl theCronPackage = registeredCronPackage instanceof CronPackageImpl ? (CronPackageImpl)registeredCronPackage : new CronPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCronPackage.createPackageContents();

		// Initialize created meta-data
		theCronPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCronPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(CronPackage.eNS_URI, theCronPackage);
		return theCronPackage;
	}

	public EClass getBasicCronType() {
		return basicCronTypeEClass;
	}

	public EAttribute getBasicCronType_Mode() {
		return (EAttribute)basicCronTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBasicCronType_Selected() {
		return (EAttribute)basicCronTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBasicCronType_Start() {
		return (EAttribute)basicCronTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBasicCronType_End() {
		return (EAttribute)basicCronTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBasicCronType_Increment() {
		return (EAttribute)basicCronTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getCronTrigger() {
		return cronTriggerEClass;
	}

	public EReference getCronTrigger_Second() {
		return (EReference)cronTriggerEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCronTrigger_Minute() {
		return (EReference)cronTriggerEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCronTrigger_Hour() {
		return (EReference)cronTriggerEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCronTrigger_Day() {
		return (EReference)cronTriggerEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCronTrigger_Month() {
		return (EReference)cronTriggerEClass.getEStructuralFeatures().get(4);
	}

	public EReference getCronTrigger_Year() {
		return (EReference)cronTriggerEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDailyIntervalTrigger() {
		return dailyIntervalTriggerEClass;
	}

	public EAttribute getDailyIntervalTrigger_StartTimeOfDay() {
		return (EAttribute)dailyIntervalTriggerEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDailyIntervalTrigger_EndTimeOfDay() {
		return (EAttribute)dailyIntervalTriggerEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDailyIntervalTrigger_Interval() {
		return (EAttribute)dailyIntervalTriggerEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDailyIntervalTrigger_IntervalUnit() {
		return (EAttribute)dailyIntervalTriggerEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDailyIntervalTrigger_DayOfWeek() {
		return (EAttribute)dailyIntervalTriggerEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDayCronType() {
		return dayCronTypeEClass;
	}

	public EAttribute getDayCronType_Mode() {
		return (EAttribute)dayCronTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDayCronType_DayOfMonth() {
		return (EReference)dayCronTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDayCronType_DayOfWeek() {
		return (EReference)dayCronTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDayOfMonth() {
		return dayOfMonthEClass;
	}

	public EAttribute getDayOfMonth_Mode() {
		return (EAttribute)dayOfMonthEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDayOfMonth_Selected() {
		return (EAttribute)dayOfMonthEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDayOfWeek() {
		return dayOfWeekEClass;
	}

	public EAttribute getDayOfWeek_Day() {
		return (EAttribute)dayOfWeekEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDayOfWeek_Occurrence() {
		return (EAttribute)dayOfWeekEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDeliveryType() {
		return deliveryTypeEClass;
	}

	public EAttribute getDeliveryType_Name() {
		return (EAttribute)deliveryTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDeliveryType_ExecutionType() {
		return (EAttribute)deliveryTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDeliveryType_Parameter() {
		return (EReference)deliveryTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_DeliverySchedule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_PurgeSchedule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EClass getMonthCronType() {
		return monthCronTypeEClass;
	}

	public EAttribute getMonthCronType_Mode() {
		return (EAttribute)monthCronTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMonthCronType_Selected() {
		return (EAttribute)monthCronTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPurgeType() {
		return purgeTypeEClass;
	}

	public EAttribute getPurgeType_Name() {
		return (EAttribute)purgeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPurgeType_PurgeUnit() {
		return (EAttribute)purgeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPurgeType_PurgeValue() {
		return (EAttribute)purgeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getQuartzType() {
		return quartzTypeEClass;
	}

	public EReference getQuartzType_Trigger() {
		return (EReference)quartzTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQuartzType_End() {
		return (EAttribute)quartzTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getQuartzType_LastExecution() {
		return (EAttribute)quartzTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getQuartzType_NextExecution() {
		return (EAttribute)quartzTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getQuartzType_Start() {
		return (EAttribute)quartzTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getQuartzType_State() {
		return (EAttribute)quartzTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getQuartzType_TriggerName() {
		return (EAttribute)quartzTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getScheduleParameter() {
		return scheduleParameterEClass;
	}

	public EAttribute getScheduleParameter_Name() {
		return (EAttribute)scheduleParameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getScheduleParameter_Value() {
		return (EAttribute)scheduleParameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getScheduleParameter_IsEnabled() {
		return (EAttribute)scheduleParameterEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTrigger() {
		return triggerEClass;
	}

	public EEnum getBasicCronTypeMode() {
		return basicCronTypeModeEEnum;
	}

	public EEnum getDay() {
		return dayEEnum;
	}

	public EEnum getDayCronTypeMode() {
		return dayCronTypeModeEEnum;
	}

	public EEnum getDayOfMonthMode() {
		return dayOfMonthModeEEnum;
	}

	public EEnum getExecType() {
		return execTypeEEnum;
	}

	public EEnum getIntervalUnit() {
		return intervalUnitEEnum;
	}

	public EEnum getMonthCronTypeMode() {
		return monthCronTypeModeEEnum;
	}

	public EEnum getPurgeUnit() {
		return purgeUnitEEnum;
	}

	public EEnum getTriggerState() {
		return triggerStateEEnum;
	}

	public CronFactory getCronFactory() {
		return (CronFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		basicCronTypeEClass = createEClass(BASIC_CRON_TYPE);
		createEAttribute(basicCronTypeEClass, BASIC_CRON_TYPE__MODE);
		createEAttribute(basicCronTypeEClass, BASIC_CRON_TYPE__SELECTED);
		createEAttribute(basicCronTypeEClass, BASIC_CRON_TYPE__START);
		createEAttribute(basicCronTypeEClass, BASIC_CRON_TYPE__END);
		createEAttribute(basicCronTypeEClass, BASIC_CRON_TYPE__INCREMENT);

		cronTriggerEClass = createEClass(CRON_TRIGGER);
		createEReference(cronTriggerEClass, CRON_TRIGGER__SECOND);
		createEReference(cronTriggerEClass, CRON_TRIGGER__MINUTE);
		createEReference(cronTriggerEClass, CRON_TRIGGER__HOUR);
		createEReference(cronTriggerEClass, CRON_TRIGGER__DAY);
		createEReference(cronTriggerEClass, CRON_TRIGGER__MONTH);
		createEReference(cronTriggerEClass, CRON_TRIGGER__YEAR);

		dailyIntervalTriggerEClass = createEClass(DAILY_INTERVAL_TRIGGER);
		createEAttribute(dailyIntervalTriggerEClass, DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY);
		createEAttribute(dailyIntervalTriggerEClass, DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY);
		createEAttribute(dailyIntervalTriggerEClass, DAILY_INTERVAL_TRIGGER__INTERVAL);
		createEAttribute(dailyIntervalTriggerEClass, DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT);
		createEAttribute(dailyIntervalTriggerEClass, DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK);

		dayCronTypeEClass = createEClass(DAY_CRON_TYPE);
		createEAttribute(dayCronTypeEClass, DAY_CRON_TYPE__MODE);
		createEReference(dayCronTypeEClass, DAY_CRON_TYPE__DAY_OF_MONTH);
		createEReference(dayCronTypeEClass, DAY_CRON_TYPE__DAY_OF_WEEK);

		dayOfMonthEClass = createEClass(DAY_OF_MONTH);
		createEAttribute(dayOfMonthEClass, DAY_OF_MONTH__MODE);
		createEAttribute(dayOfMonthEClass, DAY_OF_MONTH__SELECTED);

		dayOfWeekEClass = createEClass(DAY_OF_WEEK);
		createEAttribute(dayOfWeekEClass, DAY_OF_WEEK__DAY);
		createEAttribute(dayOfWeekEClass, DAY_OF_WEEK__OCCURRENCE);

		deliveryTypeEClass = createEClass(DELIVERY_TYPE);
		createEAttribute(deliveryTypeEClass, DELIVERY_TYPE__NAME);
		createEAttribute(deliveryTypeEClass, DELIVERY_TYPE__EXECUTION_TYPE);
		createEReference(deliveryTypeEClass, DELIVERY_TYPE__PARAMETER);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__DELIVERY_SCHEDULE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PURGE_SCHEDULE);

		monthCronTypeEClass = createEClass(MONTH_CRON_TYPE);
		createEAttribute(monthCronTypeEClass, MONTH_CRON_TYPE__MODE);
		createEAttribute(monthCronTypeEClass, MONTH_CRON_TYPE__SELECTED);

		purgeTypeEClass = createEClass(PURGE_TYPE);
		createEAttribute(purgeTypeEClass, PURGE_TYPE__NAME);
		createEAttribute(purgeTypeEClass, PURGE_TYPE__PURGE_UNIT);
		createEAttribute(purgeTypeEClass, PURGE_TYPE__PURGE_VALUE);

		quartzTypeEClass = createEClass(QUARTZ_TYPE);
		createEReference(quartzTypeEClass, QUARTZ_TYPE__TRIGGER);
		createEAttribute(quartzTypeEClass, QUARTZ_TYPE__END);
		createEAttribute(quartzTypeEClass, QUARTZ_TYPE__LAST_EXECUTION);
		createEAttribute(quartzTypeEClass, QUARTZ_TYPE__NEXT_EXECUTION);
		createEAttribute(quartzTypeEClass, QUARTZ_TYPE__START);
		createEAttribute(quartzTypeEClass, QUARTZ_TYPE__STATE);
		createEAttribute(quartzTypeEClass, QUARTZ_TYPE__TRIGGER_NAME);

		scheduleParameterEClass = createEClass(SCHEDULE_PARAMETER);
		createEAttribute(scheduleParameterEClass, SCHEDULE_PARAMETER__NAME);
		createEAttribute(scheduleParameterEClass, SCHEDULE_PARAMETER__VALUE);
		createEAttribute(scheduleParameterEClass, SCHEDULE_PARAMETER__IS_ENABLED);

		triggerEClass = createEClass(TRIGGER);

		// Create enums
		basicCronTypeModeEEnum = createEEnum(BASIC_CRON_TYPE_MODE);
		dayEEnum = createEEnum(DAY);
		dayCronTypeModeEEnum = createEEnum(DAY_CRON_TYPE_MODE);
		dayOfMonthModeEEnum = createEEnum(DAY_OF_MONTH_MODE);
		execTypeEEnum = createEEnum(EXEC_TYPE);
		intervalUnitEEnum = createEEnum(INTERVAL_UNIT);
		monthCronTypeModeEEnum = createEEnum(MONTH_CRON_TYPE_MODE);
		purgeUnitEEnum = createEEnum(PURGE_UNIT);
		triggerStateEEnum = createEEnum(TRIGGER_STATE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		cronTriggerEClass.getESuperTypes().add(this.getTrigger());
		dailyIntervalTriggerEClass.getESuperTypes().add(this.getTrigger());
		deliveryTypeEClass.getESuperTypes().add(this.getQuartzType());
		purgeTypeEClass.getESuperTypes().add(this.getQuartzType());

		// Initialize classes and features; add operations and parameters
		initEClass(basicCronTypeEClass, BasicCronType.class, "BasicCronType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBasicCronType_Mode(), this.getBasicCronTypeMode(), "mode", null, 0, 1, BasicCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBasicCronType_Selected(), theXMLTypePackage.getInt(), "selected", null, 0, -1, BasicCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBasicCronType_Start(), theXMLTypePackage.getInt(), "start", null, 0, 1, BasicCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBasicCronType_End(), theXMLTypePackage.getInt(), "end", null, 0, 1, BasicCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBasicCronType_Increment(), theXMLTypePackage.getInt(), "increment", null, 0, 1, BasicCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cronTriggerEClass, CronTrigger.class, "CronTrigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCronTrigger_Second(), this.getBasicCronType(), null, "second", null, 0, 1, CronTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCronTrigger_Minute(), this.getBasicCronType(), null, "minute", null, 0, 1, CronTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCronTrigger_Hour(), this.getBasicCronType(), null, "hour", null, 0, 1, CronTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCronTrigger_Day(), this.getDayCronType(), null, "day", null, 0, 1, CronTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCronTrigger_Month(), this.getMonthCronType(), null, "month", null, 0, 1, CronTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCronTrigger_Year(), this.getBasicCronType(), null, "year", null, 0, 1, CronTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dailyIntervalTriggerEClass, DailyIntervalTrigger.class, "DailyIntervalTrigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDailyIntervalTrigger_StartTimeOfDay(), theXMLTypePackage.getTime(), "startTimeOfDay", null, 0, 1, DailyIntervalTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDailyIntervalTrigger_EndTimeOfDay(), theXMLTypePackage.getTime(), "endTimeOfDay", null, 0, 1, DailyIntervalTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDailyIntervalTrigger_Interval(), theXMLTypePackage.getInt(), "interval", "1", 0, 1, DailyIntervalTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDailyIntervalTrigger_IntervalUnit(), this.getIntervalUnit(), "intervalUnit", null, 0, 1, DailyIntervalTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDailyIntervalTrigger_DayOfWeek(), this.getDay(), "dayOfWeek", null, 0, -1, DailyIntervalTrigger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dayCronTypeEClass, DayCronType.class, "DayCronType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDayCronType_Mode(), this.getDayCronTypeMode(), "mode", null, 0, 1, DayCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDayCronType_DayOfMonth(), this.getDayOfMonth(), null, "dayOfMonth", null, 0, 1, DayCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDayCronType_DayOfWeek(), this.getDayOfWeek(), null, "dayOfWeek", null, 0, 1, DayCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dayOfMonthEClass, DayOfMonth.class, "DayOfMonth", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDayOfMonth_Mode(), this.getDayOfMonthMode(), "mode", null, 0, 1, DayOfMonth.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDayOfMonth_Selected(), theXMLTypePackage.getInt(), "selected", null, 0, -1, DayOfMonth.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dayOfWeekEClass, DayOfWeek.class, "DayOfWeek", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDayOfWeek_Day(), this.getDay(), "day", null, 0, -1, DayOfWeek.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDayOfWeek_Occurrence(), theXMLTypePackage.getInt(), "occurrence", null, 0, 1, DayOfWeek.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(deliveryTypeEClass, DeliveryType.class, "DeliveryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDeliveryType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, DeliveryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDeliveryType_ExecutionType(), this.getExecType(), "executionType", null, 0, 1, DeliveryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDeliveryType_Parameter(), this.getScheduleParameter(), null, "parameter", null, 0, -1, DeliveryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_DeliverySchedule(), this.getDeliveryType(), null, "deliverySchedule", null, 0, -2, DocumentRoot.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PurgeSchedule(), this.getPurgeType(), null, "purgeSchedule", null, 0, -2, DocumentRoot.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(monthCronTypeEClass, MonthCronType.class, "MonthCronType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMonthCronType_Mode(), this.getMonthCronTypeMode(), "mode", null, 0, 1, MonthCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMonthCronType_Selected(), theXMLTypePackage.getInt(), "selected", null, 0, -1, MonthCronType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(purgeTypeEClass, PurgeType.class, "PurgeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPurgeType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PurgeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPurgeType_PurgeUnit(), this.getPurgeUnit(), "purgeUnit", null, 0, 1, PurgeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPurgeType_PurgeValue(), theXMLTypePackage.getInt(), "purgeValue", null, 0, 1, PurgeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(quartzTypeEClass, QuartzType.class, "QuartzType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQuartzType_Trigger(), this.getTrigger(), null, "trigger", null, 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuartzType_End(), theXMLTypePackage.getDateTime(), "end", null, 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuartzType_LastExecution(), theXMLTypePackage.getDateTime(), "lastExecution", null, 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuartzType_NextExecution(), theXMLTypePackage.getDateTime(), "nextExecution", null, 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuartzType_Start(), theXMLTypePackage.getDateTime(), "start", null, 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuartzType_State(), this.getTriggerState(), "state", "NORMAL", 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQuartzType_TriggerName(), theXMLTypePackage.getString(), "triggerName", null, 0, 1, QuartzType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(scheduleParameterEClass, ScheduleParameter.class, "ScheduleParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScheduleParameter_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ScheduleParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScheduleParameter_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ScheduleParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScheduleParameter_IsEnabled(), theXMLTypePackage.getBoolean(), "isEnabled", null, 0, 1, ScheduleParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(triggerEClass, Trigger.class, "Trigger", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(basicCronTypeModeEEnum, BasicCronTypeMode.class, "BasicCronTypeMode");
		addEEnumLiteral(basicCronTypeModeEEnum, BasicCronTypeMode.EVERY);
		addEEnumLiteral(basicCronTypeModeEEnum, BasicCronTypeMode.SELECTED);
		addEEnumLiteral(basicCronTypeModeEEnum, BasicCronTypeMode.RANGE);
		addEEnumLiteral(basicCronTypeModeEEnum, BasicCronTypeMode.INCREMENT);

		initEEnum(dayEEnum, Day.class, "Day");
		addEEnumLiteral(dayEEnum, Day.SUNDAY);
		addEEnumLiteral(dayEEnum, Day.MONDAY);
		addEEnumLiteral(dayEEnum, Day.TUESDAY);
		addEEnumLiteral(dayEEnum, Day.WEDNESDAY);
		addEEnumLiteral(dayEEnum, Day.THURSDAY);
		addEEnumLiteral(dayEEnum, Day.FRIDAY);
		addEEnumLiteral(dayEEnum, Day.SATURDAY);

		initEEnum(dayCronTypeModeEEnum, DayCronTypeMode.class, "DayCronTypeMode");
		addEEnumLiteral(dayCronTypeModeEEnum, DayCronTypeMode.DAY_OF_MONTH);
		addEEnumLiteral(dayCronTypeModeEEnum, DayCronTypeMode.DAY_OF_WEEK);

		initEEnum(dayOfMonthModeEEnum, DayOfMonthMode.class, "DayOfMonthMode");
		addEEnumLiteral(dayOfMonthModeEEnum, DayOfMonthMode.EVERY_DAY);
		addEEnumLiteral(dayOfMonthModeEEnum, DayOfMonthMode.SELECTED);
		addEEnumLiteral(dayOfMonthModeEEnum, DayOfMonthMode.LAST_DAY);
		addEEnumLiteral(dayOfMonthModeEEnum, DayOfMonthMode.LAST_WEEKDAY);
		addEEnumLiteral(dayOfMonthModeEEnum, DayOfMonthMode.NEAREST_WEEKDAY);

		initEEnum(execTypeEEnum, ExecType.class, "ExecType");
		addEEnumLiteral(execTypeEEnum, ExecType.MEMORY);

		initEEnum(intervalUnitEEnum, IntervalUnit.class, "IntervalUnit");
		addEEnumLiteral(intervalUnitEEnum, IntervalUnit.SECOND);
		addEEnumLiteral(intervalUnitEEnum, IntervalUnit.MINUTE);
		addEEnumLiteral(intervalUnitEEnum, IntervalUnit.HOUR);

		initEEnum(monthCronTypeModeEEnum, MonthCronTypeMode.class, "MonthCronTypeMode");
		addEEnumLiteral(monthCronTypeModeEEnum, MonthCronTypeMode.EVERY_MONTH);
		addEEnumLiteral(monthCronTypeModeEEnum, MonthCronTypeMode.SELECTED);

		initEEnum(purgeUnitEEnum, PurgeUnit.class, "PurgeUnit");
		addEEnumLiteral(purgeUnitEEnum, PurgeUnit.SESSION);
		addEEnumLiteral(purgeUnitEEnum, PurgeUnit.DAY);

		initEEnum(triggerStateEEnum, TriggerState.class, "TriggerState");
		addEEnumLiteral(triggerStateEEnum, TriggerState.NORMAL);
		addEEnumLiteral(triggerStateEEnum, TriggerState.PAUSED);
		addEEnumLiteral(triggerStateEEnum, TriggerState.COMPLETE);
		addEEnumLiteral(triggerStateEEnum, TriggerState.ERROR);
		addEEnumLiteral(triggerStateEEnum, TriggerState.BLOCKED);
		addEEnumLiteral(triggerStateEEnum, TriggerState.NONE);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names: a document root holding the schedule element; single values are attributes,
	 * contained objects and lists are elements.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(basicCronTypeModeEEnum, source, new String[] {"name", "BasicCronTypeMode"});
		addAnnotation(dayEEnum, source, new String[] {"name", "Day"});
		addAnnotation(dayCronTypeModeEEnum, source, new String[] {"name", "DayCronTypeMode"});
		addAnnotation(dayOfMonthModeEEnum, source, new String[] {"name", "DayOfMonthMode"});
		addAnnotation(execTypeEEnum, source, new String[] {"name", "ExecType"});
		addAnnotation(intervalUnitEEnum, source, new String[] {"name", "IntervalUnit"});
		addAnnotation(monthCronTypeModeEEnum, source, new String[] {"name", "MonthCronTypeMode"});
		addAnnotation(purgeUnitEEnum, source, new String[] {"name", "PurgeUnit"});
		addAnnotation(triggerStateEEnum, source, new String[] {"name", "TriggerState"});
		addAnnotation(basicCronTypeEClass, source, new String[] {"name", "BasicCronType", "kind", "elementOnly"});
		addAnnotation(getBasicCronType_Mode(), source, new String[] {"kind", "attribute", "name", "mode"});
		addAnnotation(getBasicCronType_Selected(), source, new String[] {"kind", "element", "name", "selected", "namespace", "##targetNamespace"});
		addAnnotation(getBasicCronType_Start(), source, new String[] {"kind", "attribute", "name", "start"});
		addAnnotation(getBasicCronType_End(), source, new String[] {"kind", "attribute", "name", "end"});
		addAnnotation(getBasicCronType_Increment(), source, new String[] {"kind", "attribute", "name", "increment"});
		addAnnotation(cronTriggerEClass, source, new String[] {"name", "CronTrigger", "kind", "elementOnly"});
		addAnnotation(getCronTrigger_Second(), source, new String[] {"kind", "element", "name", "second", "namespace", "##targetNamespace"});
		addAnnotation(getCronTrigger_Minute(), source, new String[] {"kind", "element", "name", "minute", "namespace", "##targetNamespace"});
		addAnnotation(getCronTrigger_Hour(), source, new String[] {"kind", "element", "name", "hour", "namespace", "##targetNamespace"});
		addAnnotation(getCronTrigger_Day(), source, new String[] {"kind", "element", "name", "day", "namespace", "##targetNamespace"});
		addAnnotation(getCronTrigger_Month(), source, new String[] {"kind", "element", "name", "month", "namespace", "##targetNamespace"});
		addAnnotation(getCronTrigger_Year(), source, new String[] {"kind", "element", "name", "year", "namespace", "##targetNamespace"});
		addAnnotation(dailyIntervalTriggerEClass, source, new String[] {"name", "DailyIntervalTrigger", "kind", "elementOnly"});
		addAnnotation(getDailyIntervalTrigger_StartTimeOfDay(), source, new String[] {"kind", "attribute", "name", "startTimeOfDay"});
		addAnnotation(getDailyIntervalTrigger_EndTimeOfDay(), source, new String[] {"kind", "attribute", "name", "endTimeOfDay"});
		addAnnotation(getDailyIntervalTrigger_Interval(), source, new String[] {"kind", "attribute", "name", "interval"});
		addAnnotation(getDailyIntervalTrigger_IntervalUnit(), source, new String[] {"kind", "attribute", "name", "intervalUnit"});
		addAnnotation(getDailyIntervalTrigger_DayOfWeek(), source, new String[] {"kind", "element", "name", "dayOfWeek", "namespace", "##targetNamespace"});
		addAnnotation(dayCronTypeEClass, source, new String[] {"name", "DayCronType", "kind", "elementOnly"});
		addAnnotation(getDayCronType_Mode(), source, new String[] {"kind", "attribute", "name", "mode"});
		addAnnotation(getDayCronType_DayOfMonth(), source, new String[] {"kind", "element", "name", "dayOfMonth", "namespace", "##targetNamespace"});
		addAnnotation(getDayCronType_DayOfWeek(), source, new String[] {"kind", "element", "name", "dayOfWeek", "namespace", "##targetNamespace"});
		addAnnotation(dayOfMonthEClass, source, new String[] {"name", "DayOfMonth", "kind", "elementOnly"});
		addAnnotation(getDayOfMonth_Mode(), source, new String[] {"kind", "attribute", "name", "mode"});
		addAnnotation(getDayOfMonth_Selected(), source, new String[] {"kind", "element", "name", "selected", "namespace", "##targetNamespace"});
		addAnnotation(dayOfWeekEClass, source, new String[] {"name", "DayOfWeek", "kind", "elementOnly"});
		addAnnotation(getDayOfWeek_Day(), source, new String[] {"kind", "element", "name", "day", "namespace", "##targetNamespace"});
		addAnnotation(getDayOfWeek_Occurrence(), source, new String[] {"kind", "attribute", "name", "occurrence"});
		addAnnotation(deliveryTypeEClass, source, new String[] {"name", "DeliveryType", "kind", "elementOnly"});
		addAnnotation(getDeliveryType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		addAnnotation(getDeliveryType_ExecutionType(), source, new String[] {"kind", "attribute", "name", "executionType"});
		addAnnotation(getDeliveryType_Parameter(), source, new String[] {"kind", "element", "name", "parameter", "namespace", "##targetNamespace"});
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_DeliverySchedule(), source, new String[] {"kind", "element", "name", "deliverySchedule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PurgeSchedule(), source, new String[] {"kind", "element", "name", "purgeSchedule", "namespace", "##targetNamespace"});
		addAnnotation(monthCronTypeEClass, source, new String[] {"name", "MonthCronType", "kind", "elementOnly"});
		addAnnotation(getMonthCronType_Mode(), source, new String[] {"kind", "attribute", "name", "mode"});
		addAnnotation(getMonthCronType_Selected(), source, new String[] {"kind", "element", "name", "selected", "namespace", "##targetNamespace"});
		addAnnotation(purgeTypeEClass, source, new String[] {"name", "PurgeType", "kind", "elementOnly"});
		addAnnotation(getPurgeType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		addAnnotation(getPurgeType_PurgeUnit(), source, new String[] {"kind", "attribute", "name", "purgeUnit"});
		addAnnotation(getPurgeType_PurgeValue(), source, new String[] {"kind", "attribute", "name", "purgeValue"});
		addAnnotation(quartzTypeEClass, source, new String[] {"name", "QuartzType", "kind", "elementOnly"});
		addAnnotation(getQuartzType_Trigger(), source, new String[] {"kind", "element", "name", "trigger", "namespace", "##targetNamespace"});
		addAnnotation(getQuartzType_End(), source, new String[] {"kind", "attribute", "name", "end"});
		addAnnotation(getQuartzType_LastExecution(), source, new String[] {"kind", "attribute", "name", "lastExecution"});
		addAnnotation(getQuartzType_NextExecution(), source, new String[] {"kind", "attribute", "name", "nextExecution"});
		addAnnotation(getQuartzType_Start(), source, new String[] {"kind", "attribute", "name", "start"});
		addAnnotation(getQuartzType_State(), source, new String[] {"kind", "attribute", "name", "state"});
		addAnnotation(getQuartzType_TriggerName(), source, new String[] {"kind", "attribute", "name", "triggerName"});
		addAnnotation(scheduleParameterEClass, source, new String[] {"name", "ScheduleParameter", "kind", "empty"});
		addAnnotation(getScheduleParameter_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		addAnnotation(getScheduleParameter_Value(), source, new String[] {"kind", "attribute", "name", "value"});
		addAnnotation(getScheduleParameter_IsEnabled(), source, new String[] {"kind", "attribute", "name", "isEnabled"});
		addAnnotation(triggerEClass, source, new String[] {"name", "Trigger", "kind", "empty"});
	}

} //CronPackageImpl
