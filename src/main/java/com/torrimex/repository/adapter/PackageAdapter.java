/*
 * Keeps at most one package selected within a process and tells the process when its selection
 * changes. Setting a package's selected flag true clears the flag on every other selected package
 * of the same process, in one compound command on the editing domain's command stack, and then
 * calls ProcessAdapter.packageSelected. When the flag really turns false, packageSelected is
 * called only if no sibling is still selected. Packages without a process are ignored, and
 * MainDeliverableAdapter.disableAll switches all of this off.
 */
package com.torrimex.repository.adapter;

import com.torrimex.repository.RepositoryPackage;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

public class PackageAdapter extends RepoAdapterImpl {

    private com.torrimex.repository.Package pkg;

    @Override
    public void _notifyChanged(Notification notification) {
        if (MainDeliverableAdapter.disableAll) {
            return;
        }
        pkg = (com.torrimex.repository.Package) notification.getNotifier();
        if (pkg.getProcess() != null && notification.getFeature() instanceof EAttribute
                && notification.getFeature() == RepositoryPackage.eINSTANCE.getPackage_Selected()) {
            if (notification.getEventType() == Notification.SET) {
                if (pkg.isSelected()) {
                    CompoundCommand cc = new CompoundCommand();
                    EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(pkg);
                    for (com.torrimex.repository.Package frere : pkg.getProcess().getPackage()) {
                        if (frere != pkg && frere.isSelected()) {
                            cc.append(new SetCommand(domain, frere, RepositoryPackage.eINSTANCE.getPackage_Selected(), false));
                        }
                    }
                    if (!cc.isEmpty()) {
                        domain.getCommandStack().execute(cc);
                    }
                    ProcessAdapter.packageSelected(pkg.getProcess());
                    return;
                } else if (notification.getOldBooleanValue() != notification.getNewBooleanValue()) {
                    // A false-to-false set never reaches this point. If a sibling is still
                    // selected, the process is not notified, because its selection still stands.
                    boolean selected = false;
                    for (com.torrimex.repository.Package frere : pkg.getProcess().getPackage()) {
                        if (frere != pkg && frere.isSelected()) {
                            selected = true;
                            break;
                        }
                    }
                    if (!selected) {
                        ProcessAdapter.packageSelected(pkg.getProcess());
                    }
                    return;
                }

            }
        }
    }
}
