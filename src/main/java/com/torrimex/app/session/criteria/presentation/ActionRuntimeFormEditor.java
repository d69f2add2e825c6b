package com.torrimex.app.session.criteria.presentation;

import com.torrimex.ui.criteria.editor.page.ActionRuntimeFormEditorPage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Read-only editor of one session's actions, iterations and logs (input ActionEditorInput).
 */
public class ActionRuntimeFormEditor extends FormEditor {

	/** Lets the refreshes made in the background reach the browser while the editor is open. */
	private final ServerPushSession serverPush = new ServerPushSession();

	@Override
	protected void setInput(IEditorInput input) {
		super.setInput(input);
		setPartName(input.getName());
	}

	@Override
	protected void addPages() {
		serverPush.start();
		try {
			addPage(new ActionRuntimeFormEditorPage(this));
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
