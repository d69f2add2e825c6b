// Stand-in for the data-integration engine's remote server API (version 1.2), served in-process by
// com.zenriza.engine.log.engine.Engine.
package com.zenriza.engine.common;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public interface IEngineServerAPIV1_2 extends Remote {

	boolean isConnected() throws RemoteException;

	/** Key "runtime": the engine version, e.g. "17.1.14". */
	Map<String, Object> getVersion() throws RemoteException;

	/** Names of the published deliveries; null or TRUE: all, FALSE: without the web-service (wsdl) ones. */
	List<String> getLstDeliveries(Boolean includeWsdl) throws RemoteException;

	/** Generic question: one entry per {@link FunctionType} name; the answer has the same keys. */
	Map<String, Object> get(Map<String, Object> question) throws RemoteException;

	void deleteSession(String sessionId) throws RemoteException;

	void stopSession(String sessionId, boolean force) throws RemoteException;

	void restartSession(String sessionId) throws RemoteException;
}
