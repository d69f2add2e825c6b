package com.torrimex.ui.criteria.editor.view;

import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.part.ViewPart;

/**
 * Base of the views that show, as name/value rows, the session or action selected in the session
 * or action trees (workbench selection service). Other selections leave the rows as they are.
 */
public abstract class RuntimeElementView extends ViewPart implements ISelectionListener {

	private TableViewer viewer;

	/**
	 * Adds the rows of the selected session or action; part is the part that provides it
	 */
	protected abstract void fill(IWorkbenchPart part, Object element, List<String[]> rows) throws Exception;

	protected static void row(List<String[]> rows, String name, Object value) {
		rows.add(new String[] { name, value == null ? "" : value.toString() });
	}

	/**
	 * Id of the action runtime list of the editor that provides the selection: the list of an
	 * action runtime page has the id of its page.
	 */
	protected static String listId(IWorkbenchPart part) {
		if (part instanceof FormEditor && ((FormEditor) part).getActivePageInstance() != null)
			return ((FormEditor) part).getActivePageInstance().getId();
		return null;
	}

	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		String[] titles = { "Name", "Value" };
		for (int i = 0; i < titles.length; i++) {
			final int index = i;
			TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
			column.getColumn().setText(titles[i]);
			column.getColumn().setWidth(i == 0 ? 140 : 220);
			column.setLabelProvider(new ColumnLabelProvider() {
				public String getText(Object element) {
					return ((String[]) element)[index];
				}
			});
		}
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		getSite().getPage().addSelectionListener(this);
		selectionChanged(getSite().getPage().getActivePart(), getSite().getPage().getSelection());
		// opened by a click on its own tab, the active part is this view: the active editor's trees hold the selection
		IEditorPart editor = getSite().getPage().getActiveEditor();
		if (viewer.getInput() == null && editor != null && editor.getSite().getSelectionProvider() != null)
			selectionChanged(editor, editor.getSite().getSelectionProvider().getSelection());
	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		if (part == this || viewer == null || viewer.getControl().isDisposed() || !(selection instanceof IStructuredSelection))
			return;
		Object element = ((IStructuredSelection) selection).getFirstElement();
		if (!(element instanceof SessionRuntime) && !(element instanceof ActionRuntime))
			return;
		List<String[]> rows = new ArrayList<String[]>();
		try {
			fill(part, element, rows);
		} catch (Exception e) {
			row(rows, "Error", e.getMessage() != null ? e.getMessage() : e.toString());
		}
		viewer.setInput(rows);
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	public void dispose() {
		getSite().getPage().removeSelectionListener(this);
		super.dispose();
	}
}
