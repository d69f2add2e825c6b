package com.torrimex.ui.tools.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date given relative to now or absolutely. Values: "today", "yesterday", "-D&lt;n&gt;" (n days ago) or
 * an absolute date "yyyy/MM/dd". A fresh RelativeDate holds no value.
 */
public class RelativeDate {

	private static final String TODAY = "today";
	private static final String YESTERDAY = "yesterday";
	private static final String DAY_AGO = "-D";
	private static final String PATTERN = "yyyy/MM/dd";

	private String relativeDate;

	/** @throws IllegalArgumentException when the value follows none of the forms; the value is then unchanged */
	public void setRelativeDate(String value) {
		if (value == null || !(value.equals(TODAY) || value.equals(YESTERDAY) || value.matches("-D\\d{1,9}") || parse(value) != null)) {
			throw new IllegalArgumentException("Not a relative date: " + value);
		}
		relativeDate = value;
	}

	public String getRelativeDate() {
		return relativeDate;
	}

	/** The value as bound to the model: the same string as getRelativeDate(). */
	public String getValue() {
		return relativeDate;
	}

	public boolean isToday() {
		return TODAY.equals(relativeDate);
	}

	public boolean isYesterday() {
		return YESTERDAY.equals(relativeDate);
	}

	public boolean isDayAgo() {
		return relativeDate != null && relativeDate.startsWith(DAY_AGO);
	}

	public boolean isAbsolute() {
		return relativeDate != null && !isToday() && !isYesterday() && !isDayAgo();
	}

	/** Now for today, now less one or n days for yesterday and -Dn, midnight of an absolute date; null without value. */
	public Date getAbsoluteDate() {
		if (isAbsolute()) {
			return parse(relativeDate);
		}
		if (relativeDate == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, isToday() ? 0 : isYesterday() ? -1 : -Integer.parseInt(relativeDate.substring(DAY_AGO.length())));
		return cal.getTime();
	}

	/** The absolute date as yyyy/MM/dd, or null without value. */
	public String getAbsoluteStrDate() {
		Date date = getAbsoluteDate();
		return date == null ? null : new SimpleDateFormat(PATTERN).format(date);
	}

	private static Date parse(String value) {
		SimpleDateFormat format = new SimpleDateFormat(PATTERN);
		format.setLenient(false);
		try {
			return value.matches("\\d{4}/\\d{2}/\\d{2}") ? format.parse(value) : null;
		} catch (ParseException e) {
			return null;
		}
	}
}
