package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Purge Type</b></em>'.
 * @generated
 */
public class PurgeTypeImpl extends QuartzTypeImpl implements PurgeType {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final PurgeUnit PURGE_UNIT_EDEFAULT = PurgeUnit.SESSION;

	protected PurgeUnit purgeUnit = PURGE_UNIT_EDEFAULT;

	protected static final int PURGE_VALUE_EDEFAULT = 0;

	protected int purgeValue = PURGE_VALUE_EDEFAULT;

	protected PurgeTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.PURGE_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.PURGE_TYPE__NAME, oldName, name));
	}

	public PurgeUnit getPurgeUnit() {
		return purgeUnit;
	}

	public void setPurgeUnit(PurgeUnit newPurgeUnit) {
		PurgeUnit oldPurgeUnit = purgeUnit;
		purgeUnit = newPurgeUnit == null ? PURGE_UNIT_EDEFAULT : newPurgeUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.PURGE_TYPE__PURGE_UNIT, oldPurgeUnit, purgeUnit));
	}

	public int getPurgeValue() {
		return purgeValue;
	}

	public void setPurgeValue(int newPurgeValue) {
		int oldPurgeValue = purgeValue;
		purgeValue = newPurgeValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.PURGE_TYPE__PURGE_VALUE, oldPurgeValue, purgeValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.PURGE_TYPE__NAME:
				return getName();
			case CronPackage.PURGE_TYPE__PURGE_UNIT:
				return getPurgeUnit();
			case CronPackage.PURGE_TYPE__PURGE_VALUE:
				return getPurgeValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.PURGE_TYPE__NAME:
				setName((String)newValue);
				return;
			case CronPackage.PURGE_TYPE__PURGE_UNIT:
				setPurgeUnit((PurgeUnit)newValue);
				return;
			case CronPackage.PURGE_TYPE__PURGE_VALUE:
				setPurgeValue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.PURGE_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CronPackage.PURGE_TYPE__PURGE_UNIT:
				setPurgeUnit(PURGE_UNIT_EDEFAULT);
				return;
			case CronPackage.PURGE_TYPE__PURGE_VALUE:
				setPurgeValue(PURGE_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.PURGE_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CronPackage.PURGE_TYPE__PURGE_UNIT:
				return PURGE_UNIT_EDEFAULT == null ? purgeUnit != null : !PURGE_UNIT_EDEFAULT.equals(purgeUnit);
			case CronPackage.PURGE_TYPE__PURGE_VALUE:
				return purgeValue != PURGE_VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", purgeUnit: ");
		result.append(purgeUnit);
		result.append(", purgeValue: ");
		result.append(purgeValue);
		result.append(')');
		return result.toString();
	}

} //PurgeTypeImpl
