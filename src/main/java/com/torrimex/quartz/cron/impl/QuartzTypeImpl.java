package com.torrimex.quartz.cron.impl;

import com.torrimex.quartz.cron.CronPackage;
import com.torrimex.quartz.cron.QuartzType;
import com.torrimex.quartz.cron.Trigger;
import com.torrimex.quartz.cron.TriggerState;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Quartz Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getTrigger <em>Trigger</em>}</li>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getEnd <em>End</em>}</li>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getLastExecution <em>Last Execution</em>}</li>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getNextExecution <em>Next Execution</em>}</li>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getStart <em>Start</em>}</li>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getState <em>State</em>}</li>
 *   <li>{@link com.torrimex.quartz.cron.impl.QuartzTypeImpl#getTriggerName <em>Trigger Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class QuartzTypeImpl extends EObjectImpl implements QuartzType {
	/**
	 * The cached value of the '{@link #getTrigger() <em>Trigger</em>}' containment reference.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTrigger()
	 * @generated
	 * @ordered
	 */
	protected Trigger trigger;

	/**
	 * The default value of the '{@link #getEnd() <em>End</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar END_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnd() <em>End</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar end = END_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastExecution() <em>Last Execution</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastExecution()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar LAST_EXECUTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastExecution() <em>Last Execution</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastExecution()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar lastExecution = LAST_EXECUTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getNextExecution() <em>Next Execution</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNextExecution()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar NEXT_EXECUTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNextExecution() <em>Next Execution</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNextExecution()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar nextExecution = NEXT_EXECUTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStart() <em>Start</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStart()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar START_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStart() <em>Start</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStart()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar start = START_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final TriggerState STATE_EDEFAULT = TriggerState.NORMAL;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected TriggerState state = STATE_EDEFAULT;

	/**
	 * Whether the '{@link #getState() <em>State</em>}' attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean stateESet;

	/**
	 * The default value of the '{@link #getTriggerName() <em>Trigger Name</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTriggerName()
	 * @generated
	 * @ordered
	 */
	protected static final String TRIGGER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTriggerName() <em>Trigger Name</em>}' attribute.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTriggerName()
	 * @generated
	 * @ordered
	 */
	protected String triggerName = TRIGGER_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected QuartzTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CronPackage.Literals.QUARTZ_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Trigger getTrigger() {
		return trigger;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTrigger(Trigger newTrigger, NotificationChain msgs) {
		Trigger oldTrigger = trigger;
		trigger = newTrigger;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__TRIGGER, oldTrigger, newTrigger);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTrigger(Trigger newTrigger) {
		if (newTrigger != trigger) {
			NotificationChain msgs = null;
			if (trigger != null)
				msgs = ((InternalEObject)trigger).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CronPackage.QUARTZ_TYPE__TRIGGER, null, msgs);
			if (newTrigger != null)
				msgs = ((InternalEObject)newTrigger).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CronPackage.QUARTZ_TYPE__TRIGGER, null, msgs);
			msgs = basicSetTrigger(newTrigger, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__TRIGGER, newTrigger, newTrigger));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XMLGregorianCalendar getEnd() {
		return end;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnd(XMLGregorianCalendar newEnd) {
		XMLGregorianCalendar oldEnd = end;
		end = newEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__END, oldEnd, end));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XMLGregorianCalendar getLastExecution() {
		return lastExecution;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastExecution(XMLGregorianCalendar newLastExecution) {
		XMLGregorianCalendar oldLastExecution = lastExecution;
		lastExecution = newLastExecution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__LAST_EXECUTION, oldLastExecution, lastExecution));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XMLGregorianCalendar getNextExecution() {
		return nextExecution;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNextExecution(XMLGregorianCalendar newNextExecution) {
		XMLGregorianCalendar oldNextExecution = nextExecution;
		nextExecution = newNextExecution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__NEXT_EXECUTION, oldNextExecution, nextExecution));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XMLGregorianCalendar getStart() {
		return start;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStart(XMLGregorianCalendar newStart) {
		XMLGregorianCalendar oldStart = start;
		start = newStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__START, oldStart, start));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TriggerState getState() {
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setState(TriggerState newState) {
		TriggerState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		boolean oldStateESet = stateESet;
		stateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__STATE, oldState, state, !oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetState() {
		TriggerState oldState = state;
		boolean oldStateESet = stateESet;
		state = STATE_EDEFAULT;
		stateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CronPackage.QUARTZ_TYPE__STATE, oldState, STATE_EDEFAULT, oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetState() {
		return stateESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTriggerName() {
		return triggerName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTriggerName(String newTriggerName) {
		String oldTriggerName = triggerName;
		triggerName = newTriggerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CronPackage.QUARTZ_TYPE__TRIGGER_NAME, oldTriggerName, triggerName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CronPackage.QUARTZ_TYPE__TRIGGER:
				return basicSetTrigger(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CronPackage.QUARTZ_TYPE__TRIGGER:
				return getTrigger();
			case CronPackage.QUARTZ_TYPE__END:
				return getEnd();
			case CronPackage.QUARTZ_TYPE__LAST_EXECUTION:
				return getLastExecution();
			case CronPackage.QUARTZ_TYPE__NEXT_EXECUTION:
				return getNextExecution();
			case CronPackage.QUARTZ_TYPE__START:
				return getStart();
			case CronPackage.QUARTZ_TYPE__STATE:
				return getState();
			case CronPackage.QUARTZ_TYPE__TRIGGER_NAME:
				return getTriggerName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CronPackage.QUARTZ_TYPE__TRIGGER:
				setTrigger((Trigger)newValue);
				return;
			case CronPackage.QUARTZ_TYPE__END:
				setEnd((XMLGregorianCalendar)newValue);
				return;
			case CronPackage.QUARTZ_TYPE__LAST_EXECUTION:
				setLastExecution((XMLGregorianCalendar)newValue);
				return;
			case CronPackage.QUARTZ_TYPE__NEXT_EXECUTION:
				setNextExecution((XMLGregorianCalendar)newValue);
				return;
			case CronPackage.QUARTZ_TYPE__START:
				setStart((XMLGregorianCalendar)newValue);
				return;
			case CronPackage.QUARTZ_TYPE__STATE:
				setState((TriggerState)newValue);
				return;
			case CronPackage.QUARTZ_TYPE__TRIGGER_NAME:
				setTriggerName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CronPackage.QUARTZ_TYPE__TRIGGER:
				setTrigger((Trigger)null);
				return;
			case CronPackage.QUARTZ_TYPE__END:
				setEnd(END_EDEFAULT);
				return;
			case CronPackage.QUARTZ_TYPE__LAST_EXECUTION:
				setLastExecution(LAST_EXECUTION_EDEFAULT);
				return;
			case CronPackage.QUARTZ_TYPE__NEXT_EXECUTION:
				setNextExecution(NEXT_EXECUTION_EDEFAULT);
				return;
			case CronPackage.QUARTZ_TYPE__START:
				setStart(START_EDEFAULT);
				return;
			case CronPackage.QUARTZ_TYPE__STATE:
				unsetState();
				return;
			case CronPackage.QUARTZ_TYPE__TRIGGER_NAME:
				setTriggerName(TRIGGER_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CronPackage.QUARTZ_TYPE__TRIGGER:
				return trigger != null;
			case CronPackage.QUARTZ_TYPE__END:
				return END_EDEFAULT == null ? end != null : !END_EDEFAULT.equals(end);
			case CronPackage.QUARTZ_TYPE__LAST_EXECUTION:
				return LAST_EXECUTION_EDEFAULT == null ? lastExecution != null : !LAST_EXECUTION_EDEFAULT.equals(lastExecution);
			case CronPackage.QUARTZ_TYPE__NEXT_EXECUTION:
				return NEXT_EXECUTION_EDEFAULT == null ? nextExecution != null : !NEXT_EXECUTION_EDEFAULT.equals(nextExecution);
			case CronPackage.QUARTZ_TYPE__START:
				return START_EDEFAULT == null ? start != null : !START_EDEFAULT.equals(start);
			case CronPackage.QUARTZ_TYPE__STATE:
				return isSetState();
			case CronPackage.QUARTZ_TYPE__TRIGGER_NAME:
				return TRIGGER_NAME_EDEFAULT == null ? triggerName != null : !TRIGGER_NAME_EDEFAULT.equals(triggerName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (end: ");
		result.append(end);
		result.append(", lastExecution: ");
		result.append(lastExecution);
		result.append(", nextExecution: ");
		result.append(nextExecution);
		result.append(", start: ");
		result.append(start);
		result.append(", state: ");
		if (stateESet) result.append(state); else result.append("<unset>");
		result.append(", triggerName: ");
		result.append(triggerName);
		result.append(')');
		return result.toString();
	}

} //QuartzTypeImpl
