/*
 * Receives SelectedValue notifications that passed the base adapter's resource checks, returns
 * when the notifier is null, and singles out SET events on the SelectedValue value feature.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.SelectedValue;

import org.eclipse.emf.common.notify.Notification;

public class SelectedValueAdapter extends RepoAdapterImpl {

	@Override
	public void _notifyChanged(Notification notification) {
		SelectedValue selectedValue = (SelectedValue) notification.getNotifier();
		if(selectedValue == null){
			return;
		}
		if(notification.getFeature() == RepositoryPackage.eINSTANCE.getSelectedValue_Value()){
			if(notification.getEventType() == Notification.SET){
			}
		}
	}
}
