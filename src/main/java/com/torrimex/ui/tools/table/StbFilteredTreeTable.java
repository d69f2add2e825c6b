package com.torrimex.ui.tools.table;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * A FilteredTree whose tree columns are ColumnInfos, as in StbTreeTable. setCustomEnable(false) makes the
 * tree ignore the user's selection while expanding and scrolling keep working.
 */
public abstract class StbFilteredTreeTable extends FilteredTree {

	private final TreeColumns columns;
	private boolean customEnable = true;

	public StbFilteredTreeTable(Composite parent, int treeStyle, SelectionListener sortListener, PatternFilter filter,
			boolean useNewLook) {
		super(parent, treeStyle, filter, useNewLook);
		// FilteredTree builds the tree inside its constructor, before this class's fields exist, so the
		// columns are collected only now.
		columns = new TreeColumns(sortListener);
		initColumns();
	}

	@Override
	protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
		return new TreeViewer(parent, style) {
			@Override
			protected void handleSelect(SelectionEvent event) {
				if (customEnable) {
					super.handleSelect(event);
				} else {
					getTree().deselectAll();
				}
			}

			@Override
			protected void handlePostSelect(SelectionEvent e) {
				if (customEnable) {
					super.handlePostSelect(e);
				}
			}
		};
	}

	public abstract void initColumns();

	protected void add(ColumnInfo<?> column) {
		columns.columns.add(column);
	}

	public void setSerializer(StbTreeTable.ISerializer serializer) {
		columns.serializer = serializer;
	}

	public void setCustomEnable(boolean enable) {
		customEnable = enable;
	}

	public void createContextMenu(IWorkbenchPartSite site) {
		TreeColumns.createContextMenu(site, getViewer());
	}

	public void loadTablePreference() {
		columns.loadPreference();
	}

	public void refreshColumns() {
		columns.refresh(getViewer().getTree(), getViewer());
	}

	@SuppressWarnings("rawtypes")
	public ColumnInfo getColumnInfo(int index) {
		return columns.get(getViewer().getTree(), index);
	}
}
