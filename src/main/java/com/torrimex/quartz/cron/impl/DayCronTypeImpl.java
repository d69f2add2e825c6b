package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfWeek;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Day Cron Type</b></em>'.
 * @generated
 */
public class DayCronTypeImpl extends EObjectImpl implements DayCronType {
	protected static final DayCronTypeMode MODE_EDEFAULT = DayCronTypeMode.DAY_OF_MONTH;

	protected DayCronTypeMode mode = MODE_EDEFAULT;

	protected DayOfMonth dayOfMonth;

	protected DayOfWeek dayOfWeek;

	protected DayCronTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.DAY_CRON_TYPE;
	}

	public DayCronTypeMode getMode() {
		return mode;
	}

	public void setMode(DayCronTypeMode newMode) {
		DayCronTypeMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAY_CRON_TYPE__MODE, oldMode, mode));
	}

	public DayOfMonth getDayOfMonth() {
		return dayOfMonth;
	}

	public NotificationChain basicSetDayOfMonth(DayOfMonth newDayOfMonth, NotificationChain msgs) {
		DayOfMonth oldDayOfMonth = dayOfMonth;
		dayOfMonth = newDayOfMonth;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH, oldDayOfMonth, newDayOfMonth);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDayOfMonth(DayOfMonth newDayOfMonth) {
		if (newDayOfMonth != dayOfMonth) {
			NotificationChain msgs = null;
			if (dayOfMonth != null)
				msgs = ((InternalEObject)dayOfMonth).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH, null, msgs);
			if (newDayOfMonth != null)
				msgs = ((InternalEObject)newDayOfMonth).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH, null, msgs);
			msgs = basicSetDayOfMonth(newDayOfMonth, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH, newDayOfMonth, newDayOfMonth));
	}

	public DayOfWeek getDayOfWeek() {
		return dayOfWeek;
	}

	public NotificationChain basicSetDayOfWeek(DayOfWeek newDayOfWeek, NotificationChain msgs) {
		DayOfWeek oldDayOfWeek = dayOfWeek;
		dayOfWeek = newDayOfWeek;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK, oldDayOfWeek, newDayOfWeek);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDayOfWeek(DayOfWeek newDayOfWeek) {
		if (newDayOfWeek != dayOfWeek) {
			NotificationChain msgs = null;
			if (dayOfWeek != null)
				msgs = ((InternalEObject)dayOfWeek).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK, null, msgs);
			if (newDayOfWeek != null)
				msgs = ((InternalEObject)newDayOfWeek).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK, null, msgs);
			msgs = basicSetDayOfWeek(newDayOfWeek, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK, newDayOfWeek, newDayOfWeek));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH:
				return basicSetDayOfMonth(null, msgs);
			case CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK:
				return basicSetDayOfWeek(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.DAY_CRON_TYPE__MODE:
				return getMode();
			case CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH:
				return getDayOfMonth();
			case CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK:
				return getDayOfWeek();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.DAY_CRON_TYPE__MODE:
				setMode((DayCronTypeMode)newValue);
				return;
			case CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH:
				setDayOfMonth((DayOfMonth)newValue);
				return;
			case CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK:
				setDayOfWeek((DayOfWeek)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.DAY_CRON_TYPE__MODE:
				setMode(MODE_EDEFAULT);
				return;
			case CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH:
				setDayOfMonth((DayOfMonth)null);
				return;
			case CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK:
				setDayOfWeek((DayOfWeek)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.DAY_CRON_TYPE__MODE:
				return MODE_EDEFAULT == null ? mode != null : !MODE_EDEFAULT.equals(mode);
			case CronPackage.DAY_CRON_TYPE__DAY_OF_MONTH:
				return dayOfMonth != null;
			case CronPackage.DAY_CRON_TYPE__DAY_OF_WEEK:
				return dayOfWeek != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mode: ");
		result.append(mode);
		result.append(')');
		return result.toString();
	}

} //DayCronTypeImpl
