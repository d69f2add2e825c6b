package com.torrimex.ui.tools.table;

import com.torrimex.ui.tools.Utils;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * The minimum configuration information to display a column
 * 
 * This object is parametrized but the type of object is not actually used
 * except for convenient typing of getText(). Be careful when using this class.
 */
public abstract class ColumnInfo<E> implements Comparable<ColumnInfo> {
    String label;
    int width;
    
    boolean isHideGroupColumn;
    public void setIsHideGroupColumn(boolean hideGroupColumn) {
        isHideGroupColumn = hideGroupColumn;
    }

    /**
     * Both constructors overwrite this default.
     */
    boolean hide = true;

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isHide() {
        return hide;
    }

    public abstract String getText(E element);

    /**
     * A group row compares as equal to any element, so sorting never orders groups by column text.
     * Null texts are passed to Utils.compareToWithNull.
     */
    public int compareColumnData(E e1, E e2) {
        //if we compare the children of groups we just return 0
        if ((e1 instanceof StbTreeTable.WrappedContentProvider.Group) || (e2 instanceof StbTreeTable.WrappedContentProvider.Group))
        {
            return 0;
        }
        
        String s1 = getText(e1);
        String s2 = getText(e2);
        return Utils.compareToWithNull(s1, s2);
    }

    public Image getImage(E object) {
        return null;
    }

    /**
     * By default a group row shows the same image as a plain row.
     */
    public Image getGroupImage(E object) {
        return getImage(object);
    }

    /**
     * The value stays -1 until setPosition() is called, so columns without a position sort before
     * all positioned ones.
     */
    int position = -1;
    TreeColumn treeColumn;
    private String id;
    
    public int getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int compareTo(ColumnInfo other) {
        // Comparing boxed values avoids the overflow that subtracting two positions could cause.
        return Integer.valueOf(position).compareTo(other.position);
    }
    /** Creates a ColumnInfo with a given ID.
     *  @param id the id of the column
     *  @param label the label to display in the column header
     *  @param startWidth the initial width of the column
     */
    public ColumnInfo(String id, String label, int startWidth, boolean hide) {
        this.id = id;
        this.label = label;
        this.width = startWidth;
        this.hide = hide;
    }
    
    /** Creates a ColumnInfo with the label as the ID.
     */
    public ColumnInfo(String label, int startWidth, boolean hide) {
        // Two columns built with the same label get the same id.
        this.id = label;
        this.label = label;
        this.width = startWidth;
        this.hide = hide;
    }
}
