// Stand-in for the engine log library's object reader of one log: reads sessions, actions, user logs and variables.
package com.zenriza.engine.log.reader;

import java.util.List;
import java.util.Map;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.object.impl.ActionList;

public interface IObjectReader {
	/** The listeners told of this log's connection changes (the list given to the EngineSessionManager). */
	List<EngineSessionManager.LogListener> getLogListener();

	/** Headers (last iteration) of every session of the log. */
	List<ISessionHeaderReader> readSessions() throws Exception;

	/** True when the session is in this log. */
	boolean hasSession(String sessionId) throws Exception;

	/** Iterations, action runs and user logs of a session of this log. */
	ActionList readActionList(String sessionId) throws Exception;

	/** Variable name -> value of one action run; null when the run is unknown. */
	Map<String, String> readVariables(String sessionId, int sessIter, String actionId, int actionIter) throws Exception;
}
