// Stands in for org.eclipse.emf.common.ui.action.WorkbenchWindowActionDelegate (EMF common.ui is not served for RAP):
// a window action delegate that keeps the window it was initialised with.
package org.eclipse.emf.common.ui.action;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public abstract class WorkbenchWindowActionDelegate implements IWorkbenchWindowActionDelegate {

	protected IWorkbenchWindow workbenchWindow;

	public void init(IWorkbenchWindow window) {
		workbenchWindow = window;
	}

	public IWorkbenchWindow getWindow() {
		return workbenchWindow;
	}

	public void dispose() {
		workbenchWindow = null;
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}
}
