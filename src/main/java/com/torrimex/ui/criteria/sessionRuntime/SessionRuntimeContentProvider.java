/*
 * Feeds a JFace TreeViewer from a SessionRuntimeList and keeps the tree in step with it. On each
 * input change it moves its listener registration from the old list to the new one and caches the
 * viewer and the list. The tree's shape comes from the list's roots and from its parent and child
 * lookups by session id. The list's change callbacks then add, remove, update or refresh tree
 * items directly rather than rebuilding the whole tree.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.ISessionRuntimeViewer;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class SessionRuntimeContentProvider implements ITreeContentProvider,
		ISessionRuntimeViewer {
	private SessionRuntimeList sessRunlist;
	private TreeViewer tv;

	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Inputs must be SessionRuntimeList instances; any other type fails the casts here.
		tv = (TreeViewer) viewer;
		if (newInput != null) {
			((SessionRuntimeList) newInput).getChangeListener().add(this);
		}

		if (oldInput != null) {
			((SessionRuntimeList) oldInput).getChangeListener().remove(this);
		}
		sessRunlist = ((SessionRuntimeList) newInput);

	}

	@Override
	public Object[] getElements(Object inputElement) {

		return sessRunlist.getRoots().toArray();
	}

	@Override
	public Object getParent(Object element) {

		if (element instanceof SessionRuntime) {
			SessionRuntime session = (SessionRuntime) element;

			// A null parent from the list marks a root session.
			return sessRunlist.getParent(session.getId());
		}
		return null;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		SessionRuntime session = (SessionRuntime) parentElement;
		return sessRunlist.getChildren(session.getId()).toArray();
	}

	@Override
	public void addSessionRuntime(SessionRuntime sessionRuntime) {
		Object parent = getParent(sessionRuntime);
		if (parent != null) {
			tv.add(parent, sessionRuntime);
		} else {
			// Sessions with no parent go under the viewer input, that is, at the top level.
			tv.add(tv.getInput(), sessionRuntime);
		}

	}

	@Override
	public void removeSessionRuntime(SessionRuntime sessionRuntime) {
		tv.remove(sessionRuntime);

	}

	@Override
	public void updateSessionRuntime(SessionRuntime sessionRuntime) {
		tv.update(sessionRuntime, null);
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the whole child array only to test whether it is empty, so each call queries the
		// list.
		if (getChildren(element).length > 0) {
			return true;
		}
		return false;
	}

	@Override
	public void refresh() {
		try {
			// Redraw is switched off during the refresh so the tree does not repaint per item; the
			// finally block turns it back on even if refresh throws.
			tv.getTree().setRedraw(false);
			tv.refresh();
		} finally {
			tv.getTree().setRedraw(true);
		}
	}

	@Override
	public void removeSessionRuntime(List<SessionRuntime> sessionsRuntime) {
		tv.remove(sessionsRuntime.toArray());
	}

	@Override
	public void addSessionRuntime(List<SessionRuntime> sessionRuntime) {
		List<SessionRuntime> roots = new ArrayList<SessionRuntime>();
		for (SessionRuntime sr : sessionRuntime) {
			Object parent = getParent(sr);
			if (parent != null) {
				tv.add(parent, sr);
			} else {
				roots.add(sr);
			}

		}

		// Roots are gathered and added in one call, while children are added one at a time under
		// their parents.
		if (roots.size() > 0) {
			tv.add(tv.getInput(), roots.toArray());
		}

	}
}
