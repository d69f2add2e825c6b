package com.torrimex.repository.impl;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.RuntimeStatus;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.Value;
import com.torrimex.repository.VersionStatus;

import java.util.Collection;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Main Deliverable</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getRuntimeAnalyse <em>Runtime Analyse</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getSubDeliverable <em>Sub Deliverable</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getCreationDate <em>Creation Date</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#isIsWsdl <em>Is Wsdl</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getPublication <em>Publication</em>}</li>
 * <li>{@link com.torrimex.repository.impl.MainDeliverableImpl#getStatus <em>Status</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MainDeliverableImpl extends BuildImpl implements MainDeliverable {
	DeliverableVersion selectedVersion;

	/**
	 * The cached value of the '{@link #getRuntimeAnalyse() <em>Runtime Analyse</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getRuntimeAnalyse()
	 * @generated
	 * @ordered
	 */
	protected EList<RuntimeAnalyse> runtimeAnalyse;

	/**
	 * The cached value of the '{@link #getSubDeliverable() <em>Sub Deliverable</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getSubDeliverable()
	 * @generated
	 * @ordered
	 */
	protected EList<Deliverable> subDeliverable;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected EList<DeliverableVersion> version;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getCreationDate()
	 * @generated
	 * @ordered
	 */
	protected static final XMLGregorianCalendar CREATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getCreationDate()
	 * @generated
	 * @ordered
	 */
	protected XMLGregorianCalendar creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsWsdl() <em>Is Wsdl</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isIsWsdl()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_WSDL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsWsdl() <em>Is Wsdl</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isIsWsdl()
	 * @generated
	 * @ordered
	 */
	protected boolean isWsdl = IS_WSDL_EDEFAULT;

	/**
	 * This is true if the Is Wsdl attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 * @ordered
	 */
	protected boolean isWsdlESet;

	/**
	 * The cached value of the '{@link #getPublication() <em>Publication</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getPublication()
	 * @generated
	 * @ordered
	 */
	protected DeliverablePublication publication;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final DeliverableStatus STATUS_EDEFAULT = DeliverableStatus.SYNCH;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected DeliverableStatus status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated NOT
	 * @ordered
	 */
	protected boolean statusESet;

	protected MainDeliverableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.MAIN_DELIVERABLE;
	}

	// Feature IDs: 5 runtimeAnalyse, 6 subDeliverable, 7 version, 8 creationDate,
	// 9 description, 10 isWsdl, 11 publication, 12 status.

	@Override
	public EList<RuntimeAnalyse> getRuntimeAnalyse() {
		if (runtimeAnalyse == null) runtimeAnalyse = new EObjectContainmentEList<RuntimeAnalyse>(RuntimeAnalyse.class,
				this, RepositoryPackage.MAIN_DELIVERABLE__RUNTIME_ANALYSE);
		return runtimeAnalyse;
	}

	@Override
	public EList<DeliverableVersion> getVersion() {
		if (version == null) version = new EObjectContainmentEList<DeliverableVersion>(DeliverableVersion.class, this,
				RepositoryPackage.MAIN_DELIVERABLE__VERSION);
		return version;
	}

	@Override
	public EList<Deliverable> getSubDeliverable() {
		if (subDeliverable == null) subDeliverable = new EObjectContainmentEList<Deliverable>(Deliverable.class, this,
				RepositoryPackage.MAIN_DELIVERABLE__SUB_DELIVERABLE);
		return subDeliverable;
	}

	@Override
	public XMLGregorianCalendar getCreationDate() {
		return creationDate;
	}

	@Override
	public void setCreationDate(XMLGregorianCalendar newCreationDate) {
		XMLGregorianCalendar oldCreationDate = creationDate;
		creationDate = newCreationDate;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				RepositoryPackage.MAIN_DELIVERABLE__CREATION_DATE, oldCreationDate, creationDate));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				RepositoryPackage.MAIN_DELIVERABLE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public boolean isIsWsdl() {
		return isWsdl;
	}

	@Override
	public void setIsWsdl(boolean newIsWsdl) {
		boolean oldIsWsdl = isWsdl;
		isWsdl = newIsWsdl;
		boolean oldIsWsdlESet = isWsdlESet;
		isWsdlESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				RepositoryPackage.MAIN_DELIVERABLE__IS_WSDL, oldIsWsdl, isWsdl, !oldIsWsdlESet));
	}

	@Override
	public void unsetIsWsdl() {
		boolean oldIsWsdl = isWsdl;
		boolean oldIsWsdlESet = isWsdlESet;
		isWsdl = IS_WSDL_EDEFAULT;
		isWsdlESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				RepositoryPackage.MAIN_DELIVERABLE__IS_WSDL, oldIsWsdl, IS_WSDL_EDEFAULT, oldIsWsdlESet));
	}

	@Override
	public boolean isSetIsWsdl() {
		return isWsdlESet;
	}

	@Override
	public DeliverablePublication getPublication() {
		if (publication != null && publication.eIsProxy()) {
			InternalEObject oldPublication = (InternalEObject) publication;
			publication = (DeliverablePublication) eResolveProxy(oldPublication);
			if (publication != oldPublication) if (eNotificationRequired()) eNotify(new ENotificationImpl(this,
					Notification.RESOLVE, RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION, oldPublication, publication));
		}
		return publication;
	}

	public DeliverablePublication basicGetPublication() {
		return publication;
	}

	public NotificationChain basicSetPublication(DeliverablePublication newPublication, NotificationChain msgs) {
		DeliverablePublication oldPublication = publication;
		publication = newPublication;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION, oldPublication, newPublication);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	// 2 is the feature ID of the opposite reference on DeliverablePublication.
	@Override
	public void setPublication(DeliverablePublication newPublication) {
		if (newPublication != publication) {
			NotificationChain msgs = null;
			if (publication != null) msgs = ((InternalEObject) publication).eInverseRemove(this,
					RepositoryPackage.DELIVERABLE_PUBLICATION__REF, DeliverablePublication.class, msgs);
			if (newPublication != null) msgs = ((InternalEObject) newPublication).eInverseAdd(this,
					RepositoryPackage.DELIVERABLE_PUBLICATION__REF, DeliverablePublication.class, msgs);
			msgs = basicSetPublication(newPublication, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION, newPublication, newPublication));
	}

	@Override
	public DeliverableStatus getStatus() {
		return status;
	}

	@Override
	public void setStatus(DeliverableStatus newStatus) {
		DeliverableStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
				RepositoryPackage.MAIN_DELIVERABLE__STATUS, oldStatus, status, !oldStatusESet));
	}

	@Override
	public void unsetStatus() {
		DeliverableStatus oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET,
				RepositoryPackage.MAIN_DELIVERABLE__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	@Override
	public boolean isSetStatus() {
		return false;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION:
			if (publication != null) msgs = ((InternalEObject) publication).eInverseRemove(this,
					RepositoryPackage.DELIVERABLE_PUBLICATION__REF, DeliverablePublication.class, msgs);
			return basicSetPublication((DeliverablePublication) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepositoryPackage.MAIN_DELIVERABLE__RUNTIME_ANALYSE:
			return ((InternalEList<?>) getRuntimeAnalyse()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.MAIN_DELIVERABLE__SUB_DELIVERABLE:
			return ((InternalEList<?>) getSubDeliverable()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.MAIN_DELIVERABLE__VERSION:
			return ((InternalEList<?>) getVersion()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION:
			return basicSetPublication(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepositoryPackage.MAIN_DELIVERABLE__RUNTIME_ANALYSE:
			return getRuntimeAnalyse();
		case RepositoryPackage.MAIN_DELIVERABLE__SUB_DELIVERABLE:
			return getSubDeliverable();
		case RepositoryPackage.MAIN_DELIVERABLE__VERSION:
			return getVersion();
		case RepositoryPackage.MAIN_DELIVERABLE__CREATION_DATE:
			return getCreationDate();
		case RepositoryPackage.MAIN_DELIVERABLE__DESCRIPTION:
			return getDescription();
		case RepositoryPackage.MAIN_DELIVERABLE__IS_WSDL:
			return isIsWsdl();
		case RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION:
			if (resolve) return getPublication();
			return basicGetPublication();
		case RepositoryPackage.MAIN_DELIVERABLE__STATUS:
			return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepositoryPackage.MAIN_DELIVERABLE__RUNTIME_ANALYSE:
			getRuntimeAnalyse().clear();
			getRuntimeAnalyse().addAll((Collection<? extends RuntimeAnalyse>) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__SUB_DELIVERABLE:
			getSubDeliverable().clear();
			getSubDeliverable().addAll((Collection<? extends Deliverable>) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__VERSION:
			getVersion().clear();
			getVersion().addAll((Collection<? extends DeliverableVersion>) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__CREATION_DATE:
			setCreationDate((XMLGregorianCalendar) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__IS_WSDL:
			setIsWsdl((Boolean) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION:
			setPublication((DeliverablePublication) newValue);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__STATUS:
			setStatus((DeliverableStatus) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepositoryPackage.MAIN_DELIVERABLE__RUNTIME_ANALYSE:
			getRuntimeAnalyse().clear();
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__SUB_DELIVERABLE:
			getSubDeliverable().clear();
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__VERSION:
			getVersion().clear();
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__CREATION_DATE:
			setCreationDate(CREATION_DATE_EDEFAULT);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__IS_WSDL:
			unsetIsWsdl();
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION:
			setPublication((DeliverablePublication) null);
			return;
		case RepositoryPackage.MAIN_DELIVERABLE__STATUS:
			unsetStatus();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepositoryPackage.MAIN_DELIVERABLE__RUNTIME_ANALYSE:
			return runtimeAnalyse != null && !runtimeAnalyse.isEmpty();
		case RepositoryPackage.MAIN_DELIVERABLE__SUB_DELIVERABLE:
			return subDeliverable != null && !subDeliverable.isEmpty();
		case RepositoryPackage.MAIN_DELIVERABLE__VERSION:
			return version != null && !version.isEmpty();
		case RepositoryPackage.MAIN_DELIVERABLE__CREATION_DATE:
			return CREATION_DATE_EDEFAULT == null ? creationDate != null : !CREATION_DATE_EDEFAULT.equals(creationDate);
		case RepositoryPackage.MAIN_DELIVERABLE__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case RepositoryPackage.MAIN_DELIVERABLE__IS_WSDL:
			return isSetIsWsdl();
		case RepositoryPackage.MAIN_DELIVERABLE__PUBLICATION:
			return publication != null;
		case RepositoryPackage.MAIN_DELIVERABLE__STATUS:
			return isSetStatus();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (creationDate: ");
		result.append(creationDate);
		result.append(", description: ");
		result.append(description);
		result.append(", isWsdl: ");
		if (isWsdlESet) result.append(isWsdl);
		else result.append("<unset>");
		result.append(", status: ");
		if (statusESet) result.append(status);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	@Override
	public DeliverableVersion getLastVersion() {
		DeliverableVersion selected = null;
		for(DeliverableVersion version : getVersion()){
			if(selected == null){
				selected = version;
			}else if(version.getBuildDate().compare(selected.getBuildDate())>0) {
				selected = version;
			}
		}
		return selected;
	}

	Conf getConfByCode(String code) {
		for(Conf conf : getConf()){
			if(conf.getConfCode().equals(code)){
				return conf;
			}
		}
		return null;
	}

	@Override
	public DeliverableVersion getSelectedVersion() {
		for(DeliverableVersion version : getVersion()){
			if(version.isSelected())return version;
		}
		return null;
	}

	@Override
	public com.torrimex.repository.Process getProcess() {
		return (com.torrimex.repository.Process) eContainer();
	}

	private void setStatusAndChildren(DeliverableStatus status){
		if(getStatus() != status) {
			setStatus(status);
		}
		for(Deliverable del : getSubDeliverable()){
			if(del.getStatus() != status) {
				del.setStatus(status);
			}
		}
	}

	@Override
	public void packageChanged() {
		com.torrimex.repository.Package pck = getProcess().getSelectedPackage();

		if(pck == null){
			setStatusAndChildren(DeliverableStatus.PACKAGENOTSET);
		}else if(getProcess().getSelectedPackage().getValue().size() > 0 && getConf().size() == 0){
			setStatus(DeliverableStatus.CONFNOTSET);
		}else{

			for(Deliverable d : getSubDeliverable()){
				DeliverableImpl del = (DeliverableImpl)d;
				del.getSelectedValue().clear();
				for(Value val : pck.getIndex().values()){
					SelectedValue sv = RepositoryFactory.eINSTANCE.createSelectedValue();
					sv.setNodeId(val.getNodeId());
					sv.setXmlName(val.getXmlName());
					del.getSelectedValue().add(sv);
				}
				if(del.getConf() != null)
				for(Conf conf : ((ConfImpl)del.getConf()).getConfs()){
					for(SelectedValue sv : del.getSelectedValue()){
						Value val = conf.getValue(sv.getId());
						if(val != null){
							del._notifyValueChanged(val);
						}
					}
				}

				if(del.getSelectedValue().size() > 0){
					if(del.isAllNotSet()){
						if(getStatus() != DeliverableStatus.VALUENOTSET){
							setStatus(DeliverableStatus.VALUENOTSET);
						}
					}
					else {
						if(getStatus() != null){
							setStatus(DeliverableStatus.SYNCH);
						}
					}
				}else{
					if(getStatus() != null){
						setStatus(DeliverableStatus.SYNCH);
					}
				}
				del.packageChanged();
			}
			versionChanged(getSelectedVersion());
			for(Deliverable d : getSubDeliverable()){
				if(d.getStatus() == DeliverableStatus.VALUENOTSET){
					setStatus(DeliverableStatus.VALUENOTSET);
					break;
				}
			}
		}
	}

	@Override
	public RuntimeAnalyse getRuntimeAnalyse(com.torrimex.app.execution.logs.Runtime runtime) {
		for(RuntimeAnalyse ra : getRuntimeAnalyse()){
			if(ra.getRuntime() == runtime || ((com.torrimex.app.execution.logs.Runtime) ra.getRuntime()).getUUID().equals(runtime.getUUID()))return ra;
		}
		return null;
	}

	@Override
	public boolean hasUnsynch() {
		for(Deliverable del : getSubDeliverable()){
			if(del.getStatus() != DeliverableStatus.SYNCH)return true;
		}
		for(RuntimeAnalyse ra : getRuntimeAnalyse()){
			if(ra.getStatus() != RuntimeStatus.MATCH && ra.getStatus() != RuntimeStatus.UNKNOWN)return true;
		}
		for(DeliverableVersion version : getVersion()){
			if(version.getStatus() != VersionStatus.SYNCH)return true;
		}

		return false;
	}

	@Override
	public void versionChanged(DeliverableVersion deliverableVersion) {
		if(deliverableVersion != null){
			com.torrimex.repository.Package pck = getProcess().getSelectedPackage();
			selectedVersion = deliverableVersion;
			if(pck == null){
				if(deliverableVersion.getStatus() != VersionStatus.PACKAGEUNSYNCH){
					deliverableVersion.setStatus(VersionStatus.PACKAGEUNSYNCH);
					for(SubBuildVersion sv : deliverableVersion.getSubVersion()){
						sv.setStatus(VersionStatus.PACKAGEUNSYNCH);
					}
				}
			}else if(pck == deliverableVersion.getPackage()){
				VersionStatus stat = VersionStatus.SYNCH;
				for(SubBuildVersion sv : deliverableVersion.getSubVersion()){
					Deliverable sd = getSubDeliverable(sv.getMainConfCode());
					if(sd != null){
						sd.versionChanged(sv);
						if(sv.getStatus() == VersionStatus.METADATAUNSYNCH){
							stat = VersionStatus.METADATAUNSYNCH;
						}
					}
				}
				deliverableVersion.setStatus(stat);
			}else{
				if (deliverableVersion.getStatus() != VersionStatus.PACKAGEUNSYNCH) {
					deliverableVersion.setStatus(VersionStatus.PACKAGEUNSYNCH);
					for (SubBuildVersion sv : deliverableVersion.getSubVersion()) {
						sv.setStatus(VersionStatus.PACKAGEUNSYNCH);
					}
				}
			}
		}else if(getSelectedVersion() != null){
			getSelectedVersion().setStatus(VersionStatus.SYNCH);
			selectedVersion = null;
			for(Deliverable del : getSubDeliverable()){
				del.getUnsynch().clear();
			}
		}
		for(RuntimeAnalyse ra : getRuntimeAnalyse()){
			ra.checkVersion(getSelectedVersion());
			ra.setVersion(getSelectedVersion());
		}
	}

	@Override
	public Deliverable getSubDeliverable(String mainConfCode) {
		for(Deliverable sd : getSubDeliverable()){
			if(sd.getConf() != null && !sd.getConf().eIsProxy() && sd.getConf().getConfCode() != null ){
				if(sd.getConf().getConfCode().equals(mainConfCode))return sd;
			}
		}
		return null;
	}

	@Override
	public Deliverable getUniqueDeliverable() {
		if(getSubDeliverable().size() == 1){
			return getSubDeliverable().get(0);
		}
		return null;
	}

	
} //MainDeliverableImpl
