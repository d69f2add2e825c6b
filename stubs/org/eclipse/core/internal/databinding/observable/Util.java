// Stands in for org.eclipse.core.internal.databinding.observable.Util (in core.databinding.observable up to 1.6.400 only,
// which does not fit RAP 3.29): the one member the project calls, a null-safe equality test.
package org.eclipse.core.internal.databinding.observable;

import java.util.Objects;

public class Util {

	public static boolean equals(Object left, Object right) {
		return Objects.equals(left, right);
	}
}
