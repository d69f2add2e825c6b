/*
 * Keeps a set of listeners for tree changes and fans each notification out to all of them in
 * order, on the caller's thread. A listener that throws stops the listeners after it from being
 * called.
 */
package com.torrimex.ui.resource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Broadcasts the changes of the navigator tree to the registered listeners.
 */
public class ResourceListenerManager {

	public interface IResourceListener {
		void resourceAdded(IResource resource);

		void resourceRemoved(IResource resource);

		void resourceChanged(IResourceChanged resource);

		void resourceMoved(IResource resource);
	}

	/**
	 * Each loop runs over a snapshot of the list, so a listener can add or remove listeners during
	 * a notification without breaking it.
	 */
	private final CopyOnWriteArrayList<IResourceListener> listeners = new CopyOnWriteArrayList<IResourceListener>();

	public void addListener(IResourceListener listener) {
		// Registering the same listener twice still gives it only one call per event.
		listeners.addIfAbsent(listener);
	}

	public void removeListener(IResourceListener listener) {
		listeners.remove(listener);
	}

	public void notifyAdded(IResource resource) {
		for (IResourceListener l : listeners)
			l.resourceAdded(resource);
	}

	public void notifyRemoved(IResource resource) {
		for (IResourceListener l : listeners)
			l.resourceRemoved(resource);
	}

	public void notifyChanged(IResourceChanged resource) {
		for (IResourceListener l : listeners)
			l.resourceChanged(resource);
	}

	public void notifyMoved(IResource resource) {
		for (IResourceListener l : listeners)
			l.resourceMoved(resource);
	}
}
