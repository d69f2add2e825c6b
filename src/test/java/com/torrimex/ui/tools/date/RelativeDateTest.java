/*
 * Checks RelativeDate. A new instance has no value. The keywords today and yesterday, and the form
 * -D<n>, resolve to a yyyy/MM/dd date counted back from the current day. An absolute date is kept
 * as given. Malformed input throws IllegalArgumentException and leaves the previous value in
 * place.
 */
package com.torrimex.ui.tools.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

public class RelativeDateTest {

	/**
	 * Builds the expected text with the same calendar step back and pattern, so the assertions
	 * follow the day the test runs.
	 */
	private static String daysAgo(int days) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, -days);
		return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
	}

	@Test
	public void relativeValuesResolveFromToday() {
		RelativeDate rd = new RelativeDate();
		assertNull(rd.getAbsoluteDate());
		assertFalse(rd.isAbsolute() || rd.isToday() || rd.isYesterday() || rd.isDayAgo());

		rd.setRelativeDate("today");
		assertTrue(rd.isToday());
		assertEquals(daysAgo(0), rd.getAbsoluteStrDate());

		rd.setRelativeDate("yesterday");
		assertTrue(rd.isYesterday());
		assertEquals(daysAgo(1), rd.getAbsoluteStrDate());

		rd.setRelativeDate("-D7");
		assertTrue(rd.isDayAgo() && !rd.isAbsolute());
		assertEquals(daysAgo(7), rd.getAbsoluteStrDate());
		// getValue gives back the text that was set, not the date it resolves to.
		assertEquals("-D7", rd.getValue());
	}

	@Test
	public void absoluteDateKeepsItsValue() {
		RelativeDate rd = new RelativeDate();
		// 29 February 2024 is a valid leap day, unlike 2023/02/30, which is rejected below.
		rd.setRelativeDate("2024/02/29");
		assertTrue(rd.isAbsolute());
		assertEquals("2024/02/29", rd.getAbsoluteStrDate());
		assertEquals("2024/02/29", rd.getRelativeDate());
	}

	@Test
	public void invalidValuesAreRejectedAndTheOldValueStays() {
		RelativeDate rd = new RelativeDate();
		rd.setRelativeDate("today");
		// The rejected inputs are an impossible day, -D with no count, a count that is not a
		// number, a two-digit year, a keyword in the wrong case, and null.
		for (String bad : new String[] { "2023/02/30", "-D", "-Dx", "24/01/01", "Today", null }) {
			try {
				rd.setRelativeDate(bad);
				fail("accepted " + bad);
			} catch (IllegalArgumentException expected) {
				assertEquals("today", rd.getValue());
			}
		}
	}
}
