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
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.TriggerState;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class CronFactoryImpl extends EFactoryImpl implements CronFactory {
	public static CronFactory init() {
		try {
			CronFactory theCronFactory = (CronFactory)EPackage.Registry.INSTANCE.getEFactory(CronPackage.eNS_URI);
			if (theCronFactory != null) {
				return theCronFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CronFactoryImpl();
	}

	public CronFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case CronPackage.BASIC_CRON_TYPE: return createBasicCronType();
			case CronPackage.CRON_TRIGGER: return createCronTrigger();
			case CronPackage.DAILY_INTERVAL_TRIGGER: return createDailyIntervalTrigger();
			case CronPackage.DAY_CRON_TYPE: return createDayCronType();
			case CronPackage.DAY_OF_MONTH: return createDayOfMonth();
			case CronPackage.DAY_OF_WEEK: return createDayOfWeek();
			case CronPackage.DELIVERY_TYPE: return createDeliveryType();
			case CronPackage.DOCUMENT_ROOT: return createDocumentRoot();
			case CronPackage.MONTH_CRON_TYPE: return createMonthCronType();
			case CronPackage.PURGE_TYPE: return createPurgeType();
			case CronPackage.SCHEDULE_PARAMETER: return createScheduleParameter();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case CronPackage.BASIC_CRON_TYPE_MODE:
				return createBasicCronTypeModeFromString(eDataType, initialValue);
			case CronPackage.DAY:
				return createDayFromString(eDataType, initialValue);
			case CronPackage.DAY_CRON_TYPE_MODE:
				return createDayCronTypeModeFromString(eDataType, initialValue);
			case CronPackage.DAY_OF_MONTH_MODE:
				return createDayOfMonthModeFromString(eDataType, initialValue);
			case CronPackage.EXEC_TYPE:
				return createExecTypeFromString(eDataType, initialValue);
			case CronPackage.INTERVAL_UNIT:
				return createIntervalUnitFromString(eDataType, initialValue);
			case CronPackage.MONTH_CRON_TYPE_MODE:
				return createMonthCronTypeModeFromString(eDataType, initialValue);
			case CronPackage.PURGE_UNIT:
				return createPurgeUnitFromString(eDataType, initialValue);
			case CronPackage.TRIGGER_STATE:
				return createTriggerStateFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case CronPackage.BASIC_CRON_TYPE_MODE:
				return convertBasicCronTypeModeToString(eDataType, instanceValue);
			case CronPackage.DAY:
				return convertDayToString(eDataType, instanceValue);
			case CronPackage.DAY_CRON_TYPE_MODE:
				return convertDayCronTypeModeToString(eDataType, instanceValue);
			case CronPackage.DAY_OF_MONTH_MODE:
				return convertDayOfMonthModeToString(eDataType, instanceValue);
			case CronPackage.EXEC_TYPE:
				return convertExecTypeToString(eDataType, instanceValue);
			case CronPackage.INTERVAL_UNIT:
				return convertIntervalUnitToString(eDataType, instanceValue);
			case CronPackage.MONTH_CRON_TYPE_MODE:
				return convertMonthCronTypeModeToString(eDataType, instanceValue);
			case CronPackage.PURGE_UNIT:
				return convertPurgeUnitToString(eDataType, instanceValue);
			case CronPackage.TRIGGER_STATE:
				return convertTriggerStateToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public BasicCronType createBasicCronType() {
		BasicCronTypeImpl basicCronType = new BasicCronTypeImpl();
		return basicCronType;
	}

	public CronTrigger createCronTrigger() {
		CronTriggerImpl cronTrigger = new CronTriggerImpl();
		return cronTrigger;
	}

	public DailyIntervalTrigger createDailyIntervalTrigger() {
		DailyIntervalTriggerImpl dailyIntervalTrigger = new DailyIntervalTriggerImpl();
		return dailyIntervalTrigger;
	}

	public DayCronType createDayCronType() {
		DayCronTypeImpl dayCronType = new DayCronTypeImpl();
		return dayCronType;
	}

	public DayOfMonth createDayOfMonth() {
		DayOfMonthImpl dayOfMonth = new DayOfMonthImpl();
		return dayOfMonth;
	}

	public DayOfWeek createDayOfWeek() {
		DayOfWeekImpl dayOfWeek = new DayOfWeekImpl();
		return dayOfWeek;
	}

	public DeliveryType createDeliveryType() {
		DeliveryTypeImpl deliveryType = new DeliveryTypeImpl();
		return deliveryType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public MonthCronType createMonthCronType() {
		MonthCronTypeImpl monthCronType = new MonthCronTypeImpl();
		return monthCronType;
	}

	public PurgeType createPurgeType() {
		PurgeTypeImpl purgeType = new PurgeTypeImpl();
		return purgeType;
	}

	public ScheduleParameter createScheduleParameter() {
		ScheduleParameterImpl scheduleParameter = new ScheduleParameterImpl();
		return scheduleParameter;
	}

	public BasicCronTypeMode createBasicCronTypeModeFromString(EDataType eDataType, String initialValue) {
		BasicCronTypeMode result = BasicCronTypeMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBasicCronTypeModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Day createDayFromString(EDataType eDataType, String initialValue) {
		Day result = Day.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDayToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DayCronTypeMode createDayCronTypeModeFromString(EDataType eDataType, String initialValue) {
		DayCronTypeMode result = DayCronTypeMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDayCronTypeModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DayOfMonthMode createDayOfMonthModeFromString(EDataType eDataType, String initialValue) {
		DayOfMonthMode result = DayOfMonthMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDayOfMonthModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ExecType createExecTypeFromString(EDataType eDataType, String initialValue) {
		ExecType result = ExecType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExecTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IntervalUnit createIntervalUnitFromString(EDataType eDataType, String initialValue) {
		IntervalUnit result = IntervalUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIntervalUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MonthCronTypeMode createMonthCronTypeModeFromString(EDataType eDataType, String initialValue) {
		MonthCronTypeMode result = MonthCronTypeMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMonthCronTypeModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PurgeUnit createPurgeUnitFromString(EDataType eDataType, String initialValue) {
		PurgeUnit result = PurgeUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPurgeUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TriggerState createTriggerStateFromString(EDataType eDataType, String initialValue) {
		TriggerState result = TriggerState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTriggerStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CronPackage getCronPackage() {
		return (CronPackage)getEPackage();
	}

	@Deprecated
	public static CronPackage getPackage() {
		return CronPackage.eINSTANCE;
	}

} //CronFactoryImpl
