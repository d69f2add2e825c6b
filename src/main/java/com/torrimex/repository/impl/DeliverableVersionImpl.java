package com.torrimex.repository.impl;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.VersionStatus;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deliverable Version</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#getPackage <em>Package</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#isSelected <em>Selected</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverableVersionImpl#getStatus <em>Status</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DeliverableVersionImpl extends BuildVersionImpl implements DeliverableVersion {
	protected EList<RuntimeAnalyse> runtime;
	protected com.torrimex.repository.Package package_;
	protected static final boolean SELECTED_EDEFAULT = false;
	protected boolean selected = SELECTED_EDEFAULT;
	protected boolean selectedESet;
	protected static final VersionStatus STATUS_EDEFAULT = VersionStatus.SYNCH;
	protected VersionStatus status = STATUS_EDEFAULT;
	protected boolean statusESet;

	protected DeliverableVersionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DELIVERABLE_VERSION;
	}

	public EList<RuntimeAnalyse> getRuntime() {
		if (runtime == null) {
			runtime = new EObjectWithInverseResolvingEList<RuntimeAnalyse>(RuntimeAnalyse.class, this, RepositoryPackage.DELIVERABLE_VERSION__RUNTIME, RepositoryPackage.RUNTIME_ANALYSE__VERSION);
		}
		return runtime;
	}

	public com.torrimex.repository.Package getPackage() {
		if (package_ != null && package_.eIsProxy()) {
			InternalEObject oldPackage = (InternalEObject)package_;
			package_ = (com.torrimex.repository.Package)eResolveProxy(oldPackage);
			if (package_ != oldPackage) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RepositoryPackage.DELIVERABLE_VERSION__PACKAGE, oldPackage, package_));
			}
		}
		return package_;
	}

	public com.torrimex.repository.Package basicGetPackage() {
		return package_;
	}

	public NotificationChain basicSetPackage(com.torrimex.repository.Package newPackage, NotificationChain msgs) {
		com.torrimex.repository.Package oldPackage = package_;
		package_ = newPackage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_VERSION__PACKAGE, oldPackage, newPackage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPackage(com.torrimex.repository.Package newPackage) {
		if (newPackage != package_) {
			NotificationChain msgs = null;
			if (package_ != null)
				msgs = ((InternalEObject)package_).eInverseRemove(this, RepositoryPackage.PACKAGE__VERSION, com.torrimex.repository.Package.class, msgs);
			if (newPackage != null)
				msgs = ((InternalEObject)newPackage).eInverseAdd(this, RepositoryPackage.PACKAGE__VERSION, com.torrimex.repository.Package.class, msgs);
			msgs = basicSetPackage(newPackage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_VERSION__PACKAGE, newPackage, newPackage));
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean newSelected) {
		boolean oldSelected = selected;
		selected = newSelected;
		boolean oldSelectedESet = selectedESet;
		selectedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_VERSION__SELECTED, oldSelected, selected, !oldSelectedESet));
	}

	public void unsetSelected() {
		boolean oldSelected = selected;
		boolean oldSelectedESet = selectedESet;
		selected = SELECTED_EDEFAULT;
		selectedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.DELIVERABLE_VERSION__SELECTED, oldSelected, SELECTED_EDEFAULT, oldSelectedESet));
	}

	public boolean isSetSelected() {
		return selectedESet;
	}

	public VersionStatus getStatus() {
		return status;
	}

	public void setStatus(VersionStatus newStatus) {
		VersionStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_VERSION__STATUS, oldStatus, status, !oldStatusESet));
	}

	public void unsetStatus() {
		VersionStatus oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.DELIVERABLE_VERSION__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return statusESet;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_VERSION__RUNTIME:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRuntime()).basicAdd(otherEnd, msgs);
			case RepositoryPackage.DELIVERABLE_VERSION__PACKAGE:
				if (package_ != null)
					msgs = ((InternalEObject)package_).eInverseRemove(this, RepositoryPackage.PACKAGE__VERSION, com.torrimex.repository.Package.class, msgs);
				return basicSetPackage((com.torrimex.repository.Package)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_VERSION__RUNTIME:
				return ((InternalEList<?>)getRuntime()).basicRemove(otherEnd, msgs);
			case RepositoryPackage.DELIVERABLE_VERSION__PACKAGE:
				return basicSetPackage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_VERSION__RUNTIME:
				return getRuntime();
			case RepositoryPackage.DELIVERABLE_VERSION__PACKAGE:
				if (resolve) return getPackage();
				return basicGetPackage();
			case RepositoryPackage.DELIVERABLE_VERSION__SELECTED:
				return isSelected();
			case RepositoryPackage.DELIVERABLE_VERSION__STATUS:
				return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_VERSION__RUNTIME:
				getRuntime().clear();
				getRuntime().addAll((Collection<? extends RuntimeAnalyse>)newValue);
				return;
			case RepositoryPackage.DELIVERABLE_VERSION__PACKAGE:
				setPackage((com.torrimex.repository.Package)newValue);
				return;
			case RepositoryPackage.DELIVERABLE_VERSION__SELECTED:
				setSelected((Boolean)newValue);
				return;
			case RepositoryPackage.DELIVERABLE_VERSION__STATUS:
				setStatus((VersionStatus)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_VERSION__RUNTIME:
				getRuntime().clear();
				return;
			case RepositoryPackage.DELIVERABLE_VERSION__PACKAGE:
				setPackage((com.torrimex.repository.Package)null);
				return;
			case RepositoryPackage.DELIVERABLE_VERSION__SELECTED:
				unsetSelected();
				return;
			case RepositoryPackage.DELIVERABLE_VERSION__STATUS:
				unsetStatus();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_VERSION__RUNTIME:
				return runtime != null && !runtime.isEmpty();
			case RepositoryPackage.DELIVERABLE_VERSION__PACKAGE:
				return package_ != null;
			case RepositoryPackage.DELIVERABLE_VERSION__SELECTED:
				return isSetSelected();
			case RepositoryPackage.DELIVERABLE_VERSION__STATUS:
				return isSetStatus();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (selected: ");
		if (selectedESet) result.append(selected); else result.append("<unset>");
		result.append(", status: ");
		if (statusESet) result.append(status); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	public MainDeliverable getMainDeliverable() {
		return (MainDeliverable)eContainer();
	}

	/**
	 * Opens the .deliv file built for this version (the file Download offers).
	 */
	public InputStream createInputStream() throws FileNotFoundException {
		com.torrimex.repository.Process process = getMainDeliverable().getProcess();
		return new FileInputStream(ResourcePluginTorrimex.getDefault()
				.getTorrimexRepositoriesDeliveryPath(process.getRepository().getId(), process.getId(), getId()).toFile());
	}

	/**
	 * The only sub version, or null when there are none or several.
	 */
	public SubBuildVersion getUniqueSubVersion() {
		if (getSubVersion().size() == 1) {
			return getSubVersion().get(0);
		}
		return null;
	}

	/**
	 * True for the version built last of its main deliverable.
	 */
	public boolean isLast() {
		return getMainDeliverable() != null && getMainDeliverable().getLastVersion() == this;
	}

} //DeliverableVersionImpl
