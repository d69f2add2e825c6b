/*
 * Keeps the client-side tree of one action list: session iterations as roots, actions and logs
 * keyed by UUID, and a parent-to-children index built from each object's parent UUID. refresh
 * pulls a delta from the session manager in a background job and applies it on the display thread.
 * It adds sessions, actions and logs and notifies every registered viewer, then pushes warning and
 * log flags up to ancestors and lets the subclass update its menu. getChildren and getParent
 * answer tree queries from the same maps. After dispose the session manager reference is dropped.
 */
package com.torrimex.ui.sessionruntime.action;

import com.zenriza.engine.common.IEngineServerAPIV1_2;
import com.zenriza.engine.log.aggregation.ActionTree;
import com.zenriza.engine.log.aggregation.Aggregates;
import com.zenriza.engine.log.object.impl.ActionList;
import com.torrimex.ui.sessionruntime.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.torrimex.ui.sessionruntime.SessionDelta;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.job.SchedulingRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.DataFormatException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

public abstract class ActionRuntimeList {

	String id;

	/**
	 * 
	 * @param sessIter
	 * @return the UUID of the first action ran for this session iteration
	 */
	public String getFirstActionUUID(int sessIter) {
		// Filled by updateChildrenList when an action with no parent UUID is added or updated;
		// gives null for an iteration with no such action, and a later top-level action for the
		// same iteration replaces the earlier one.
		return sessionIterToFirstAction.get(sessIter);
	}

	public String getId() {
		return id;
	}

	private boolean isDisposed = false;

	EngineSessionManagerWrapper sessionManager;

	private String sessionId;

	public boolean isDisposed() {
		return isDisposed;
	}

	/**
	 * The flag makes a second call do nothing, so the list is removed from the manager once;
	 * afterwards sessionManager is null.
	 */
	public void dispose() {
		if (!isDisposed()) {
			isDisposed = true;
			sessionManager.removeActionList(getId());
			sessionManager = null;
		}
	}

	public ActionRuntimeList(String id, EngineSessionManagerWrapper sessionManager, String sessionId) {
		this.id = id;
		this.sessionId = sessionId;
		this.sessionManager = sessionManager;
	}

	/**
	 * Linear scan for the highest iteration; returns null when no session has been added, and ties
	 * can't occur because roots is keyed by iteration.
	 */
	public SessionRuntime getLastSession() {
		SessionRuntime ret = null;
		for (SessionRuntime sess : roots.values()) {
			if (ret == null || sess.getIter() > ret.getIter()) {
				ret = sess;
			}
		}
		return ret;
	}

	/**
	 * Refreshes only when the last session reports that the stop went through; actionRestart
	 * follows the same rule.
	 */
	public void actionStop(Display display) {
		if (getLastSession().actionStop(display)) {
			refresh(display);
		}
	}

	public void actionRestart(Display display) {
		if (getLastSession().actionRestart(display)) {
			refresh(display);
		}
	}

