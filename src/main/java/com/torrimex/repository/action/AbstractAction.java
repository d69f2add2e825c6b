package com.torrimex.repository.action;

import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;

/**
 * Popup action on a repository element: it keeps the first selected element.
 */
public abstract class AbstractAction implements IObjectActionDelegate {

	protected Object selected;

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		selected = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
	}

	/** The editing domain of the selected element. */
	protected EditingDomain getEditingDomainFor() {
		return getEditingDomainFor(selected);
	}

	protected EditingDomain getEditingDomainFor(Object object) {
		return AdapterFactoryEditingDomain.getEditingDomainFor(object);
	}
}
