/*
 * Opens the documentation of the selected Package or Process in a workbench browser editor. The
 * package is first registered with the session's documentation handler. Then the package or
 * process documentation URL is fetched and wrapped in a DocumentationBrowserEditorInput. That
 * input's dispose unregisters the same package, so registration lasts as long as the editor input.
 */
package com.torrimex.repository.action;

import com.zenriza.ui.tools.editor.DocumentationBrowserEditorInput;
import com.torrimex.repository.Package;
import com.torrimex.repository.Process;
import com.torrimex.ui.session.Session;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class OpenDocumentation extends AbstractAction {

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	@Override
	public void run(IAction action) {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		IWorkbenchPage activePage = window.getActivePage();

		try {
			// A Process contributes its selected package's id; any selection that is neither a
			// Package nor a Process makes this cast throw.
			String pckId = selected instanceof Package ? ((Package) selected).getId(): ((Process) selected).getSelectedPackage().getId();
			String title = "";
			// This stays null when a Package is selected, so the editor input's id falls back to
			// the package id.
			String processId = null;
			Image titleImage = AbstractUIPlugin.imageDescriptorFromPlugin("com.zenriza.ui.repository.editor","icons/ActionProcess.png").createImage();
			String url = null;
			if ( selected instanceof Package ){
				final Package pck = (Package) selected;
				title = pck.getName();
				Session.getInstance().getDocumentationHandler().registerPackage(pckId);
				url = Session.getInstance().getDocumentationHandler().getPackageDocUrl(pckId);
			}else if ( selected instanceof Process ){
				final Process process = (Process) selected;
				processId = process.getId();
				title = process.getName();
				// Even for a process, registration uses the package id; the same id is
				// unregistered in dispose.
				Session.getInstance().getDocumentationHandler().registerPackage(pckId);
				url = Session.getInstance().getDocumentationHandler().getProcessDocUrl(processId);
			}
			// The editor input's id is the process id when a process was selected, otherwise the
			// package id.
			final DocumentationBrowserEditorInput docInput = new DocumentationBrowserEditorInput(url, title, processId !=null ? processId : pckId, titleImage){
				@Override
				public void dispose() {
					Session.getInstance().getDocumentationHandler().unregisterPackage(pckId);
				}
			};
			
			activePage.openEditor(docInput, "com.zenriza.ui.tools.editor.browser");
		} catch (PartInitException e) {
			// Only failures to open the editor are caught here, and they are just printed.
			e.printStackTrace();
		}
	}
}
