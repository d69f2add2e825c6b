/*
 * A JFace action that, when run, asks AnalyticsAdvisor to open an editor for a fixed file URI,
 * with a fixed title, in the workbench of the window it was built with.
 */
package com.torrimex.ui.analytics.command;

import com.torrimex.ui.analytics.application.AnalyticsAdvisor;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchWindow;

public class OpenEditor extends Action{

	private static final long serialVersionUID = 1L;

	private final IWorkbenchWindow window; 
	private final URI fileURI;
	private String  editorTitle;
	
	public OpenEditor( IWorkbenchWindow window, String label, ImageDescriptor icon, URI fileURI, String editorTitle) {
		this.window = window;
		this.fileURI = fileURI;
		this.editorTitle = editorTitle;
		// The id and the action definition id are the same command id, so key bindings for that
		// command can trigger this action.
		setId("com.torrimex.ui.analytics.application.openEditorCommand");
		setActionDefinitionId("com.torrimex.ui.analytics.application.openEditorCommand");
		setText(label);
		if (icon != null) {
			setImageDescriptor(icon);
		}	
		
	}
		
	public void run() {
		// Without a window there is no workbench to open into, so the action does nothing.
		if (window != null) {
			 AnalyticsAdvisor.openEditor(window.getWorkbench(), fileURI, editorTitle) ;
		}
	}
}
