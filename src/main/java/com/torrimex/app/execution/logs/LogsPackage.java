/*
 * Defines the logs model's metadata: its namespace, integer IDs for each class and feature,
 * getters for the matching Ecore objects, and a Literals holder that caches those objects. Other
 * code switches on the IDs. LogsFactoryImpl.create maps classifier IDs 0 to 6 to concrete classes,
 * and LogsImpl uses the LOGS feature IDs. Literals reads every value from eINSTANCE, so the
 * package singleton is built before any literal is used.
 */
package com.torrimex.app.execution.logs;

import com.torrimex.app.execution.logs.impl.LogsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface LogsPackage extends EPackage {
	String eNAME = "logs";
	/**
	 * LogsFactoryImpl.init looks for a registered factory under this URI before it creates its
	 * own, so changing the URI changes which factory is found.
	 */
	String eNS_URI = "http://www.torrimex.com/app/execution/logs";
	String eNS_PREFIX = "logs";

	/**
	 * Obtained once from LogsPackageImpl.init when the interface is first initialized; every
	 * Literals constant reads from it.
	 */
	LogsPackage eINSTANCE = LogsPackageImpl
			.init();

	/**
	 * Classifier IDs: the seven classes take 0 to 6 and the data types take 7 and 8.
	 */
	int DOCUMENT_ROOT = 0;
	/**
	 * Feature IDs count from 0 within each class, and each FEATURE_COUNT is one past the last ID:
	 * here 4, for IDs 0 to 3.
	 */
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__LOGS = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;
	int LOG = 1;
	int LOG__ID = 0;
	int LOG__NAME = 1;
	int LOG__PROFILES = 2;
	int LOG__SETTABLE = 3;
	int LOG_FEATURE_COUNT = 4;
	int LOGS = 2;
	/**
	 * LogsImpl uses these four IDs when it builds its containment lists and in eGet, eSet,
	 * eUnset, eIsSet and eInverseRemove.
	 */
	int LOGS__RDBMS = 0;
	int LOGS__RUNTIME = 1;
	int LOGS__PROFILES = 2;
	int LOGS__STATISTIC = 3;
	int LOGS_FEATURE_COUNT = 4;
	int PROFILE = 3;
	/**
	 * PROFILE, RDBMS and RUNTIME reuse LOG's IDs 0 to 3 for id, name, profiles and settable, and
	 * number their own features from 4. PROFILE's single own feature, logs, takes 4, which gives a
	 * count of 5.
	 */
	int PROFILE__ID = 0;
	int PROFILE__NAME = 1;
	int PROFILE__PROFILES = 2;
	int PROFILE__SETTABLE = 3;
	int PROFILE__LOGS = 4;
	int PROFILE_FEATURE_COUNT = 5;
	int RDBMS = 4;
	int RDBMS__ID = 0;
	int RDBMS__NAME = 1;
	int RDBMS__PROFILES = 2;
	int RDBMS__SETTABLE = 3;
	/**
	 * Nine own features on top of the four shared ones take IDs 4 to 12, so RDBMS_FEATURE_COUNT is
	 * 13.
	 */
	int RDBMS__DATA_SOURCE_NAME = 4;
	int RDBMS__DATA_SOURCE_TYPE = 5;
	int RDBMS__DRIVER = 6;
	int RDBMS__PASSWORD = 7;
	int RDBMS__PREFIX = 8;
	int RDBMS__SCHEMA = 9;
	int RDBMS__TIMESTAMP_QUERY = 10;
	int RDBMS__URL = 11;
	int RDBMS__USER = 12;
	int RDBMS_FEATURE_COUNT = 13;
	int RUNTIME = 5;
	int RUNTIME__ID = 0;
	int RUNTIME__NAME = 1;
	int RUNTIME__PROFILES = 2;
	int RUNTIME__SETTABLE = 3;
	/**
	 * Four own features, IDs 4 to 7, after the shared four make RUNTIME_FEATURE_COUNT 8.
	 */
	int RUNTIME__HIDE_IN_NAVIGATOR = 4;
	int RUNTIME__HOST = 5;
	int RUNTIME__NO_SESSION_ACCESS = 6;
	int RUNTIME__PORT = 7;
	int RUNTIME_FEATURE_COUNT = 8;
	int STATISTIC = 6;
	/**
	 * STATISTIC does not repeat LOG's layout, so its own four features take IDs 0 to 3.
	 */
	int STATISTIC__DISABLE = 0;
	int STATISTIC__HIDDEN = 1;
	int STATISTIC__LABEL = 2;
	int STATISTIC__NAME = 3;
	int STATISTIC_FEATURE_COUNT = 4;
	/**
	 * LogsFactoryImpl.createFromString and convertToString switch on just these two IDs and reject
	 * any other data type.
	 */
	int DATA_SOURCE_TYPE_TYPE = 7;
	int DATA_SOURCE_TYPE_TYPE_OBJECT = 8;

	/**
	 * Each getter returns the Ecore metadata object for the class or feature in its name; the
	 * Literals constants hold the same results.
	 */
	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Logs();

	EClass getLog();

	EAttribute getLog_Id();

	EAttribute getLog_Name();

	EReference getLog_Profiles();

	EAttribute getLog_Settable();

	EClass getLogs();

	EReference getLogs_Rdbms();

	EReference getLogs_Runtime();

	EReference getLogs_Profiles();

	EReference getLogs_Statistic();

	EClass getProfile();

	EReference getProfile_Logs();

	EClass getRdbms();

	EAttribute getRdbms_DataSourceName();

	EAttribute getRdbms_DataSourceType();

	EAttribute getRdbms_Driver();

	EAttribute getRdbms_Password();

	EAttribute getRdbms_Prefix();

	EAttribute getRdbms_Schema();

	EAttribute getRdbms_TimestampQuery();

	EAttribute getRdbms_Url();

	EAttribute getRdbms_User();

	EClass getRuntime();

	EAttribute getRuntime_HideInNavigator();

	EAttribute getRuntime_Host();

	EAttribute getRuntime_NoSessionAccess();

	EAttribute getRuntime_Port();

	EClass getStatistic();

	EAttribute getStatistic_Disable();

	EAttribute getStatistic_Hidden();

	EAttribute getStatistic_Label();

	EAttribute getStatistic_Name();

	/**
	 * DataSourceTypeType is an enum, while the Object type is a separate data type whose string
	 * conversion LogsFactoryImpl routes through the enum's.
	 */
	EEnum getDataSourceTypeType();

	EDataType getDataSourceTypeTypeObject();

	LogsFactory getLogsFactory();

	/**
	 * Each constant is filled from an eINSTANCE getter when this nested interface is first
	 * initialized, so code such as LogsFactoryImpl can use DATA_SOURCE_TYPE_TYPE without calling
	 * the getter.
	 */
	interface Literals {
		EClass DOCUMENT_ROOT = LogsPackage.eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = LogsPackage.eINSTANCE
				.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = LogsPackage.eINSTANCE
				.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = LogsPackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__LOGS = LogsPackage.eINSTANCE
				.getDocumentRoot_Logs();

		EClass LOG = LogsPackage.eINSTANCE.getLog();

		EAttribute LOG__ID = LogsPackage.eINSTANCE.getLog_Id();

		EAttribute LOG__NAME = LogsPackage.eINSTANCE.getLog_Name();

		EReference LOG__PROFILES = LogsPackage.eINSTANCE.getLog_Profiles();

		EAttribute LOG__SETTABLE = LogsPackage.eINSTANCE.getLog_Settable();

		EClass LOGS = LogsPackage.eINSTANCE.getLogs();

		EReference LOGS__RDBMS = LogsPackage.eINSTANCE.getLogs_Rdbms();

		EReference LOGS__RUNTIME = LogsPackage.eINSTANCE.getLogs_Runtime();

		EReference LOGS__PROFILES = LogsPackage.eINSTANCE.getLogs_Profiles();

		EReference LOGS__STATISTIC = LogsPackage.eINSTANCE.getLogs_Statistic();

		EClass PROFILE = LogsPackage.eINSTANCE.getProfile();

		EReference PROFILE__LOGS = LogsPackage.eINSTANCE.getProfile_Logs();

		EClass RDBMS = LogsPackage.eINSTANCE.getRdbms();

		EAttribute RDBMS__DATA_SOURCE_NAME = LogsPackage.eINSTANCE
				.getRdbms_DataSourceName();

		EAttribute RDBMS__DATA_SOURCE_TYPE = LogsPackage.eINSTANCE
				.getRdbms_DataSourceType();

		EAttribute RDBMS__DRIVER = LogsPackage.eINSTANCE.getRdbms_Driver();

		EAttribute RDBMS__PASSWORD = LogsPackage.eINSTANCE.getRdbms_Password();

		EAttribute RDBMS__PREFIX = LogsPackage.eINSTANCE.getRdbms_Prefix();

		EAttribute RDBMS__SCHEMA = LogsPackage.eINSTANCE.getRdbms_Schema();

		EAttribute RDBMS__TIMESTAMP_QUERY = LogsPackage.eINSTANCE
				.getRdbms_TimestampQuery();

		EAttribute RDBMS__URL = LogsPackage.eINSTANCE.getRdbms_Url();

		EAttribute RDBMS__USER = LogsPackage.eINSTANCE.getRdbms_User();

		EClass RUNTIME = LogsPackage.eINSTANCE.getRuntime();

		EAttribute RUNTIME__HIDE_IN_NAVIGATOR = LogsPackage.eINSTANCE
				.getRuntime_HideInNavigator();

		EAttribute RUNTIME__HOST = LogsPackage.eINSTANCE.getRuntime_Host();

		EAttribute RUNTIME__NO_SESSION_ACCESS = LogsPackage.eINSTANCE
				.getRuntime_NoSessionAccess();

		EAttribute RUNTIME__PORT = LogsPackage.eINSTANCE.getRuntime_Port();

		EClass STATISTIC = LogsPackage.eINSTANCE.getStatistic();

		EAttribute STATISTIC__DISABLE = LogsPackage.eINSTANCE
				.getStatistic_Disable();

		EAttribute STATISTIC__HIDDEN = LogsPackage.eINSTANCE
				.getStatistic_Hidden();

		EAttribute STATISTIC__LABEL = LogsPackage.eINSTANCE.getStatistic_Label();

		EAttribute STATISTIC__NAME = LogsPackage.eINSTANCE.getStatistic_Name();

		EEnum DATA_SOURCE_TYPE_TYPE = LogsPackage.eINSTANCE
				.getDataSourceTypeType();

		EDataType DATA_SOURCE_TYPE_TYPE_OBJECT = LogsPackage.eINSTANCE
				.getDataSourceTypeTypeObject();

	}

} // LogsPackage
