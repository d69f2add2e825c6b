/*
 * Keeps a table viewer in step with a ViewLogList. getElements gives the list's current rows,
 * inputChanged moves this provider's listener registration from the old list to the new one, and
 * the add, remove and update callbacks apply each list change to the table. Those callbacks run at
 * once on the display thread and are otherwise posted with asyncExec; they are dropped once the
 * table control is disposed.
 */
package com.torrimex.ui.analytics.view;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;

/**
 * Content of the log view: the rows of a ViewLogList. Changes of the list reach the table on the
 * UI thread, since log events arrive from engine threads.
 */
public class LogContentProvider implements IStructuredContentProvider, ViewLogList.IViewLogViewer {

	private final TableViewer tv;

	private ViewLogList input;

	public LogContentProvider(TableViewer tv) {
		this.tv = tv;
	}

	public Object[] getElements(Object inputElement) {
		return ((ViewLogList) inputElement).list.toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (input != null)
			input.getChangeListener().remove(this);
		input = (ViewLogList) newInput;
		if (input != null)
			input.getChangeListener().add(this);
	}

	public void dispose() {
		// Passing null as the new input unregisters from the current list, so a disposed provider
		// gets no further events.
		inputChanged(tv, input, null);
	}

	public void addViewLog(final ViewLog viewLog) {
		inUIThread(new Runnable() {
			public void run() {
				tv.add(viewLog);
			}
		});
	}

	public void removeViewLog(final ViewLog viewLog) {
		inUIThread(new Runnable() {
			public void run() {
				tv.remove(viewLog);
			}
		});
	}

	public void updateViewLog(final ViewLog viewLog) {
		inUIThread(new Runnable() {
			public void run() {
				tv.update(viewLog, null);
			}
		});
	}

	private void inUIThread(final Runnable runnable) {
		final Control control = tv.getControl();
		if (control == null || control.isDisposed())
			return;
		if (control.getDisplay().getThread() == Thread.currentThread()) {
			runnable.run();
			return;
		}
		// The posted runnable checks disposal again, since the control can be disposed between
		// posting and running.
		control.getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (!control.isDisposed())
					runnable.run();
			}
		});
	}
}
