/*
 * Keeps a process's deliverables in step with its package and deliverable lists, handling
 * notifications only while MainDeliverableAdapter.disableAll is false. Adding or removing a
 * selected package, singly or many at once, makes every deliverable of the process re-run
 * packageChanged, and an added MainDeliverable re-runs it alone. Removing a MainDeliverable that
 * has a publication deletes the repository publication that refers to it, through a RemoveCommand
 * on the editing domain's command stack. The notifier is stored in the process field first,
 * because that removal reads the field.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class ProcessAdapter  extends RepoAdapterImpl {

	private com.torrimex.repository.Process process;

	@Override
	public void _notifyChanged(Notification notification) {
        if(MainDeliverableAdapter.disableAll == false){
	        // The field is overwritten for each handled notification, and
	        // removeDeliverablePublication reads it instead of taking a parameter.
	        process = (com.torrimex.repository.Process) notification.getNotifier();
	
	        if (process == null)
	            return;
	
	        if (notification.getFeature() == RepositoryPackage.eINSTANCE.getProcess_Package()) {
	
	            if (notification.getEventType() == Notification.REMOVE) {
	                com.torrimex.repository.Package pck = (com.torrimex.repository.Package) notification.getOldValue();
	                
	                // The process is passed in here, whereas packageAdded reads it from the
	                // package through getProcess.
	                packageRemoved(process, pck);
	
	            }
	            else if (notification.getEventType() == Notification.ADD) {
	                com.torrimex.repository.Package pck = (com.torrimex.repository.Package) notification.getNewValue();
	                
	                packageAdded(pck);
	            }
	            else if (notification.getEventType() == Notification.REMOVE_MANY) {
	                // Each removed package is handled as a single removal, so with two selected
	                // packages removed, every deliverable gets packageChanged twice.
	                for (Object pck : (Collection<?>) notification.getOldValue())
	                    packageRemoved(process, (com.torrimex.repository.Package) pck);
	            }
	            else if (notification.getEventType() == Notification.ADD_MANY) {
	                for (Object pck : (Collection<?>) notification.getNewValue())
	                    packageAdded((com.torrimex.repository.Package) pck);
	            }
	        } else if (notification.getFeature() == RepositoryPackage.eINSTANCE.getProcess_Deliverable()) {
	            if (notification.getEventType() == Notification.REMOVE) {
	                // The instanceof test also rejects null, and only MainDeliverable removals
	                // lead to publication cleanup.
	                if (notification.getOldValue() != null && notification.getOldValue() instanceof MainDeliverable) {
	                    MainDeliverable mainDeliv = (MainDeliverable) notification.getOldValue();
	                    removeDeliverablePublication(mainDeliv);
	                }
	            }
	            else if (notification.getEventType() == Notification.ADD) {
	            	MainDeliverable deliv = (MainDeliverable) notification.getNewValue();
	                
	            	deliverableAdded(deliv);
	            }
	        }
        }
	}

	/**
	 * Finds the first repository publication whose ref equals the deliverable and removes only
	 * that one; nothing happens when the deliverable has no publication or no publication matches.
	 */
	private void removeDeliverablePublication(MainDeliverable mainDeliv) {
		if(mainDeliv.getPublication() != null){
		    DeliverablePublication publicationToDelete = null;
		    for (DeliverablePublication delivPub : process.getRepository().getPublication()) {
		        if (delivPub.getRef() != null && delivPub.getRef().equals(mainDeliv)) {
		            publicationToDelete = delivPub;
		            break;
		        }
		    }
		    if (publicationToDelete != null) {
		        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(process);
		        domain.getCommandStack().execute(new RemoveCommand(domain, process.getRepository(), RepositoryPackage.eINSTANCE.getRepository_Publication(), publicationToDelete));
		    }
		}
	}

	private void deliverableAdded(MainDeliverable deliv) {
		deliv.packageChanged();
	}

	public void packageAdded(com.torrimex.repository.Package pck) {
		// An unselected package changes nothing, so no deliverable is refreshed.
		if(pck.isSelected())
			packageSelected(pck.getProcess());
	}

	public void packageRemoved(com.torrimex.repository.Process process, com.torrimex.repository.Package pck) {
		if(pck.isSelected())
			packageSelected(process);
	}

	public static void packageSelected(com.torrimex.repository.Process process) {
		for (MainDeliverable deliv : process.getDeliverable()) {
			deliv.packageChanged();
		}
	}
}
