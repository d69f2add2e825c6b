package com.torrimex.repository.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * Containment list that also keeps an id-to-element map, updated by an adapter on the owner from
 * ADD and REMOVE notifications of this feature, single or many (addAll, removeAll, clear), and
 * from SET notifications (a replaced element).
 */
public abstract class MapEList<V> extends EObjectContainmentEList<V> {

	private Map<String, V> index = new HashMap<String, V>();

	public Map<String, V> getIndex() {
		return index;
	}

	public abstract String getId(V object);

	@SuppressWarnings("unchecked")
	public MapEList(Class<?> dataClass, InternalEObject owner, int featureID) {
		super((Class<V>)dataClass, owner, featureID);
		
		AdapterImpl adapter = new AdapterImpl() {
			public void notifyChanged(Notification notification) {
				// Only care about notifications for this feature.
				if (notification.getFeatureID(owner.getClass()) == featureID) {
					
					if (notification.getEventType() == Notification.ADD) {
						// A later element with the same id replaces the earlier map entry.
						index.put(getId((V)notification.getNewValue()), (V)notification.getNewValue());
					} else if (notification.getEventType() == Notification.REMOVE) {
						index.remove(getId((V)notification.getOldValue()));
					} else if (notification.getEventType() == Notification.ADD_MANY) {
						for (Object o : (Collection<?>)notification.getNewValue()) index.put(getId((V)o), (V)o);
					} else if (notification.getEventType() == Notification.REMOVE_MANY) {
						for (Object o : (Collection<?>)notification.getOldValue()) index.remove(getId((V)o));
					} else if (notification.getEventType() == Notification.SET) {
						index.remove(getId((V)notification.getOldValue()));
						index.put(getId((V)notification.getNewValue()), (V)notification.getNewValue());
					}
				}
			}
		};
		owner.eAdapters().add(adapter);
	}
}
