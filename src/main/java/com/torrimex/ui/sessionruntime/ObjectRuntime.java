package com.torrimex.ui.sessionruntime;

import java.util.Date;

/**
 * An element of a session's action tree, identified by its UUID and placed under the element of
 * its parent UUID. The natural order is by begin date (none first), then by UUID.
 */
public abstract class ObjectRuntime implements Comparable<ObjectRuntime> {

	public abstract String getUUID();

	public abstract String getParentUUID();

	public abstract Date getBeginDate();

	@Override
	public int compareTo(ObjectRuntime o) {
		Date d1 = getBeginDate(), d2 = o.getBeginDate();
		int c = d1 == null ? (d2 == null ? 0 : -1) : d2 == null ? 1 : d1.compareTo(d2);
		if (c != 0)
			return c;
		String u1 = getUUID(), u2 = o.getUUID();
		return u1 == null ? (u2 == null ? 0 : -1) : u2 == null ? 1 : u1.compareTo(u2);
	}
}
