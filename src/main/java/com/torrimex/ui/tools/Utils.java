package com.torrimex.ui.tools;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

public class Utils {

	/** Null-safe comparison: two nulls are equal, a null sorts before any string. */
	public static int compareToWithNull(String a, String b) {
		if (a == null) {
			return b == null ? 0 : -1;
		}
		return b == null ? 1 : a.compareTo(b);
	}

	/**
	 * The time from start to end (milliseconds) as HH:mm:ss.SSS; the hours go past 24 and an end
	 * before the start gives 00:00:00.000.
	 */
	public static String getElapsedTime(long startMs, long endMs) {
		long d = Math.max(0, endMs - startMs);
		return String.format("%02d:%02d:%02d.%03d", d / 3600000, d / 60000 % 60, d / 1000 % 60, d % 1000);
	}

	/** The name without its last extension ("a.b.xml" gives "a.b"); a name starting with its only dot is kept. */
	public static String removeExtension(String name) {
		int dot = name == null ? -1 : name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/** The date as an xsd:dateTime value, as the repository import stores dates. */
	public static XMLGregorianCalendar dateToXmlDate(Date date) {
		return new XMLCalendar(date, XMLCalendar.DATETIME);
	}
}
