/*
 * Propagates a changed value to deliverables: when the ValueData value attribute is SET and
 * MainDeliverableAdapter.disableAll is false, every deliverable of the Conf containing the value,
 * and of all Confs beneath it, gets notifyValueChanged.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.Value;
import com.torrimex.repository.impl.DeliverableImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;

public class ValueAdapter extends RepoAdapterImpl {
    private static List<Deliverable> getDeliverable(Conf conf) {
        return getDeliverable(conf, new ArrayList<Conf>());
    }

    /**
     * Collects depth-first, with a Conf's own deliverables before its children's, so Conf A
     * holding d1 with child B holding d2 yields [d1, d2]; each visited Conf is appended to
     * already.
     */
    private static List<Deliverable> getDeliverable(Conf conf, List<Conf> already) {
        already.add(conf);
        List<Deliverable> list = new ArrayList<Deliverable>();
        list.addAll(conf.getDeliverable());
        for (Conf child : conf.getChildren()) {
            list.addAll(getDeliverable(child, already));
        }
        return list;
    }

    public static void valueAddOrChange(Value value) {
        // The value's container must be a Conf, and each deliverable found is cast to
        // DeliverableImpl.
        Conf conf = (Conf) value.eContainer();
        for (Deliverable deliverable : getDeliverable(conf)) {
        	((DeliverableImpl)deliverable).notifyValueChanged(value);
        }
    }

    @Override
    public void _notifyChanged(Notification notification) {
        if(MainDeliverableAdapter.disableAll==false) {
            Value value = (Value) notification.getNotifier();
            if (notification.getFeature() instanceof EAttribute) {
                /* Add/Change */
                if (notification.getFeature() == RepositoryPackage.eINSTANCE.getValueData_Value() && notification.getEventType() == Notification.SET) {
                	valueAddOrChange(value);
                }
            }
        }
    }
}
