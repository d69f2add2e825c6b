/*
 * Creates a folder under the selected resource: opens the folder wizard on it and, once the user
 * confirms with OK, calls newDirectory on the selected item's data model with the name entered in
 * the wizard.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.torrimex.ui.navigator.data.IDataModel;
import com.torrimex.ui.navigator.internal.data.DataModel;
import com.torrimex.ui.resource.IResource;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.PlatformUI;

public class NewFolder extends AbstractAction {

  @Override
  public void run(IAction action) {
    // The cast requires the selection to be a DataModel.AbstractResource, which also supplies the
    // model.
    openFolderWizard(selectedItem,((DataModel.AbstractResource)selectedItem).getModel());
  }

  private void openFolderWizard(Object element, IDataModel model) {

    CreateFolderWizard wizard = new CreateFolderWizard();
    wizard.init((IResource)element);
    WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
    int result = wizardDialog.open();
    if (result == WizardDialog.OK) {
      model.newDirectory(wizard.getName(),(IResource)element);
    }
  }

}
