package com.torrimex.repository.impl;

import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Process</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getPackage <em>Package</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getDeliverable <em>Deliverable</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getImportDate <em>Import Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getImportPackageId <em>Import Package Id</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.ProcessImpl#getVirtualFolder <em>Virtual Folder</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ProcessImpl extends EObjectImpl implements com.torrimex.repository.Process
{
    /**
     * The cached value of the '{@link #getPackage() <em>Package</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPackage()
     * @generated
     * @ordered
     */
    protected EList<com.torrimex.repository.Package> package_;

    /**
     * The cached value of the '{@link #getDeliverable() <em>Deliverable</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDeliverable()
     * @generated
     * @ordered
     */
    protected EList<MainDeliverable> deliverable;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * The default value of the '{@link #getImportDate() <em>Import Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getImportDate()
     * @generated
     * @ordered
     */
    protected static final XMLGregorianCalendar IMPORT_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getImportDate() <em>Import Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getImportDate()
     * @generated
     * @ordered
     */
    protected XMLGregorianCalendar importDate = IMPORT_DATE_EDEFAULT;

    /**
     * The default value of the '{@link #getImportPackageId() <em>Import Package Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getImportPackageId()
     * @generated
     * @ordered
     */
    protected static final String IMPORT_PACKAGE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getImportPackageId() <em>Import Package Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getImportPackageId()
     * @generated
     * @ordered
     */
    protected String importPackageId = IMPORT_PACKAGE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getVirtualFolder() <em>Virtual Folder</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVirtualFolder()
     * @generated
     * @ordered
     */
    protected static final String VIRTUAL_FOLDER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVirtualFolder() <em>Virtual Folder</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVirtualFolder()
     * @generated
     * @ordered
     */
    protected String virtualFolder = VIRTUAL_FOLDER_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ProcessImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RepositoryPackage.Literals.PROCESS;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<com.torrimex.repository.Package> getPackage()
    {
        if (package_ == null)
        {
            package_ = new EObjectContainmentEList<com.torrimex.repository.Package>(com.torrimex.repository.Package.class, this, RepositoryPackage.PROCESS__PACKAGE);
        }
        return package_;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<MainDeliverable> getDeliverable()
    {
        if (deliverable == null)
        {
            deliverable = new EObjectContainmentEList<MainDeliverable>(MainDeliverable.class, this, RepositoryPackage.PROCESS__DELIVERABLE);
        }
        return deliverable;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getId()
    {
        return id;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setId(String newId)
    {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PROCESS__ID, oldId, id));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMLGregorianCalendar getImportDate()
    {
        return importDate;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setImportDate(XMLGregorianCalendar newImportDate)
    {
        XMLGregorianCalendar oldImportDate = importDate;
        importDate = newImportDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PROCESS__IMPORT_DATE, oldImportDate, importDate));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getImportPackageId()
    {
        return importPackageId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setImportPackageId(String newImportPackageId)
    {
        String oldImportPackageId = importPackageId;
        importPackageId = newImportPackageId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PROCESS__IMPORT_PACKAGE_ID, oldImportPackageId, importPackageId));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName()
    {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PROCESS__NAME, oldName, name));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getVirtualFolder()
    {
        return virtualFolder;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setVirtualFolder(String newVirtualFolder)
    {
        String oldVirtualFolder = virtualFolder;
        virtualFolder = newVirtualFolder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PROCESS__VIRTUAL_FOLDER, oldVirtualFolder, virtualFolder));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case RepositoryPackage.PROCESS__PACKAGE:
                return ((InternalEList<?>)getPackage()).basicRemove(otherEnd, msgs);
            case RepositoryPackage.PROCESS__DELIVERABLE:
                return ((InternalEList<?>)getDeliverable()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case RepositoryPackage.PROCESS__PACKAGE:
                return getPackage();
            case RepositoryPackage.PROCESS__DELIVERABLE:
                return getDeliverable();
            case RepositoryPackage.PROCESS__ID:
                return getId();
            case RepositoryPackage.PROCESS__IMPORT_DATE:
                return getImportDate();
            case RepositoryPackage.PROCESS__IMPORT_PACKAGE_ID:
                return getImportPackageId();
            case RepositoryPackage.PROCESS__NAME:
                return getName();
            case RepositoryPackage.PROCESS__VIRTUAL_FOLDER:
                return getVirtualFolder();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case RepositoryPackage.PROCESS__PACKAGE:
                getPackage().clear();
                getPackage().addAll((Collection<? extends com.torrimex.repository.Package>)newValue);
                return;
            case RepositoryPackage.PROCESS__DELIVERABLE:
                getDeliverable().clear();
                getDeliverable().addAll((Collection<? extends MainDeliverable>)newValue);
                return;
            case RepositoryPackage.PROCESS__ID:
                setId((String)newValue);
                return;
            case RepositoryPackage.PROCESS__IMPORT_DATE:
                setImportDate((XMLGregorianCalendar)newValue);
                return;
            case RepositoryPackage.PROCESS__IMPORT_PACKAGE_ID:
                setImportPackageId((String)newValue);
                return;
            case RepositoryPackage.PROCESS__NAME:
                setName((String)newValue);
                return;
            case RepositoryPackage.PROCESS__VIRTUAL_FOLDER:
                setVirtualFolder((String)newValue);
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
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case RepositoryPackage.PROCESS__PACKAGE:
                getPackage().clear();
                return;
            case RepositoryPackage.PROCESS__DELIVERABLE:
                getDeliverable().clear();
                return;
            case RepositoryPackage.PROCESS__ID:
                setId(ID_EDEFAULT);
                return;
            case RepositoryPackage.PROCESS__IMPORT_DATE:
                setImportDate(IMPORT_DATE_EDEFAULT);
                return;
            case RepositoryPackage.PROCESS__IMPORT_PACKAGE_ID:
                setImportPackageId(IMPORT_PACKAGE_ID_EDEFAULT);
                return;
            case RepositoryPackage.PROCESS__NAME:
                setName(NAME_EDEFAULT);
                return;
            case RepositoryPackage.PROCESS__VIRTUAL_FOLDER:
                setVirtualFolder(VIRTUAL_FOLDER_EDEFAULT);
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
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case RepositoryPackage.PROCESS__PACKAGE:
                return package_ != null && !package_.isEmpty();
            case RepositoryPackage.PROCESS__DELIVERABLE:
                return deliverable != null && !deliverable.isEmpty();
            case RepositoryPackage.PROCESS__ID:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case RepositoryPackage.PROCESS__IMPORT_DATE:
                return IMPORT_DATE_EDEFAULT == null ? importDate != null : !IMPORT_DATE_EDEFAULT.equals(importDate);
            case RepositoryPackage.PROCESS__IMPORT_PACKAGE_ID:
                return IMPORT_PACKAGE_ID_EDEFAULT == null ? importPackageId != null : !IMPORT_PACKAGE_ID_EDEFAULT.equals(importPackageId);
            case RepositoryPackage.PROCESS__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case RepositoryPackage.PROCESS__VIRTUAL_FOLDER:
                return VIRTUAL_FOLDER_EDEFAULT == null ? virtualFolder != null : !VIRTUAL_FOLDER_EDEFAULT.equals(virtualFolder);
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(", importDate: ");
        result.append(importDate);
        result.append(", importPackageId: ");
        result.append(importPackageId);
        result.append(", name: ");
        result.append(name);
        result.append(", virtualFolder: ");
        result.append(virtualFolder);
        result.append(')');
        return result.toString();
    }
    
    public com.torrimex.repository.Package getLastPackage()
    {
    	com.torrimex.repository.Package selected = null;
    	for(com.torrimex.repository.Package pack : this.getPackage())
    	{
    		if (selected == null) 
    			selected = pack;
    		else
    		{
    			// Comparaison de dates
    			if (pack.getImportDate().compare(selected.getImportDate()) > 0)
    				selected = pack;
    		}	
    	}
    	return selected;
    }
    
    public Repository getRepository()
    {
    	return (Repository)this.eContainer();
    }

	@Override
	public com.torrimex.repository.Package getSelectedPackage() {
		for(com.torrimex.repository.Package pkg : this.getPackage())
		{
			if (pkg.isSelected()) 
				return pkg;
		}
		return null;
	}

	@Override
	public Set<String> getCurrentAttributeIds() {
		if (getSelectedPackage() != null)
			return getSelectedPackage().getIndex().keySet();
		else
			return null;
	}

	@Override
	public boolean hasUnsynch() {
		for(MainDeliverable deliv : this.getDeliverable())
		{
			if (deliv.hasUnsynch()) return true;
		}
		return false;
	}
}
