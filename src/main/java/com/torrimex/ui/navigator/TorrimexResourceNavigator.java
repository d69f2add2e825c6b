/*
 * Shows a navigator tree built from a DataModel and keeps it in step with session events.
 * getInitialInput creates the model, registers an adapter that forwards model changes to the
 * plug-in's resource listener manager, synchronizes the four first-level nodes, and only then
 * registers three session listeners, each of which calls the model. createPartControl runs inside
 * the CommonNavigator setup that requests that input, then adds labels, help, sorting and opening
 * on double-click to the viewer. dispose releases the model and unregisters the same three
 * listeners from the Session singleton.
 */
package com.torrimex.ui.navigator;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.ui.navigator.cnf.DataModelLabelProvider;
import com.torrimex.ui.navigator.cnf.IDataModelViewer;
import com.torrimex.ui.navigator.internal.actions.OpenEditorAction;
import com.torrimex.ui.navigator.internal.data.DataModel;
import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.resource.IResourceChanged;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;

import java.util.List;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * 
 * Torrimex Resource Navigator
 * 
 */
public class TorrimexResourceNavigator extends CommonNavigator {

    /**
     * Created in getInitialInput and set to null in dispose; all three session listeners below
     * read it.
     */
    private DataModel model;

    private Session.ProfilListener profilListener = new Session.ProfilListener() {
        // Only the old and new runtime lists are used; the logs and the selected log are ignored.
        public void handleProfilChanged(List<Log> logs, List<com.torrimex.app.execution.logs.Runtime> oldRuntimes, List<com.torrimex.app.execution.logs.Runtime> newRuntimes, Log selectedLog) {
            model.refreshRuntimes(oldRuntimes, newRuntimes);
        }
    };

    private Session.NavigatorListener navigatorListener = new Session.NavigatorListener() {

        public IResource addSchedule(String name, IResource parentDelivery, String scheduleId) {
            // Lets other code add a schedule under a delivery through the model, returning the new
            // resource.
            return model.newSchedule(name, parentDelivery, scheduleId);
        }

        @Override
        public void refreshPublicNode() {
            // Uses the same true flag as the initial build of the public node.
            model.getOwnPublic().synchronize(true);
        }
    };

    private EngineSessionManager.LogListener logListener = new EngineSessionManager.LogListener() {
        public void handleLogConnection(ILog aLogConnection, Exception e, String message) {
            // Runs on every log connection event, including one carrying an exception, and
            // resynchronizes the runtimes node with the false flag used at startup.
            model.getOwnRuntimes().synchronize(false);
        }
    };

    /**
     * Kept so dispose can clear it; the model holds it in its change-listener set.
     */
    private IDataModelViewer dataModelViewer;

