// Stand-in for the engine log library's list of the action runs, user logs and iterations of one session.
package com.zenriza.engine.log.object.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenriza.engine.log.aggregation.ActionTree;
import com.zenriza.engine.log.reader.IActionReader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;
import com.zenriza.engine.log.reader.IUserLogReader;

public class ActionList {

	private final String sessionId;
	private final List<ISessionHeaderReader> iterations;
	private final List<IActionReader> actions;
	private final List<IUserLogReader> userLogs;
	private final ActionTree tree = new ActionTree(null);

	public ActionList(String sessionId, List<ISessionHeaderReader> iterations, List<IActionReader> actions, List<IUserLogReader> userLogs) {
		this.sessionId = sessionId;
		this.iterations = iterations;
		this.actions = actions;
		this.userLogs = userLogs;
		Map<String, ActionTree> byUuid = new HashMap<String, ActionTree>();
		for (IActionReader a : actions) {
			ActionTree t = new ActionTree(a);
			byUuid.put(t.getUUID(), t);
		}
		for (IActionReader a : actions) {
			ActionTree parent = a.getParentId() == null ? tree : byUuid.get(ActionTree.uuid(a.getSessIter(), a.getParentId(), a.getParentIter()));
			(parent == null ? tree : parent).getChildren().add(byUuid.get(ActionTree.uuid(a.getSessIter(), a.getActionId(), a.getActionIter())));
		}
	}

	public String getSessionId() {
		return sessionId;
	}

	/** One header per session iteration, oldest first. */
	public List<ISessionHeaderReader> getIterations() {
		return iterations;
	}

	/** Started action runs of all iterations, in start order. */
	public List<IActionReader> getActions() {
		return actions;
	}

	public List<IUserLogReader> getUserLogs() {
		return userLogs;
	}

	/** Root: the session; its children are the first action of each iteration. */
	public ActionTree getSessionTree() {
		return tree;
	}
}
