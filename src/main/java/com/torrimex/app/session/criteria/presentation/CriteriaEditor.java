/*
 * Opens a saved criteria resource and shows it on two pages that share one session list. init
 * builds a command stack whose every change fires a dirty-state event, wraps it in an editing
 * domain, and loads the resource from the input's URI. addPages then takes the first root object
 * as the Criteria. Dirtiness comes from the command stack, and saving writes the resource and
 * marks the stack saved. A server push session runs from page creation until dispose.
 */
package com.torrimex.app.session.criteria.presentation;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.ui.criteria.editor.page.DashboardPage;
import com.torrimex.ui.criteria.editor.page.SessionListInfo;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The session report editor (id CriteriaEditorID, default editor of *.criteria): the saved session query over
 * one editing domain, with the sessions it selects and their dashboard, both on one session list.
 */
public class CriteriaEditor extends FormEditor {

	protected ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
	protected AdapterFactoryEditingDomain editingDomain;
	private Resource resource;
	/** Lets the refreshes made in the background reach the browser while the editor is open. */
	private final ServerPushSession serverPush = new ServerPushSession();

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
		// The input must be a URIEditorInput; load on demand reads the file here, so an unreadable
		// file fails during init.
		resource = editingDomain.getResourceSet().getResource(((URIEditorInput) input).getURI(), true);
	}

	@Override
	protected void addPages() {
		serverPush.start();
		// Requires the resource's first root object to be a Criteria.
		Criteria criteria = (Criteria) resource.getContents().get(0);
		// A random UUID gives each open editor its own list name, which the dashboard also gets,
		// so two editors on one file keep separate lists.
		String listName = UUID.randomUUID().toString();
		SessionRuntimeList list = new SessionRuntimeList(listName, Session.getInstance().getEngineSessionManagerWrapper());
		try {
			SessionListInfo sessions = new SessionListInfo(this, criteria, editingDomain, list);
			setPageText(addPage(sessions), "Sessions");
			setPageText(addPage(new DashboardPage(this, criteria, editingDomain, listName, list, sessions)), "Dashboard");
		} catch (PartInitException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean isDirty() {
		// True after a command runs, false again once saveIsDone records the save point or undo
		// returns to it.
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			resource.save(null);
		} catch (IOException e) {
			MessageDialog.openError(getSite().getShell(), "Save", e.getMessage());
			// The save point stays where it was, so the editor remains dirty.
			return;
		}
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(PROP_DIRTY);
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
		serverPush.stop();
		adapterFactory.dispose();
		super.dispose();
	}
}
