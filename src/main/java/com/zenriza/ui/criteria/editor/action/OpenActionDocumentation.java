/*
 * Opens the documentation of the selected action runtime in the
 * "com.zenriza.ui.tools.editor.browser" editor. selectionChanged remembers the last selected
 * ActionRuntime. run acts only when an ActionRuntimeFormEditor is active, and takes the package id
 * from the last session in the list of that editor's active page. It registers the package with
 * the documentation handler and opens an editor input whose dispose unregisters the package again.
 */
package com.zenriza.ui.criteria.editor.action;

import com.zenriza.ui.tools.editor.DocumentationBrowserEditorInput;
import com.torrimex.app.session.criteria.presentation.ActionRuntimeFormEditor;
import com.torrimex.ui.criteria.editor.page.ActionRuntimeFormEditorPage;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;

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

public class OpenActionDocumentation implements IObjectActionDelegate {

	/**
	 * Last ActionRuntime selected; a later selection of another kind leaves it unchanged, so run
	 * uses the earlier action.
	 */
	private ActionRuntime actionRuntime;
	
	public OpenActionDocumentation() {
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
		if( actionRuntime != null ) {
			final IWorkbench workbench = PlatformUI.getWorkbench();
			final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			final IWorkbenchPage activePage = window.getActivePage();
			// With any other kind of active editor the action does nothing.
			if( activePage.getActiveEditor() instanceof ActionRuntimeFormEditor ) {
				ActionRuntimeFormEditor edit;
				SessionRuntime sess;
				edit = (ActionRuntimeFormEditor)activePage.getActiveEditor();
				// The package id comes from the page's last session, not from the selected action;
				// the cast expects the active page to be an ActionRuntimeFormEditorPage.
				sess = ((ActionRuntimeFormEditorPage)edit.getActivePageInstance()).getActionRuntimeList().getLastSession();
				try {

					// The action's source id keys the documentation URL and is also passed to the
					// input as its id.
					final String actionId = actionRuntime.getIdSource();
					final String pckId = sess.getPackageId(); 
					final String actionName = actionRuntime.getName();
					// A new SWT image is created from the plugin icon on every run.
					final Image titleImage = AbstractUIPlugin.imageDescriptorFromPlugin("com.zenriza.ui.repository.editor", "icons/ActionProcess.png").createImage();
					// Each run registers the package once, and the input's dispose below
					// unregisters it, so the two calls stay paired.
					Session.getInstance().getDocumentationHandler().registerPackage(pckId);
					final DocumentationBrowserEditorInput docInput = 
						new DocumentationBrowserEditorInput(Session.getInstance().getDocumentationHandler().getActionDocUrl(actionId),actionName,actionId,titleImage){
								public void dispose() {
									Session.getInstance().getDocumentationHandler().unregisterPackage(pckId);}
					};
					// On PartInitException the stack trace is printed and the method returns
					// normally.
					activePage.openEditor(docInput,"com.zenriza.ui.tools.editor.browser");
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// Selections that are not actions leave both the kept action and the action's enablement
		// unchanged.
		if (selection != null && selection instanceof StructuredSelection) {
			if (((StructuredSelection) selection).getFirstElement() instanceof ActionRuntime ) {
				actionRuntime  = (ActionRuntime) ((StructuredSelection) selection).getFirstElement();
			}
		}
	}
}
