/*
 * Opens the package documentation of the selected session runtime. selectionChanged keeps the last
 * selected SessionRuntime and enables the action only when that session has a package id. run
 * registers the package with the documentation handler, builds an input on the package
 * documentation URL titled with the session name, and opens it. The input's dispose unregisters
 * the package, which pairs with the registration done in run.
 */
package com.zenriza.ui.criteria.editor.action;

import com.zenriza.ui.tools.editor.DocumentationBrowserEditorInput;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Opens the package documentation of the selected session runtime in the
 * "com.zenriza.ui.tools.editor.browser" editor. It works whatever editor is active.
 */
public class OpenSessionDocumentation implements IObjectActionDelegate {

	/**
	 * Last SessionRuntime selected; it stays in place when a later selection is not a session.
	 */
	private SessionRuntime sessionRuntime;
	
	public OpenSessionDocumentation() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		if( sessionRuntime != null ) {
			final IWorkbench workbench = PlatformUI.getWorkbench();
			final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			final IWorkbenchPage activePage = window.getActivePage();
			try {
				// The package id serves as the URL key, the input id and the registration key.
				final String pckId = sessionRuntime.getPackageId(); 
				final String sessName = sessionRuntime.getName();
				// Uses the same icon as the action documentation, and creates a new image on each
				// run.
				final Image titleImage = AbstractUIPlugin.imageDescriptorFromPlugin("com.zenriza.ui.repository.editor", "icons/ActionProcess.png").createImage();
				Session.getInstance().getDocumentationHandler().registerPackage(pckId);
				final DocumentationBrowserEditorInput docInput = 
					new DocumentationBrowserEditorInput(Session.getInstance().getDocumentationHandler().getPackageDocUrl(pckId),sessName,pckId,titleImage){
							public void dispose() {
								Session.getInstance().getDocumentationHandler().unregisterPackage(pckId);}};
				activePage.openEditor(docInput,"com.zenriza.ui.tools.editor.browser");
			} catch (PartInitException e) {
				// A failure to open is only printed; the registration made above is not undone
				// here.
				e.printStackTrace();
			}
		}
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection != null && selection instanceof StructuredSelection) {
			if (((StructuredSelection) selection).getFirstElement() instanceof SessionRuntime ) {
				sessionRuntime  = (SessionRuntime) ((StructuredSelection) selection).getFirstElement();
				// A session with no package id disables the action; selections of other kinds
				// leave the enablement as it was.
				if(sessionRuntime.getPackageId()==null){
					action.setEnabled(false);
				}else{
					action.setEnabled(true);
				}
			}
		}
	}
}
