package com.torrimex.app.session.criteria.impl;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Group;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Criteria</b></em>'.
 * @generated
 */
public class CriteriaImpl extends EObjectImpl implements Criteria {
	protected static final String START_DATE_EDEFAULT = "yesterday";

	protected String startDate = START_DATE_EDEFAULT;

	protected static final String END_DATE_EDEFAULT = "today";

	protected String endDate = END_DATE_EDEFAULT;

	protected static final String SESSION_NAME_EDEFAULT = null;

	protected String sessionName = SESSION_NAME_EDEFAULT;

	protected static final int SESSION_NUMBER_LIMIT_EDEFAULT = 100;

	protected int sessionNumberLimit = SESSION_NUMBER_LIMIT_EDEFAULT;

	protected EList<Group> group;

	protected EList<Integer> status;

	protected CriteriaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CriteriaPackage.Literals.CRITERIA;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String newStartDate) {
		String oldStartDate = startDate;
		startDate = newStartDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CriteriaPackage.CRITERIA__START_DATE, oldStartDate, startDate));
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String newEndDate) {
		String oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CriteriaPackage.CRITERIA__END_DATE, oldEndDate, endDate));
	}

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String newSessionName) {
		String oldSessionName = sessionName;
		sessionName = newSessionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CriteriaPackage.CRITERIA__SESSION_NAME, oldSessionName, sessionName));
	}

	public int getSessionNumberLimit() {
		return sessionNumberLimit;
	}

	public void setSessionNumberLimit(int newSessionNumberLimit) {
		int oldSessionNumberLimit = sessionNumberLimit;
		sessionNumberLimit = newSessionNumberLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CriteriaPackage.CRITERIA__SESSION_NUMBER_LIMIT, oldSessionNumberLimit, sessionNumberLimit));
	}

	public EList<Group> getGroup() {
		if (group == null) {
			group = new EDataTypeUniqueEList<Group>(Group.class, this, CriteriaPackage.CRITERIA__GROUP);
		}
		return group;
	}

	public EList<Integer> getStatus() {
		if (status == null) {
			status = new EDataTypeUniqueEList<Integer>(Integer.class, this, CriteriaPackage.CRITERIA__STATUS);
		}
		return status;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CriteriaPackage.CRITERIA__START_DATE:
				return getStartDate();
			case CriteriaPackage.CRITERIA__END_DATE:
				return getEndDate();
			case CriteriaPackage.CRITERIA__SESSION_NAME:
				return getSessionName();
			case CriteriaPackage.CRITERIA__SESSION_NUMBER_LIMIT:
				return getSessionNumberLimit();
			case CriteriaPackage.CRITERIA__GROUP:
				return getGroup();
			case CriteriaPackage.CRITERIA__STATUS:
				return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CriteriaPackage.CRITERIA__START_DATE:
				setStartDate((String)newValue);
				return;
			case CriteriaPackage.CRITERIA__END_DATE:
				setEndDate((String)newValue);
				return;
			case CriteriaPackage.CRITERIA__SESSION_NAME:
				setSessionName((String)newValue);
				return;
			case CriteriaPackage.CRITERIA__SESSION_NUMBER_LIMIT:
				setSessionNumberLimit((Integer)newValue);
				return;
			case CriteriaPackage.CRITERIA__GROUP:
				getGroup().clear();
				getGroup().addAll((Collection<? extends Group>)newValue);
				return;
			case CriteriaPackage.CRITERIA__STATUS:
				getStatus().clear();
				getStatus().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CriteriaPackage.CRITERIA__START_DATE:
				setStartDate(START_DATE_EDEFAULT);
				return;
			case CriteriaPackage.CRITERIA__END_DATE:
				setEndDate(END_DATE_EDEFAULT);
				return;
			case CriteriaPackage.CRITERIA__SESSION_NAME:
				setSessionName(SESSION_NAME_EDEFAULT);
				return;
			case CriteriaPackage.CRITERIA__SESSION_NUMBER_LIMIT:
				setSessionNumberLimit(SESSION_NUMBER_LIMIT_EDEFAULT);
				return;
			case CriteriaPackage.CRITERIA__GROUP:
				getGroup().clear();
				return;
			case CriteriaPackage.CRITERIA__STATUS:
				getStatus().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CriteriaPackage.CRITERIA__START_DATE:
				return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
			case CriteriaPackage.CRITERIA__END_DATE:
				return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
			case CriteriaPackage.CRITERIA__SESSION_NAME:
				return SESSION_NAME_EDEFAULT == null ? sessionName != null : !SESSION_NAME_EDEFAULT.equals(sessionName);
			case CriteriaPackage.CRITERIA__SESSION_NUMBER_LIMIT:
				return sessionNumberLimit != SESSION_NUMBER_LIMIT_EDEFAULT;
			case CriteriaPackage.CRITERIA__GROUP:
				return group != null && !group.isEmpty();
			case CriteriaPackage.CRITERIA__STATUS:
				return status != null && !status.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startDate: ");
		result.append(startDate);
		result.append(", endDate: ");
		result.append(endDate);
		result.append(", sessionName: ");
		result.append(sessionName);
		result.append(", sessionNumberLimit: ");
		result.append(sessionNumberLimit);
		result.append(", group: ");
		result.append(group);
		result.append(", status: ");
		result.append(status);
		result.append(')');
		return result.toString();
	}

} //CriteriaImpl
