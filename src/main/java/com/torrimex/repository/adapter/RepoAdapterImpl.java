package com.torrimex.repository.adapter;

import com.torrimex.repository.util.RepositoryResourceImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Filters notifications before subclasses see them. Only EObjects in a resource set whose resource
 * is not loading reach _notifyChanged.
 */
public abstract class RepoAdapterImpl extends AdapterImpl {
	@Override
	public void notifyChanged(Notification notification) {
		if((notification.getNotifier() instanceof EObject)){
			if(hasToAdapt((EObject)notification.getNotifier())){
		    	_notifyChanged(notification);
			}
		}
	}

    abstract public void _notifyChanged(Notification notification);

	/**
	 * Notifications are only handled for objects held in a resource set whose
	 * resource is not currently loading.
	 * 
	 * @param eObject the notifier
	 * @return true if the notification has to be handled
	 */
	public boolean hasToAdapt(EObject eObject) {
		if(eObject != null){
			Resource notifResource = eObject.eResource();
			if(notifResource != null){
				ResourceSet notifSet = notifResource.getResourceSet();
				if(notifSet == null)
					return false;
				// Assumes every resource in a resource set is a RepositoryResourceImpl. Any other
				// type throws ClassCastException.
				if (((RepositoryResourceImpl) notifResource).isLoading()) {
					return false;
				}
				else
					return true;
			}
		}
		
		return false;
	}

}
