/*
 * Implements the Statistic model object directly on EObjectImpl, with two boolean flags and two
 * strings. Each boolean pairs its value with an ESet flag so that an explicit false differs from a
 * value never set, while the strings count as set when non-null. Setters notify listening adapters
 * with the old and new values, and the reflective methods map feature IDs onto the accessors.
 * toString prints a flag as <unset> unless it was set explicitly.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Statistic;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The two flags are unsettable like the other optional XSD booleans; label and name are plain.
 */
public class StatisticImpl extends EObjectImpl implements Statistic {
	protected static final boolean DISABLE_EDEFAULT = false;

	protected boolean disable = DISABLE_EDEFAULT;

	/**
	 * Becomes true on any setDisable call and false again on unsetDisable. isSetDisable, eIsSet
	 * and toString read it.
	 */
	protected boolean disableESet;

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	protected boolean hiddenESet;

	protected static final String LABEL_EDEFAULT = null;

	protected String label = LABEL_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected StatisticImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.STATISTIC;
	}

	@Override
	public boolean isDisable() {
		return disable;
	}

	/**
	 * For example, setDisable(false) on a fresh object leaves the value false but sets the flag.
	 * The notification then reports a set-state change, eIsSet returns true, and toString prints
	 * "disable: false".
	 */
	@Override
	public void setDisable(boolean newDisable) {
		boolean oldDisable = disable;
		disable = newDisable;
		boolean oldDisableESet = disableESet;
		disableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.STATISTIC__DISABLE, oldDisable, disable, !oldDisableESet));
	}

	/**
	 * Resets to false and clears the flag. The UNSET notification passes the old flag, so
	 * unsetting a flag that was never set reports no change of set state.
	 */
	@Override
	public void unsetDisable() {
		boolean oldDisable = disable;
		boolean oldDisableESet = disableESet;
		disable = DISABLE_EDEFAULT;
		disableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.STATISTIC__DISABLE, oldDisable, DISABLE_EDEFAULT, oldDisableESet));
	}

	@Override
	public boolean isSetDisable() {
		return disableESet;
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Works like setDisable: the value and the hiddenESet flag change together, and the
	 * notification's last argument is true only on the first explicit set.
	 */
	@Override
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		boolean oldHiddenESet = hiddenESet;
		hiddenESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.STATISTIC__HIDDEN, oldHidden, hidden, !oldHiddenESet));
	}

	@Override
	public void unsetHidden() {
		boolean oldHidden = hidden;
		boolean oldHiddenESet = hiddenESet;
		hidden = HIDDEN_EDEFAULT;
		hiddenESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.STATISTIC__HIDDEN, oldHidden, HIDDEN_EDEFAULT, oldHiddenESet));
	}

	@Override
	public boolean isSetHidden() {
		return hiddenESet;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.STATISTIC__LABEL, oldLabel, label));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.STATISTIC__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LogsPackage.STATISTIC__DISABLE:
			return isDisable();
		case LogsPackage.STATISTIC__HIDDEN:
			return isHidden();
		case LogsPackage.STATISTIC__LABEL:
			return getLabel();
		case LogsPackage.STATISTIC__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LogsPackage.STATISTIC__DISABLE:
			// The cast to Boolean is followed by unboxing to boolean, so a null newValue throws
			// NullPointerException here, as it does for hidden.
			setDisable((Boolean) newValue);
			return;
		case LogsPackage.STATISTIC__HIDDEN:
			setHidden((Boolean) newValue);
			return;
		case LogsPackage.STATISTIC__LABEL:
			setLabel((String) newValue);
			return;
		case LogsPackage.STATISTIC__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LogsPackage.STATISTIC__DISABLE:
			unsetDisable();
			return;
		case LogsPackage.STATISTIC__HIDDEN:
			unsetHidden();
			return;
		case LogsPackage.STATISTIC__LABEL:
			// Label and name have no set flag, so unsetting them means setting null through the
			// setter, which sends SET rather than UNSET.
			setLabel(LABEL_EDEFAULT);
			return;
		case LogsPackage.STATISTIC__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LogsPackage.STATISTIC__DISABLE:
			return isSetDisable();
		case LogsPackage.STATISTIC__HIDDEN:
			return isSetHidden();
		case LogsPackage.STATISTIC__LABEL:
			// With a null default, any non-null label counts as set, including one equal to a
			// value the caller typed by hand.
			return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
		case LogsPackage.STATISTIC__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the inherited description is returned and the feature values are
		// skipped.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (disable: ");
		// Reading the ESet flags instead of the values gives, for example, " (disable: <unset>,
		// hidden: true, label: null, name: Rows)". A null string is appended as "null".
		if (disableESet) result.append(disable); else result.append("<unset>");
		result.append(", hidden: ");
		if (hiddenESet) result.append(hidden); else result.append("<unset>");
		result.append(", label: ");
		result.append(label);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // StatisticImpl
