package com.torrimex.ui.navigator.cnf;

import com.torrimex.ui.navigator.data.IDataModel;
import com.torrimex.ui.navigator.internal.data.DataModel;
import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.resource.IResourceChanged;
import com.torrimex.ui.resource.ResourceListenerManager;
import com.torrimex.ui.resource.ResourcePluginTorrimex;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.swt.widgets.Display;

/**
 * Tree content of the navigator: the roots of a data model and the children of its resources. It follows the
 * model's changes through the resource listener manager. A resource is synchronized once when the tree first shows
 * it (runtimes and deliveries then read their engine, folders their files). The changes made on other threads (engine
 * and log events) reach the browser by server push while the tree lives.
 */
public class DataModelContentProvider implements ITreeContentProvider, ResourceListenerManager.IResourceListener {

	private TreeViewer viewer;

	private final ServerPushSession serverPush = new ServerPushSession();

	private final Set<Object> shown = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

	public Object[] getElements(Object inputElement) {
		return ((IDataModel) inputElement).getRoots().toArray();
	}

	public Object[] getChildren(Object parentElement) {
		Object[] children = children(parentElement);
		for (Object child : children) {
			synchronizeOnce((IResource) child);
		}
		return children;
	}

	private Object[] children(Object parentElement) {
		Collection<IResource> children = ((IResource) parentElement).getResources();
		return children == null ? new Object[0] : children.toArray();
	}

	/**
	 * Synchronizes the resource after the viewer's current work, the first time it is shown.
	 */
	private void synchronizeOnce(IResource resource) {
		if (shown.add(resource)) {
			viewer.getControl().getDisplay().asyncExec(() -> resource.synchronize(false));
		}
	}

	public Object getParent(Object element) {
		return ((IResource) element).getParent();
	}

	public boolean hasChildren(Object element) {
		return children(element).length > 0;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (this.viewer == null && newInput != null) {
			this.viewer = (TreeViewer) viewer;
			ResourcePluginTorrimex.getDefault().getResourceListenerManager().addListener(this);
			serverPush.start();
		}
	}

	public void dispose() {
		serverPush.stop();
		ResourcePluginTorrimex.getDefault().getResourceListenerManager().removeListener(this);
	}

	/**
	 * Runs the change on the viewer's UI thread when the resource belongs to this viewer's model (the manager tells
	 * the changes of every user's navigator).
	 */
	private void show(Object resource, Runnable change) {
		if (resource instanceof DataModel.AbstractResource && viewer.getInput() == ((DataModel.AbstractResource) resource).getModel()) {
			Display display = viewer.getControl().getDisplay();
			if (Display.getCurrent() == display) {
				change.run();
			} else if (!display.isDisposed()) {
				display.asyncExec(() -> {
					if (!viewer.getControl().isDisposed())
						change.run();
				});
			}
		}
	}

	public void resourceAdded(IResource resource) {
		show(resource, () -> {
			viewer.add(resource.getParent(), resource);
			if (viewer.getExpandedState(resource.getParent()))
				synchronizeOnce(resource);
		});
	}

	public void resourceRemoved(IResource resource) {
		show(resource, () -> viewer.remove(resource));
	}

	public void resourceChanged(IResourceChanged resource) {
		show(resource, () -> viewer.refresh(resource));
	}

	public void resourceMoved(IResource resource) {
		// the move is followed by a synchronization of both folders, which adds and removes
	}
}
