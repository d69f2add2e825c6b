package com.torrimex.repository.impl;

import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Deliverable Publication</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.DeliverablePublicationImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverablePublicationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverablePublicationImpl#getRef <em>Ref</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.DeliverablePublicationImpl#isRemote <em>Remote</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DeliverablePublicationImpl extends EObjectImpl implements DeliverablePublication {
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected MainDeliverable ref;
	protected static final boolean REMOTE_EDEFAULT = false;
	protected boolean remote = REMOTE_EDEFAULT;
	protected boolean remoteESet;

	protected DeliverablePublicationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DELIVERABLE_PUBLICATION;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_PUBLICATION__ID, oldId, id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_PUBLICATION__NAME, oldName, name));
	}

	public MainDeliverable getRef() {
		if (ref != null && ref.eIsProxy()) {
			InternalEObject oldRef = (InternalEObject)ref;
			ref = (MainDeliverable)eResolveProxy(oldRef);
			if (ref != oldRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RepositoryPackage.DELIVERABLE_PUBLICATION__REF, oldRef, ref));
			}
		}
		return ref;
	}

	public MainDeliverable basicGetRef() {
		return ref;
	}

	public NotificationChain basicSetRef(MainDeliverable newRef, NotificationChain msgs) {
		MainDeliverable oldRef = ref;
		ref = newRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_PUBLICATION__REF, oldRef, newRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRef(MainDeliverable newRef) {
		if (newRef != ref) {
			NotificationChain msgs = null;
			if (ref != null)
				msgs = ((InternalEObject)ref).eInverseRemove(this, RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION, MainDeliverable.class, msgs);
			if (newRef != null)
				msgs = ((InternalEObject)newRef).eInverseAdd(this, RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION, MainDeliverable.class, msgs);
			msgs = basicSetRef(newRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_PUBLICATION__REF, newRef, newRef));
	}

	public boolean isRemote() {
		return remote;
	}

	public void setRemote(boolean newRemote) {
		boolean oldRemote = remote;
		remote = newRemote;
		boolean oldRemoteESet = remoteESet;
		remoteESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE_PUBLICATION__REMOTE, oldRemote, remote, !oldRemoteESet));
	}

	public void unsetRemote() {
		boolean oldRemote = remote;
		boolean oldRemoteESet = remoteESet;
		remote = REMOTE_EDEFAULT;
		remoteESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.DELIVERABLE_PUBLICATION__REMOTE, oldRemote, REMOTE_EDEFAULT, oldRemoteESet));
	}

	public boolean isSetRemote() {
		return remoteESet;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REF:
				if (ref != null)
					msgs = ((InternalEObject)ref).eInverseRemove(this, RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION, MainDeliverable.class, msgs);
				return basicSetRef((MainDeliverable)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REF:
				return basicSetRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_PUBLICATION__ID:
				return getId();
			case RepositoryPackage.DELIVERABLE_PUBLICATION__NAME:
				return getName();
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REF:
				if (resolve) return getRef();
				return basicGetRef();
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REMOTE:
				return isRemote();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_PUBLICATION__ID:
				setId((String)newValue);
				return;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__NAME:
				setName((String)newValue);
				return;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REF:
				setRef((MainDeliverable)newValue);
				return;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REMOTE:
				setRemote((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_PUBLICATION__ID:
				setId(ID_EDEFAULT);
				return;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REF:
				setRef((MainDeliverable)null);
				return;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REMOTE:
				unsetRemote();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.DELIVERABLE_PUBLICATION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RepositoryPackage.DELIVERABLE_PUBLICATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REF:
				return ref != null;
			case RepositoryPackage.DELIVERABLE_PUBLICATION__REMOTE:
				return isSetRemote();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", remote: ");
		if (remoteESet) result.append(remote); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DeliverablePublicationImpl