	public void refresh(Display display) {
		// The delta is fetched in a background job, then applied and the viewers and flags are
		// updated on the display thread through syncExec. If applying the delta fails, the trace
		// is printed and viewers are still refreshed with whatever was applied.
		Job job = new Job("refresh") {

			@Override
			public IStatus run(IProgressMonitor monitor) {
				monitor.beginTask("Refreshing", IProgressMonitor.UNKNOWN);
				try {
					SessionDelta fetched = null;
					try {
						// On a failed fetch the trace is printed and the delta stays null, and the
						// display step below still runs.
						fetched = sessionManager.refreshSession(sessionId, getId(), 2, new SubProgressMonitor(monitor, 1));
					} catch (Exception e) {
						e.printStackTrace();
					}
					final SessionDelta delta = fetched;
					// syncExec blocks this job until the UI work finishes, so monitor.done in the
					// finally block comes after the model update.
					display.syncExec(new Runnable() {

						@Override
						public void run() {
					try {
						// Sessions, then actions, then logs are applied; warnings and logs are
						// propagated only after all of them, so a parent that arrives later in the
						// same delta is still found.
						for (SessionRuntime sessionRuntime : delta.getSessionToAdd()) {
							addSessionRuntime(sessionRuntime);
						}
						for (SessionRuntime sessionRuntime : delta.getSessionsToUpdate()) {
							updateSessionRuntime(sessionRuntime);
						}
						for (ActionRuntime actionRuntime : delta.getActionToAdd()) {
							// Actions with version below 1700 get their tolerated-error flag and
							// technology from the action's variables before viewers see them.
							if (actionRuntime.getVersion() < 1700) {
								updateAction(actionRuntime);
							}
							addActionRuntime(actionRuntime);
						}
						for (ActionRuntime actionRuntime : delta.getActionToUpdate()) {
							if (actionRuntime.getVersion() < 1700) {
								updateAction(actionRuntime);
							}
							updateActionRuntime(actionRuntime);
						}

						for (LogRuntime logRuntime : delta.getLogToAdd()) {
							addLogRuntime(logRuntime);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
							for (IActionRuntimeViewer listener : changeListeners) {
								listener.refresh();
							}

							// Walks the whole map on every refresh; flags are only ever set to
							// true, never cleared here.
							updatesWarningsAndLogs();

							updateMenuAction();
						}
					});
				} finally {
					monitor.done();
				}
				return Status.OK_STATUS;
			}
		};
		// Marked as a user job, and jobs whose rules conflict with refreshGroup run one at a time
		// with it.
		job.setUser(true);
		job.setRule(SchedulingRule.refreshGroup);
		job.schedule();
	}

	/**
	 * Looks up the action by UUID in the manager's action list and sums the named statistic over
	 * that action tree's aggregation.
	 */
	public Long getStatistic(String uuid, String statName) {
		ActionList list = sessionManager.getActionList(getId());
		ActionTree tree = list.getSessionTree().getAction(uuid);
		Aggregates aggr = tree.aggregation();
		return aggr.sum(statName);
	}

	public abstract void updateMenuAction();

	/**
	 * Reads the variables for the action's session iteration, id and iteration. Tolerated errors
	 * is set only when CORE_TOLERATED_ERROR holds exactly "true", and is never reset to false
	 * here. A null variables map leaves the action unchanged.
	 */
	private void updateAction(ActionRuntime action) throws DataFormatException, Exception {
		Map<String, Object> vars = sessionManager.getActionVariable(id, sessionId, action.getSessIter(), action.getActionId(), action.getActionIter());
		if (vars != null) {
			VariableRuntime var = (VariableRuntime) vars.get("CORE_TOLERATED_ERROR");
			if (var != null && var.getValue() != null && var.getValue().equals("true")) {
				action.setToleratedErrors(true);
			}

			var = (VariableRuntime) vars.get("CORE_ACTION_TECHNOLOGY");
			if (var != null && var.getValue() != null) {
				action.setTechnology(var.getValue());
			}

		}
	}

	/**
	 * Delegates to the highest-iteration session; returns null when there are no sessions, as
	 * isConnected returns false.
	 */
	public IEngineServerAPIV1_2 getEngine() {
		SessionRuntime last = getLastSession();
		if (last != null) {
			return last.getEngine();
		}
		return null;
	}

	public boolean isConnected() {
		SessionRuntime last = getLastSession();
		if (last != null) {
			return last.isConnected();
		}
		return false;
	}

	private Set<IActionRuntimeViewer> changeListeners = new HashSet<IActionRuntimeViewer>();

	/**
	 * Every action and log by UUID; getChildren, getParent and the flag walks resolve ids through
	 * it.
	 */
	Map<String, ObjectRuntime> map = new HashMap<String, ObjectRuntime>();

	Map<Integer, String> sessionIterToFirstAction = new HashMap<Integer, String>();

	/**
	 * Sessions keyed by iteration; adding one with an existing iteration replaces it.
	 */
	Map<Integer, SessionRuntime> roots = new HashMap<Integer, SessionRuntime>();

	/**
	 * Parent UUID to child UUIDs; entries are added but never removed, even when an action leaves
	 * map, so getChildren skips ids that map no longer holds.
	 */
	private Map<String, Set<String>> childIds = new HashMap<String, Set<String>>();

	/**
	 * A set keeps repeated updates from duplicating a child. Example: an action with sessIter 2,
	 * actionId B, iter 1 and parent A gives childIds["2|A.1"] containing "2|B.1". A log with no
	 * parent UUID is recorded nowhere.
	 */
	private void updateChildrenList(ObjectRuntime objectRuntime) {
		if (objectRuntime.getParentUUID() != null) {
			Set<String> children = childIds.get(objectRuntime.getParentUUID());
			if (children == null) {
				children = new HashSet<String>();
				childIds.put(objectRuntime.getParentUUID(), children);
			}
			children.add(objectRuntime.getUUID());
		} else if (objectRuntime instanceof ActionRuntime) {
			sessionIterToFirstAction.put(((ActionRuntime) objectRuntime).getSessIter(), objectRuntime.getUUID());
		}
	}

	public void addActionRuntime(ActionRuntime actionRuntime) {
		map.put(actionRuntime.getUUID(), actionRuntime);
		updateChildrenList(actionRuntime);
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.addActionRuntime(actionRuntime);
		}
	}

	public void addLogRuntime(LogRuntime logRuntime) {
		map.put(logRuntime.getUUID(), logRuntime);
		updateChildrenList(logRuntime);
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.addLogRuntime(logRuntime);
		}
	}

