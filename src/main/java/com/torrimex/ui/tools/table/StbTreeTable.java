package com.torrimex.ui.tools.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * A tree table whose columns are ColumnInfos: the subclass adds them in initColumns (called by this
 * constructor); refreshColumns shows the visible ones in their stored order, and width and order changes
 * are handed to the serializer.
 */
public abstract class StbTreeTable extends Tree {

	/** Stores and returns the column preferences, one "id;hide;width;position" entry per column. */
	public static interface ISerializer {
		@SuppressWarnings("rawtypes")
		void saveColumnPreference(Collection<ColumnInfo> cols);

		String[] getColumnPreference();
	}

	private final TreeColumns columns;
	private TreeViewer viewer;

	public StbTreeTable(Composite parent, int style, SelectionListener sortListener) {
		super(parent, style);
		columns = new TreeColumns(sortListener);
		initColumns();
	}

	@Override
	protected void checkSubclass() {
	}

	public abstract void initColumns();

	protected void add(ColumnInfo<?> column) {
		columns.columns.add(column);
	}

	public void setSerializer(ISerializer serializer) {
		columns.serializer = serializer;
	}

	public TreeViewer createTreeViewer() {
		viewer = new TreeViewer(this);
		return viewer;
	}

	public void createContextMenu(IWorkbenchPartSite site) {
		TreeColumns.createContextMenu(site, viewer);
	}

	public void setContentProvider(ITreeContentProvider contentProvider) {
		viewer.setContentProvider(new WrappedContentProvider(contentProvider));
	}

	public void loadTablePreference() {
		columns.loadPreference();
	}

	public void refreshColumns() {
		columns.refresh(this, viewer);
	}

	@SuppressWarnings("rawtypes")
	public ColumnInfo getColumnInfo(int index) {
		return columns.get(this, index);
	}

	@SuppressWarnings("rawtypes")
	public ColumnInfo getColumnInfo(String id) {
		return columns.get(id);
	}

	@SuppressWarnings("rawtypes")
	public ColumnInfo getColumnInfo(TreeColumn column) {
		return columns.get(column);
	}

	public int getColumnIndex(TreeColumn column) {
		return indexOf(column);
	}

	/** Groups the rows by the given columns, in order; a grouping column whose GroupInfo says hide is not shown. */
	@SuppressWarnings("rawtypes")
	public void setGroups(List<GroupInfo> groups) {
		List<ColumnInfo> groupColumns = new ArrayList<ColumnInfo>();
		for (ColumnInfo column : columns.columns) {
			column.setIsHideGroupColumn(false);
		}
		for (GroupInfo group : groups) {
			ColumnInfo column = columns.get(group.columnId);
			if (column != null) {
				column.setIsHideGroupColumn(group.hide);
				groupColumns.add(column);
			}
		}
		((WrappedContentProvider) viewer.getContentProvider()).groupColumns = groupColumns;
		refreshColumns();
	}

	/**
	 * Hands every call on to the given content provider (which still receives the real viewer). A Group
	 * is a row gathering the children that share a key in a grouping column.
	 */
	public static class WrappedContentProvider implements ITreeContentProvider {

		public static class Group {
			final String key;
			@SuppressWarnings("rawtypes")
			final ColumnInfo column;
			final List<Object> children = new ArrayList<Object>();
			String path;

			@SuppressWarnings("rawtypes")
			public Group(String key, ColumnInfo column) {
				this.key = key;
				this.column = column;
			}

			/** The same keys down from the root make the same group, so that a refresh keeps it expanded. */
			@Override
			public boolean equals(Object o) {
				return o instanceof Group && ((Group) o).path.equals(path);
			}

			@Override
			public int hashCode() {
				return path.hashCode();
			}
		}

		private final ITreeContentProvider delegate;
		@SuppressWarnings("rawtypes")
		List<ColumnInfo> groupColumns = new ArrayList<ColumnInfo>();

		public WrappedContentProvider(ITreeContentProvider delegate) {
			this.delegate = delegate;
		}

		public Object[] getElements(Object inputElement) {
			return group(Arrays.asList(delegate.getElements(inputElement)), 0, "");
		}

		/** The rows under one Group per key of the grouping column at level, recursively; the rows as they are past the last. */
		@SuppressWarnings("rawtypes")
		private Object[] group(List<Object> rows, int level, String path) {
			if (level >= groupColumns.size()) {
				return rows.toArray();
			}
			ColumnInfo column = groupColumns.get(level);
			Map<String, List<Object>> byKey = new LinkedHashMap<String, List<Object>>();
			for (Object row : rows) {
				String key = TreeColumns.text(column, row);
				byKey.computeIfAbsent(key == null ? "" : key, k -> new ArrayList<Object>()).add(row);
			}
			List<Group> result = new ArrayList<Group>();
			for (Map.Entry<String, List<Object>> entry : byKey.entrySet()) {
				Group group = new Group(entry.getKey(), column);
				group.path = path + "/" + entry.getKey();
				group.children.addAll(Arrays.asList(group(entry.getValue(), level + 1, group.path)));
				result.add(group);
			}
			return result.toArray();
		}

		public Object[] getChildren(Object parentElement) {
			return parentElement instanceof Group ? ((Group) parentElement).children.toArray() : delegate.getChildren(parentElement);
		}

		public Object getParent(Object element) {
			return delegate.getParent(element);
		}

		public boolean hasChildren(Object element) {
			return element instanceof Group ? !((Group) element).children.isEmpty() : delegate.hasChildren(element);
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			delegate.inputChanged(viewer, oldInput, newInput);
		}

		public void dispose() {
			delegate.dispose();
		}
	}
}
