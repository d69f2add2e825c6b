/*
 * Implements the Profile model object, a Log whose only own feature is a list of references to
 * other logs. The list is created on first use, and the reflective eGet, eSet, eUnset and eIsSet
 * methods route the PROFILE__LOGS feature ID to it and hand every other ID to LogImpl.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectEList;

public class ProfileImpl extends LogImpl implements Profile {
	/**
	 * Stays null until getLogs first runs.
	 */
	protected EList<Log> logs;

	protected ProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.PROFILE;
	}

	@Override
	public EList<Log> getLogs() {
		if (logs == null) {
			// A plain reference list (IDREFS) to logs of the same file.
			logs = new EObjectEList<Log>(Log.class, this, LogsPackage.PROFILE__LOGS);
		}
		return logs;
	}

	@Override
	public EList<Log> getAllLogs() {
		// A copy: callers add to it while iterating it, which a UniqueEList ignores for elements
		// already present.
		return new UniqueEList<Log>(getLogs());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LogsPackage.PROFILE__LOGS:
			return getLogs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LogsPackage.PROFILE__LOGS:
			// Replaces the contents rather than merging them, so setting [a, b] over [c] leaves
			// [a, b]; newValue must be a collection of Log or the cast fails.
			getLogs().clear();
			getLogs().addAll((Collection<? extends Log>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LogsPackage.PROFILE__LOGS:
			getLogs().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LogsPackage.PROFILE__LOGS:
			// Reads the field directly so that asking does not create the list; a list that exists
			// but is empty still counts as unset.
			return logs != null && !logs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ProfileImpl
