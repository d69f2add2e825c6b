/*
 * Gathers the result of one refresh in EngineSessionManagerWrapper, which builds a new delta per
 * call and returns it. Callers get the live lists, not copies.
 */
package com.torrimex.ui.sessionruntime;

import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.LogRuntime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What one reload found: new, changed and vanished sessions (by id), new and changed actions,
 * and new user logs.
 */
public class SessionDelta {

	private final List<SessionRuntime> sessionToAdd = new ArrayList<SessionRuntime>();
	/**
	 * Only ids, because the wrapper has already dropped these sessions from its map before
	 * returning.
	 */
	private final Collection<String> sessionToRemove = new ArrayList<String>();
	private final Collection<SessionRuntime> sessionsToUpdate = new ArrayList<SessionRuntime>();
	private final Collection<ActionRuntime> actionToAdd = new ArrayList<ActionRuntime>();
	private final Collection<ActionRuntime> actionToUpdate = new ArrayList<ActionRuntime>();
	/**
	 * User logs are added once per uuid and never changed, so this delta has no update list for
	 * them.
	 */
	private final Collection<LogRuntime> logToAdd = new ArrayList<LogRuntime>();

	public List<SessionRuntime> getSessionToAdd() {
		return sessionToAdd;
	}

	public Collection<String> getSessionToRemove() {
		return sessionToRemove;
	}

	public Collection<SessionRuntime> getSessionsToUpdate() {
		return sessionsToUpdate;
	}

	public Collection<ActionRuntime> getActionToAdd() {
		return actionToAdd;
	}

	public Collection<ActionRuntime> getActionToUpdate() {
		return actionToUpdate;
	}

	public Collection<LogRuntime> getLogToAdd() {
		return logToAdd;
	}
}
