/*
 * Checks that TreeColumns.loadPreference reads entries of the form id;hide;width;position from its
 * serializer. It applies only the well-formed entries whose id matches a held column, and skips
 * the rest. Afterwards a column with no position compares before a positioned one.
 */
package com.torrimex.ui.tools.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;

import org.junit.Test;

public class TreeColumnsTest {

	private static ColumnInfo<Object> column(String id, int width) {
		return new ColumnInfo<Object>(id, id, width, false) {
			@Override
			public String getText(Object element) {
				return String.valueOf(element);
			}
		};
	}

	@Test
	public void storedPreferencesApplyToKnownColumnsAndSkipBadEntries() {
		// The test sets the columns and serializer fields directly, so the constructor argument
		// can be null.
		TreeColumns columns = new TreeColumns(null);
		ColumnInfo<Object> start = column("Start", 190);
		ColumnInfo<Object> name = column("Name", 150);
		columns.columns.add(start);
		columns.columns.add(name);
		columns.serializer = new StbTreeTable.ISerializer() {
			@SuppressWarnings("rawtypes")
			public void saveColumnPreference(Collection<ColumnInfo> cols) {
			}

			public String[] getColumnPreference() {
				// Splitting on "/" gives five entries: a valid Start, a Name with a non-numeric
				// width, an unknown id, an empty entry from "//", and a Name with only two fields.
				return "Start;true;200;1/Name;false;x;0/Other;false;10;0//Name;false".split("/");
			}
		};
		columns.loadPreference();
		assertTrue(start.isHide());
		assertEquals(200, start.getWidth());
		assertEquals(1, start.getPosition());
		// the entry with a bad width and the short entry leave Name unchanged
		assertFalse(name.isHide());
		assertEquals(150, name.getWidth());
		// -1 is the position of a column that no entry has positioned.
		assertEquals(-1, name.getPosition());
		// unpositioned columns sort before positioned ones
		assertTrue(name.compareTo(start) < 0);
	}
}
