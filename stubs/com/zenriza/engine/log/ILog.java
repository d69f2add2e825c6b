// Stand-in for the engine log library's connection to one log (an engine's own log, or a log database).
package com.zenriza.engine.log;

import com.zenriza.engine.log.reader.IObjectReader;

public interface ILog {
	/** The id given when the log was added to its EngineSessionManager. */
	String getLogId();

	String getName();

	/** "RUNTIME" or "RDBMS". */
	String getType();

	boolean isConnected();

	/** Engine version (runtime log) or log format version (RDBMS log); null when unknown. */
	String getVersion();

	/** Why the last connection or read failed; null when connected. */
	Exception getConnectionException();

	IObjectReader getObjectReader();

	/** (Re)connects; returns isConnected(). Listeners hear of a change of state. */
	boolean connect();
}
