/*
 * Opens the rename wizard on the selected resource and, when the dialog closes with OK,
 * re-synchronizes the parent of that resource, passing true.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.torrimex.ui.resource.IResource;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

public class Rename extends AbstractAction {
	@Override
	public void run(IAction action) {
		openRenameWizard(selectedItem);
	}

	private void openRenameWizard(Object element) {

		RenameWizard wizard = new RenameWizard();
		// The selection must be an IResource for this cast.
		wizard.init((IResource)element);
		WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		int result = wizardDialog.open();
		if (result == WizardDialog.OK) {
			((IResource)element).getParent().synchronize(true);
		}
	}

}
