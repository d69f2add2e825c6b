package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.DailyIntervalTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.IntervalUnit;

import java.util.Collection;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Daily Interval Trigger</b></em>'.
 * @generated
 */
public class DailyIntervalTriggerImpl extends TriggerImpl implements DailyIntervalTrigger {
	protected static final XMLGregorianCalendar START_TIME_OF_DAY_EDEFAULT = null;

	protected XMLGregorianCalendar startTimeOfDay = START_TIME_OF_DAY_EDEFAULT;

	protected static final XMLGregorianCalendar END_TIME_OF_DAY_EDEFAULT = null;

	protected XMLGregorianCalendar endTimeOfDay = END_TIME_OF_DAY_EDEFAULT;

	protected static final int INTERVAL_EDEFAULT = 1;

	protected int interval = INTERVAL_EDEFAULT;

	protected static final IntervalUnit INTERVAL_UNIT_EDEFAULT = IntervalUnit.SECOND;

	protected IntervalUnit intervalUnit = INTERVAL_UNIT_EDEFAULT;

	protected EList<Day> dayOfWeek;

	protected DailyIntervalTriggerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.DAILY_INTERVAL_TRIGGER;
	}

	public XMLGregorianCalendar getStartTimeOfDay() {
		return startTimeOfDay;
	}

	public void setStartTimeOfDay(XMLGregorianCalendar newStartTimeOfDay) {
		XMLGregorianCalendar oldStartTimeOfDay = startTimeOfDay;
		startTimeOfDay = newStartTimeOfDay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY, oldStartTimeOfDay, startTimeOfDay));
	}

	public XMLGregorianCalendar getEndTimeOfDay() {
		return endTimeOfDay;
	}

	public void setEndTimeOfDay(XMLGregorianCalendar newEndTimeOfDay) {
		XMLGregorianCalendar oldEndTimeOfDay = endTimeOfDay;
		endTimeOfDay = newEndTimeOfDay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY, oldEndTimeOfDay, endTimeOfDay));
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int newInterval) {
		int oldInterval = interval;
		interval = newInterval;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL, oldInterval, interval));
	}

	public IntervalUnit getIntervalUnit() {
		return intervalUnit;
	}

	public void setIntervalUnit(IntervalUnit newIntervalUnit) {
		IntervalUnit oldIntervalUnit = intervalUnit;
		intervalUnit = newIntervalUnit == null ? INTERVAL_UNIT_EDEFAULT : newIntervalUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT, oldIntervalUnit, intervalUnit));
	}

	public EList<Day> getDayOfWeek() {
		if (dayOfWeek == null) {
			dayOfWeek = new EDataTypeUniqueEList<Day>(Day.class, this, CronPackage.DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK);
		}
		return dayOfWeek;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY:
				return getStartTimeOfDay();
			case CronPackage.DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY:
				return getEndTimeOfDay();
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL:
				return getInterval();
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT:
				return getIntervalUnit();
			case CronPackage.DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK:
				return getDayOfWeek();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY:
				setStartTimeOfDay((XMLGregorianCalendar)newValue);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY:
				setEndTimeOfDay((XMLGregorianCalendar)newValue);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL:
				setInterval((Integer)newValue);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT:
				setIntervalUnit((IntervalUnit)newValue);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK:
				getDayOfWeek().clear();
				getDayOfWeek().addAll((Collection<? extends Day>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY:
				setStartTimeOfDay(START_TIME_OF_DAY_EDEFAULT);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY:
				setEndTimeOfDay(END_TIME_OF_DAY_EDEFAULT);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL:
				setInterval(INTERVAL_EDEFAULT);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT:
				setIntervalUnit(INTERVAL_UNIT_EDEFAULT);
				return;
			case CronPackage.DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK:
				getDayOfWeek().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.DAILY_INTERVAL_TRIGGER__START_TIME_OF_DAY:
				return START_TIME_OF_DAY_EDEFAULT == null ? startTimeOfDay != null : !START_TIME_OF_DAY_EDEFAULT.equals(startTimeOfDay);
			case CronPackage.DAILY_INTERVAL_TRIGGER__END_TIME_OF_DAY:
				return END_TIME_OF_DAY_EDEFAULT == null ? endTimeOfDay != null : !END_TIME_OF_DAY_EDEFAULT.equals(endTimeOfDay);
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL:
				return interval != INTERVAL_EDEFAULT;
			case CronPackage.DAILY_INTERVAL_TRIGGER__INTERVAL_UNIT:
				return INTERVAL_UNIT_EDEFAULT == null ? intervalUnit != null : !INTERVAL_UNIT_EDEFAULT.equals(intervalUnit);
			case CronPackage.DAILY_INTERVAL_TRIGGER__DAY_OF_WEEK:
				return dayOfWeek != null && !dayOfWeek.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startTimeOfDay: ");
		result.append(startTimeOfDay);
		result.append(", endTimeOfDay: ");
		result.append(endTimeOfDay);
		result.append(", interval: ");
		result.append(interval);
		result.append(", intervalUnit: ");
		result.append(intervalUnit);
		result.append(", dayOfWeek: ");
		result.append(dayOfWeek);
		result.append(')');
		return result.toString();
	}

} //DailyIntervalTriggerImpl
