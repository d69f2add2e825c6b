package com.torrimex.repository.impl;

import com.torrimex.repository.Build;
import com.torrimex.repository.Conf;
import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.Display;
import com.torrimex.repository.Node;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.adapter.EListToMapAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Repository</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getNode <em>Node</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getDisplay <em>Display</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getConf <em>Conf</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getProcess <em>Process</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getBuild <em>Build</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getPublication <em>Publication</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getId <em>Id</em>}</li>
 * <li>{@link com.torrimex.repository.impl.RepositoryImpl#getVersion <em>Version</em>}</li>
 * </ul>
 * </p>
 * @generated
 */
public class RepositoryImpl extends EObjectImpl implements Repository {
	/**
	 * The cached value of the '{@link #getNode() <em>Node</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getNode()
	 * @generated
	 * @ordered
	 */
	protected EList<Node> node;

	/**
	 * The cached value of the '{@link #getDisplay() <em>Display</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDisplay()
	 * @generated
	 * @ordered
	 */
	protected EList<Display> display;

	/**
	 * The cached value of the '{@link #getConf() <em>Conf</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getConf()
	 * @generated
	 * @ordered
	 */
	protected EList<Conf> conf;

	/**
	 * The cached value of the '{@link #getProcess() <em>Process</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProcess()
	 * @generated
	 * @ordered
	 */
	protected EList<com.torrimex.repository.Process> process;

	/**
	 * The cached value of the '{@link #getBuild() <em>Build</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getBuild()
	 * @generated
	 * @ordered
	 */
	protected EList<Build> build;

	/**
	 * The cached value of the '{@link #getPublication() <em>Publication</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPublication()
	 * @generated
	 * @ordered
	 */
	protected EList<DeliverablePublication> publication;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal version = VERSION_EDEFAULT;

	protected RepositoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepositoryPackage.Literals.REPOSITORY;
	}

	public EList<Node> getNode() {
		if (node == null) {
			node = new EObjectContainmentEList<Node>(Node.class, this,
					RepositoryPackage.REPOSITORY__NODE);
		}
		return node;
	}

	public EList<Display> getDisplay() {
		if (display == null) {
			display = new EObjectContainmentEList<Display>(Display.class, this,
					RepositoryPackage.REPOSITORY__DISPLAY);
		}
		return display;
	}
	
 
    
    Map<String, Conf> indexByConfCode = new HashMap<String, Conf>();
    
    public Map<String, Conf> getIndexByConfCode(){
    	return indexByConfCode;
    }

	@SuppressWarnings("unchecked")
	public EList<Conf> getConf() {
		if (conf == null) {
			conf = new EObjectContainmentEList<Conf>(Conf.class, this,
					RepositoryPackage.REPOSITORY__CONF);		
			// keeps indexByConfCode in sync with the conf list
			eAdapters().add(new EListToMapAdapter<Conf>(RepositoryPackage.eINSTANCE.getRepository_Conf(), RepositoryPackage.eINSTANCE.getConf_ConfCode(), indexByConfCode));

		}
		return conf;
	} 

	public EList<com.torrimex.repository.Process> getProcess() {
		if (process == null) {
			process = new EObjectContainmentEList<com.torrimex.repository.Process>(
					com.torrimex.repository.Process.class, this,
					RepositoryPackage.REPOSITORY__PROCESS);
		}
		return process;
	}

	public EList<Build> getBuild() {
		if (build == null) {
			build = new EObjectContainmentEList<Build>(Build.class, this,
					RepositoryPackage.REPOSITORY__BUILD);
		}
		return build;
	}

	public EList<DeliverablePublication> getPublication() {
		if (publication == null) {
			publication = new EObjectContainmentEList<DeliverablePublication>(
					DeliverablePublication.class, this,
					RepositoryPackage.REPOSITORY__PUBLICATION);
		}
		return publication;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RepositoryPackage.REPOSITORY__ID, oldId, id));
	}

	public BigDecimal getVersion() {
		return version;
	}

	public void setVersion(BigDecimal newVersion) {
		BigDecimal oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RepositoryPackage.REPOSITORY__VERSION, oldVersion, version));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepositoryPackage.REPOSITORY__NODE:
			return ((InternalEList<?>) getNode()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.REPOSITORY__DISPLAY:
			return ((InternalEList<?>) getDisplay()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.REPOSITORY__CONF:
			return ((InternalEList<?>) getConf()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.REPOSITORY__PROCESS:
			return ((InternalEList<?>) getProcess()).basicRemove(otherEnd,msgs);
		case RepositoryPackage.REPOSITORY__BUILD:
			return ((InternalEList<?>) getBuild()).basicRemove(otherEnd, msgs);
		case RepositoryPackage.REPOSITORY__PUBLICATION:
			return ((InternalEList<?>) getPublication()).basicRemove(otherEnd,msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepositoryPackage.REPOSITORY__NODE:
			return getNode();
		case RepositoryPackage.REPOSITORY__DISPLAY:
			return getDisplay();
		case RepositoryPackage.REPOSITORY__CONF:
			return getConf();
		case RepositoryPackage.REPOSITORY__PROCESS:
			return getProcess();
		case RepositoryPackage.REPOSITORY__BUILD:
			return getBuild();
		case RepositoryPackage.REPOSITORY__PUBLICATION:
			return getPublication();
		case RepositoryPackage.REPOSITORY__ID:
			return getId();
		case RepositoryPackage.REPOSITORY__VERSION:
			return getVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepositoryPackage.REPOSITORY__NODE:
			getNode().clear();
			getNode().addAll((Collection<? extends Node>) newValue);
			return;
		case RepositoryPackage.REPOSITORY__DISPLAY:
			getDisplay().clear();
			getDisplay().addAll((Collection<? extends Display>) newValue);
			return;
		case RepositoryPackage.REPOSITORY__CONF:
			getConf().clear();
			getConf().addAll((Collection<? extends Conf>) newValue);
			return;
		case RepositoryPackage.REPOSITORY__PROCESS:
			getProcess().clear();
			getProcess().addAll((Collection<? extends com.torrimex.repository.Process>) newValue);
			return;
		case RepositoryPackage.REPOSITORY__BUILD:
			getBuild().clear();
			getBuild().addAll((Collection<? extends Build>) newValue);
			return;
		case RepositoryPackage.REPOSITORY__PUBLICATION:
			getPublication().clear();
			getPublication().addAll(
					(Collection<? extends DeliverablePublication>) newValue);
			return;
		case RepositoryPackage.REPOSITORY__ID:
			setId((String) newValue);
			return;
		case RepositoryPackage.REPOSITORY__VERSION:
			setVersion((BigDecimal) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepositoryPackage.REPOSITORY__NODE:
			getNode().clear();
			return;
		case RepositoryPackage.REPOSITORY__DISPLAY:
			getDisplay().clear();
			return;
		case RepositoryPackage.REPOSITORY__CONF:
			getConf().clear();
			return;
		case RepositoryPackage.REPOSITORY__PROCESS:
			getProcess().clear();
			return;
		case RepositoryPackage.REPOSITORY__BUILD:
			getBuild().clear();
			return;
		case RepositoryPackage.REPOSITORY__PUBLICATION:
			getPublication().clear();
			return;
		case RepositoryPackage.REPOSITORY__ID:
			setId(ID_EDEFAULT);
			return;
		case RepositoryPackage.REPOSITORY__VERSION:
			setVersion(VERSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepositoryPackage.REPOSITORY__NODE:
			return node != null && !node.isEmpty();
		case RepositoryPackage.REPOSITORY__DISPLAY:
			return display != null && !display.isEmpty();
		case RepositoryPackage.REPOSITORY__CONF:
			return conf != null && !conf.isEmpty();
		case RepositoryPackage.REPOSITORY__PROCESS:
			return process != null && !process.isEmpty();
		case RepositoryPackage.REPOSITORY__BUILD:
			return build != null && !build.isEmpty();
		case RepositoryPackage.REPOSITORY__PUBLICATION:
			return publication != null && !publication.isEmpty();
		case RepositoryPackage.REPOSITORY__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case RepositoryPackage.REPOSITORY__VERSION:
			return VERSION_EDEFAULT == null ? version != null
					: !VERSION_EDEFAULT.equals(version);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", version: ");
		result.append(version);
		result.append(')');
		return result.toString();
	}
	 
	/**
	 * getConf. <br>
	 * This method returns the Conf corresponding to a ConfCode.
	 * @param confCode The ConfCode
	 * @return The corresponding Conf
	 */
	public Conf getConf(String confCode) {
		for(Conf conf : getConf()){
			if(conf.getConfCode() != null && conf.getConfCode().equals(confCode)){
				return conf;
			}
		}
		return null;
	}
	
	/**
	 * getConf. <br>
	 * This method returns multiple Confs.
	 * @param confCode The List of confCode
	 * @return The Corresponding list of Conf
	 */
	public List<Conf> getConf(List<String> confCode) {
		List<Conf> ret = new ArrayList<Conf>();
		for(String code : confCode){
			Conf conf = this.getConf(code);
			if(conf != null){
				ret.add(conf);
			}
		}
		return ret;
	}

} // RepositoryImpl
