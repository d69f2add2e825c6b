// Stand-in for the engine log library's reader of one user log line written by an action.
package com.zenriza.engine.log.reader;

import java.util.Date;

public interface IUserLogReader {
	String getSessionId();
	int getSessIter();
	String getActionId();
	int getActionIter();
	/** Order among the logs of its action run, from 1. */
	int getNum();
	String getName();
	String getMessage();
	Date getDate();
}
