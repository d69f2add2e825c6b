package com.torrimex.app.execution.logs.impl;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.torrimex.app.execution.logs.LogsPackage;

import java.io.InputStream;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RuntimeImpl extends LogImpl implements com.torrimex.app.execution.logs.Runtime {
   /**
    * The default value of the '{@link #isHideInNavigator() <em>Hide In Navigator</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isHideInNavigator()
    * @generated
    * @ordered
    */
   protected static final boolean HIDE_IN_NAVIGATOR_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isHideInNavigator() <em>Hide In Navigator</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isHideInNavigator()
    * @generated
    * @ordered
    */
   protected boolean hideInNavigator = HIDE_IN_NAVIGATOR_EDEFAULT;

   /**
    * This is true if the Hide In Navigator attribute has been set.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected boolean hideInNavigatorESet;

   /**
    * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getHost()
    * @generated
    * @ordered
    */
   protected static final String HOST_EDEFAULT = "localhost";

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
    * This is true if the Host attribute has been set.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected boolean hostESet;

   /**
    * The default value of the '{@link #isNoSessionAccess() <em>No Session Access</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isNoSessionAccess()
    * @generated
    * @ordered
    */
   protected static final boolean NO_SESSION_ACCESS_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isNoSessionAccess() <em>No Session Access</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isNoSessionAccess()
    * @generated
    * @ordered
    */
   protected boolean noSessionAccess = NO_SESSION_ACCESS_EDEFAULT;

   /**
    * This is true if the No Session Access attribute has been set.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   protected boolean noSessionAccessESet;

   /**
    * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getPort()
    * @generated
    * @ordered
    */
   protected static final int PORT_EDEFAULT = 42000;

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

   protected RuntimeImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return LogsPackage.Literals.RUNTIME;
   }

   @Override
   public boolean isHideInNavigator()
   {
      return hideInNavigator;
   }

   @Override
   public void setHideInNavigator(boolean newHideInNavigator)
   {
      boolean oldHideInNavigator = hideInNavigator;
      hideInNavigator = newHideInNavigator;
      boolean oldHideInNavigatorESet = hideInNavigatorESet;
      hideInNavigatorESet = true;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR, oldHideInNavigator, hideInNavigator, !oldHideInNavigatorESet));
   }

   @Override
   public void unsetHideInNavigator()
   {
      boolean oldHideInNavigator = hideInNavigator;
      boolean oldHideInNavigatorESet = hideInNavigatorESet;
      hideInNavigator = HIDE_IN_NAVIGATOR_EDEFAULT;
      hideInNavigatorESet = false;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR, oldHideInNavigator, HIDE_IN_NAVIGATOR_EDEFAULT, oldHideInNavigatorESet));
   }

   @Override
   public boolean isSetHideInNavigator()
   {
      return hideInNavigatorESet;
   }

   @Override
   public String getHost()
   {
      return host;
   }

   @Override
   public void setHost(String newHost)
   {
      String oldHost = host;
      host = newHost;
      boolean oldHostESet = hostESet;
      hostESet = true;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RUNTIME__HOST, oldHost, host, !oldHostESet));
   }

   @Override
   public void unsetHost()
   {
      String oldHost = host;
      boolean oldHostESet = hostESet;
      host = HOST_EDEFAULT;
      hostESet = false;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.RUNTIME__HOST, oldHost, HOST_EDEFAULT, oldHostESet));
   }

   @Override
   public boolean isSetHost()
   {
      return hostESet;
   }

   @Override
   public boolean isNoSessionAccess()
   {
      return noSessionAccess;
   }

   @Override
   public void setNoSessionAccess(boolean newNoSessionAccess)
   {
      boolean oldNoSessionAccess = noSessionAccess;
      noSessionAccess = newNoSessionAccess;
      boolean oldNoSessionAccessESet = noSessionAccessESet;
      noSessionAccessESet = true;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RUNTIME__NO_SESSION_ACCESS, oldNoSessionAccess, noSessionAccess, !oldNoSessionAccessESet));
   }

   @Override
   public void unsetNoSessionAccess()
   {
      boolean oldNoSessionAccess = noSessionAccess;
      boolean oldNoSessionAccessESet = noSessionAccessESet;
      noSessionAccess = NO_SESSION_ACCESS_EDEFAULT;
      noSessionAccessESet = false;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.RUNTIME__NO_SESSION_ACCESS, oldNoSessionAccess, NO_SESSION_ACCESS_EDEFAULT, oldNoSessionAccessESet));
   }

   @Override
   public boolean isSetNoSessionAccess()
   {
      return noSessionAccessESet;
   }

   @Override
   public int getPort()
   {
      return port;
   }

   @Override
   public void setPort(int newPort)
   {
      int oldPort = port;
      port = newPort;
      boolean oldPortESet = portESet;
      portESet = true;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RUNTIME__PORT, oldPort, port, !oldPortESet));
   }

   @Override
   public void unsetPort()
   {
      int oldPort = port;
      boolean oldPortESet = portESet;
      port = PORT_EDEFAULT;
      portESet = false;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.RUNTIME__PORT, oldPort, PORT_EDEFAULT, oldPortESet));
   }

   @Override
   public boolean isSetPort()
   {
      return portESet;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
            return isHideInNavigator();
         case LogsPackage.RUNTIME__HOST:
            return getHost();
         case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
            return isNoSessionAccess();
         case LogsPackage.RUNTIME__PORT:
            return getPort();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
            setHideInNavigator((Boolean)newValue);
            return;
         case LogsPackage.RUNTIME__HOST:
            setHost((String)newValue);
            return;
         case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
            setNoSessionAccess((Boolean)newValue);
            return;
         case LogsPackage.RUNTIME__PORT:
            setPort((Integer)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
            unsetHideInNavigator();
            return;
         case LogsPackage.RUNTIME__HOST:
            unsetHost();
            return;
         case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
            unsetNoSessionAccess();
            return;
         case LogsPackage.RUNTIME__PORT:
            unsetPort();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case LogsPackage.RUNTIME__HIDE_IN_NAVIGATOR:
            return isSetHideInNavigator();
         case LogsPackage.RUNTIME__HOST:
            return isSetHost();
         case LogsPackage.RUNTIME__NO_SESSION_ACCESS:
            return isSetNoSessionAccess();
         case LogsPackage.RUNTIME__PORT:
            return isSetPort();
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      return name;
   }

   @Override
   public List<String> getDeliveries(Boolean includeWsdl) throws Exception {
	  return EngineRegistry.getDefault().getLstDeliveries(getHost(), getPort(), includeWsdl);
   }
   
   

   @Override
   public DeliveryMapWrapper getDelivery(String deliveryName) throws Exception {
      // null when the runtime holds no such delivery
      if (!EngineRegistry.getDefault().getLstDeliveries(host, port, true).contains(deliveryName))
         return null;
      return EngineRegistry.getDefault().getDelivery(host, port, deliveryName);
   }

   @Override
   public void publishDelivery(InputStream inputStream, String deliveryName, Boolean asWsdl) throws Exception {
	   EngineRegistry.getDefault().publishDelivery(host, port, inputStream, deliveryName, asWsdl);
   }
   
   /**
    * Test if we are able to communicate with the runtime (will throw an exception if it does not work)
    */
   @Override
   public void connect() throws Exception {
      EngineRegistry.getDefault().isConnected(host, port);
   }

} //RuntimeImpl
