// Stand-in for the engine log library's tree of the action runs of a session (root = the session).
package com.zenriza.engine.log.aggregation;

import java.util.ArrayList;
import java.util.List;

import com.zenriza.engine.log.reader.IActionReader;

public class ActionTree {

	private final IActionReader action;
	private final List<ActionTree> children = new ArrayList<ActionTree>();

	/** action is null for the session root (and for the empty tree of an unknown uuid). */
	public ActionTree(IActionReader action) {
		this.action = action;
	}

	/** "sessIter|actionId.actionIter", as the UI's ActionRuntime.getUUID. */
	public static String uuid(int sessIter, String actionId, int actionIter) {
		return sessIter + "|" + actionId + "." + actionIter;
	}

	/** Null for the root. */
	public String getUUID() {
		return action == null ? null : uuid(action.getSessIter(), action.getActionId(), action.getActionIter());
	}

	public IActionReader getReader() {
		return action;
	}

	public List<ActionTree> getChildren() {
		return children;
	}

	/** The sub-tree of that action run; an empty tree (never null) when it is not in this tree. */
	public ActionTree getAction(String uuid) {
		ActionTree found = find(uuid);
		return found != null ? found : new ActionTree(null);
	}

	private ActionTree find(String uuid) {
		if (uuid != null && uuid.equals(getUUID())) {
			return this;
		}
		for (ActionTree c : children) {
			ActionTree f = c.find(uuid);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	public Aggregates aggregation() {
		return new Aggregates(this);
	}
}
