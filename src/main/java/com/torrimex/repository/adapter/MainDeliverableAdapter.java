/*
 * Keeps a main deliverable's dependent objects in step with its lists. Adding or removing a
 * selected version reports the selection, or none, through versionChanged. Adding a configuration
 * makes sure a sub-deliverable exists for its code, and removing one drops it; both then call
 * packageChanged. Adding a runtime creates a linked runtime analysis, and removing one removes the
 * matching analysis. The analysis changes go through the editing domain's command stack so they
 * can be undone.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class MainDeliverableAdapter extends RepoAdapterImpl {

    private MainDeliverable deliverable;
    /**
     * This is a global switch read here and by DeliverableVersionAdapter and PackageAdapter. While
     * it is true, all three ignore every notification, so edits cause none of their follow-up
     * changes.
     */
    public static boolean disableAll = false;

    @Override
    public void _notifyChanged(Notification notification) {
        if (disableAll) {
            return;
        }
        // The notifier is stored in the field so that the private handlers below work on the
        // deliverable that sent this event.
        deliverable = (MainDeliverable) notification.getNotifier();
        if (deliverable != null) {
            if (notification.getFeature() == RepositoryPackage.eINSTANCE.getMainDeliverable_Version()) {
                if (notification.getEventType() == Notification.REMOVE) {
                    versionRemoved((DeliverableVersion) notification.getOldValue());
                } else if (notification.getEventType() == Notification.ADD) {
                    versionAdded((DeliverableVersion) notification.getNewValue());
                }
            } else if (notification.getFeature() == RepositoryPackage.eINSTANCE.getBuild_Conf()) {
                if (notification.getEventType() == Notification.REMOVE) {
                    confRemoved((Conf) notification.getOldValue());
                } else if (notification.getEventType() == Notification.ADD) {
                    confAdded((Conf) notification.getNewValue());
                }
            } else if (notification.getFeature() == RepositoryPackage.eINSTANCE.getBuild_Runtime()) {
                if (notification.getEventType() == Notification.REMOVE) {
                    runtimeRemoved((EObject) notification.getOldValue());
                } else if (notification.getEventType() == Notification.ADD) {
                    runtimeAdded((com.torrimex.app.execution.logs.Runtime) notification.getNewValue());
                }
            }
        }
    }

    private void runtimeAdded(com.torrimex.app.execution.logs.Runtime newValue) {
        EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(deliverable);
        // The analysis gets its runtime and the currently selected version before the AddCommand
        // inserts it. The version is null when no version is selected.
        RuntimeAnalyse ra = RepositoryFactory.eINSTANCE.createRuntimeAnalyse();
        ra.setRuntime(newValue);
        ra.setVersion(deliverable.getSelectedVersion());
        domain.getCommandStack().execute(
                new AddCommand(domain, deliverable, RepositoryPackage.eINSTANCE.getMainDeliverable_RuntimeAnalyse(), ra));

    }

    private void runtimeRemoved(EObject eObject) {
        RuntimeAnalyse found = null;
        for (RuntimeAnalyse ra : deliverable.getRuntimeAnalyse()) {
            // When both the removed runtime and an analysis's runtime are unresolved proxies, they
            // are matched by URI, because two proxies for one object need not be the same
            // instance. Otherwise identity is compared. The loop does not stop at a match, so if
            // several analyses match, the last one is removed.
            if (eObject.eIsProxy() && ra.getRuntime() != null && ra.getRuntime().eIsProxy()) {
                URI eObjectUri = EcoreUtil.getURI(eObject);
                URI runtimeUri = EcoreUtil.getURI(ra.getRuntime());
                if (eObjectUri.equals(runtimeUri)) {
                    found = ra;
                }
            } else if (ra.getRuntime() == eObject) {
                found = ra;
            }
        }
        if (found != null) {
            EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(deliverable);
            // The links are cleared in the same command as the removal, so an undo restores them.
            CompoundCommand cc = new CompoundCommand();
            cc.append(new SetCommand(domain, found, RepositoryPackage.eINSTANCE.getRuntimeAnalyse_Version(), null));
            cc.append(new SetCommand(domain, found, RepositoryPackage.eINSTANCE.getRuntimeAnalyse_Runtime(), null));
            cc.append(new RemoveCommand(domain, deliverable, RepositoryPackage.eINSTANCE.getMainDeliverable_RuntimeAnalyse(),
                            found));
            domain.getCommandStack().execute(cc);
        }

    }

    private void confAdded(Conf newValue) {
        AdapterFactoryEditingDomain.getEditingDomainFor(deliverable);

        // An existing sub-deliverable for the conf code is reused, so re-adding a code creates no
        // second one. A new sub-deliverable is put in the list before its conf is set.
        Deliverable sd = deliverable.getSubDeliverable(newValue.getConfCode());
        if (sd == null) {
            sd = RepositoryFactory.eINSTANCE.createDeliverable();
            deliverable.getSubDeliverable().add(sd);
            sd.setConf(newValue);
        }

        deliverable.packageChanged();
    }

    private void confRemoved(Conf oldValue) {
        // Only the sub-deliverable with this conf code is dropped, and packageChanged runs even
        // when none matched.
        Deliverable sd = deliverable.getSubDeliverable(oldValue.getConfCode());
        if (sd != null) {
            deliverable.getSubDeliverable().remove(sd);
            sd.setConf(null);
        }
        deliverable.packageChanged();

    }

    /**
     * DeliverableVersionAdapter uses this entry point too. A null version means no version is
     * selected.
     */
    public static void versionSelected(MainDeliverable deliverable, DeliverableVersion version) {
        deliverable.versionChanged(version);
    }

    public void versionAdded(DeliverableVersion version) {
        if (version.isSelected()) {
            versionSelected(deliverable, version);
        }
    }

    public void versionRemoved(DeliverableVersion version) {
        // Removing the selected version leaves none selected, so null is reported. Unselected
        // versions change nothing on add or remove.
        if (version.isSelected()) {
            versionSelected(deliverable, null);
        }
    }

}
