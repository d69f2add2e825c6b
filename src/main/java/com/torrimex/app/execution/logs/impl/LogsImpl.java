/*
 * Backs the logs element, which holds four child lists: rdbms, runtime, profiles and statistic.
 * Typed getters create each list lazily. EMF's reflective eGet, eSet, eUnset and eIsSet reach the
 * same lists through the LogsPackage feature IDs 0 to 3. Because every list is a containment list,
 * this object owns its children and tracks each child's container. eInverseRemove keeps that
 * ownership in step when a child leaves.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Statistic;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Each list is created on first access. A null field means the list was never touched, and eIsSet
 * treats that the same as empty.
 */
public class LogsImpl extends EObjectImpl implements Logs {
	protected EList<Rdbms> rdbms;

	protected EList<com.torrimex.app.execution.logs.Runtime> runtime;

	protected EList<Profile> profiles;

	protected EList<Statistic> statistic;

	/**
	 * Protected, so instances come from LogsFactoryImpl.createLogs in this package or from
	 * subclasses.
	 */
	protected LogsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reads the feature IDs of this class from the class returned here. Literals.LOGS
		// reads LogsPackage.eINSTANCE, so the package is initialized before this returns.
		return LogsPackage.Literals.LOGS;
	}

	@Override
	public EList<Rdbms> getRdbms() {
		if (rdbms == null) {
			// The last argument is the LOGS__RDBMS feature ID. Being a containment list, adding a
			// child makes this object its container and removes the child from any former
			// container.
			rdbms = new EObjectContainmentEList<Rdbms>(
					Rdbms.class, this, LogsPackage.LOGS__RDBMS);
		}
		return rdbms;
	}

	@Override
	public EList<com.torrimex.app
			.execution.logs.Runtime> getRuntime() {
		if (runtime == null) {
			// Same pattern as getRdbms with the LOGS__RUNTIME ID, so notifications and
			// eInverseRemove identify the runtime list.
			runtime = new EObjectContainmentEList<com.torrimex.app.execution.logs.Runtime>(
					com.torrimex.app.execution.logs.Runtime.class, this, LogsPackage.LOGS__RUNTIME);
		}
		return runtime;
	}

	@Override
	public EList<Profile> getProfiles() {
		if (profiles == null) {
			profiles = new EObjectContainmentEList<Profile>(
					Profile.class, this, LogsPackage.LOGS__PROFILES);
		}
		return profiles;
	}

	@Override
	public EList<Statistic> getStatistic() {
		if (statistic == null) {
			statistic = new EObjectContainmentEList<Statistic>(
					Statistic.class, this, LogsPackage.LOGS__STATISTIC);
		}
		return statistic;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child is detached from this object, for example when it
		// is added to another Logs. basicRemove drops it from the matching list without sending
		// the inverse update back. Going through the getter may allocate an empty list first.
		switch (featureID) {
		case LogsPackage.LOGS__RDBMS:
			return ((InternalEList<?>) getRdbms()).basicRemove(otherEnd, msgs);
		case LogsPackage.LOGS__RUNTIME:
			return ((InternalEList<?>) getRuntime()).basicRemove(otherEnd, msgs);
		case LogsPackage.LOGS__PROFILES:
			return ((InternalEList<?>) getProfiles()).basicRemove(otherEnd,
					msgs);
		case LogsPackage.LOGS__STATISTIC:
			return ((InternalEList<?>) getStatistic()).basicRemove(otherEnd,
					msgs);
		}
		// Feature IDs outside 0 to 3 go to EObjectImpl. The same fallback ends eGet, eSet, eUnset
		// and eIsSet.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Returns the live list, not a copy, so a caller's edits change this object. Reading an
		// untouched feature allocates its empty list.
		switch (featureID) {
		case LogsPackage.LOGS__RDBMS:
			return getRdbms();
		case LogsPackage.LOGS__RUNTIME:
			return getRuntime();
		case LogsPackage.LOGS__PROFILES:
			return getProfiles();
		case LogsPackage.LOGS__STATISTIC:
			return getStatistic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case replaces the whole list by clearing it and then adding all values. For
		// example, setting RDBMS to [a, b] when it holds [c] leaves [a, b] and detaches c.
		// newValue must be a Collection of the list's element type, or the cast or addAll fails
		// after the clear has already run.
		switch (featureID) {
		case LogsPackage.LOGS__RDBMS:
			getRdbms().clear();
			getRdbms().addAll((Collection<? extends Rdbms>) newValue);
			return;
		case LogsPackage.LOGS__RUNTIME:
			getRuntime().clear();
			getRuntime().addAll(
					(Collection<? extends com.torrimex.app.execution.logs.Runtime>) newValue);
			return;
		case LogsPackage.LOGS__PROFILES:
			getProfiles().clear();
			getProfiles().addAll((Collection<? extends Profile>) newValue);
			return;
		case LogsPackage.LOGS__STATISTIC:
			getStatistic().clear();
			getStatistic().addAll((Collection<? extends Statistic>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a list feature just empties it, which eIsSet then reports as unset.
		switch (featureID) {
		case LogsPackage.LOGS__RDBMS:
			getRdbms().clear();
			return;
		case LogsPackage.LOGS__RUNTIME:
			getRuntime().clear();
			return;
		case LogsPackage.LOGS__PROFILES:
			getProfiles().clear();
			return;
		case LogsPackage.LOGS__STATISTIC:
			getStatistic().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// The fields are read directly instead of through the getters, so checking never allocates
		// a list.
		switch (featureID) {
		case LogsPackage.LOGS__RDBMS:
			return rdbms != null && !rdbms.isEmpty();
		case LogsPackage.LOGS__RUNTIME:
			return runtime != null && !runtime.isEmpty();
		case LogsPackage.LOGS__PROFILES:
			return profiles != null && !profiles.isEmpty();
		case LogsPackage.LOGS__STATISTIC:
			return statistic != null && !statistic.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // LogsImpl
