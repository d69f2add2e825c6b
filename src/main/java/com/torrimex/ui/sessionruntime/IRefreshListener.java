package com.torrimex.ui.sessionruntime;

import org.eclipse.swt.widgets.Display;

/**
 * Told when an action on an element asks its holders to reload.
 */
public interface IRefreshListener<T> {

	void notifyRefresh(T element, Display display);

	/**
	 * A disposed listener is dropped on the next notification.
	 */
	boolean isDisposed();
}
