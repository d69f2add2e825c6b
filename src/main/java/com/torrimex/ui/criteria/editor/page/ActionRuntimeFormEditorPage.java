/*
 * Builds the action page of an action editor: a tree of the session's iterations, actions and
 * logs, fed by an ActionRuntimeList, with a toolbar of refresh, stop, restart and display toggles.
 * The constructor creates the list from the page id, the session manager wrapper and the session
 * id of the ActionEditorInput. The list's updateMenuAction override enables stop and restart from
 * the last session's status. It reads the stop and restart fields, which exist only once
 * createFormContent has made them. createFormContent then builds the tree, makes it the site's
 * selection provider, adds the actions and loads the list.
 */
package com.torrimex.ui.criteria.editor.page;

import com.torrimex.app.session.criteria.presentation.ActionEditorInput;
import com.torrimex.ui.criteria.actionRuntime.ActionTreeTableComposite;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;

import java.util.UUID;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The page of the action runtime editor: the tree of the session's iterations, actions and logs,
 * with refresh, stop and restart of the last iteration and the log/detail/error/warning toggles.
 * Its action runtime list has the id of the page.
 */
public class ActionRuntimeFormEditorPage extends FormPage {

	private final ActionRuntimeList actionRuntimeList;
	private ActionTreeTableComposite actionTree;
	private Action stop;
	private Action restart;

	public ActionRuntimeFormEditorPage(FormEditor editor) {
		// Each page gets a new random id, and the list is created with that id, so the side views
		// can find this page's list from the editor's active page.
		super(editor, UUID.randomUUID().toString(), "Actions");
		actionRuntimeList = new ActionRuntimeList(getId(), Session.getInstance().getEngineSessionManagerWrapper(),
				((ActionEditorInput) editor.getEditorInput()).getSessionId()) {
			@Override
			public void updateMenuAction() {
				// With no last session the status is 0, which enables neither action. 2 (RUNNING)
				// enables only stop, and -2 (KILLED), -4 (DEAD) or -1 (ERROR) enables only
				// restart; for example, 1 (EXECUTED) leaves both disabled.
				SessionRuntime last = getLastSession();
				int status = last == null ? 0 : last.getStatus();
				stop.setEnabled(status == 2);
				restart.setEnabled(status == -2 || status == -4 || status == -1);
			}
		};
	}

	public ActionRuntimeList getActionRuntimeList() {
		return actionRuntimeList;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		form.setText(getEditorInput().getName());
		managedForm.getToolkit().decorateFormHeading(form.getForm());
		form.getBody().setLayout(new GridLayout());

		actionTree = new ActionTreeTableComposite(form.getBody(), SWT.NONE, managedForm.getToolkit(), actionRuntimeList, getSite());
		actionTree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The tree viewer provides the site's selection, so the information, statistic and
		// variable views get the selected session or action from this page.
		getSite().setSelectionProvider(actionTree.getTreeViewer());
		actionTree.setInput(actionRuntimeList);

		IToolBarManager toolBar = form.getToolBarManager();
		toolBar.add(new Action("Refresh") {
			@Override
			public void run() {
				actionRuntimeList.refresh(actionTree.getDisplay());
			}
		});
		stop = new Action("Stop") {
			@Override
			public void run() {
				actionRuntimeList.actionStop(actionTree.getDisplay());
			}
		};
		restart = new Action("Restart") {
			@Override
			public void run() {
				actionRuntimeList.actionRestart(actionTree.getDisplay());
			}
		};
		// Both start disabled until updateMenuAction reports the last session's status.
		stop.setEnabled(false);
		restart.setEnabled(false);
		toolBar.add(stop);
		toolBar.add(restart);
		// Logs and Detail start checked, and the two "only" filters start unchecked; each click
		// passes the toggle's new checked state to the tree.
		toolBar.add(new Action("Logs", Action.AS_CHECK_BOX) {
			{
				setChecked(true);
			}

			@Override
			public void run() {
				actionTree.setDisplayLog(isChecked());
			}
		});
		toolBar.add(new Action("Detail", Action.AS_CHECK_BOX) {
			{
				setChecked(true);
			}

			@Override
			public void run() {
				actionTree.setDisplayDetail(isChecked());
			}
		});
		toolBar.add(new Action("Errors only", Action.AS_CHECK_BOX) {
			@Override
			public void run() {
				actionTree.setDisplayError(isChecked());
			}
		});
		toolBar.add(new Action("Warnings only", Action.AS_CHECK_BOX) {
			@Override
			public void run() {
				actionTree.setDisplayWarning(isChecked());
			}
		});
		// The toolbar is rebuilt so that all the actions added above are shown.
		toolBar.update(true);

		// The first load comes last, after the tree and the stop and restart actions exist.
		actionRuntimeList.refresh(actionTree.getDisplay());
	}
}
