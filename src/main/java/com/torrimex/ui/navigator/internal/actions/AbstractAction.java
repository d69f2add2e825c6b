package com.torrimex.ui.navigator.internal.actions;

import com.torrimex.ui.resource.IResource;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A popup action of the navigator on the selected resource.
 */
public abstract class AbstractAction implements IObjectActionDelegate {

	/**
	 * The first selected element when it is a resource, else null.
	 */
	protected IResource selectedItem;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * Keeps the first selected resource; the action is enabled only with one.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Object first = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		selectedItem = first instanceof IResource ? (IResource) first : null;
		action.setEnabled(selectedItem != null);
	}
}
