/*
 * Opens a repository resource in a multi-page form editor whose pages share one EMF editing
 * domain, one adapter factory and one loaded Repository. init must finish before addPages, because
 * it builds the command stack and the domain and loads the model the pages are given. Edits run as
 * commands on that stack, and its save-needed flag drives the dirty state. doSave writes the
 * resource and marks the stack as saved.
 */
package com.torrimex.repository.presentation;

import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.Repository;
import com.torrimex.repository.page.BuildPage;
import com.torrimex.repository.page.ConfPage;
import com.torrimex.repository.page.MetaDataPage;

import java.io.IOException;
import java.util.EventObject;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * The editor of a deployment (*.repository): its builds, metadata and configuration pages over
 * one editing domain.
 */
public class RepositoryEditor extends FormEditor implements IEditingDomainProvider {

	public static final String ID = "com.torrimex.repository.presentation.RepositoryEditorID";

	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;
	private Repository repository;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		BasicCommandStack commandStack = new BasicCommandStack();
		// Each execute, undo or redo changes the stack, so the workbench re-queries isDirty and
		// updates the title marker.
		commandStack.addCommandStackListener(new CommandStackListener() {
			public void commandStackChanged(EventObject event) {
				firePropertyChange(PROP_DIRTY);
			}
		});
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
		try {
			// The resource is loaded on demand. The input must be a URIEditorInput and the first
			// root must be a DocumentRoot, or a ClassCastException is raised.
			Resource resource = editingDomain.getResourceSet().getResource(((URIEditorInput) input).getURI(), true);
			repository = ((DocumentRoot) resource.getContents().get(0)).getRepository();
		} catch (RuntimeException e) {
			throw new PartInitException("Cannot open " + input.getName() + ": " + e.getMessage(), e);
		}
	}

	@Override
	protected void addPages() {
		try {
			// The page handlers have empty bodies, so selection and refresh callbacks from these
			// pages do nothing in this editor.
			setPageText(addPage(new BuildPage(this, repository, editingDomain, adapterFactory) {
				public void handleCurrentViewerSelection(Viewer v) {
				}

				public void handleRefresh() {
				}
			}), "Builds");
			setPageText(addPage(new MetaDataPage(this, repository, editingDomain, adapterFactory)), "Metadata");
			addPage(new ConfPage(this, repository, editingDomain, adapterFactory) {
				public void handleCurrentViewerSelection(Viewer v) {
				}

				public void handleRefresh() {
				}
			});
		} catch (PartInitException e) {
			// A page that fails to initialise aborts page creation with an unchecked exception.
			throw new IllegalStateException(e);
		}
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			// The resource is saved with default options. If the save throws, the stack is never
			// marked saved and the editor stays dirty.
			repository.eResource().save(null);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			// Firing after saveIsDone lets isDirty read false, which clears the dirty marker.
			firePropertyChange(PROP_DIRTY);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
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
		// The shared adapter factory is disposed only after super.dispose has torn down the pages
		// that use it.
		super.dispose();
		adapterFactory.dispose();
	}
}
