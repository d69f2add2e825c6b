package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.ScheduleParameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Schedule Parameter</b></em>'.
 * @generated
 */
public class ScheduleParameterImpl extends EObjectImpl implements ScheduleParameter {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final boolean IS_ENABLED_EDEFAULT = false;

	protected boolean isEnabled = IS_ENABLED_EDEFAULT;

	protected ScheduleParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.SCHEDULE_PARAMETER;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.SCHEDULE_PARAMETER__NAME, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.SCHEDULE_PARAMETER__VALUE, oldValue, value));
	}

	public boolean isIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(boolean newIsEnabled) {
		boolean oldIsEnabled = isEnabled;
		isEnabled = newIsEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.SCHEDULE_PARAMETER__IS_ENABLED, oldIsEnabled, isEnabled));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.SCHEDULE_PARAMETER__NAME:
				return getName();
			case CronPackage.SCHEDULE_PARAMETER__VALUE:
				return getValue();
			case CronPackage.SCHEDULE_PARAMETER__IS_ENABLED:
				return isIsEnabled();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.SCHEDULE_PARAMETER__NAME:
				setName((String)newValue);
				return;
			case CronPackage.SCHEDULE_PARAMETER__VALUE:
				setValue((String)newValue);
				return;
			case CronPackage.SCHEDULE_PARAMETER__IS_ENABLED:
				setIsEnabled((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.SCHEDULE_PARAMETER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CronPackage.SCHEDULE_PARAMETER__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case CronPackage.SCHEDULE_PARAMETER__IS_ENABLED:
				setIsEnabled(IS_ENABLED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.SCHEDULE_PARAMETER__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CronPackage.SCHEDULE_PARAMETER__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case CronPackage.SCHEDULE_PARAMETER__IS_ENABLED:
				return isEnabled != IS_ENABLED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", isEnabled: ");
		result.append(isEnabled);
		result.append(')');
		return result.toString();
	}

} //ScheduleParameterImpl
