/*
 * Keeps a configuration's derived data in step with its edits. A value added to its value list is
 * entered in that list's id index and handed to ValueAdapter.valueAddOrChange. Any add or remove
 * on its parents list makes each main deliverable reached through the configuration's children
 * recompute its packages.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.Value;
import com.torrimex.repository.impl.ConfImpl;
import com.torrimex.repository.util.MapEList;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;

public class ConfAdapter extends RepoAdapterImpl{

	@SuppressWarnings("unchecked")
	@Override
	public void _notifyChanged(Notification notification) {
		Conf conf = (Conf) notification.getNotifier();
		if (conf != null) {
			if (notification.getFeature() == RepositoryPackage.eINSTANCE
					.getConf_Value()
					&& notification.getEventType() == Notification.ADD) {
				// The value list is cast to MapEList, and its index is filled here under the key
				// the list's own getId gives. Only single ADD events reach this branch.
				MapEList<Value> list = (MapEList<Value>)conf.getValue();
				list.getIndex().put(list.getId((Value) notification.getNewValue()),
						(Value) notification.getNewValue());
				ValueAdapter
						.valueAddOrChange((Value) notification.getNewValue());
			}
			if (notification.getFeature() == RepositoryPackage.eINSTANCE
					.getConf_Parents()
					&& (notification.getEventType() == Notification.ADD || notification.getEventType() == Notification.REMOVE)) {
				// Both sets drop duplicates, so a main deliverable shared by several deliverables
				// gets packageChanged only once per event.
				Set<Deliverable> allDeliverable = new HashSet<Deliverable>();
				Set<MainDeliverable> allMainDeliverable = new HashSet<MainDeliverable>();
				for (Conf child : ((ConfImpl) conf).getAllChildren()) {
					allDeliverable.addAll(child.getDeliverable());
				}
				for (Deliverable deliverable : allDeliverable) {
					allMainDeliverable.add(deliverable.getMainDeliverable());
				}
				for (MainDeliverable main : allMainDeliverable) {
					main.packageChanged();
				}
				return;
			}
		}
	}

}
