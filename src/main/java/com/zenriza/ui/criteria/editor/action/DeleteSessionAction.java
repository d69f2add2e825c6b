/*
 * Context-menu action that deletes the selected session runtime, offered only while a
 * CriteriaEditor is the active editor. selectionChanged keeps the first selected element when it
 * is a SessionRuntime and enables the action unless its status is 2. run then calls actionDelete
 * with the current display.
 */
package com.zenriza.ui.criteria.editor.action;

import com.torrimex.app.session.criteria.presentation.CriteriaEditor;
import com.torrimex.ui.sessionruntime.SessionRuntime;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class DeleteSessionAction implements IObjectActionDelegate {

	/**
	 * Session taken from the latest selection; null whenever that selection was not a session
	 * under a CriteriaEditor.
	 */
	private SessionRuntime sessionRuntime;

	public void run(IAction action) {
		if (sessionRuntime != null) {
			// Display.getCurrent gives the display bound to the calling thread.
			sessionRuntime.actionDelete(Display.getCurrent());
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// A selection that is no session clears the one kept and disables the action.
		sessionRuntime = null;
		action.setEnabled(false);
		// Under any other active editor the session stays null, so run does nothing even if it is
		// invoked.
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() instanceof CriteriaEditor) {
			if (selection != null && selection instanceof StructuredSelection) {
				if (((StructuredSelection) selection).getFirstElement() instanceof SessionRuntime) {
					sessionRuntime = (SessionRuntime) ((StructuredSelection) selection).getFirstElement();

					// Every status other than 2 enables deletion; for example, status -1 enables
					// it and status 2 disables it.
					if (sessionRuntime.getStatus() != 2) {
						action.setEnabled(true);
					} else {
						action.setEnabled(false);
					}
				}
			}
		} else {
			action.setEnabled(false);
		}
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

}
