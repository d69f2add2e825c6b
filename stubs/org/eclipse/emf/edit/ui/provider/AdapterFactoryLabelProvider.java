// Stands in for org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider (EMF edit.ui is not served for RAP):
// texts and images come from the item label providers of an adapter factory.
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.graphics.Image;

public class AdapterFactoryLabelProvider extends LabelProvider implements INotifyChangedListener {

	protected AdapterFactory adapterFactory;

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).addListener(this);
		}
	}

	@Override
	public String getText(Object object) {
		IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		return p != null ? p.getText(object) : object == null ? "" : object.toString();
	}

	@Override
	public Image getImage(Object object) {
		IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		// An object with no item label provider gets a null image here, where EMF's class falls
		// back to a default item image.
		return p != null ? ExtendedImageRegistry.getInstance().getImage(p.getImage(object)) : null;
	}

	public void notifyChanged(Notification notification) {
		if (!(notification instanceof IViewerNotification) || ((IViewerNotification) notification).isLabelUpdate()) {
			fireLabelProviderChanged(new LabelProviderChangedEvent(this, notification.getNotifier()));
		}
	}

	@Override
	public void dispose() {
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).removeListener(this);
		}
		super.dispose();
	}
}