	/**
	 * A warning action marks itself and its ancestors; a log marks its parent action and that
	 * action's ancestors.
	 */
	public void updatesWarningsAndLogs() {
		for (ObjectRuntime object : map.values()) {
			if (object instanceof ActionRuntime && ((ActionRuntime) object).isWarning()) {
				updateHasWarning((ActionRuntime) object);
			} else if (object instanceof LogRuntime) {
				updateHasLog((ActionRuntime) map.get(object.getParentUUID()));
			}
		}
	}

	/**
	 * Stops at an action already marked, since its ancestors were marked along with it; at the
	 * top, the session of the action's iteration gets the flag. A null action, such as a parent
	 * not in map, ends the walk.
	 */
	private void updateHasLog(ActionRuntime actionRuntime) {
		if (actionRuntime != null) {
			if (!actionRuntime.hasLog()) {
				actionRuntime.setHasLog(true);
				if (actionRuntime.getParentUUID() != null) {
					updateHasLog((ActionRuntime) map.get(actionRuntime.getParentUUID()));
				} else {
					SessionRuntime session = roots.get(actionRuntime.getSessIter());
					if (session != null) {
						session.setHasLog(true);
					}
				}
			}
		}
	}

	/**
	 * Same walk as updateHasLog, for the warning flag.
	 */
	private void updateHasWarning(ActionRuntime actionRuntime) {
		if (actionRuntime != null) {
			if (!actionRuntime.hasWarning()) {
				actionRuntime.setHasWarning(true);
				if (actionRuntime.getParentUUID() != null) {
					updateHasWarning((ActionRuntime) map.get(actionRuntime.getParentUUID()));
				} else {
					SessionRuntime session = roots.get(actionRuntime.getSessIter());
					if (session != null) {
						session.setHasWarning(true);
					}
				}
			}
		}
	}

	/**
	 * Removes only from map; childIds and the first-action index keep the UUID.
	 */
	public void removeActionRuntime(ActionRuntime actionRuntime) {
		if (actionRuntime == null) {
			return;
		}
		map.remove(actionRuntime.getUUID());
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.removeActionRuntime(actionRuntime);
		}
	}

	/**
	 * Does not put the object into map, so the instance already stored there stays; only the child
	 * index and the viewers see the new one.
	 */
	public void updateActionRuntime(ActionRuntime actionRuntime) {
		updateChildrenList(actionRuntime);
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.updateActionRuntime(actionRuntime);
		}
	}

	/**
	 * Children are sorted by ObjectRuntime's natural order. A session has one child, the first
	 * action of its iteration; anything else, or a session with none, gives an empty immutable
	 * list.
	 */
	public List<ObjectRuntime> getChildren(Object element) {
		if (element instanceof ActionRuntime) {
			ActionRuntime actionRuntime = (ActionRuntime) element;
			List<ObjectRuntime> list = new ArrayList<ObjectRuntime>();
			Set<String> children = childIds.get(actionRuntime.getUUID());
			if (children != null) {
				for (String childUuid : children) {
					ObjectRuntime child = map.get(childUuid);
					if (child != null) {
						list.add(child);
					}
				}
			}
			Collections.sort(list);
			return list;
		} else if (element instanceof SessionRuntime) {
			String uuid = sessionIterToFirstAction.get(((SessionRuntime) element).getIter());
			if (uuid != null) {
				List<ObjectRuntime> list = new ArrayList<ObjectRuntime>();
				list.add(map.get(uuid));
				return list;
			}
		}
		return Collections.emptyList();
	}

	public Collection<SessionRuntime> getRoots() {
		return roots.values();
	}

	/**
	 * Only actions have a parent here; a top-level action returns null rather than its session.
	 */
	public ObjectRuntime getParent(Object element) {
		if (element instanceof ActionRuntime) {
			ObjectRuntime actionRuntime = (ActionRuntime) element;

			if (actionRuntime != null && actionRuntime.getParentUUID() != null) {
				return map.get(actionRuntime.getParentUUID());
			}
		}
		return null;
	}

	/**
	 * Returns the live set, so viewers are registered by adding to it.
	 */
	public Set<IActionRuntimeViewer> getChangeListener() {
		return changeListeners;
	}

	public void addSessionRuntime(SessionRuntime sessionRuntime) {
		roots.put(sessionRuntime.getIter(), sessionRuntime);
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.addSessionRuntime(sessionRuntime);
		}
	}

	public void removeSessionRuntime(SessionRuntime sessionRuntime) {
		if (sessionRuntime == null) {
			return;
		}
		roots.remove(sessionRuntime.getIter());
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.removeSessionRuntime(sessionRuntime);
		}
	}

	public void updateSessionRuntime(SessionRuntime sessionRuntime) {
		for (IActionRuntimeViewer listener : changeListeners) {
			listener.updateSessionRuntime(sessionRuntime);
		}
	}
}
