package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.ScheduleParameter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Delivery Type</b></em>'.
 * @generated
 */
public class DeliveryTypeImpl extends QuartzTypeImpl implements DeliveryType {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final ExecType EXECUTION_TYPE_EDEFAULT = ExecType.MEMORY;

	protected ExecType executionType = EXECUTION_TYPE_EDEFAULT;

	protected EList<ScheduleParameter> parameter;

	protected DeliveryTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.DELIVERY_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DELIVERY_TYPE__NAME, oldName, name));
	}

	public ExecType getExecutionType() {
		return executionType;
	}

	public void setExecutionType(ExecType newExecutionType) {
		ExecType oldExecutionType = executionType;
		executionType = newExecutionType == null ? EXECUTION_TYPE_EDEFAULT : newExecutionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.DELIVERY_TYPE__EXECUTION_TYPE, oldExecutionType, executionType));
	}

	public EList<ScheduleParameter> getParameter() {
		if (parameter == null) {
			parameter = new EObjectContainmentEList<ScheduleParameter>(ScheduleParameter.class, this, CronPackage.DELIVERY_TYPE__PARAMETER);
		}
		return parameter;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CronPackage.DELIVERY_TYPE__PARAMETER:
				return ((InternalEList<?>)getParameter()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.DELIVERY_TYPE__NAME:
				return getName();
			case CronPackage.DELIVERY_TYPE__EXECUTION_TYPE:
				return getExecutionType();
			case CronPackage.DELIVERY_TYPE__PARAMETER:
				return getParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.DELIVERY_TYPE__NAME:
				setName((String)newValue);
				return;
			case CronPackage.DELIVERY_TYPE__EXECUTION_TYPE:
				setExecutionType((ExecType)newValue);
				return;
			case CronPackage.DELIVERY_TYPE__PARAMETER:
				getParameter().clear();
				getParameter().addAll((Collection<? extends ScheduleParameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.DELIVERY_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CronPackage.DELIVERY_TYPE__EXECUTION_TYPE:
				setExecutionType(EXECUTION_TYPE_EDEFAULT);
				return;
			case CronPackage.DELIVERY_TYPE__PARAMETER:
				getParameter().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.DELIVERY_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CronPackage.DELIVERY_TYPE__EXECUTION_TYPE:
				return EXECUTION_TYPE_EDEFAULT == null ? executionType != null : !EXECUTION_TYPE_EDEFAULT.equals(executionType);
			case CronPackage.DELIVERY_TYPE__PARAMETER:
				return parameter != null && !parameter.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", executionType: ");
		result.append(executionType);
		result.append(')');
		return result.toString();
	}

} //DeliveryTypeImpl
