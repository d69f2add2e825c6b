package com.torrimex.ui.sessionruntime;

import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.LogRuntime;
import com.torrimex.ui.sessionruntime.action.VariableRuntime;
import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.zenriza.engine.log.aggregation.ActionTree;
import com.zenriza.engine.log.object.impl.ActionList;
import com.zenriza.engine.log.reader.IActionReader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;
import com.zenriza.engine.log.reader.IUserLogReader;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;

/**
 * The engine logs of one user session. It keeps, per session list and per action list, the
 * runtime objects it handed out, and each refresh returns what changed since the last one: new
 * objects, objects updated in place, and vanished sessions.
 */
public class EngineSessionManagerWrapper {

	private final EngineSessionManager manager;

	private final Map<String, EngineSessionManager.SessionList> sessionLists = new HashMap<String, EngineSessionManager.SessionList>();

	/** Session list id -> session id -> the SessionRuntime handed out. */
	private final Map<String, Map<String, SessionRuntime>> listSessions = new HashMap<String, Map<String, SessionRuntime>>();

	private final Map<String, ActionList> actionLists = new HashMap<String, ActionList>();

	/** Action list id -> uuid (iteration number for sessions) -> object handed out. */
	private final Map<String, Map<Object, Object>> actionListObjects = new HashMap<String, Map<Object, Object>>();

	public EngineSessionManagerWrapper(List<EngineSessionManager.LogListener> listeners) {
		this.manager = new EngineSessionManager(listeners);
	}

	public Collection<ILog> getLogs() {
		return manager.getLogs();
	}

	/**
	 * Connects one engine log per Runtime and per Rdbms, keyed by the Log id, in place of the
	 * previous ones. The listeners hear of each connection or failure.
	 */
	public void refreshLogs(List<Log> logs) {
		manager.removeLogs();
		for (Log log : logs) {
			if (log instanceof Runtime) {
				manager.addRuntimeLog(log.getId(), log.getName(), ((Runtime) log).getHost(), ((Runtime) log).getPort());
			} else if (log instanceof Rdbms) {
				Map<String, Object> connection = new HashMap<String, Object>();
				for (EAttribute attribute : log.eClass().getEAllAttributes()) {
					Object value = log.eGet(attribute);
					connection.put(attribute.getName(), value != null ? value.toString() : null);
				}
				manager.addRdbmsLog(log.getId(), log.getName(), connection);
			}
		}
	}

	public synchronized void clear() {
		manager.removeLogs();
		sessionLists.clear();
		listSessions.clear();
		actionLists.clear();
		actionListObjects.clear();
	}

	public synchronized EngineSessionManager.SessionList getSessionList(String listId) {
		return sessionLists.get(listId);
	}

	public synchronized void clearSessionList(String listId) {
		sessionLists.remove(listId);
		listSessions.remove(listId);
	}

	/**
	 * Reads the sessions matching the criterion. Sessions not seen before come as new
	 * SessionRuntimes, known ones are updated in place, and the ids no longer found are to remove.
	 * With reset, every session found comes as new.
	 */
	public synchronized SessionDelta refreshSessionList(Map<String, Object> criterion, String listId, boolean reset, IProgressMonitor monitor)
			throws Exception {
		EngineSessionManager.SessionList list = manager.findSessions(criterion);
		Map<String, SessionRuntime> known = listSessions.get(listId);
		if (known == null || reset) {
			known = new HashMap<String, SessionRuntime>();
			listSessions.put(listId, known);
		}
		SessionDelta delta = new SessionDelta();
		Set<String> found = new HashSet<String>();
		for (ISessionHeaderReader header : list.getSessions()) {
			found.add(header.getId());
			SessionRuntime session = known.get(header.getId());
			if (session == null) {
				session = new SessionRuntime(header, header.getLogId());
				known.put(header.getId(), session);
				delta.getSessionToAdd().add(session);
			} else if (update(session, header)) {
				delta.getSessionsToUpdate().add(session);
			}
		}
		for (String id : new HashSet<String>(known.keySet())) {
			if (!found.contains(id)) {
				known.remove(id);
				delta.getSessionToRemove().add(id);
			}
		}
		sessionLists.put(listId, list);
		return delta;
	}

	/** Copies the header's changing fields; true when one changed. */
	private static boolean update(SessionRuntime session, ISessionHeaderReader header) {
		boolean changed = session.getStatus() != header.getStatus() || session.getIter() != header.getIter()
				|| !Objects.equals(session.getStrBeginDate(), header.getStrBeginDate())
				|| !Objects.equals(session.getStrEndDate(), header.getStrEndDate())
				|| !Objects.equals(session.getParentSessionId(), header.getParentSessionId());
		session.setStatus(header.getStatus());
		session.setIter(header.getIter());
		session.setStrBeginDate(header.getStrBeginDate());
		session.setStrEndDate(header.getStrEndDate());
		session.setParentId(header.getParentSessionId());
		return changed;
	}

