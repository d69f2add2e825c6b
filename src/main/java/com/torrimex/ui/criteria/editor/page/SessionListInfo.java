/*
 * Builds the sessions page of a report editor. An EditCriteriaBinded composite edits the criteria
 * through the editing domain. Below it, a SessionTreeTableComposite shows the sessions of the
 * SessionRuntimeList the caller passes in, which getSessionRuntimeList hands on to other pages.
 * The criteria composite's handleGroups passes its group columns to the tree table, and the tree
 * viewer becomes the site's selection provider. The page id is random.
 */
package com.torrimex.ui.criteria.editor.page;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.ui.criteria.sessionRuntime.EditCriteriaBinded;
import com.torrimex.ui.criteria.sessionRuntime.SessionTreeTableComposite;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.table.GroupInfo;

import java.util.List;
import java.util.UUID;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * The sessions page of a session report: its criteria, bound to the model, and the sessions they select, grouped
 * by the criteria's group columns. It hands the other pages its session list.
 */
public class SessionListInfo extends FormPage {

	private final Criteria criteria;
	private final EditingDomain editingDomain;
	private final SessionRuntimeList sessionRuntimeList;
	private SessionTreeTableComposite sessionTreeTable;

	public SessionListInfo(FormEditor editor, Criteria criteria, EditingDomain editingDomain, SessionRuntimeList list) {
		super(editor, UUID.randomUUID().toString(), "Sessions");
		this.criteria = criteria;
		this.editingDomain = editingDomain;
		this.sessionRuntimeList = list;
	}

	public SessionRuntimeList getSessionRuntimeList() {
		return sessionRuntimeList;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getForm().getBody().setLayout(new GridLayout());
		// The criteria composite is created before sessionTreeTable is assigned, yet its
		// handleGroups uses that field; the groups are therefore applied by the explicit call at
		// the end, once both exist.
		EditCriteriaBinded criteriaComposite = new EditCriteriaBinded(managedForm.getForm().getBody(), managedForm.getToolkit(), SWT.NONE,
				getId(), null, null, editingDomain, criteria, sessionRuntimeList) {
			@Override
			public void handleGroups(List<GroupInfo> groups) {
				sessionTreeTable.getStbTreeTable().setGroups(groups);
			}
		};
		sessionTreeTable = new SessionTreeTableComposite(managedForm.getForm().getBody(), SWT.NONE, managedForm.getToolkit(),
				sessionRuntimeList, getSite()) {
			@Override
			public void handleCurrentViewerSelection(Viewer viewer) {
				getSite().setSelectionProvider(viewer);
			}

			// The tree table's refresh hook does nothing on this page; the list is loaded through
			// the criteria composite's refreshSessionList.
			@Override
			public void handleRefresh() {
			}
		};
		// Called directly so the tree viewer is the selection provider from the start, before any
		// viewer change calls the hook.
		sessionTreeTable.handleCurrentViewerSelection(sessionTreeTable.getTreeViewer());
		sessionTreeTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sessionTreeTable.setInput(sessionRuntimeList);
		// The criteria's current group columns are applied first, then the sessions they select
		// are loaded.
		criteriaComposite.handleGroups(criteriaComposite.getColumnToGroup());
		criteriaComposite.refreshSessionList();
	}
}
