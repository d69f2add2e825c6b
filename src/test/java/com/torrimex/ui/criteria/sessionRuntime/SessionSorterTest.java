package com.torrimex.ui.criteria.sessionRuntime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.ui.tools.table.ColumnInfo;

import org.eclipse.swt.SWT;
import org.junit.Test;

public class SessionSorterTest {

	ColumnInfo<String> start = new ColumnInfo<String>("Start", 190, false) {
		@Override
		public String getText(String element) {
			return element;
		}
	};

	@Test
	public void aHeaderClickSortsUpThenDownAndTheTableOpensNewestFirst() {
		String older = "2025/03/01 10:00:00.000", newer = "2025/03/02 09:00:00.000";
		assertTrue(new SessionSorter(start, SWT.UP, null).compare(null, older, newer) < 0);
		// the table opens sorted on Start, SWT.DOWN: the newest session first
		assertTrue(new SessionSorter(start, SWT.DOWN, null).compare(null, older, newer) > 0);
		assertTrue(new SessionSorter(start, SWT.DOWN, null).compare(null, null, newer) > 0);
		// a column the table does not have leaves the order as it is
		assertEquals(0, new SessionSorter(null, SWT.UP, null).compare(null, older, newer));
	}
}
