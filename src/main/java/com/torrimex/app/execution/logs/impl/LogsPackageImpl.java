/*
 * Builds and registers the Ecore metadata for the logs model: seven classes, one enum and one data
 * type, plus the ExtendedMetaData annotations that map them to XML. init() runs
 * createPackageContents, then initializePackageContents, then freeze, and only after that puts the
 * package in the global registry. The creation step makes bare classifiers and features by ID. The
 * initialization step names and types them, links supertypes and adds annotations. Each feature
 * getter reads its feature by position in its class's own feature list, so the order of the create
 * calls decides what every getter returns.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Statistic;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Builds the logs Ecore model in code. Classifiers are created in ID order (0 to 8) and the
 * features of each class in feature ID order, so the IDs in LogsPackage hold.
 */
public class LogsPackageImpl extends EPackageImpl implements LogsPackage {
	/**
	 * Each classifier field stays null until createPackageContents fills it, so any getter called
	 * before creation returns null.
	 */
	private EClass documentRootEClass = null;

	private EClass logEClass = null;

	private EClass logsEClass = null;

	private EClass profileEClass = null;

	private EClass rdbmsEClass = null;

	private EClass runtimeEClass = null;

	private EClass statisticEClass = null;

	private EEnum dataSourceTypeTypeEEnum = null;

	private EDataType dataSourceTypeTypeObjectEDataType = null;

	/**
	 * Private, so instances come only from init(); hands the namespace URI and the factory
	 * instance to EPackageImpl.
	 */
	private LogsPackageImpl() {
		super(eNS_URI, LogsFactory.eINSTANCE);
	}

