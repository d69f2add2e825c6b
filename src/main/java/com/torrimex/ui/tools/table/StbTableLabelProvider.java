package com.torrimex.ui.tools.table;

import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of a tree table: each cell is rendered by the ColumnInfo shown at that column index.
 */
public abstract class StbTableLabelProvider extends LabelProvider implements ITableLabelProvider, IFontProvider {

	@SuppressWarnings("rawtypes")
	public abstract ColumnInfo getColumn(int index);

	public String getColumnText(Object element, int columnIndex) {
		return TreeColumns.text(getColumn(columnIndex), element);
	}

	/** A group row shows the group image of the first row under it, at any depth of groups. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Image getColumnImage(Object element, int columnIndex) {
		ColumnInfo column = getColumn(columnIndex);
		if (column == null) {
			return null;
		}
		if (element instanceof StbTreeTable.WrappedContentProvider.Group) {
			Object first = element;
			while (first instanceof StbTreeTable.WrappedContentProvider.Group && !((StbTreeTable.WrappedContentProvider.Group) first).children.isEmpty()) {
				first = ((StbTreeTable.WrappedContentProvider.Group) first).children.get(0);
			}
			return first instanceof StbTreeTable.WrappedContentProvider.Group ? null : column.getGroupImage(first);
		}
		return column.getImage(element);
	}

	public Font getFont(Object element) {
		return null;
	}
}
