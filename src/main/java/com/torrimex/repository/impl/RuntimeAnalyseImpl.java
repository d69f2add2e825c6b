package com.torrimex.repository.impl;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.RuntimeStatus;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.util.Date;
import java.util.GregorianCalendar;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Runtime Analyse</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getBuildDate <em>Build Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getCheckDate <em>Check Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getConfCode <em>Conf Code</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getDeliverableId <em>Deliverable Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getProcessId <em>Process Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.RuntimeAnalyseImpl#getVersionId <em>Version Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RuntimeAnalyseImpl extends EObjectImpl implements RuntimeAnalyse {
	protected static final String AUTHOR_EDEFAULT = null;
	protected String author = AUTHOR_EDEFAULT;
	protected static final XMLGregorianCalendar BUILD_DATE_EDEFAULT = null;
	protected XMLGregorianCalendar buildDate = BUILD_DATE_EDEFAULT;
	protected static final XMLGregorianCalendar CHECK_DATE_EDEFAULT = null;
	protected XMLGregorianCalendar checkDate = CHECK_DATE_EDEFAULT;
	protected static final String CONF_CODE_EDEFAULT = null;
	protected String confCode = CONF_CODE_EDEFAULT;
	protected static final String DELIVERABLE_ID_EDEFAULT = null;
	protected String deliverableId = DELIVERABLE_ID_EDEFAULT;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final String PROCESS_ID_EDEFAULT = null;
	protected String processId = PROCESS_ID_EDEFAULT;
	protected EObject runtime;
	protected static final RuntimeStatus STATUS_EDEFAULT = RuntimeStatus.UNKNOWN;
	protected RuntimeStatus status = STATUS_EDEFAULT;
	protected boolean statusESet;
	protected DeliverableVersion version;
	protected static final String VERSION_ID_EDEFAULT = null;
	protected String versionId = VERSION_ID_EDEFAULT;

	protected RuntimeAnalyseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.RUNTIME_ANALYSE;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String newAuthor) {
		String oldAuthor = author;
		author = newAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__AUTHOR, oldAuthor, author));
	}

	public XMLGregorianCalendar getBuildDate() {
		return buildDate;
	}

	public void setBuildDate(XMLGregorianCalendar newBuildDate) {
		XMLGregorianCalendar oldBuildDate = buildDate;
		buildDate = newBuildDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__BUILD_DATE, oldBuildDate, buildDate));
	}

	public XMLGregorianCalendar getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(XMLGregorianCalendar newCheckDate) {
		XMLGregorianCalendar oldCheckDate = checkDate;
		checkDate = newCheckDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__CHECK_DATE, oldCheckDate, checkDate));
	}

	public String getConfCode() {
		return confCode;
	}

	public void setConfCode(String newConfCode) {
		String oldConfCode = confCode;
		confCode = newConfCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__CONF_CODE, oldConfCode, confCode));
	}

	public String getDeliverableId() {
		return deliverableId;
	}

	public void setDeliverableId(String newDeliverableId) {
		String oldDeliverableId = deliverableId;
		deliverableId = newDeliverableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__DELIVERABLE_ID, oldDeliverableId, deliverableId));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__DESCRIPTION, oldDescription, description));
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String newProcessId) {
		String oldProcessId = processId;
		processId = newProcessId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__PROCESS_ID, oldProcessId, processId));
	}

	public EObject getRuntime() {
		if (runtime != null && runtime.eIsProxy()) {
			InternalEObject oldRuntime = (InternalEObject)runtime;
			runtime = eResolveProxy(oldRuntime);
			if (runtime != oldRuntime) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RepositoryPackage.RUNTIME_ANALYSE__RUNTIME, oldRuntime, runtime));
			}
		}
		return runtime;
	}

	public EObject basicGetRuntime() {
		return runtime;
	}

	public void setRuntime(EObject newRuntime) {
		EObject oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__RUNTIME, oldRuntime, runtime));
	}

	public RuntimeStatus getStatus() {
		return status;
	}

	public void setStatus(RuntimeStatus newStatus) {
		RuntimeStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__STATUS, oldStatus, status, !oldStatusESet));
	}

	public void unsetStatus() {
		RuntimeStatus oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.RUNTIME_ANALYSE__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return statusESet;
	}

	public DeliverableVersion getVersion() {
		if (version != null && version.eIsProxy()) {
			InternalEObject oldVersion = (InternalEObject)version;
			version = (DeliverableVersion)eResolveProxy(oldVersion);
			if (version != oldVersion) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RepositoryPackage.RUNTIME_ANALYSE__VERSION, oldVersion, version));
			}
		}
		return version;
	}

	public DeliverableVersion basicGetVersion() {
		return version;
	}

	public NotificationChain basicSetVersion(DeliverableVersion newVersion, NotificationChain msgs) {
		DeliverableVersion oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__VERSION, oldVersion, newVersion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setVersion(DeliverableVersion newVersion) {
		if (newVersion != version) {
			NotificationChain msgs = null;
			if (version != null)
				msgs = ((InternalEObject)version).eInverseRemove(this, RepositoryPackage.DELIVERABLE_VERSION__RUNTIME, DeliverableVersion.class, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, RepositoryPackage.DELIVERABLE_VERSION__RUNTIME, DeliverableVersion.class, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__VERSION, newVersion, newVersion));
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String newVersionId) {
		String oldVersionId = versionId;
		versionId = newVersionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.RUNTIME_ANALYSE__VERSION_ID, oldVersionId, versionId));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION:
				if (version != null)
					msgs = ((InternalEObject)version).eInverseRemove(this, RepositoryPackage.DELIVERABLE_VERSION__RUNTIME, DeliverableVersion.class, msgs);
				return basicSetVersion((DeliverableVersion)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION:
				return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepositoryPackage.RUNTIME_ANALYSE__AUTHOR:
				return getAuthor();
			case RepositoryPackage.RUNTIME_ANALYSE__BUILD_DATE:
				return getBuildDate();
			case RepositoryPackage.RUNTIME_ANALYSE__CHECK_DATE:
				return getCheckDate();
			case RepositoryPackage.RUNTIME_ANALYSE__CONF_CODE:
				return getConfCode();
			case RepositoryPackage.RUNTIME_ANALYSE__DELIVERABLE_ID:
				return getDeliverableId();
			case RepositoryPackage.RUNTIME_ANALYSE__DESCRIPTION:
				return getDescription();
			case RepositoryPackage.RUNTIME_ANALYSE__PROCESS_ID:
				return getProcessId();
			case RepositoryPackage.RUNTIME_ANALYSE__RUNTIME:
				if (resolve) return getRuntime();
				return basicGetRuntime();
			case RepositoryPackage.RUNTIME_ANALYSE__STATUS:
				return getStatus();
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION:
				if (resolve) return getVersion();
				return basicGetVersion();
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION_ID:
				return getVersionId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepositoryPackage.RUNTIME_ANALYSE__AUTHOR:
				setAuthor((String)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__BUILD_DATE:
				setBuildDate((XMLGregorianCalendar)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__CHECK_DATE:
				setCheckDate((XMLGregorianCalendar)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__CONF_CODE:
				setConfCode((String)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__DELIVERABLE_ID:
				setDeliverableId((String)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__PROCESS_ID:
				setProcessId((String)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__RUNTIME:
				setRuntime((EObject)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__STATUS:
				setStatus((RuntimeStatus)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION:
				setVersion((DeliverableVersion)newValue);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION_ID:
				setVersionId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepositoryPackage.RUNTIME_ANALYSE__AUTHOR:
				setAuthor(AUTHOR_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__BUILD_DATE:
				setBuildDate(BUILD_DATE_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__CHECK_DATE:
				setCheckDate(CHECK_DATE_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__CONF_CODE:
				setConfCode(CONF_CODE_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__DELIVERABLE_ID:
				setDeliverableId(DELIVERABLE_ID_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__PROCESS_ID:
				setProcessId(PROCESS_ID_EDEFAULT);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__RUNTIME:
				setRuntime((EObject)null);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__STATUS:
				unsetStatus();
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION:
				setVersion((DeliverableVersion)null);
				return;
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION_ID:
				setVersionId(VERSION_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepositoryPackage.RUNTIME_ANALYSE__AUTHOR:
				return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
			case RepositoryPackage.RUNTIME_ANALYSE__BUILD_DATE:
				return BUILD_DATE_EDEFAULT == null ? buildDate != null : !BUILD_DATE_EDEFAULT.equals(buildDate);
			case RepositoryPackage.RUNTIME_ANALYSE__CHECK_DATE:
				return CHECK_DATE_EDEFAULT == null ? checkDate != null : !CHECK_DATE_EDEFAULT.equals(checkDate);
			case RepositoryPackage.RUNTIME_ANALYSE__CONF_CODE:
				return CONF_CODE_EDEFAULT == null ? confCode != null : !CONF_CODE_EDEFAULT.equals(confCode);
			case RepositoryPackage.RUNTIME_ANALYSE__DELIVERABLE_ID:
				return DELIVERABLE_ID_EDEFAULT == null ? deliverableId != null : !DELIVERABLE_ID_EDEFAULT.equals(deliverableId);
			case RepositoryPackage.RUNTIME_ANALYSE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case RepositoryPackage.RUNTIME_ANALYSE__PROCESS_ID:
				return PROCESS_ID_EDEFAULT == null ? processId != null : !PROCESS_ID_EDEFAULT.equals(processId);
			case RepositoryPackage.RUNTIME_ANALYSE__RUNTIME:
				return runtime != null;
			case RepositoryPackage.RUNTIME_ANALYSE__STATUS:
				return isSetStatus();
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION:
				return version != null;
			case RepositoryPackage.RUNTIME_ANALYSE__VERSION_ID:
				return VERSION_ID_EDEFAULT == null ? versionId != null : !VERSION_ID_EDEFAULT.equals(versionId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (author: ");
		result.append(author);
		result.append(", buildDate: ");
		result.append(buildDate);
		result.append(", checkDate: ");
		result.append(checkDate);
		result.append(", confCode: ");
		result.append(confCode);
		result.append(", deliverableId: ");
		result.append(deliverableId);
		result.append(", description: ");
		result.append(description);
		result.append(", processId: ");
		result.append(processId);
		result.append(", status: ");
		if (statusESet) result.append(status); else result.append("<unset>");
		result.append(", versionId: ");
		result.append(versionId);
		result.append(')');
		return result.toString();
	}

	/**
	 * Reads the delivery published under the main deliverable's name on the runtime, then
	 * compares it with the version. ERROR when the runtime cannot be asked, UNEXISTS when it
	 * holds no such delivery.
	 */
	public void check() {
		DeliveryMapWrapper delivery;
		try {
			setCheckDate(toXml(new Date()));
			delivery = ((com.torrimex.app.execution.logs.Runtime)getRuntime()).getDelivery(((MainDeliverable)eContainer()).getName());
			setDelivery(delivery);
		} catch (Exception e) {
			setDelivery(null);
			setStatus(RuntimeStatus.ERROR);
			return;
		}
		if (delivery == null) {
			setStatus(RuntimeStatus.UNEXISTS);
			return;
		}
		unsetStatus();
		checkVersion(getVersion());
	}

	private void setDelivery(DeliveryMapWrapper delivery) {
		setAuthor(delivery == null ? null : delivery.getBuildUser());
		setBuildDate(delivery == null || delivery.getDeliveryDate() == null ? null : toXml(delivery.getDeliveryDate()));
		setConfCode(delivery == null ? null : delivery.getConfigurationCode());
		setDeliverableId(delivery == null ? null : delivery.getDeliveryId());
		setDescription(delivery == null ? null : delivery.getDescription());
		setProcessId(delivery == null ? null : delivery.getProcessId());
		setVersionId(delivery == null ? null : delivery.getVersion());
	}

	private static XMLGregorianCalendar toXml(Date date) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Compares the delivery last read from the runtime (its id is the id of the version it was
	 * built from) with the given version. Without a delivery read, the status stays as it is.
	 */
	public void checkVersion(DeliverableVersion version) {
		if (getDeliverableId() == null) return;
		com.torrimex.repository.Process process = version == null || version.getMainDeliverable() == null ? null : version.getMainDeliverable().getProcess();
		if (version == null) {
			setStatus(RuntimeStatus.UNKNOWN);
		} else if (process != null && process.getId() != null && !process.getId().equals(getProcessId())) {
			setStatus(RuntimeStatus.PROCESSNOTMATCH);
		} else {
			setStatus(getDeliverableId().equals(version.getId()) ? RuntimeStatus.MATCH : RuntimeStatus.NOTMATCH);
		}
	}

} //RuntimeAnalyseImpl
