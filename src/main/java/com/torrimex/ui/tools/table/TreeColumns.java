package com.torrimex.ui.tools.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * The column model shared by StbTreeTable and StbFilteredTreeTable: the ColumnInfos in add order, their
 * stored preferences ("id;hide;width;position" per column) and the TreeColumns shown for them.
 */
class TreeColumns {

	@SuppressWarnings("rawtypes")
	final List<ColumnInfo> columns = new ArrayList<ColumnInfo>();
	StbTreeTable.ISerializer serializer;
	private final SelectionListener sortListener;
	private boolean rebuilding;

	TreeColumns(SelectionListener sortListener) {
		this.sortListener = sortListener;
	}

	/** Applies the stored hide flag, width and position to the columns they name; bad entries are skipped. */
	void loadPreference() {
		String[] entries = serializer == null ? null : serializer.getColumnPreference();
		if (entries == null) {
			return;
		}
		for (String entry : entries) {
			String[] fields = entry.split(";");
			ColumnInfo<?> column = fields.length == 4 ? get(fields[0]) : null;
			if (column != null) {
				try {
					int width = Integer.parseInt(fields[2].trim());
					int position = Integer.parseInt(fields[3].trim());
					column.setHide(Boolean.parseBoolean(fields[1].trim()));
					column.setWidth(width);
					column.setPosition(position);
				} catch (NumberFormatException e) {
					// a malformed entry leaves the column as it is
				}
			}
		}
	}

	/** Rebuilds the tree's columns: the shown columns ordered by position, hidden ones left out. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void refresh(final Tree tree, TreeViewer viewer) {
		rebuilding = true;
		try {
			for (TreeColumn c : tree.getColumns()) {
				c.dispose();
			}
			List<ColumnInfo> ordered = new ArrayList<ColumnInfo>(columns);
			Collections.sort(ordered);
			for (ColumnInfo column : ordered) {
				column.treeColumn = null;
				if (column.hide || column.isHideGroupColumn) {
					continue;
				}
				TreeColumn treeColumn = new TreeColumn(tree, SWT.NONE);
				treeColumn.setText(column.label == null ? "" : column.label);
				treeColumn.setWidth(column.width);
				treeColumn.setMoveable(true);
				column.treeColumn = treeColumn;
				if (sortListener != null) {
					treeColumn.addSelectionListener(sortListener);
				}
				treeColumn.addControlListener(new ControlListener() {
					public void controlResized(ControlEvent e) {
						store(tree);
					}

					public void controlMoved(ControlEvent e) {
						store(tree);
					}
				});
			}
		} finally {
			rebuilding = false;
		}
		if (viewer != null && viewer.getContentProvider() != null) {
			viewer.refresh();
		}
	}

	/** Writes the user's widths and column order back into the ColumnInfos and saves them. */
	private void store(Tree tree) {
		if (rebuilding || tree.isDisposed()) {
			return;
		}
		int[] order = tree.getColumnOrder();
		for (ColumnInfo<?> column : columns) {
			if (column.treeColumn != null && !column.treeColumn.isDisposed()) {
				column.width = column.treeColumn.getWidth();
				int index = tree.indexOf(column.treeColumn);
				for (int i = 0; i < order.length; i++) {
					if (order[i] == index) {
						column.position = i;
					}
				}
			}
		}
		if (serializer != null) {
			serializer.saveColumnPreference(columns);
		}
	}

	ColumnInfo<?> get(String id) {
		for (ColumnInfo<?> column : columns) {
			if (column.getId() != null && column.getId().equals(id)) {
				return column;
			}
		}
		return null;
	}

	ColumnInfo<?> get(TreeColumn treeColumn) {
		for (ColumnInfo<?> column : columns) {
			if (treeColumn != null && column.treeColumn == treeColumn) {
				return column;
			}
		}
		return null;
	}

	/** The column shown at the viewer's column index (the creation index of the TreeColumn). */
	ColumnInfo<?> get(Tree tree, int index) {
		return index >= 0 && index < tree.getColumnCount() ? get(tree.getColumn(index)) : null;
	}

	/** A "#PopUp" menu on the tree, registered with the site so that object contributions appear in it. */
	static void createContextMenu(IWorkbenchPartSite site, TreeViewer viewer) {
		MenuManager menuManager = new MenuManager("#PopUp");
		menuManager.add(new Separator("additions"));
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
		site.registerContextMenu(menuManager, viewer);
	}

	/**
	 * The text of a row in a column; a group row shows its key in its grouping column, or in the first column when
	 * that one is hidden.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static String text(ColumnInfo column, Object element) {
		if (element instanceof StbTreeTable.WrappedContentProvider.Group) {
			StbTreeTable.WrappedContentProvider.Group group = (StbTreeTable.WrappedContentProvider.Group) element;
			boolean first = group.column.treeColumn == null && column != null && column.treeColumn != null
					&& column.treeColumn.getParent().indexOf(column.treeColumn) == 0;
			return group.column == column || first ? group.key : "";
		}
		return column == null ? null : column.getText(element);
	}

}