	/**
	 * Reads the iterations, action runs and user logs of a session (one SessionRuntime per
	 * iteration) and returns what is new or changed since the last refresh of this action list.
	 */
	public synchronized SessionDelta refreshSession(String sessionId, String actionListId, int level, IProgressMonitor monitor) throws Exception {
		ActionList list = manager.getActionList(sessionId);
		if (list == null) {
			throw new Exception("Session " + sessionId + " is not in the connected logs");
		}
		actionLists.put(actionListId, list);
		Map<Object, Object> known = actionListObjects.get(actionListId);
		if (known == null) {
			known = new HashMap<Object, Object>();
			actionListObjects.put(actionListId, known);
		}
		SessionDelta delta = new SessionDelta();
		for (ISessionHeaderReader header : list.getIterations()) {
			SessionRuntime session = (SessionRuntime) known.get(header.getIter());
			if (session == null) {
				session = new SessionRuntime(header, header.getLogId());
				known.put(header.getIter(), session);
				delta.getSessionToAdd().add(session);
			} else if (update(session, header)) {
				delta.getSessionsToUpdate().add(session);
			}
		}
		for (IActionReader reader : list.getActions()) {
			String uuid = ActionTree.uuid(reader.getSessIter(), reader.getActionId(), reader.getActionIter());
			ActionRuntime action = (ActionRuntime) known.get(uuid);
			if (action == null) {
				action = new ActionRuntime();
				action.setSessionId(sessionId);
				action.setSessIter(reader.getSessIter());
				action.setActionId(reader.getActionId());
				action.setActionIter(reader.getActionIter());
				action.setParentId(reader.getParentId());
				action.setParentIter(reader.getParentIter());
				action.setName(reader.getName());
				action.setRealName(reader.getName());
				action.setType(reader.getType());
				action.setNum(reader.getNum());
				action.setVersion(reader.getVersion());
				action.setNbExecution(reader.getNbExecution());
				action.setBeginAction(reader.isBeginAction());
				action.setToleratedErrors(reader.isToleratedErrors());
				action.setTechnology(reader.getTechnology());
				action.setAltIds(reader.getAltIds());
				action.setStrBeginDate(reader.getStrBeginDate());
				action.setStatus(reader.getStatus());
				action.setStrEndDate(reader.getStrEndDate());
				action.setHasChildren(reader.hasChildren());
				known.put(uuid, action);
				delta.getActionToAdd().add(action);
			} else if (action.getStatus() != reader.getStatus() || !Objects.equals(action.getStrEndDate(), reader.getStrEndDate())
					|| action.hasChildren() != reader.hasChildren()) {
				action.setStatus(reader.getStatus());
				action.setStrEndDate(reader.getStrEndDate());
				action.setHasChildren(reader.hasChildren());
				delta.getActionToUpdate().add(action);
			}
		}
		for (IUserLogReader reader : list.getUserLogs()) {
			String parent = ActionTree.uuid(reader.getSessIter(), reader.getActionId(), reader.getActionIter());
			String uuid = parent + "#" + reader.getNum();
			if (!known.containsKey(uuid)) {
				LogRuntime log = new LogRuntime(uuid, parent, reader.getName(), reader.getMessage(), reader.getDate());
				known.put(uuid, log);
				delta.getLogToAdd().add(log);
			}
		}
		return delta;
	}

	public synchronized void removeActionList(String id) {
		actionLists.remove(id);
		actionListObjects.remove(id);
	}

	public synchronized ActionList getActionList(String id) {
		return actionLists.get(id);
	}

	/**
	 * Variable name -> VariableRuntime of one action run; null when the run is unknown.
	 */
	public Map<String, Object> getActionVariable(String listId, String sessionId, int sessIter, String actionId, int actionIter) throws Exception {
		Map<String, String> variables = manager.getActionVariables(sessionId, sessIter, actionId, actionIter);
		if (variables == null) {
			return null;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		for (Map.Entry<String, String> variable : variables.entrySet()) {
			map.put(variable.getKey(), new VariableRuntime(variable.getValue()));
		}
		return map;
	}

	public Map<String, Long> getSessionStatistic(String sessionId) throws Exception {
		return manager.getSessionStatistic(sessionId);
	}

	/** Tests a JNDI log database; throws when it cannot be reached. */
	public void testRdbms(String dataSourceName, String schema, String prefix, String driverPath, String logDir) throws Exception {
		EngineSessionManager.testRdbms(dataSourceName, schema, prefix, driverPath, logDir);
	}

	/** Tests a JDBC log database; throws when it cannot be reached. */
	public void testRdbms(String url, String driver, String user, String password, String schema, String prefix, String driverPath, String logDir)
			throws Exception {
		EngineSessionManager.testRdbms(url, driver, user, password, schema, prefix, driverPath, logDir);
	}
}
