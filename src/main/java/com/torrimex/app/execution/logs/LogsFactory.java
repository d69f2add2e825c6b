/*
 * Declares one create method per model class, each returning a new instance, plus access to the
 * package metadata.
 */
package com.torrimex.app.execution.logs;

import com.torrimex.app.execution.logs.impl.LogsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface LogsFactory extends EFactory {
	/**
	 * Resolved once, through LogsFactoryImpl.init.
	 */
	LogsFactory eINSTANCE = LogsFactoryImpl
			.init();

	DocumentRoot createDocumentRoot();

	Log createLog();

	Logs createLogs();

	Profile createProfile();

	Rdbms createRdbms();

	Runtime createRuntime();

	Statistic createStatistic();

	LogsPackage getLogsPackage();

} // LogsFactory
