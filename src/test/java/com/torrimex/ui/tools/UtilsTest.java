/*
 * Checks four helpers from the UI tools by fixed examples: how elapsed time is formatted, removal
 * of a file extension, the round trip of a Date through an XML date, and where a ColumnInfo
 * comparison places null texts.
 */
package com.torrimex.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import com.torrimex.ui.tools.table.ColumnInfo;

public class UtilsTest {

	@Test
	public void elapsedTimeIsHoursMinutesSecondsMillisBeyondOneDay() {
		long start = 1_000_000L;
		// 1250 ms splits into 1 second and 250 milliseconds.
		assertEquals("00:00:01.250", Utils.getElapsedTime(start, start + 1250));
		// (26*60+3)*60+4 = 93784 s, so the span is 93,784,005 ms; the hours field does not wrap at
		// 24, and each field is zero-padded to its width.
		assertEquals("26:03:04.005", Utils.getElapsedTime(start, start + ((26 * 60 + 3) * 60 + 4) * 1000L + 5));
		// an end before the start (clocks of engine and server apart) shows no negative time
		assertEquals("00:00:00.000", Utils.getElapsedTime(start, start - 10));
	}

	@Test
	public void removeExtensionCutsAtTheLastDotOnly() {
		// Only the text after the last dot is cut.
		assertEquals("delivery.v2", Utils.removeExtension("delivery.v2.cron"));
		assertEquals("plain", Utils.removeExtension("plain"));
		// A name whose only dot is its first character is returned whole.
		assertEquals(".hidden", Utils.removeExtension(".hidden"));
	}

	@Test
	public void xmlDateKeepsTheInstant() {
		Date date = new Date(1_700_000_123_456L);
		// The milliseconds (456 here) must survive the conversion to an XML date and back to a
		// Date.
		assertEquals(date, Utils.dateToXmlDate(date).toGregorianCalendar().getTime());
	}

	@Test
	public void columnDataWithNullTextsSortsNullFirst() {
		ColumnInfo<String> column = new ColumnInfo<String>("Name", 100, false) {
			@Override
			public String getText(String element) {
				// The text of an element is the element itself, so the comparison works on the
				// strings directly.
				return element;
			}
		};
		// Two nulls compare equal, and a null comes before any text in either argument position.
		assertEquals(0, column.compareColumnData(null, null));
		assertTrue(column.compareColumnData(null, "a") < 0);
		assertTrue(column.compareColumnData("b", null) > 0);
		assertTrue(column.compareColumnData("a", "b") < 0);
	}
}
