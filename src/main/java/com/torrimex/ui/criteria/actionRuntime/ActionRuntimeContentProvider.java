/*
 * Feeds a JFace TreeViewer from an ActionRuntimeList and keeps the tree in step with that list by
 * listening to its changes. inputChanged stores the viewer, registers this provider as a listener
 * on the new list, removes it from the old list, and keeps the new list. getElements, getChildren
 * and getParent all delegate to that kept list. The IActionRuntimeViewer callbacks push single
 * adds, removes and label updates into the stored viewer, and refresh rebuilds it. Both fields are
 * set only in inputChanged, so every tree query and callback relies on it having run first.
 */
package com.torrimex.ui.criteria.actionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer;
import com.torrimex.ui.sessionruntime.action.LogRuntime;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider for Action Runtime
 * 
 * ActionRuntimeContentProvider
 *
 */
public class ActionRuntimeContentProvider implements ITreeContentProvider, IActionRuntimeViewer {
	
	/**
	 * Viewer passed to the latest inputChanged; every add, remove, update and refresh goes to it.
	 */
	private TreeViewer tv;
	
	/**
	 * The current input list, which answers every structure query; it becomes null when the
	 * viewer's input is cleared.
	 */
	private ActionRuntimeList actionRuntimeList;
		
	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}
	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
		tv = (TreeViewer)viewer;
		// The provider subscribes to the new list so that later changes reach the add, remove and
		// update callbacks below.
		if( newInput != null )
			((ActionRuntimeList)newInput).getChangeListener().add(this);
		if( oldInput != null )
			((ActionRuntimeList)oldInput).getChangeListener().remove(this);
		// From here on, tree queries read this list; a null new input leaves it null.
		actionRuntimeList = (ActionRuntimeList)newInput;
	}

	/**
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(final Object inputElement) {
		// The inputElement argument is ignored; the roots always come from the list stored in
		// inputChanged.
		return actionRuntimeList.getRoots().toArray();
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(final Object parentElement) {
		// The list maps any element to its child collection, which is copied into an array for the
		// viewer.
		return actionRuntimeList.getChildren(parentElement).toArray();
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(final Object element) {
		// A null result marks a root element, which is the case the add callbacks test for.
		return actionRuntimeList.getParent(element);
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(final Object element) {
		// Builds the full child array just to test it; an element whose child collection is empty
		// reports no children.
		if( getChildren(element).length > 0 )
			return true;
		return false;
	}
	
	
	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#addActionRuntime(com.torrimex.ui.sessionruntime.action.ActionRuntime)
	 */
	public void addActionRuntime(final ActionRuntime actionRuntime) {
		// Parentless elements are added under the viewer's input, the parent of the root rows.
		if( getParent(actionRuntime) != null )
			tv.add(getParent(actionRuntime),actionRuntime);
		else
			tv.add(tv.getInput(), actionRuntime);
	}

	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#removeActionRuntime(com.torrimex.ui.sessionruntime.action.ActionRuntime)
	 */
	public void removeActionRuntime(final ActionRuntime actionRuntime) {
		// Removal needs no parent, because the viewer locates the item from the element itself.
		tv.remove(actionRuntime);
	}

	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#updateActionRuntime(com.torrimex.ui.sessionruntime.action.ActionRuntime)
	 */
	public void updateActionRuntime(final ActionRuntime actionRuntime) {
		// A null property array tells JFace to refresh the whole label of that element.
		tv.update(actionRuntime, null);
	}	
	
	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#addSessionRuntime(com.torrimex.ui.sessionruntime.SessionRuntime)
	 */
	public void addSessionRuntime(final SessionRuntime sessionRuntime) {
		// Same placement rule as for actions: a session with no parent is added under the viewer's
		// input.
		if( getParent(sessionRuntime) != null )
			tv.add(getParent(sessionRuntime),sessionRuntime);
		else
			tv.add(tv.getInput(), sessionRuntime);
	}

	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#removeSessionRuntime(com.torrimex.ui.sessionruntime.SessionRuntime)
	 */
	public void removeSessionRuntime(final SessionRuntime sessionRuntime) {
		// Removing the session's item from the viewer drops its displayed children with it.
		tv.remove(sessionRuntime);
	}

	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#updateSessionRuntime(com.torrimex.ui.sessionruntime.SessionRuntime)
	 */
	public void updateSessionRuntime(final SessionRuntime sessionRuntime) {
		// Only the session's own label is refreshed; its children keep their current rows.
		tv.update(sessionRuntime, null);
	}
	
	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#addLogRuntime(com.torrimex.ui.sessionruntime.action.LogRuntime)
	 */
	public void addLogRuntime(final LogRuntime logRuntime) {
		// Logs follow the same rule: they go under their parent from the list, or under the viewer
		// input if they have none.
		if( getParent(logRuntime) != null )
			tv.add(getParent(logRuntime),logRuntime);
		else
			tv.add(tv.getInput(), logRuntime);
	}
	
	/** 
	 * @see com.torrimex.ui.sessionruntime.action.IActionRuntimeViewer#refresh()
	 */
	public void refresh() {
		// Rebuilds the whole tree from the list, as opposed to the single-element changes above.
		tv.refresh();
	}
}
