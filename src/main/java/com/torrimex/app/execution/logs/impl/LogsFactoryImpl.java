/*
 * Builds logs model objects and converts the data source type enum to and from strings. The static
 * init returns the factory registered for the package namespace, or a new instance when none is
 * found. The create method and the two string conversions dispatch on LogsPackage classifier IDs
 * and throw IllegalArgumentException for any ID they do not handle.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class LogsFactoryImpl extends EFactoryImpl implements LogsFactory {
	public static LogsFactory init() {
		try {
			// The global registry is checked first, so a factory registered under eNS_URI is
			// reused instead of duplicated.
			LogsFactory theLogsFactory = (LogsFactory) EPackage.Registry.INSTANCE
					.getEFactory(LogsPackage.eNS_URI);
			if (theLogsFactory != null) {
				return theLogsFactory;
			}
		} catch (Exception exception) {
			// A failed lookup is only logged, and control falls through to build a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LogsFactoryImpl();
	}

	public LogsFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 0 to 6 each map to one concrete class; for example, an EClass with ID 4,
		// RDBMS, yields a new RdbmsImpl. The data type IDs 7 and 8 are not classes and fall to the
		// default.
		switch (eClass.getClassifierID()) {
		case LogsPackage.DOCUMENT_ROOT:
			return createDocumentRoot();
		case LogsPackage.LOG:
			return createLog();
		case LogsPackage.LOGS:
			return createLogs();
		case LogsPackage.PROFILE:
			return createProfile();
		case LogsPackage.RDBMS:
			return createRdbms();
		case LogsPackage.RUNTIME:
			return createRuntime();
		case LogsPackage.STATISTIC:
			return createStatistic();
		default:
			throw new IllegalArgumentException(
					"The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case LogsPackage.DATA_SOURCE_TYPE_TYPE:
			return createDataSourceTypeTypeFromString(eDataType, initialValue);
		case LogsPackage.DATA_SOURCE_TYPE_TYPE_OBJECT:
			return createDataSourceTypeTypeObjectFromString(eDataType,
					initialValue);
		default:
			throw new IllegalArgumentException(
					"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case LogsPackage.DATA_SOURCE_TYPE_TYPE:
			return convertDataSourceTypeTypeToString(eDataType, instanceValue);
		case LogsPackage.DATA_SOURCE_TYPE_TYPE_OBJECT:
			return convertDataSourceTypeTypeObjectToString(eDataType,
					instanceValue);
		default:
			throw new IllegalArgumentException(
					"The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public Log createLog() {
		LogImpl log = new LogImpl();
		return log;
	}

	@Override
	public Logs createLogs() {
		LogsImpl logs = new LogsImpl();
		return logs;
	}

	@Override
	public Profile createProfile() {
		ProfileImpl profile = new ProfileImpl();
		return profile;
	}

	@Override
	public Rdbms createRdbms() {
		RdbmsImpl rdbms = new RdbmsImpl();
		return rdbms;
	}

	@Override
	public com.torrimex.app.execution.logs.Runtime createRuntime() {
		RuntimeImpl runtime = new RuntimeImpl();
		return runtime;
	}

	@Override
	public Statistic createStatistic() {
		StatisticImpl statistic = new StatisticImpl();
		return statistic;
	}

	public DataSourceTypeType createDataSourceTypeTypeFromString(
			EDataType eDataType, String initialValue) {
		// A null result from DataSourceTypeType.get is turned into an exception that names both
		// the rejected value and the data type.
		DataSourceTypeType result = DataSourceTypeType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDataSourceTypeTypeToString(EDataType eDataType,
			Object instanceValue) {
		// A null value converts to null rather than to the string "null"; any other value uses its
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DataSourceTypeType createDataSourceTypeTypeObjectFromString(
			EDataType eDataType, String initialValue) {
		// The object variant delegates with the enum's EDataType, so an error message names the
		// enum type rather than the one passed in.
		return createDataSourceTypeTypeFromString(
				LogsPackage.Literals.DATA_SOURCE_TYPE_TYPE, initialValue);
	}

	public String convertDataSourceTypeTypeObjectToString(EDataType eDataType,
			Object instanceValue) {
		return convertDataSourceTypeTypeToString(
				LogsPackage.Literals.DATA_SOURCE_TYPE_TYPE, instanceValue);
	}

	@Override
	public LogsPackage getLogsPackage() {
		return (LogsPackage) getEPackage();
	}

	@Deprecated
	public static LogsPackage getPackage() {
		return LogsPackage.eINSTANCE;
	}

} // LogsFactoryImpl
