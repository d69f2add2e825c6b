/*
 * Opens the selected Process's documentation URL in a client browser window through RAP's
 * UrlLauncher, after registering the process's selected package with the session documentation
 * handler.
 */
package com.torrimex.repository.action;

import com.torrimex.repository.Process;
import com.torrimex.ui.session.Session;

import org.eclipse.jface.action.IAction;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.ui.IWorkbenchPart;

public class OpenProcessDocBrowserWindow extends AbstractAction {
	
	@Override
	public void run(final IAction action) {
		try {
			final Process process = (Process) this.selected;
			final UrlLauncher launcher = RWT.getClient().getService(UrlLauncher.class);
			// The package is registered before the URL is fetched and opened. Any failure,
			// including a selection that is not a Process, is only printed.
			Session.getInstance().getDocumentationHandler().registerPackage(process.getSelectedPackage().getId());
			launcher.openURL(Session.getInstance().getDocumentationHandler().getProcessDocUrl(process.getId()));
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

}
