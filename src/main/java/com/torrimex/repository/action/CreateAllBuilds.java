/*
 * Runs RepoUtils.CreateAllBuildsFromProcess for the selected Process, or for each Process that
 * VirtualFolder.getAllProcessFromVirtualFolder returns for a selected VirtualFolder, and reports
 * failures in an error dialog; any other selection does nothing.
 */
package com.torrimex.repository.action;

import com.torrimex.repository.Process;
import com.torrimex.repository.util.RepoUtils;
import com.torrimex.repository.util.VirtualFolder;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;

public class CreateAllBuilds extends AbstractAction {
	@Override
	public void run(IAction action) {
		if(selected instanceof Process){
			try{
				// With a single process, its exception is shown at once in its own dialog.
				RepoUtils.CreateAllBuildsFromProcess(this.getEditingDomainFor(selected), (Process)this.selected);
			}catch(Exception e){
				MessageDialog.openError(Display.getCurrent().getActiveShell(), "Error", "Error when building "+e.getMessage());
			}
		}
		else if (selected instanceof VirtualFolder){
			boolean error = false;
			String errorText = "";
			// Each process is tried even after a failure, so one bad process does not stop builds
			// for the rest.
			for(Process process : VirtualFolder.getAllProcessFromVirtualFolder((VirtualFolder)this.selected)){
				try{
					// The editing domain is looked up for each process, not for the folder.
					RepoUtils.CreateAllBuildsFromProcess(this.getEditingDomainFor(process), process);
				}catch(Exception e){
					error = true;
					errorText += "Error when building "+e.getMessage()+"\n";
				}
			}
			if(error){
				// All messages go in one dialog, one per line: two failing processes give two
				// lines.
				MessageDialog.openError(Display.getCurrent().getActiveShell(), "Error", errorText);
			}
		}
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}
}
