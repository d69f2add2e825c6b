package com.torrimex.repository.impl;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableStatus;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SelectedValue;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.Value;
import com.torrimex.repository.ValueData;
import com.torrimex.repository.VersionStatus;
import com.torrimex.repository.adapter.EListToMapAdapterAbstract;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DeliverableImpl extends EObjectImpl implements Deliverable {

	enum Status {
		MISS_VALUE, DIFF_VALUE, PACKAGE_CHANGE, SYNCHRO
	}

	/**
	 * The cached value of the '{@link #getSelectedValue() <em>Selected Value</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSelectedValue()
	 * @generated
	 * @ordered
	 */
	protected EList<SelectedValue> selectedValue;

	/**
	 * The cached value of the '{@link #getConf() <em>Conf</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getConf()
	 * @generated
	 * @ordered
	 */
	protected Conf conf;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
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
	 * @generated NOT
	 * @ordered
	 */
	protected DeliverableStatus status = STATUS_EDEFAULT;

	/**
	 * This is true if the Status attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean statusESet;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DeliverableImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.DELIVERABLE;
	}

	HashMap<String, SelectedValue> selectedvalueMap = new HashMap<String, SelectedValue>();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public EList<SelectedValue> getSelectedValue() {
		if (selectedValue == null) {
			selectedValue = new EObjectContainmentEList<SelectedValue>(SelectedValue.class, this,
					RepositoryPackage.DELIVERABLE__SELECTED_VALUE);

			eAdapters().add(new EListToMapAdapterAbstract<SelectedValue>((RepositoryPackage.eINSTANCE
					.getDeliverable_SelectedValue()), selectedvalueMap) {
				@Override
				public String getId(SelectedValue object) {
					return object.getId();
				}
			});

		}
		return selectedValue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Conf getConf() {
		if (conf != null && conf.eIsProxy()) {
			InternalEObject oldConf = (InternalEObject) conf;
			conf = (Conf) eResolveProxy(oldConf);
			if (conf != oldConf) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RepositoryPackage.DELIVERABLE__CONF, oldConf, conf));
			}
		}
		return conf;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Conf basicGetConf() {
		return conf;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetConf(Conf newConf, NotificationChain msgs) {
		Conf oldConf = conf;
		conf = newConf;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE__CONF,
					oldConf, newConf);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setConf(Conf newConf) {
		if (newConf != conf) {
			NotificationChain msgs = null;
			if (conf != null)
				msgs = ((InternalEObject) conf).eInverseRemove(this, RepositoryPackage.CONF__DELIVERABLE, Conf.class, msgs);
			if (newConf != null)
				msgs = ((InternalEObject) newConf).eInverseAdd(this, RepositoryPackage.CONF__DELIVERABLE, Conf.class, msgs);
			msgs = basicSetConf(newConf, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE__CONF, newConf, newConf));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DeliverableStatus getStatus() {
		return status;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setStatus(DeliverableStatus newStatus) {
		DeliverableStatus oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		boolean oldStatusESet = statusESet;
		statusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.DELIVERABLE__STATUS, oldStatus, status, !oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetStatus() {
		DeliverableStatus oldStatus = status;
		boolean oldStatusESet = statusESet;
		status = STATUS_EDEFAULT;
		statusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.DELIVERABLE__STATUS, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetStatus() {
		return statusESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepositoryPackage.DELIVERABLE__CONF:
			if (conf != null)
				msgs = ((InternalEObject) conf).eInverseRemove(this, RepositoryPackage.CONF__DELIVERABLE, Conf.class, msgs);
			return basicSetConf((Conf) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepositoryPackage.DELIVERABLE__SELECTED_VALUE:
			return ((InternalEList<?>) getSelectedValue()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.DELIVERABLE__CONF:
			return basicSetConf(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepositoryPackage.DELIVERABLE__SELECTED_VALUE:
			return getSelectedValue();
		case RepositoryPackage.DELIVERABLE__CONF:
			if (resolve)
				return getConf();
			return basicGetConf();
		case RepositoryPackage.DELIVERABLE__ID:
			return getId();
		case RepositoryPackage.DELIVERABLE__STATUS:
			return getStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepositoryPackage.DELIVERABLE__SELECTED_VALUE:
			getSelectedValue().clear();
			getSelectedValue().addAll((Collection<? extends SelectedValue>) newValue);
			return;
		case RepositoryPackage.DELIVERABLE__CONF:
			setConf((Conf) newValue);
			return;
		case RepositoryPackage.DELIVERABLE__ID:
			setId((String) newValue);
			return;
		case RepositoryPackage.DELIVERABLE__STATUS:
			setStatus((DeliverableStatus) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepositoryPackage.DELIVERABLE__SELECTED_VALUE:
			getSelectedValue().clear();
			return;
		case RepositoryPackage.DELIVERABLE__CONF:
			setConf((Conf) null);
			return;
		case RepositoryPackage.DELIVERABLE__ID:
			setId(ID_EDEFAULT);
			return;
		case RepositoryPackage.DELIVERABLE__STATUS:
			unsetStatus();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepositoryPackage.DELIVERABLE__SELECTED_VALUE:
			return false;
		case RepositoryPackage.DELIVERABLE__CONF:
			return false;
		case RepositoryPackage.DELIVERABLE__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case RepositoryPackage.DELIVERABLE__STATUS:
			return false;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", status: ");
		if (statusESet) {
			result.append(status);
		} else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}

	public Map<String, SelectedValue> getCurrentValues() {
		return selectedvalueMap;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isVersionValid(DeliverableVersion version, com.torrimex.repository.Package pkg) {
		if (pkg == null) {
			return false;
		}
		if (version == null) {
			return false;
		}
		Map<String, SelectedValue> val = this.getCurrentValues();

		if (version != null) {
			if (version.getPackage() == pkg) {
				if (version.getValue().size() == val.size()) {
					for (ValueData value : version.getValue()) {
						SelectedValue newValue = val.get(value.getId());
						if (newValue == null || !Objects.equals(newValue.getDataValue(), value.getValue())) {
							return false;
						}
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public void packageChanged() {
		com.torrimex.repository.Package pck = this.getMainDeliverable().getProcess().getSelectedPackage();

		this.getSelectedValue().clear();

		if (pck != null) {
			for (Value val : pck.getIndex().values()) {
				SelectedValue sv = RepositoryFactory.eINSTANCE.createSelectedValue();
				sv.setNodeId(val.getNodeId());
				sv.setXmlName(val.getXmlName());
				this.getSelectedValue().add(sv);
			}
			// valeur déja présente ?
			if (this.getConf() != null)
			for (Conf conf : ((ConfImpl) this.getConf()).getConfs()) {
				for (SelectedValue sv : this.getSelectedValue()) {
					Value val = conf.getValue(sv.getId());
					if (val != null) {
						this._notifyValueChanged(val);
					}
				}
			}
			if (this.getSelectedValue().size() > 0) {
				if (this.getConf() == null || ((ConfImpl) this.getConf()).getConfs().size() == 0) {
					this.setStatus(DeliverableStatus.CONFNOTSET);
				} else if (this.isAllNotSet()) {
					if (this.getStatus() != DeliverableStatus.VALUENOTSET) {
						this.setStatus(DeliverableStatus.VALUENOTSET);
					}
				} else {
					if (this.getStatus() != null) {
						this.setStatus(DeliverableStatus.SYNCH);
					}
				}
			} else {
				if (this.getStatus() != null) {
					this.setStatus(DeliverableStatus.SYNCH);
				}
			}
		} else {
			if (this.getStatus() != DeliverableStatus.PACKAGENOTSET) {
				this.setStatus(DeliverableStatus.PACKAGENOTSET);
			}
		}
		this.versionChanged(this.getSelectedVersion());
	}

	// true as soon as one selected value has no non-empty value
	boolean isAllNotSet() {
		for (SelectedValue sva : this.getSelectedValue()) {
			if (sva.getValue() == null || sva.getValue().getValue() == null || sva.getValue().getValue().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	SelectedValue _notifyValueChanged(Value value) {
		SelectedValue sv = selectedvalueMap.get(value.getId());
		if (sv != null) {

			// take the same configuration for value

			boolean stop = false;
			sv.getSelectedValue().add(value);
			for (int i = 0; i < ((ConfImpl) this.getConf()).getConfs().size(); i++) {
				final Conf conf = ((ConfImpl) this.getConf()).getConfs().get(i);
				for (Value val : sv.getSelectedValue()) {
					if ((val.getValue() != null) && (!val.getValue().isEmpty()) && ((Conf) val.eContainer()) == conf) {
						sv.setValue(val);
						stop = true;
					}
					if (stop)
						break;
				}
				if (stop)
					break;
			}

			this.equalsSelectedAndVersion(sv);

			if (this.getSelectedVersion() != null) {
				if (unsynch.size() > 0) {
					if (this.getSelectedVersion().getStatus() == VersionStatus.SYNCH) {
						this.getSelectedVersion().setStatus(VersionStatus.METADATAUNSYNCH);
					}
				} else {
					if (this.getSelectedVersion().getStatus() == VersionStatus.METADATAUNSYNCH) {
						this.getSelectedVersion().setStatus(VersionStatus.SYNCH);
					}
				}
			}

			return sv;
		}
		return null;
	}

	public void notifyValueChanged(Value value) {
		SelectedValue sv = this._notifyValueChanged(value);

		if (sv != null) {
			if (this.isAllNotSet()) {
				if (this.getStatus() != DeliverableStatus.VALUENOTSET) {
					this.setStatus(DeliverableStatus.VALUENOTSET);
					this.getMainDeliverable().packageChanged();
				}
			} else {
				if (this.getStatus() != DeliverableStatus.SYNCH) {
					this.setStatus(DeliverableStatus.SYNCH);
					this.getMainDeliverable().packageChanged();
				}
			}
		}
	}

	Set<String> unsynch = new HashSet<String>();

	public Set<String> getUnsynch() {
		return unsynch;
	}

	private boolean equalsSelectedAndVersion(SelectedValue sv) {
		if (this.getSelectedVersion() != null) {
			ValueData vd = this.getSelectedVersion().getIndex().get(sv.getId());
			if (vd != null && vd.getValue() != null) {
				if ((sv.getValue() != null) && (sv.getValue().getValue() != null)) {
					if (sv.getValue().getValue().equals(vd.getValue())) {
						unsynch.remove(sv.getId());
						return true;
					}
				}
			}
		}
		unsynch.add(sv.getId());

		return false;
	}

	@Override
	public void versionChanged(SubBuildVersion version) {
		if (version == null || (version.getValue().size() == this.getSelectedValue().size())) {
			this.unsynch.clear();
			for (SelectedValue sv : this.getSelectedValue()) {
				this.equalsSelectedAndVersion(sv);
			}
			if (version != null) {
				if (this.unsynch.size() > 0) {
					if (version.getStatus() != VersionStatus.METADATAUNSYNCH) {
						version.setStatus(VersionStatus.METADATAUNSYNCH);
					}
				} else {
					if (version.getStatus() != VersionStatus.SYNCH) {
						version.setStatus(VersionStatus.SYNCH);
					}
				}
			}
		} else {
			if (version.getStatus() != VersionStatus.METADATAUNSYNCH) {
				version.setStatus(VersionStatus.METADATAUNSYNCH);
			}
		}
	}

	public SubBuildVersion getSelectedVersion() {
		DeliverableVersion v = null;
		try {
			v = ((MainDeliverable) this.eContainer()).getSelectedVersion();
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
		if (v != null && this.getConf() != null) {
			for (SubBuildVersion sv : v.getSubVersion()) {
				if (sv.getMainConfCode().equals(this.getConf().getConfCode())) {
					return sv;
				}
			}
		}
		return null;
	}

	public MainDeliverable getMainDeliverable() {
		return (MainDeliverable) this.eContainer();
	}

} // DeliverableImpl
