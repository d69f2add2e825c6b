// Stands in for org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider (EMF edit.ui is not served for RAP):
// a tree content provider handing on to the item providers of an adapter factory, refreshing its viewer on their notifications.
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;

/**
 * Unlike EMF's class, this stub does not implement IPropertySourceProvider, so it gives no
 * property sources for a Properties view.
 */
public class AdapterFactoryContentProvider implements ITreeContentProvider, INotifyChangedListener {

	private static final Object[] NONE = new Object[0];

	protected AdapterFactory adapterFactory;

	protected Viewer viewer;

	public AdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).addListener(this);
		}
	}

	public Object[] getElements(Object object) {
		IStructuredItemContentProvider p = (IStructuredItemContentProvider) adapterFactory.adapt(object, IStructuredItemContentProvider.class);
		return p != null ? p.getElements(object).toArray() : NONE;
	}

	public Object[] getChildren(Object object) {
		ITreeItemContentProvider p = (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
		return p != null ? p.getChildren(object).toArray() : NONE;
	}

	public boolean hasChildren(Object object) {
		ITreeItemContentProvider p = (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
		return p != null && p.hasChildren(object);
	}

	public Object getParent(Object object) {
		ITreeItemContentProvider p = (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
		return p != null ? p.getParent(object) : null;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

	public void dispose() {
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).removeListener(this);
		}
		viewer = null;
	}

	/** Model changes reported by the item providers are shown in the viewer, on its display thread. */
	public void notifyChanged(final Notification notification) {
		final Viewer v = viewer;
		final Control control = v == null ? null : v.getControl();
		if (control == null || control.isDisposed()) {
			return;
		}
		Runnable refresh = new Runnable() {
			public void run() {
				if (control.isDisposed()) {
					return;
				}
				if (notification instanceof IViewerNotification && v instanceof StructuredViewer) {
					IViewerNotification vn = (IViewerNotification) notification;
					StructuredViewer sv = (StructuredViewer) v;
					Object element = vn.getElement();
					if (vn.isContentRefresh()) {
						if (element == null) {
							sv.refresh(vn.isLabelUpdate());
						} else {
							sv.refresh(element, vn.isLabelUpdate());
						}
					} else if (vn.isLabelUpdate() && element != null) {
						sv.update(element, null);
					}
				} else {
					v.refresh();
				}
			}
		};
		// On the display thread the refresh runs at once, one refresh per notification, whereas
		// EMF's class always queues viewer notifications and merges them into one later asyncExec.
		if (control.getDisplay().getThread() == Thread.currentThread()) {
			refresh.run();
		} else {
			control.getDisplay().asyncExec(refresh);
		}
	}
}
