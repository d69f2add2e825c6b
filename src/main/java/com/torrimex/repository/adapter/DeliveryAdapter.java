/*
 * Watches a deliverable for set events on its status feature. The notifier is stored in the
 * deliverable field on each notification, and other features and event types are ignored.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Deliverable;
import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

public class DeliveryAdapter  extends RepoAdapterImpl{

	private Deliverable deliverable;

	@Override
	public void _notifyChanged(Notification notification) {
		deliverable = (Deliverable) notification.getNotifier();
		if (deliverable != null) {
			if (notification.getFeature() == RepositoryPackage.eINSTANCE.getDeliverable_Status() && 
				notification.getEventType() == Notification.SET) {
					AdapterFactoryEditingDomain.getEditingDomainFor(deliverable.getMainDeliverable());
			}
		}
	}

}
