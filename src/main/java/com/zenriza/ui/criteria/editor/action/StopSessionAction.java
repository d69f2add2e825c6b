/*
 * Stops the selected session runtime by calling actionStop with the current display.
 * selectionChanged first clears the kept session and disables the action. It then keeps the first
 * selected element when it is a SessionRuntime and enables the action only when that session's
 * status is 2, the one status for which DeleteSessionAction stays disabled. Unlike
 * DeleteSessionAction, it does not check which editor is active.
 */
package com.zenriza.ui.criteria.editor.action;

import com.torrimex.ui.sessionruntime.SessionRuntime;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class StopSessionAction implements IObjectActionDelegate {

	/**
	 * Null whenever the latest selection was not a session, so run then does nothing.
	 */
	private SessionRuntime sessionRuntime;

	public void run(IAction action) {
		if (sessionRuntime != null) {
			sessionRuntime.actionStop(Display.getCurrent());
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// A selection that is no session clears the one kept and disables the action.
		sessionRuntime = null;
		action.setEnabled(false);
		if (selection != null && selection instanceof StructuredSelection) {
			if (((StructuredSelection) selection).getFirstElement() instanceof SessionRuntime) {
				sessionRuntime = (SessionRuntime) ((StructuredSelection) selection).getFirstElement();

				// Only status 2 enables stopping; for example, status -1 disables stop while
				// RestartSessionAction enables restart.
				if (sessionRuntime.getStatus() == 2) {
					action.setEnabled(true);
				} else {
					action.setEnabled(false);
				}
			}
		}
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

}
