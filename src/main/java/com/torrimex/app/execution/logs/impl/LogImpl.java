package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Features 0 to 3 (id, name, profiles, settable) are shared by Profile, Rdbms and Runtime, whose
 * eGet, eSet, eUnset and eIsSet hand these IDs on to this class.
 */
public class LogImpl extends EObjectImpl implements Log {
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<Profile> profiles;

	protected static final boolean SETTABLE_EDEFAULT = false;

	protected boolean settable = SETTABLE_EDEFAULT;

	protected boolean settableESet;

	protected LogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.LOG;
	}

	@Override
	public String getId() {
		// The resource consumes the XML id attribute as the object's UUID, so the field stays null
		// after a load; the UUID then stands in. eIsSet still reads the field, so it is never saved.
		return id != null ? id : getUUID();
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.LOG__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.LOG__NAME, oldName, name));
	}

	@Override
	public EList<Profile> getProfiles() {
		if (profiles == null) {
			// A plain reference list (IDREFS): it neither contains nor resolves proxies.
			profiles = new EObjectEList<Profile>(Profile.class, this, LogsPackage.LOG__PROFILES);
		}
		return profiles;
	}

	@Override
	public boolean isSettable() {
		return settable;
	}

	@Override
	public void setSettable(boolean newSettable) {
		boolean oldSettable = settable;
		settable = newSettable;
		boolean oldSettableESet = settableESet;
		settableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.LOG__SETTABLE, oldSettable, settable, !oldSettableESet));
	}

	@Override
	public void unsetSettable() {
		boolean oldSettable = settable;
		boolean oldSettableESet = settableESet;
		settable = SETTABLE_EDEFAULT;
		settableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.LOG__SETTABLE, oldSettable, SETTABLE_EDEFAULT, oldSettableESet));
	}

	@Override
	public boolean isSetSettable() {
		return settableESet;
	}

	@Override
	public String getUUID() {
		// Same value the session compares with EcoreUtil.getURI(log).fragment(); for a proxy it is
		// the fragment of the proxy URI, so it works across documents without resolving.
		return EcoreUtil.getURI(this).fragment();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LogsPackage.LOG__ID:
			return getId();
		case LogsPackage.LOG__NAME:
			return getName();
		case LogsPackage.LOG__PROFILES:
			return getProfiles();
		case LogsPackage.LOG__SETTABLE:
			return isSettable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LogsPackage.LOG__ID:
			setId((String) newValue);
			return;
		case LogsPackage.LOG__NAME:
			setName((String) newValue);
			return;
		case LogsPackage.LOG__PROFILES:
			getProfiles().clear();
			getProfiles().addAll((Collection<? extends Profile>) newValue);
			return;
		case LogsPackage.LOG__SETTABLE:
			setSettable((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LogsPackage.LOG__ID:
			setId(ID_EDEFAULT);
			return;
		case LogsPackage.LOG__NAME:
			setName(NAME_EDEFAULT);
			return;
		case LogsPackage.LOG__PROFILES:
			getProfiles().clear();
			return;
		case LogsPackage.LOG__SETTABLE:
			unsetSettable();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LogsPackage.LOG__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case LogsPackage.LOG__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case LogsPackage.LOG__PROFILES:
			return profiles != null && !profiles.isEmpty();
		case LogsPackage.LOG__SETTABLE:
			return isSetSettable();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Lists such as Profile.logs print their elements by name.
		if (eIsProxy()) return super.toString();

		return name;
	}

} // LogImpl
