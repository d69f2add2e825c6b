// Stand-in for the engine log library's reader of one action run (session iteration, action id, action iteration).
package com.zenriza.engine.log.reader;

import java.util.Map;

public interface IActionReader {
	String getSessionId();
	int getSessIter();
	String getActionId();
	int getActionIter();
	/** Null for the session's first action (the process). */
	String getParentId();
	int getParentIter();
	String getName();
	/** 2 running, 1 executed, -1 error, -2 killed. */
	int getStatus();
	String getStrBeginDate();
	String getStrEndDate();
	/** 1 process, 0 other actions (or the delivery's type attribute). */
	int getType();
	/** Order of the run in its session iteration, from 1. */
	int getNum();
	/** Log format version as a number, e.g. 1700. */
	int getVersion();
	int getNbExecution();
	boolean isBeginAction();
	boolean isToleratedErrors();
	String getTechnology();
	boolean hasChildren();
	Map<String, String> getAltIds();
	/** Statistic name -> value of this run alone (empty while running). */
	Map<String, Long> getStatistics();
}
