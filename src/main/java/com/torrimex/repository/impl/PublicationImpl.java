package com.torrimex.repository.impl;

import com.torrimex.repository.Publication;
import com.torrimex.repository.RepositoryPackage;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Publication</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torrimex.repository.impl.PublicationImpl#getAuthor <em>Author</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PublicationImpl#getDate <em>Date</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PublicationImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PublicationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PublicationImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.torrimex.repository.impl.PublicationImpl#getRuntimeRef <em>Runtime Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PublicationImpl extends EObjectImpl implements Publication
{
    /**
     * The default value of the '{@link #getAuthor() <em>Author</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAuthor()
     * @generated
     * @ordered
     */
    protected static final String AUTHOR_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAuthor() <em>Author</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAuthor()
     * @generated
     * @ordered
     */
    protected String author = AUTHOR_EDEFAULT;

    /**
     * The default value of the '{@link #getDate() <em>Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDate()
     * @generated
     * @ordered
     */
    protected static final XMLGregorianCalendar DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDate() <em>Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDate()
     * @generated
     * @ordered
     */
    protected XMLGregorianCalendar date = DATE_EDEFAULT;

    /**
     * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHost()
     * @generated
     * @ordered
     */
    protected static final String HOST_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHost()
     * @generated
     * @ordered
     */
    protected String host = HOST_EDEFAULT;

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
     * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPort()
     * @generated
     * @ordered
     */
    protected static final int PORT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPort()
     * @generated
     * @ordered
     */
    protected int port = PORT_EDEFAULT;

    /**
     * This is true if the Port attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean portESet;

    /**
     * The default value of the '{@link #getRuntimeRef() <em>Runtime Ref</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRuntimeRef()
     * @generated
     * @ordered
     */
    protected static final String RUNTIME_REF_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRuntimeRef() <em>Runtime Ref</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRuntimeRef()
     * @generated
     * @ordered
     */
    protected String runtimeRef = RUNTIME_REF_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected PublicationImpl()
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
        return RepositoryPackage.Literals.PUBLICATION;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getAuthor()
    {
        return author;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAuthor(String newAuthor)
    {
        String oldAuthor = author;
        author = newAuthor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PUBLICATION__AUTHOR, oldAuthor, author));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMLGregorianCalendar getDate()
    {
        return date;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDate(XMLGregorianCalendar newDate)
    {
        XMLGregorianCalendar oldDate = date;
        date = newDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PUBLICATION__DATE, oldDate, date));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getHost()
    {
        return host;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setHost(String newHost)
    {
        String oldHost = host;
        host = newHost;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PUBLICATION__HOST, oldHost, host));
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
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PUBLICATION__NAME, oldName, name));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getPort()
    {
        return port;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPort(int newPort)
    {
        int oldPort = port;
        port = newPort;
        boolean oldPortESet = portESet;
        portESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PUBLICATION__PORT, oldPort, port, !oldPortESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetPort()
    {
        int oldPort = port;
        boolean oldPortESet = portESet;
        port = PORT_EDEFAULT;
        portESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RepositoryPackage.PUBLICATION__PORT, oldPort, PORT_EDEFAULT, oldPortESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetPort()
    {
        return portESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getRuntimeRef()
    {
        return runtimeRef;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setRuntimeRef(String newRuntimeRef)
    {
        String oldRuntimeRef = runtimeRef;
        runtimeRef = newRuntimeRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RepositoryPackage.PUBLICATION__RUNTIME_REF, oldRuntimeRef, runtimeRef));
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
            case RepositoryPackage.PUBLICATION__AUTHOR:
                return getAuthor();
            case RepositoryPackage.PUBLICATION__DATE:
                return getDate();
            case RepositoryPackage.PUBLICATION__HOST:
                return getHost();
            case RepositoryPackage.PUBLICATION__NAME:
                return getName();
            case RepositoryPackage.PUBLICATION__PORT:
                return getPort();
            case RepositoryPackage.PUBLICATION__RUNTIME_REF:
                return getRuntimeRef();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case RepositoryPackage.PUBLICATION__AUTHOR:
                setAuthor((String)newValue);
                return;
            case RepositoryPackage.PUBLICATION__DATE:
                setDate((XMLGregorianCalendar)newValue);
                return;
            case RepositoryPackage.PUBLICATION__HOST:
                setHost((String)newValue);
                return;
            case RepositoryPackage.PUBLICATION__NAME:
                setName((String)newValue);
                return;
            case RepositoryPackage.PUBLICATION__PORT:
                setPort((Integer)newValue);
                return;
            case RepositoryPackage.PUBLICATION__RUNTIME_REF:
                setRuntimeRef((String)newValue);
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
            case RepositoryPackage.PUBLICATION__AUTHOR:
                setAuthor(AUTHOR_EDEFAULT);
                return;
            case RepositoryPackage.PUBLICATION__DATE:
                setDate(DATE_EDEFAULT);
                return;
            case RepositoryPackage.PUBLICATION__HOST:
                setHost(HOST_EDEFAULT);
                return;
            case RepositoryPackage.PUBLICATION__NAME:
                setName(NAME_EDEFAULT);
                return;
            case RepositoryPackage.PUBLICATION__PORT:
                unsetPort();
                return;
            case RepositoryPackage.PUBLICATION__RUNTIME_REF:
                setRuntimeRef(RUNTIME_REF_EDEFAULT);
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
            case RepositoryPackage.PUBLICATION__AUTHOR:
                return AUTHOR_EDEFAULT == null ? author != null : !AUTHOR_EDEFAULT.equals(author);
            case RepositoryPackage.PUBLICATION__DATE:
                return DATE_EDEFAULT == null ? date != null : !DATE_EDEFAULT.equals(date);
            case RepositoryPackage.PUBLICATION__HOST:
                return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
            case RepositoryPackage.PUBLICATION__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case RepositoryPackage.PUBLICATION__PORT:
                return isSetPort();
            case RepositoryPackage.PUBLICATION__RUNTIME_REF:
                return RUNTIME_REF_EDEFAULT == null ? runtimeRef != null : !RUNTIME_REF_EDEFAULT.equals(runtimeRef);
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
        result.append(" (author: ");
        result.append(author);
        result.append(", date: ");
        result.append(date);
        result.append(", host: ");
        result.append(host);
        result.append(", name: ");
        result.append(name);
        result.append(", port: ");
        if (portESet) result.append(port); else result.append("<unset>");
        result.append(", runtimeRef: ");
        result.append(runtimeRef);
        result.append(')');
        return result.toString();
    }

} //PublicationImpl
