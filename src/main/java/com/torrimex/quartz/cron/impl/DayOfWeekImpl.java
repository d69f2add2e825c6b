package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayOfWeek;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Day Of Week</b></em>'.
 * @generated
 */
public class DayOfWeekImpl extends EObjectImpl implements DayOfWeek {
	protected EList<Day> day;

	protected static final int OCCURRENCE_EDEFAULT = 0;

	protected int occurrence = OCCURRENCE_EDEFAULT;

	protected DayOfWeekImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.DAY_OF_WEEK;
	}

	public EList<Day> getDay() {
		if (day == null) {
			day = new EDataTypeUniqueEList<Day>(Day.class, this, CronPackage.DAY_OF_WEEK__DAY);
		}
		return day;
	}

	public int getOccurrence() {
		return occurrence;
	}

	public void setOccurrence(int newOccurrence) {
		int oldOccurrence = occurrence;
		occurrence = newOccurrence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAY_OF_WEEK__OCCURRENCE, oldOccurrence, occurrence));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.DAY_OF_WEEK__DAY:
				return getDay();
			case CronPackage.DAY_OF_WEEK__OCCURRENCE:
				return getOccurrence();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.DAY_OF_WEEK__DAY:
				getDay().clear();
				getDay().addAll((Collection<? extends Day>)newValue);
				return;
			case CronPackage.DAY_OF_WEEK__OCCURRENCE:
				setOccurrence((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.DAY_OF_WEEK__DAY:
				getDay().clear();
				return;
			case CronPackage.DAY_OF_WEEK__OCCURRENCE:
				setOccurrence(OCCURRENCE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.DAY_OF_WEEK__DAY:
				return day != null && !day.isEmpty();
			case CronPackage.DAY_OF_WEEK__OCCURRENCE:
				return occurrence != OCCURRENCE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (day: ");
		result.append(day);
		result.append(", occurrence: ");
		result.append(occurrence);
		result.append(')');
		return result.toString();
	}

} //DayOfWeekImpl
