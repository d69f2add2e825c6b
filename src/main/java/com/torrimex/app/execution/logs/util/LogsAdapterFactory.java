package com.torrimex.app.execution.logs.util;

import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Statistic;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torrimex.app.execution.logs.LogsPackage
 * @generated
 */
public class LogsAdapterFactory extends AdapterFactoryImpl
{
   /**
    * The cached model package.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected static LogsPackage modelPackage;

   /**
    * Creates an instance of the adapter factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public LogsAdapterFactory()
   {
      if (modelPackage == null)
      {
         modelPackage = LogsPackage.eINSTANCE;
      }
   }

   /**
    * Returns whether this factory is applicable for the type of the object.
    * <!-- begin-user-doc -->
    * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
    * <!-- end-user-doc -->
    * @return whether this factory is applicable for the type of the object.
    * @generated
    */
   public boolean isFactoryForType(Object object)
   {
      if (object == modelPackage)
      {
         return true;
      }
      if (object instanceof EObject)
      {
         return ((EObject)object).eClass().getEPackage() == modelPackage;
      }
      return false;
   }

   /**
    * The switch that delegates to the <code>createXXX</code> methods.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
	protected LogsSwitch<Adapter> modelSwitch = new LogsSwitch<Adapter>() {
		@Override
		public Adapter caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter caseLog(Log object) {
			return createLogAdapter();
		}

		@Override
		public Adapter caseLogs(Logs object) {
			return createLogsAdapter();
		}

		@Override
		public Adapter caseProfile(Profile object) {
			return createProfileAdapter();
		}

		@Override
		public Adapter caseRdbms(Rdbms object) {
			return createRdbmsAdapter();
		}

		@Override
		public Adapter caseRuntime(com.torrimex.app.execution.logs.Runtime object) {
			return createRuntimeAdapter();
		}

		@Override
		public Adapter caseStatistic(Statistic object) {
			return createStatisticAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

   /**
    * Creates an adapter for the <code>target</code>.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @param target the object to adapt.
    * @return the adapter for the <code>target</code>.
    * @generated
    */
   @Override
   public Adapter createAdapter(Notifier target)
   {
      return modelSwitch.doSwitch((EObject)target);
   }


   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.DocumentRoot <em>Document Root</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.DocumentRoot
    * @generated
    */
   public Adapter createDocumentRootAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.Log <em>Log</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.Log
    * @generated
    */
   public Adapter createLogAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.Logs <em>Logs</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.Logs
    * @generated
    */
   public Adapter createLogsAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.Profile <em>Profile</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.Profile
    * @generated
    */
   public Adapter createProfileAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.Rdbms <em>Rdbms</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.Rdbms
    * @generated
    */
   public Adapter createRdbmsAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.Runtime <em>Runtime</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.Runtime
    * @generated
    */
   public Adapter createRuntimeAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.torrimex.app.execution.logs.Statistic <em>Statistic</em>}'.
    * <!-- begin-user-doc -->
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @see com.torrimex.app.execution.logs.Statistic
    * @generated
    */
   public Adapter createStatisticAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for the default case.
    * <!-- begin-user-doc -->
    * This default implementation returns null.
    * <!-- end-user-doc -->
    * @return the new adapter.
    * @generated
    */
   public Adapter createEObjectAdapter()
   {
      return null;
   }

} //LogsAdapterFactory
