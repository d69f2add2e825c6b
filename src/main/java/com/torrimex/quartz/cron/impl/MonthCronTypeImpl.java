package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.MonthCronTypeMode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Month Cron Type</b></em>'.
 * @generated
 */
public class MonthCronTypeImpl extends EObjectImpl implements MonthCronType {
	protected static final MonthCronTypeMode MODE_EDEFAULT = MonthCronTypeMode.EVERY_MONTH;

	protected MonthCronTypeMode mode = MODE_EDEFAULT;

	protected EList<Integer> selected;

	protected MonthCronTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.MONTH_CRON_TYPE;
	}

	public MonthCronTypeMode getMode() {
		return mode;
	}

	public void setMode(MonthCronTypeMode newMode) {
		MonthCronTypeMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.MONTH_CRON_TYPE__MODE, oldMode, mode));
	}

	public EList<Integer> getSelected() {
		if (selected == null) {
			selected = new EDataTypeUniqueEList<Integer>(Integer.class, this, CronPackage.MONTH_CRON_TYPE__SELECTED);
		}
		return selected;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.MONTH_CRON_TYPE__MODE:
				return getMode();
			case CronPackage.MONTH_CRON_TYPE__SELECTED:
				return getSelected();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.MONTH_CRON_TYPE__MODE:
				setMode((MonthCronTypeMode)newValue);
				return;
			case CronPackage.MONTH_CRON_TYPE__SELECTED:
				getSelected().clear();
				getSelected().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.MONTH_CRON_TYPE__MODE:
				setMode(MODE_EDEFAULT);
				return;
			case CronPackage.MONTH_CRON_TYPE__SELECTED:
				getSelected().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.MONTH_CRON_TYPE__MODE:
				return MODE_EDEFAULT == null ? mode != null : !MODE_EDEFAULT.equals(mode);
			case CronPackage.MONTH_CRON_TYPE__SELECTED:
				return selected != null && !selected.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mode: ");
		result.append(mode);
		result.append(", selected: ");
		result.append(selected);
		result.append(')');
		return result.toString();
	}

} //MonthCronTypeImpl
