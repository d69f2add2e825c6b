/*
 * Keeps at most one selected version per main deliverable and reports the selection to it. When a
 * contained version's selected flag is set true, every other selected sibling has its status
 * nulled and its flag cleared, and the main deliverable is told of the new choice. When the flag
 * really turns false and no sibling is still selected, it is told there is none.
 * MainDeliverableAdapter.disableAll switches this off.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.ValueVersion;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class DeliverableVersionAdapter extends AdapterImpl {

	private DeliverableVersion version;

	@Override
	public void notifyChanged(Notification notification) {
		if (MainDeliverableAdapter.disableAll)
			return;
		version = (DeliverableVersion) notification.getNotifier();
		if (version != null) {
			// A version not held by a main deliverable has no siblings to compare against, so its
			// events are ignored.
			MainDeliverable deliv = (MainDeliverable) version.eContainer();
			if (deliv == null)
				return;

			if (notification.getFeature() == RepositoryPackage.eINSTANCE
					.getBuildVersion_Value()) {
				if (notification.getEventType() == Notification.ADD) {
					addValue((ValueVersion) notification.getNewValue());
				} else if (notification.getEventType() == Notification.REMOVE) {
					removeValue((ValueVersion) notification.getOldValue());
				}
			} else if (notification.getFeature() instanceof EAttribute && notification
					.getFeature() == RepositoryPackage.eINSTANCE
					.getDeliverableVersion_Selected()) {
				if (notification.getEventType() == Notification.SET){
					if (version.isSelected()) {
						// The siblings' status and selected flag are cleared together in one
						// compound command on the domain's command stack, so a single undo
						// restores both.
						CompoundCommand cc = new CompoundCommand();
						EditingDomain domain = AdapterFactoryEditingDomain
								.getEditingDomainFor(version);
						for (DeliverableVersion frere : deliv.getVersion()) {
							if (frere!=version && frere.isSelected() ){
								cc.append(new SetCommand(domain, frere,
										RepositoryPackage.eINSTANCE.getDeliverableVersion_Status(), null));
								cc.append(new SetCommand(domain, frere,
										RepositoryPackage.eINSTANCE
												.getDeliverableVersion_Selected(),
										false));
							}
						}
						if (!cc.isEmpty()) {
							domain.getCommandStack().execute(cc);
						}
						// This is reported after the siblings are cleared, so the main deliverable
						// sees this version as the only selected one.
						MainDeliverableAdapter.versionSelected(version
								.getMainDeliverable(), version);
						return;
					} else if (notification.getOldBooleanValue() != notification
							.getNewBooleanValue()) {
						// This branch is reached only when the flag really flipped to false, so a
						// false-to-false set reports nothing. If another sibling is still
						// selected, the selection stands; otherwise null tells the main
						// deliverable that none is selected.
						boolean hasOtherSelected = false;
						for (DeliverableVersion frere : deliv.getVersion()) {
							if (frere != version && frere.isSelected()) {
								hasOtherSelected = true;
								break;
							}
						}
						if (!hasOtherSelected) {
							MainDeliverableAdapter.versionSelected(version
									.getMainDeliverable(), null);
						}
						return;
					}
				}
			}
		}
	}

	private void removeValue(ValueVersion oldValue) {
		
	}

	private void addValue(ValueVersion newValue) {
		
	}
}
