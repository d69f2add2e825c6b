package com.torrimex.ui.analytics.view;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Rows of the log view. Each change is passed on to the registered viewers. Log events come from
 * engine threads, so the list and the listeners can be read while they change.
 */
public class ViewLogList {

	public interface IViewLogViewer {
		void addViewLog(ViewLog viewLog);

		void removeViewLog(ViewLog viewLog);

		void updateViewLog(ViewLog viewLog);
	}

	public final List<ViewLog> list = new CopyOnWriteArrayList<ViewLog>();

	private final Set<IViewLogViewer> changeListeners = new CopyOnWriteArraySet<IViewLogViewer>();

	public Set<IViewLogViewer> getChangeListener() {
		return changeListeners;
	}

	public void addViewLog(ViewLog viewLog) {
		list.add(viewLog);
		for (IViewLogViewer listener : changeListeners)
			listener.addViewLog(viewLog);
	}

	public void removeViewLog(ViewLog viewLog) {
		if (list.remove(viewLog))
			for (IViewLogViewer listener : changeListeners)
				listener.removeViewLog(viewLog);
	}

	public void updateViewLog(ViewLog viewLog) {
		for (IViewLogViewer listener : changeListeners)
			listener.updateViewLog(viewLog);
	}
}
