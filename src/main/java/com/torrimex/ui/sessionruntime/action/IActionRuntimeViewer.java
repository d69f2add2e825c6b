/*
 * Receives change notifications from ActionRuntimeList: the add, remove and update callbacks fire
 * as each object changes, and refresh is called once after a whole delta has been applied on the
 * display thread.
 */
package com.torrimex.ui.sessionruntime.action;

import com.torrimex.ui.sessionruntime.SessionRuntime;

public interface IActionRuntimeViewer {

	public abstract void addActionRuntime(ActionRuntime actionRuntime);

	public abstract void removeActionRuntime(ActionRuntime actionRuntime);

	public abstract void updateActionRuntime(ActionRuntime actionRuntime);

	public abstract void addSessionRuntime(SessionRuntime sessionRuntime);

	public abstract void removeSessionRuntime(SessionRuntime sessionRuntime);

	public abstract void updateSessionRuntime(SessionRuntime sessionRuntime);

	public abstract void addLogRuntime(LogRuntime logRuntime);

	public abstract void refresh();
}
