package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Read-only editor of a delivery deployed on a runtime (input DeliveryEditorInput): its fields and
 * parameters, its execution and its sessions.
 */
public class DeliveryFormEditor extends FormEditor {

	/** Lets the refreshes made in the background reach the browser while the editor is open. */
	private final ServerPushSession serverPush = new ServerPushSession();

	/** A delivery that could not be read opens no editor; the workbench shows why instead. */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if (((DeliveryEditorInput) input).getDeliveryWrapper().isEmpty()) {
			throw new PartInitException("The delivery " + input.getName() + " cannot be read.");
		}
		super.init(site, input);
	}

	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		setPartName(input.getName());
	}

	@Override
	protected void addPages() {
		serverPush.start();
		try {
			addPage(new DeliveryEditorPage(this) {
				@Override
				public void handleViewerChanged(Viewer viewer) {
				}

				@Override
				public void handleCurrentViewerSelection(Viewer viewer) {
					getSite().setSelectionProvider(viewer);
				}

				@Override
				public void handleRefresh() {
				}
			});
		} catch (PartInitException e) {
			CriteriaEditorPlugin.INSTANCE.log(e);
		}
	}

	@Override
	public void dispose() {
		serverPush.stop();
		super.dispose();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