	/**
	 * Once true, init() returns whatever the registry holds for the namespace URI instead of
	 * building again. It is set before the contents are built, so a nested call during building
	 * cannot start a second build.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package on first call; later calls return the
	 * registered instance. Other packages referring to this one may call it too.
	 */
	public static LogsPackage init() {
		if (isInited) return (LogsPackage)EPackage.Registry.INSTANCE.getEPackage(LogsPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredLogsPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a LogsPackageImpl that is already registered under the URI; null or any other
		// kind of entry leads to a new instance.
		LogsPackageImpl theLogsPackage = registeredLogsPackage instanceof LogsPackageImpl ? (LogsPackageImpl)registeredLogsPackage : new LogsPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theLogsPackage.createPackageContents();

		// Initialize created meta-data
		theLogsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theLogsPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(LogsPackage.eNS_URI, theLogsPackage);
		return theLogsPackage;
	}

	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	@Override
	public EAttribute getDocumentRoot_Mixed() {
		// Position 0 of the DocumentRoot features. This getter and the ones below rely on the
		// create order; for example getDocumentRoot_Logs reads position 3 because the logs
		// reference is the fourth feature created. Each cast to EAttribute or EReference must
		// match the kind of create call at that position.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentRoot_Logs() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getLog() {
		return logEClass;
	}

	@Override
	public EAttribute getLog_Id() {
		// Log has no supertype, so these positions equal its feature IDs. Profile, Rdbms and
		// Runtime inherit these four features first, which shifts the IDs of their own features.
		return (EAttribute)logEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLog_Name() {
		return (EAttribute)logEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLog_Profiles() {
		return (EReference)logEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getLog_Settable() {
		return (EAttribute)logEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getLogs() {
		return logsEClass;
	}

	@Override
	public EReference getLogs_Rdbms() {
		// All four Logs references are containments, so each rdbms, runtime, profiles and
		// statistic element belongs to exactly one Logs.
		return (EReference)logsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLogs_Runtime() {
		return (EReference)logsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getLogs_Profiles() {
		return (EReference)logsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLogs_Statistic() {
		return (EReference)logsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getProfile() {
		return profileEClass;
	}

	@Override
	public EReference getProfile_Logs() {
		// Position 0 among Profile's own features, but position 4 among all its features, after
		// the four inherited from Log.
		return (EReference)profileEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getRdbms() {
		return rdbmsEClass;
	}

	@Override
	public EAttribute getRdbms_DataSourceName() {
		// Positions 0 to 8 follow the create calls, which run alphabetically by attribute name;
		// inserting an attribute in the middle would shift every later getter.
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRdbms_DataSourceType() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRdbms_Driver() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRdbms_Password() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRdbms_Prefix() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRdbms_Schema() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getRdbms_TimestampQuery() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getRdbms_Url() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getRdbms_User() {
		return (EAttribute)rdbmsEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getRuntime() {
		return runtimeEClass;
	}

	@Override
	public EAttribute getRuntime_HideInNavigator() {
		// Runtime's own attributes sit at positions 0 to 3 in the same alphabetical create order.
		return (EAttribute)runtimeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRuntime_Host() {
		return (EAttribute)runtimeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRuntime_NoSessionAccess() {
		return (EAttribute)runtimeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRuntime_Port() {
		return (EAttribute)runtimeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getStatistic() {
		return statisticEClass;
	}

	@Override
	public EAttribute getStatistic_Disable() {
		// Statistic has no supertype, so positions 0 to 3 here are also its feature IDs.
		return (EAttribute)statisticEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStatistic_Hidden() {
		return (EAttribute)statisticEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStatistic_Label() {
		return (EAttribute)statisticEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStatistic_Name() {
		return (EAttribute)statisticEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getDataSourceTypeType() {
		return dataSourceTypeTypeEEnum;
	}

	@Override
	public EDataType getDataSourceTypeTypeObject() {
		return dataSourceTypeTypeObjectEDataType;
	}

	@Override
	public LogsFactory getLogsFactory() {
		// Returns the factory given to the constructor, cast to LogsFactory.
		return (LogsFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that a second call leaves the existing classifiers
	 * untouched.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		// mixed must stay first: eContents() of a loaded root then starts with the Logs.
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		// The two map references come next, followed by logs at position 3, which
		// getDocumentRoot_Logs relies on.
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__LOGS);

		// Created in the order id, name, profiles, settable, matching the getLog_ getters at
		// positions 0 to 3.
		logEClass = createEClass(LOG);
		createEAttribute(logEClass, LOG__ID);
		createEAttribute(logEClass, LOG__NAME);
		createEReference(logEClass, LOG__PROFILES);
		createEAttribute(logEClass, LOG__SETTABLE);

		// The order rdbms, runtime, profiles, statistic fixes the getLogs_ positions 0 to 3.
		logsEClass = createEClass(LOGS);
		createEReference(logsEClass, LOGS__RDBMS);
		createEReference(logsEClass, LOGS__RUNTIME);
		createEReference(logsEClass, LOGS__PROFILES);
		createEReference(logsEClass, LOGS__STATISTIC);

		profileEClass = createEClass(PROFILE);
		createEReference(profileEClass, PROFILE__LOGS);

		// Nine attributes in alphabetical order, matching the getRdbms_ positions 0 to 8.
		rdbmsEClass = createEClass(RDBMS);
		createEAttribute(rdbmsEClass, RDBMS__DATA_SOURCE_NAME);
		createEAttribute(rdbmsEClass, RDBMS__DATA_SOURCE_TYPE);
		createEAttribute(rdbmsEClass, RDBMS__DRIVER);
		createEAttribute(rdbmsEClass, RDBMS__PASSWORD);
		createEAttribute(rdbmsEClass, RDBMS__PREFIX);
		createEAttribute(rdbmsEClass, RDBMS__SCHEMA);
		createEAttribute(rdbmsEClass, RDBMS__TIMESTAMP_QUERY);
		createEAttribute(rdbmsEClass, RDBMS__URL);
		createEAttribute(rdbmsEClass, RDBMS__USER);

		// The classifier IDs used here must run in the same order as the create calls.
		runtimeEClass = createEClass(RUNTIME);
		createEAttribute(runtimeEClass, RUNTIME__HIDE_IN_NAVIGATOR);
		createEAttribute(runtimeEClass, RUNTIME__HOST);
		createEAttribute(runtimeEClass, RUNTIME__NO_SESSION_ACCESS);
		createEAttribute(runtimeEClass, RUNTIME__PORT);

		statisticEClass = createEClass(STATISTIC);
		createEAttribute(statisticEClass, STATISTIC__DISABLE);
		createEAttribute(statisticEClass, STATISTIC__HIDDEN);
		createEAttribute(statisticEClass, STATISTIC__LABEL);
		createEAttribute(statisticEClass, STATISTIC__NAME);

		// Create enums
		dataSourceTypeTypeEEnum = createEEnum(DATA_SOURCE_TYPE_TYPE);

		// Create data types
		dataSourceTypeTypeObjectEDataType = createEDataType(DATA_SOURCE_TYPE_TYPE_OBJECT);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guards initialization the same way isCreated guards creation.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		// The URI is the same key that init() uses for the registry.
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		profileEClass.getESuperTypes().add(this.getLog());
		// Profile, Rdbms and Runtime each get Log as their supertype, which places Log's four
		// features ahead of their own.
		rdbmsEClass.getESuperTypes().add(this.getLog());
		runtimeEClass.getESuperTypes().add(this.getLog());

		// Initialize classes and features; add operations and parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An unbounded (-1), non-unique, ordered list of feature-map entries, so the same element
		// may appear more than once and document order is kept.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so it is not saved as an ordinary feature; the "xmlns:prefix" annotation
		// below ties it to namespace declarations.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 leaves the multiplicity unspecified. Being transient, volatile and
		// derived, the feature has no storage of its own; DocumentRootImpl reads it from the mixed
		// map.
		initEReference(getDocumentRoot_Logs(), this.getLogs(), null, "logs", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Not abstract, so Log can be instantiated directly as well as through its three
		// subclasses.
		initEClass(logEClass, Log.class, "Log", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed xsd:ID but not the EClass ID attribute: the resource keeps the ids (UUIDs), and
		// getId() falls back to getUUID(), which would loop through EcoreUtil.getID otherwise.
		initEAttribute(getLog_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, Log.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLog_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Log.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-containment reference without proxy resolution: listing a Profile here does not
		// take it out of its Logs.
		initEReference(getLog_Profiles(), this.getProfile(), null, "profiles", null, 0, -1, Log.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable, so an absent attribute and an explicit false can be told apart through
		// isSetSettable.
		initEAttribute(getLog_Settable(), theXMLTypePackage.getBoolean(), "settable", null, 0, 1, Log.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(logsEClass, Logs.class, "Logs", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLogs_Rdbms(), this.getRdbms(), null, "rdbms", null, 0, -1, Logs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLogs_Runtime(), this.getRuntime(), null, "runtime", null, 0, -1, Logs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The containment that owns Profile objects; Log.profiles only points at them.
		initEReference(getLogs_Profiles(), this.getProfile(), null, "profiles", null, 0, -1, Logs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLogs_Statistic(), this.getStatistic(), null, "statistic", null, 0, -1, Logs.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(profileEClass, Profile.class, "Profile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed Log, so a profile may list Rdbms, Runtime or other Profile objects; like
		// Log.profiles, it does not contain them.
		initEReference(getProfile_Logs(), this.getLog(), null, "logs", null, 0, -1, Profile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rdbmsEClass, Rdbms.class, "Rdbms", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRdbms_DataSourceName(), theXMLTypePackage.getString(), "dataSourceName", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal JDBC: an Rdbms without the attribute reads as JDBC, while
		// isSetDataSourceType reports whether a value was given.
		initEAttribute(getRdbms_DataSourceType(), this.getDataSourceTypeType(), "dataSourceType", "JDBC", 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_Driver(), theXMLTypePackage.getString(), "driver", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_Password(), theXMLTypePackage.getString(), "password", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_Schema(), theXMLTypePackage.getString(), "schema", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_TimestampQuery(), theXMLTypePackage.getString(), "timestampQuery", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_Url(), theXMLTypePackage.getString(), "url", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRdbms_User(), theXMLTypePackage.getString(), "user", null, 0, 1, Rdbms.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Fully qualified, because a bare Runtime would resolve to java.lang.Runtime.
		initEClass(runtimeEClass, com.torrimex.app.execution.logs.Runtime.class, "Runtime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRuntime_HideInNavigator(), theXMLTypePackage.getBoolean(), "hideInNavigator", "false", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// All four Runtime attributes are unsettable with literal defaults (hideInNavigator false,
		// host localhost, noSessionAccess false, port 42000), converted through the XML type
		// package.
		initEAttribute(getRuntime_Host(), theXMLTypePackage.getString(), "host", "localhost", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntime_NoSessionAccess(), theXMLTypePackage.getBoolean(), "noSessionAccess", "false", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuntime_Port(), theXMLTypePackage.getInt(), "port", "42000", 0, 1, com.torrimex.app.execution.logs.Runtime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(statisticEClass, Statistic.class, "Statistic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// disable and hidden are unsettable without a default literal; label and name are plain
		// optional strings.
		initEAttribute(getStatistic_Disable(), theXMLTypePackage.getBoolean(), "disable", null, 0, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatistic_Hidden(), theXMLTypePackage.getBoolean(), "hidden", null, 0, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatistic_Label(), theXMLTypePackage.getString(), "label", null, 0, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatistic_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Statistic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataSourceTypeTypeEEnum, DataSourceTypeType.class, "DataSourceTypeType");
		// Literals are added in value order, JDBC then JNDI, matching values 0 and 1 in
		// DataSourceTypeType.
		addEEnumLiteral(dataSourceTypeTypeEEnum, DataSourceTypeType.JDBC);
		addEEnumLiteral(dataSourceTypeTypeEEnum, DataSourceTypeType.JNDI);

		// Initialize data types
		initEDataType(dataSourceTypeTypeObjectEDataType, DataSourceTypeType.class, "DataSourceTypeTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names: a document root holding the logs element, whose children are elements and
	 * whose log properties are attributes (references as IDREFS).
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this source, which EMF's ExtendedMetaData reads to map the
		// model to XML names and kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// The enum and its Object data type keep their XML schema type names, and the Object type
		// declares the enum as its base type.
		addAnnotation(dataSourceTypeTypeEEnum, source, new String[] {"name", "dataSourceType_._type"});
		addAnnotation(dataSourceTypeTypeObjectEDataType, source, new String[] {"name", "dataSourceType_._type:Object", "baseType", "dataSourceType_._type"});
		// An empty name with kind mixed marks the document root: its features are the top-level
		// items of a document, not a named XML type.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		// The mixed feature is the wildcard holding all root content, including the logs element.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// logs is the top-level element, in the package's target namespace.
		addAnnotation(getDocumentRoot_Logs(), source, new String[] {"kind", "element", "name", "logs", "namespace", "##targetNamespace"});
		// Kind empty: a Log element carries only attributes and no content, and the same holds for
		// Profile, Rdbms, Runtime and Statistic below.
		addAnnotation(logEClass, source, new String[] {"name", "Log", "kind", "empty"});
		addAnnotation(getLog_Id(), source, new String[] {"kind", "attribute", "name", "id"});
		addAnnotation(getLog_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		// The whole profiles list is written into one attribute value.
		addAnnotation(getLog_Profiles(), source, new String[] {"kind", "attribute", "name", "profiles"});
		addAnnotation(getLog_Settable(), source, new String[] {"kind", "attribute", "name", "settable"});
		// Kind elementOnly: a Logs element holds child elements and no text.
		addAnnotation(logsEClass, source, new String[] {"name", "Logs", "kind", "elementOnly"});
		addAnnotation(getLogs_Rdbms(), source, new String[] {"kind", "element", "name", "rdbms", "namespace", "##targetNamespace"});
		addAnnotation(getLogs_Runtime(), source, new String[] {"kind", "element", "name", "runtime", "namespace", "##targetNamespace"});
		addAnnotation(getLogs_Profiles(), source, new String[] {"kind", "element", "name", "profiles", "namespace", "##targetNamespace"});
		addAnnotation(getLogs_Statistic(), source, new String[] {"kind", "element", "name", "statistic", "namespace", "##targetNamespace"});
		addAnnotation(profileEClass, source, new String[] {"name", "Profile", "kind", "empty"});
		// Profile.logs is also a reference list written into one attribute.
		addAnnotation(getProfile_Logs(), source, new String[] {"kind", "attribute", "name", "logs"});
		addAnnotation(rdbmsEClass, source, new String[] {"name", "Rdbms", "kind", "empty"});
		addAnnotation(getRdbms_DataSourceName(), source, new String[] {"kind", "attribute", "name", "dataSourceName"});
		// The attribute's type is the enum, named dataSourceType_._type above, so values are read
		// and written as its literals.
		addAnnotation(getRdbms_DataSourceType(), source, new String[] {"kind", "attribute", "name", "dataSourceType"});
		addAnnotation(getRdbms_Driver(), source, new String[] {"kind", "attribute", "name", "driver"});
		addAnnotation(getRdbms_Password(), source, new String[] {"kind", "attribute", "name", "password"});
		addAnnotation(getRdbms_Prefix(), source, new String[] {"kind", "attribute", "name", "prefix"});
		addAnnotation(getRdbms_Schema(), source, new String[] {"kind", "attribute", "name", "schema"});
		addAnnotation(getRdbms_TimestampQuery(), source, new String[] {"kind", "attribute", "name", "timestampQuery"});
		addAnnotation(getRdbms_Url(), source, new String[] {"kind", "attribute", "name", "url"});
		addAnnotation(getRdbms_User(), source, new String[] {"kind", "attribute", "name", "user"});
		addAnnotation(runtimeEClass, source, new String[] {"name", "Runtime", "kind", "empty"});
		addAnnotation(getRuntime_HideInNavigator(), source, new String[] {"kind", "attribute", "name", "hideInNavigator"});
		addAnnotation(getRuntime_Host(), source, new String[] {"kind", "attribute", "name", "host"});
		addAnnotation(getRuntime_NoSessionAccess(), source, new String[] {"kind", "attribute", "name", "noSessionAccess"});
		addAnnotation(getRuntime_Port(), source, new String[] {"kind", "attribute", "name", "port"});
		addAnnotation(statisticEClass, source, new String[] {"name", "Statistic", "kind", "empty"});
		addAnnotation(getStatistic_Disable(), source, new String[] {"kind", "attribute", "name", "disable"});
		addAnnotation(getStatistic_Hidden(), source, new String[] {"kind", "attribute", "name", "hidden"});
		addAnnotation(getStatistic_Label(), source, new String[] {"kind", "attribute", "name", "label"});
		addAnnotation(getStatistic_Name(), source, new String[] {"kind", "attribute", "name", "name"});
	}

} //LogsPackageImpl
