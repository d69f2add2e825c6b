/*
 * Orders tree rows by one column's comparison, reversed when the direction is SWT.DOWN. When no
 * column is given, every pair compares as equal.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.tools.table.ColumnInfo;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;

public class SessionSorter extends ViewerSorter {
   private ColumnInfo column;
   private int sens;
   private SessionRuntimeViewLabelProvider lp;
   
   public SessionSorter (ColumnInfo column, int dir, SessionRuntimeViewLabelProvider lp) {
      this.column = column;
      // sens is the sign multiplier: SWT.DOWN gives -1 and any other direction gives 1.
      if (dir == SWT.DOWN) {
         sens = -1;
      } else {
         sens = 1;
      }
      this.lp = lp;
      
   }
 
   public int compare(Viewer viewer, Object o1, Object o2) {
      if (column != null) {
         return column.compareColumnData(o1,o2)*sens;
      } else {
         return 0;
      }
   }
   
   @SuppressWarnings("unchecked") 
   public static int compareWithNull(Comparable o1, Comparable o2) {
      if (o1 == null && o2 == null) {
         return 0;
      } else if (o1 == null) {
         return -1;
      } else if (o2 == null) {
         return 1;
      }
      return o1.compareTo(o2);
   }
}
