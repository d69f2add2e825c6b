/*
 * Restarts the selected session runtime by calling actionRestart with the current display.
 * selectionChanged keeps the first selected element when it is a SessionRuntime and enables the
 * action only for statuses -2, -4 and -1. Selections of other kinds leave both the kept session
 * and the enablement as they were.
 */
package com.zenriza.ui.criteria.editor.action;

import com.torrimex.ui.sessionruntime.SessionRuntime;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class RestartSessionAction implements IObjectActionDelegate {

	/**
	 * May still hold a session from an earlier selection, because selectionChanged never clears
	 * it.
	 */
	private SessionRuntime sessionRuntime;

	public void run(IAction action) {
		if (sessionRuntime != null) {
			sessionRuntime.actionRestart(Display.getCurrent());
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		if (selection != null && selection instanceof StructuredSelection) {
			if (((StructuredSelection) selection).getFirstElement() instanceof SessionRuntime) {
				sessionRuntime = (SessionRuntime) ((StructuredSelection) selection).getFirstElement();

				final int statut = sessionRuntime.getStatus();
				
				// Only these three values enable restart; for example, status 2 disables it.
				if (statut == -2 || statut == -4 || statut == -1) {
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