    @Override
    public void createPartControl(Composite aParent) {
        // The superclass creates the common viewer, so getCommonViewer is only usable after this
        // call.
        super.createPartControl(aParent);

        // Wrapping in a DecoratingLabelProvider lets workbench lightweight decorators, such as the
        // paused-schedule overlay, draw over this provider's icons.
        getCommonViewer().setLabelProvider(new DecoratingLabelProvider(new DataModelLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
        PlatformUI.getWorkbench().getHelpSystem().setHelp(aParent, "com.zenriza.ui.help.runtime_view");

        // Tri
        getCommonViewer().setComparator(new ViewerComparator() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                // Directories always sort before criteria files, whichever argument comes first.
                if (e1 instanceof DataModel.OwnCriteria && e2 instanceof DataModel.OwnDir) {
                    return 1;
                }

                if (e1 instanceof DataModel.OwnDir && e2 instanceof DataModel.OwnCriteria) {
                    return -1;
                }

                // Directories, the runtimes node and the repositories node are ordered by their
                // getOrder values; any other pair falls back to the default label-based
                // comparison.
                if ((e1 instanceof DataModel.OwnDir || e1 instanceof DataModel.OwnRuntimes || e1 instanceof DataModel.OwnRepositories)
                        && (e2 instanceof DataModel.OwnDir || e2 instanceof DataModel.OwnRuntimes || e2 instanceof DataModel.OwnRepositories)) {
                    return ((DataModel.AbstractResource) e1).getOrder().compareTo(((DataModel.AbstractResource) e2).getOrder());
                }

                return super.compare(viewer, e1, e2);
            }
        });

        // Ouvrir sur double-clic
        getCommonViewer().addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                // Selections that are not a runtime, schedule or delivery open directly.
                boolean ok = true;
                if (event.getSelection() instanceof StructuredSelection) {

                    // Si double clic sur un runtime ou schedule d'un runtime
                    // on se connecte
                    Object o = ((StructuredSelection) event.getSelection()).getFirstElement();
                    DataModel.OwnRuntime runtime = null;
                    if (o instanceof DataModel.OwnRuntime) {
                        runtime = (DataModel.OwnRuntime) o;
                    }
                    else if (o instanceof DataModel.OwnSchedule) {
                        runtime = ((DataModel.OwnSchedule) o).getRuntime();
                    }
                    else if (o instanceof DataModel.OwnDelivery) {
                        runtime = ((DataModel.OwnDelivery) o).getRuntime();
                    }

                    if (runtime != null) {
                        // For runtime-related elements the editor opens only if the runtime ends
                        // up in status 1, the value the label provider draws with the connected
                        // icon; statuses 0 and -1 leave the editor closed after the synchronize
                        // attempt.
                        ok = false;
                        // synchro pour savoir si runtime vient de ce connecter
                        runtime.synchronize(true);
                        if (runtime.getStatus() == 1) {
                            // On vient de se connecter donc on ouvre
                            ok = true;
                        }
                    }
                }
                if (ok) {
                    // OpenEditorAction works on the viewer's current selection.
                    new OpenEditorAction(getCommonViewer(), "").run();
                }
            }
        });

    }

    @Override
    protected Object getInitialInput() {
        // CommonNavigator requests this input while createPartControl runs, so the model exists
        // before the viewer is configured.
        model = new DataModel();
        // Forwards model changes to the plug-in's resource listener manager. refreshItem of a
        // schedule redraws the paused-schedule decoration.
        dataModelViewer = new IDataModelViewer() {
            @Override
            public void addItem(IResource newElement) {
                ResourcePluginTorrimex.getDefault().getResourceListenerManager().notifyAdded(newElement);
            }

            @Override
            public void removeItem(IResource element) {
                ResourcePluginTorrimex.getDefault().getResourceListenerManager().notifyRemoved(element);
            }

            @Override
            public void updateItem(IResourceChanged resourceChanged) {
                ResourcePluginTorrimex.getDefault().getResourceListenerManager().notifyChanged(resourceChanged);
            }

            @Override
            public void moveItem(IResource element) {
                ResourcePluginTorrimex.getDefault().getResourceListenerManager().notifyMoved(element);
            }

            @Override
            public void refreshItem(IResource element) {
                if (element instanceof DataModel.OwnSchedule)
                    PlatformUI.getWorkbench().getDecoratorManager().update("com.torrimex.ui.navigator.pausedSchedule");
            }
        };

        // Registered before the first synchronize calls, so any change events they raise are
        // forwarded.
        model.getChangeListeners().add(dataModelViewer);

        // Arbre initial de niveau 1
        model.getOwnPublic().synchronize(true);
        model.getOwnPrivate().synchronize(true);
        model.getOwnRepositories().synchronize(true);
        // Runtimes use the false flag, unlike the other three roots.
        model.getOwnRuntimes().synchronize(false);

        // Listeners are added only after the model is built, since each one calls into it.
        Session.getInstance().addProfilListener(profilListener);
        Session.getInstance().addNavigatorListener(navigatorListener);
        Session.getInstance().addLogListener(logListener);

        return model;
    }

    @Override
    public void dispose() {
        // The listeners are removed from the Session singleton so it keeps no reference to this
        // view; super.dispose runs last.
        model.dispose();
        model = null;
        dataModelViewer = null;
        Session.getInstance().removeProfilListener(profilListener);
        Session.getInstance().removeNavigatorListener(navigatorListener);
        Session.getInstance().removeLogListener(logListener);
        super.dispose();
    }

}
