package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfMonthMode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Day Of Month</b></em>'.
 * @generated
 */
public class DayOfMonthImpl extends EObjectImpl implements DayOfMonth {
	protected static final DayOfMonthMode MODE_EDEFAULT = DayOfMonthMode.EVERY_DAY;

	protected DayOfMonthMode mode = MODE_EDEFAULT;

	protected EList<Integer> selected;

	protected DayOfMonthImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.DAY_OF_MONTH;
	}

	public DayOfMonthMode getMode() {
		return mode;
	}

	public void setMode(DayOfMonthMode newMode) {
		DayOfMonthMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DAY_OF_MONTH__MODE, oldMode, mode));
	}

	public EList<Integer> getSelected() {
		if (selected == null) {
			selected = new EDataTypeUniqueEList<Integer>(Integer.class, this, CronPackage.DAY_OF_MONTH__SELECTED);
		}
		return selected;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.DAY_OF_MONTH__MODE:
				return getMode();
			case CronPackage.DAY_OF_MONTH__SELECTED:
				return getSelected();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.DAY_OF_MONTH__MODE:
				setMode((DayOfMonthMode)newValue);
				return;
			case CronPackage.DAY_OF_MONTH__SELECTED:
				getSelected().clear();
				getSelected().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.DAY_OF_MONTH__MODE:
				setMode(MODE_EDEFAULT);
				return;
			case CronPackage.DAY_OF_MONTH__SELECTED:
				getSelected().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.DAY_OF_MONTH__MODE:
				return MODE_EDEFAULT == null ? mode != null : !MODE_EDEFAULT.equals(mode);
			case CronPackage.DAY_OF_MONTH__SELECTED:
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

} //DayOfMonthImpl
