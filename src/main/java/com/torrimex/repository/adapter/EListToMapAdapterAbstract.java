package com.torrimex.repository.adapter;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

public abstract class EListToMapAdapterAbstract<V>  extends AdapterImpl{

	private Map<String, V> index;
	private Object feature;

	public abstract String getId(V object);

	public EListToMapAdapterAbstract(Object feature, Map<String, V> index){
		this.feature = feature;
		this.index = index;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// ADD puts the element under its id, replacing any earlier one with that id; REMOVE drops
		// the id; ADD_MANY and REMOVE_MANY (addAll, removeAll, clear) do the same for each element;
		// SET (a replaced element) drops the old one's id and puts the new one. Other event types
		// leave the index as is.
		if (notification.getFeature() == feature) {
			if (notification.getEventType() == Notification.ADD) {
				index.put(getId((V)notification.getNewValue()), (V) notification.getNewValue());
			} else if (notification.getEventType() == Notification.REMOVE) {
				index.remove(getId((V)notification.getOldValue()));
			} else if (notification.getEventType() == Notification.ADD_MANY) {
				for (Object o : (Collection<?>)notification.getNewValue()) index.put(getId((V)o), (V)o);
			} else if (notification.getEventType() == Notification.REMOVE_MANY) {
				for (Object o : (Collection<?>)notification.getOldValue()) index.remove(getId((V)o));
			} else if (notification.getEventType() == Notification.SET) {
				index.remove(getId((V)notification.getOldValue()));
				index.put(getId((V)notification.getNewValue()), (V) notification.getNewValue());
			}
		}
	}
}
