// Stand-in for the engine log library's reader of one session header (one iteration of a session).
package com.zenriza.engine.log.reader;

import java.util.Map;

public interface ISessionHeaderReader {
	/** Id of the log (ILog.getLogId) the header was read from. */
	String getLogId();
	String getLogName();
	/** "RUNTIME" or "RDBMS". */
	String getLogType();
	String getId();
	String getName();
	String getEngineHost();
	int getEnginePort();
	String getGuestHost();
	/** "MANUAL" (executeDelivery) or "SCHEDULED" (trigger). */
	String getLaunchMode();
	String getExecutionMode();
	/** 2 running, 1 executed, -1 error, -2 killed. */
	int getStatus();
	String getConfiguration();
	String getDeliveryId();
	String getDeliveryName();
	String getProcessId();
	/** Log format version, e.g. "1.7.0.0". */
	String getVersion();
	String getFirstActionId();
	String getPackageId();
	long getTimeStamp();
	/** Pattern yyyy/MM/dd HH:mm:ss.SSS; the end date is null while running. */
	String getStrBeginDate();
	String getStrEndDate();
	int getIter();
	String getParentSessionId();
	/** Statistic name -> sum over the finished actions of one iteration (null for an unknown iteration). */
	Map<String, Long> getStatistics(int iter);
	/** Statistic name -> sum over all iterations. */
	Map<String, Long> getStatistics();
}
