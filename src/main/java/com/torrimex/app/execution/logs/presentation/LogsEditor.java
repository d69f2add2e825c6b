/*
 * A form editor for one logs file. init loads the file's resource into a new editing domain, and
 * addPages then builds two pages over the Logs root it contains. Dirty state and saving both
 * depend on the domain's command stack. init has to run before addPages, because the pages read
 * the resource and the domain that init sets up.
 */
package com.torrimex.app.execution.logs.presentation;

import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.ui.execution.logs.page.ProfilePage;
import com.torrimex.ui.execution.logs.page.RdbmsPage;
import com.torrimex.ui.session.Session;

import java.io.IOException;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The parameters editor of the logs file (id LogsEditorID, default editor of *.logs): its profiles and
 * RDBMS logs over one editing domain, saved from the domain's command stack. A save makes the session
 * read the file again, so the profile drop-down and the log view follow it.
 */
public class LogsEditor extends FormEditor {

	/**
	 * Built from the global registry and handed to both pages; dispose releases it.
	 */
	protected ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
	protected AdapterFactoryEditingDomain editingDomain;
	private Resource resource;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		BasicCommandStack commandStack = new BasicCommandStack();
		// Every change to the stack (execute, undo, redo, save point) fires PROP_DIRTY so that the
		// workbench asks isDirty again.
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		// The empty map is the domain's resource-to-read-only table, so no resource starts out
		// marked read-only.
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
		// The input must be a URIEditorInput, or the cast fails. Passing true loads the file on
		// demand into the domain's resource set.
		resource = editingDomain.getResourceSet().getResource(((URIEditorInput) input).getURI(), true);
	}

	@Override
	protected void addPages() {
		// Expects a DocumentRoot as the first content object; a resource with no contents makes
		// get(0) throw.
		Logs logs = ((DocumentRoot) resource.getContents().get(0)).getLogs();
		try {
			setPageText(addPage(new ProfilePage(this, logs, editingDomain, adapterFactory)), "Profiles");
			setPageText(addPage(new RdbmsPage(this, logs, editingDomain, adapterFactory)), "RDBMS");
		} catch (PartInitException e) {
			// addPage declares a checked exception, which addPages cannot rethrow, so it is
			// wrapped.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean isDirty() {
		// True while the stack's current command differs from the one recorded at the last save
		// point.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			resource.save(null);
		} catch (IOException e) {
			MessageDialog.openError(getSite().getShell(), "Save", e.getMessage());
			// Returning here skips saveIsDone and the session call, so the editor stays dirty and
			// the session does not reload.
			return;
		}
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(PROP_DIRTY);
		Session.getInstance().logFileChanged();
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		adapterFactory.dispose();
		super.dispose();
	}
}
