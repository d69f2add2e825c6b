package com.torrimex.app.execution.logs;

import org.eclipse.emf.common.util.EList;

public interface Profile extends Log {
	EList<Log> getLogs();

	/**
	 * A fresh list of the logs that ignores duplicate adds; changing it leaves the model alone.
	 */
	EList<Log> getAllLogs();

} // Profile
