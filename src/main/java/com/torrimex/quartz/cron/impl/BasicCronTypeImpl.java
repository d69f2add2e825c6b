package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.BasicCronTypeMode;
import com.torrimex.quartz.cron.CronPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Basic Cron Type</b></em>'.
 * @generated
 */
public class BasicCronTypeImpl extends EObjectImpl implements BasicCronType {
	protected static final BasicCronTypeMode MODE_EDEFAULT = BasicCronTypeMode.EVERY;

	protected BasicCronTypeMode mode = MODE_EDEFAULT;

	protected EList<Integer> selected;

	protected static final int START_EDEFAULT = 0;

	protected int start = START_EDEFAULT;

	protected static final int END_EDEFAULT = 0;

	protected int end = END_EDEFAULT;

	protected static final int INCREMENT_EDEFAULT = 0;

	protected int increment = INCREMENT_EDEFAULT;

	protected BasicCronTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.BASIC_CRON_TYPE;
	}

	public BasicCronTypeMode getMode() {
		return mode;
	}

	public void setMode(BasicCronTypeMode newMode) {
		BasicCronTypeMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.BASIC_CRON_TYPE__MODE, oldMode, mode));
	}

	public EList<Integer> getSelected() {
		if (selected == null) {
			selected = new EDataTypeUniqueEList<Integer>(Integer.class, this, CronPackage.BASIC_CRON_TYPE__SELECTED);
		}
		return selected;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int newStart) {
		int oldStart = start;
		start = newStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.BASIC_CRON_TYPE__START, oldStart, start));
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int newEnd) {
		int oldEnd = end;
		end = newEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.BASIC_CRON_TYPE__END, oldEnd, end));
	}

	public int getIncrement() {
		return increment;
	}

	public void setIncrement(int newIncrement) {
		int oldIncrement = increment;
		increment = newIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.BASIC_CRON_TYPE__INCREMENT, oldIncrement, increment));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.BASIC_CRON_TYPE__MODE:
				return getMode();
			case CronPackage.BASIC_CRON_TYPE__SELECTED:
				return getSelected();
			case CronPackage.BASIC_CRON_TYPE__START:
				return getStart();
			case CronPackage.BASIC_CRON_TYPE__END:
				return getEnd();
			case CronPackage.BASIC_CRON_TYPE__INCREMENT:
				return getIncrement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.BASIC_CRON_TYPE__MODE:
				setMode((BasicCronTypeMode)newValue);
				return;
			case CronPackage.BASIC_CRON_TYPE__SELECTED:
				getSelected().clear();
				getSelected().addAll((Collection<? extends Integer>)newValue);
				return;
			case CronPackage.BASIC_CRON_TYPE__START:
				setStart((Integer)newValue);
				return;
			case CronPackage.BASIC_CRON_TYPE__END:
				setEnd((Integer)newValue);
				return;
			case CronPackage.BASIC_CRON_TYPE__INCREMENT:
				setIncrement((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.BASIC_CRON_TYPE__MODE:
				setMode(MODE_EDEFAULT);
				return;
			case CronPackage.BASIC_CRON_TYPE__SELECTED:
				getSelected().clear();
				return;
			case CronPackage.BASIC_CRON_TYPE__START:
				setStart(START_EDEFAULT);
				return;
			case CronPackage.BASIC_CRON_TYPE__END:
				setEnd(END_EDEFAULT);
				return;
			case CronPackage.BASIC_CRON_TYPE__INCREMENT:
				setIncrement(INCREMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.BASIC_CRON_TYPE__MODE:
				return MODE_EDEFAULT == null ? mode != null : !MODE_EDEFAULT.equals(mode);
			case CronPackage.BASIC_CRON_TYPE__SELECTED:
				return selected != null && !selected.isEmpty();
			case CronPackage.BASIC_CRON_TYPE__START:
				return start != START_EDEFAULT;
			case CronPackage.BASIC_CRON_TYPE__END:
				return end != END_EDEFAULT;
			case CronPackage.BASIC_CRON_TYPE__INCREMENT:
				return increment != INCREMENT_EDEFAULT;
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
		result.append(", start: ");
		result.append(start);
		result.append(", end: ");
		result.append(end);
		result.append(", increment: ");
		result.append(increment);
		result.append(')');
		return result.toString();
	}

} //BasicCronTypeImpl
