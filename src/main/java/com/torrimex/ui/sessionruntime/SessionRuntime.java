/*
 * Wraps one engine session header for the UI. It copies the reader's fields at construction,
 * resolves the engine connection on demand from the stored host and port, and runs delete, stop
 * and restart requests behind confirmation dialogs. After each remote action it tells its refresh
 * listeners so an owning list can reload, and listeners that report themselves disposed are
 * dropped during that notification. Disposal clears the listener set, and a disposed instance
 * refuses to be cloned. The numeric status, the version string and the id are turned into a label,
 * a version check and a timestamp.
 */
package com.torrimex.ui.sessionruntime;

import com.zenriza.engine.common.IEngineServerAPIV1_2;
import com.zenriza.engine.common.UUID32;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.object.impl.EngineSessionHeader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class SessionRuntime extends EngineSessionHeader {

    /**
     * Listeners to tell after a remote action succeeds. Each new instance, a clone included,
     * starts with its own empty set, so copies carry no listeners.
     */
    Set<IRefreshListener<Collection<SessionRuntime>>> refreshListeners = new HashSet<IRefreshListener<Collection<SessionRuntime>>>();

    public void addRefreshListener(IRefreshListener<Collection<SessionRuntime>> listener) {
        refreshListeners.add(listener);
    }

    public void removeRefreshListener(IRefreshListener<Collection<SessionRuntime>> listener) {
        refreshListeners.remove(listener);
    }

    /**
     * Returns true only when the user confirmed and the engine accepted the delete. A cancelled
     * dialog, a missing engine or a RemoteException each return false. The display argument goes
     * only to the listeners, while the dialogs use the default display's active shell.
     */
    public boolean actionDelete(Display display) {
        IEngineServerAPIV1_2 engine = getEngine();
        if (engine != null) {
            try {
                if (!MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Confirm Delete",
                        "Are you sure you want to delete this session?")) {
                    return false;
                }
                engine.deleteSession(this.getId());
                // Listeners are notified once before the blocking information dialog and again
                // after the user closes it.
                notifyRefresh(display);
                MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Session deleted",
                        "Session deleted");
                notifyRefresh(display);
            } catch (RemoteException e) {
                // The failure is only printed here. Stop also shows no dialog on a remote failure,
                // while restart does.
                e.printStackTrace();
                return false;
            }
        } else {
            MessageDialog.openError(Display.getDefault().getActiveShell(), "Impossible to contact Runtime",
                    "Impossible to contact Runtime");
            return false;
        }
        return true;
    }

    /**
     * Follows the same confirm, call, notify, inform, notify sequence as delete, with the same
     * false results on cancel, missing engine or remote failure.
     */
    public boolean actionStop(Display display) {
        IEngineServerAPIV1_2 engine = getEngine();
        if (engine != null) {
            try {
                if (!MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Confirm Stop",
                        "Are you sure you want to stop this session?")) {
                    return false;
                }
                engine.stopSession(this.getId(), false);
                notifyRefresh(display);
                MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Session stopped",
                        "Session stopped");
                notifyRefresh(display);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            MessageDialog.openError(Display.getDefault().getActiveShell(), "Impossible to contact Runtime",
                    "Impossible to contact Runtime");
            return false;
        }
        return true;
    }

    /**
     * Follows the same sequence as stop and delete, but a RemoteException here also shows an error
     * dialog before returning false.
     */
    public boolean actionRestart(Display display) {
        IEngineServerAPIV1_2 engine = getEngine();
        if (engine != null) {
            try {
                if (!MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Confirm Restart",
                        "Are you sure you want to restart this session ?")) {
                    return false;
                }
                engine.restartSession(this.getId());
                notifyRefresh(display);
                MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Session restart",
                        "Session restarted");
                notifyRefresh(display);
            } catch (RemoteException e) {
                MessageDialog.openError(Display.getDefault().getActiveShell(), "Impossible to restart",
                        "Impossible to restart");
                e.printStackTrace();
                return false;
            }
        } else {
            MessageDialog.openError(Display.getDefault().getActiveShell(), "Impossible to contact Runtime",
                    "Impossible to contact Runtime");
            return false;
        }
        return true;
    }

    /**
     * Calls every live listener with a null element and collects the disposed ones. They are
     * removed only after the loop, because removing from a HashSet while iterating it throws
     * ConcurrentModificationException.
     */
    private void notifyRefresh(Display display) {
        Set<IRefreshListener<Collection<SessionRuntime>>> listenerToDispose = new HashSet<IRefreshListener<Collection<SessionRuntime>>>();
        for (IRefreshListener<Collection<SessionRuntime>> listener : refreshListeners) {
            if (!listener.isDisposed()) {
                listener.notifyRefresh(null, display);
            } else {
                listenerToDispose.add(listener);
            }
        }
        if (!listenerToDispose.isEmpty()) {
            refreshListeners.removeAll(listenerToDispose);
        }
    }

    private String name;
    private boolean isDisposed = false;
    private String configuration;
    private String logName;
    private String logType;
    private String engineName;
    private String guestHost;
    private String launchMode;
    private String execMode;
    private String engineHost;
    private String enginePort;
    private boolean hasWarning;
    private boolean hasLog;
    private String deliveryId;
    private String version;
    private String firstActionId;
    private long timeStamp;
    private String packageId;

    public String getPackageId() {
        return packageId;
    }

    public boolean isDisposed() {
        return isDisposed;
    }

    /**
     * A second call does nothing. Once disposed, this instance is rejected by the copy constructor
     * and so by cloneData.
     */
    public void dispose() {
        if (!isDisposed()) {
            isDisposed = true;
            refreshListeners.clear();
        }
    }

    /**
     * Looks the engine up in the default registry by host and numeric port on every call. Any
     * failure, such as Integer.valueOf throwing on a null or non-numeric port, is printed and
     * returned as null, which each action treats as an unreachable runtime.
     */
    public IEngineServerAPIV1_2 getEngine() {
        try {
            return EngineRegistry.getDefault().getEngine(getEngineHost(), Integer.valueOf(getEnginePort()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * False when no engine can be resolved, when the engine reports it is not connected, or when
     * asking it throws.
     */
    public boolean isConnected() {
        try {
            if (getEngine() == null || !getEngine().isConnected()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // ignore
            return false;
        }
    }

    public void setStrBeginDate(String startTime) {
        this.strBeginDate = startTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogName() {
        return logName;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getEngineName() {
        return engineName;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public String getGuestHost() {
        return guestHost;
    }

    public void setGuestHost(String guestHost) {
        this.guestHost = guestHost;
    }

    public String getLaunchMode() {
        return launchMode;
    }

    public void setLaunchMode(String launchMode) {
        this.launchMode = launchMode;
    }

    public String getExecMode() {
        return execMode;
    }

    public void setExecMode(String execMode) {
        this.execMode = execMode;
    }

    /**
     * Maps the numeric status to a label: 2 gives RUNNING, -1 gives ERROR and -4 gives DEAD. Any
     * code not listed returns null.
     */
    public String getStrStatus() {
        switch (this.status) {
        case -99:
            return "UNKNOWN";
        case 0:
            return "NEVER EXECUTED";
        case 1:
            return "EXECUTED";
        case 2:
            return "RUNNING";
        case -1:
            return "ERROR";
        case -2:
            return "KILLED";
        case -4:
            return "DEAD";
        case 6:
            return "PAUSED";
        case -9:
            return "NOT PREPARED";
        case -3:
            return "KILLING";
        case 9:
            return "PREPARING";
        case 10:
            return "PREPARED";
        case 11:
            return "PREPARING REPORT";
        }
        return null;
    }

    /**
     * After the superclass constructor, copies the reader's fields through this class's own
     * setters. The port is read as a number and stored as its decimal string, so 8080 becomes
     * "8080", which getEngine later parses back. setData(this) makes the instance its own data
     * object.
     */
    public SessionRuntime(ISessionHeaderReader sess, String idLog) throws Exception {
        super(sess, idLog);
        this.setLogName(sess.getLogName());
        this.setLogType(sess.getLogType());
        this.setName(sess.getName());
        this.setIdLog(idLog);
        this.setEngineHost(sess.getEngineHost());
        this.setEnginePort(Integer.valueOf(sess.getEnginePort()).toString());
        this.setGuestHost(sess.getGuestHost());
        this.setLaunchMode(sess.getLaunchMode());
        this.setExecMode(sess.getExecutionMode());
        this.setStatus(sess.getStatus());
        this.setConfiguration(sess.getConfiguration());
        this.setDeliveryId(sess.getDeliveryId());
        this.version = sess.getVersion();
        this.firstActionId = sess.getFirstActionId();
        this.packageId = sess.getPackageId();
        this.timeStamp = sess.getTimeStamp();
        this.setData(this);
    }

    /**
     * Copies a live session field by field for cloneData, leaving the refresh listeners behind. A
     * disposed source throws instead of producing a copy.
     */
    public SessionRuntime(SessionRuntime sess) throws Exception {
        if (!sess.isDisposed) {
            this.setId(sess.getId());
            this.setIdLog(sess.getIdLog());
            this.setConfiguration(sess.getConfiguration());
            this.setLogName(sess.getLogName());
            this.setLogType(sess.getLogType());
            this.setName(sess.getName());
            this.setEngineHost(sess.getEngineHost());
            this.setEnginePort(sess.getEnginePort());
            this.setGuestHost(sess.getGuestHost());
            this.setLaunchMode(sess.getLaunchMode());
            this.setExecMode(sess.getExecMode());
            this.setStatus(sess.getStatus());
            this.setHasWarning(sess.hasWarning());
            this.setHasLog(sess.hasLog());
            this.strBeginDate = sess.getStrBeginDate();
            this.strEndDate = sess.getStrEndDate();
            this.status = sess.getStatus();
            this.iter = sess.getIter();
            this.parentId = sess.getParentSessionId();
            this.version = sess.getVersion();
            this.deliveryId = sess.getDeliveryId();
            this.configuration = sess.getConfiguration();
            this.firstActionId = sess.getFirstActionId();
            this.timeStamp = sess.getTimeStamp();
            this.packageId = sess.getPackageId();
            this.setData(this);
        } else {
            throw new Exception("SessionRuntime is disposed");
        }
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setParentId(String parentSessionId) {
        this.parentId = parentSessionId;
    }

    private void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private void setEngineHost(String engineHost) {
        this.engineHost = engineHost;
    }

    public String getEngineHost() {
        return engineHost;
    }

    private void setEnginePort(String enginePort) {
        this.enginePort = enginePort;
    }

    public String getEnginePort() {
        return enginePort;
    }

    public void setStrEndDate(String endDate) {
        this.strEndDate = endDate;
    }

    public void setIter(int iter) {
        this.iter = iter;
    }

    public void setHasWarning(boolean b) {
        this.hasWarning = b;
    }

    public boolean hasWarning() {
        return hasWarning;
    }

    public void setHasLog(boolean b) {
        this.hasLog = b;
    }

    public boolean hasLog() {
        return hasLog;
    }

    public boolean isKilledOrError() {
        // -2 is KILLED, -1 is ERROR
        return ((this.getStatus() == -2) || (this.getStatus() == -1));
    }

    @Override
    public String toString() {
        return this.getName();
    }

    @Override
    public SessionRuntime cloneData() throws Exception {
        return new SessionRuntime(this);
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getVersion() {
        return this.version;
    }

    public String getFirstActionId() {
        return this.firstActionId;
    }

    /**
     * Joins the iteration number, a bar and the first action id, then appends ".1". For example,
     * iter 3 and first action id A give "3|A.1".
     */
    public String getFirstActionUUID() {
        StringBuilder b = new StringBuilder();
        b.append(iter).append('|').append(firstActionId).append(".1");
        return b.toString();
    }

    /**
     * Reads the time encoded in the id. Returns -1 when the id is null or UUID32.decode yields
     * null.
     */
    public long getSessionTimeStamp() {
        if (this.id != null) {
            UUID32 uuid = UUID32.decode(this.id);
            if (uuid != null) {
                return uuid.getTimeStamp();
            }
        }
        return -1;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public boolean is1700() {
        if (this.version == null) {
            return false;
        }
        if (Arrays.compare(Arrays.stream(this.version.split("\\.")).mapToInt(Integer::parseInt).toArray(), new int[] {1, 7, 0, 0}) >= 0) {
            return true;
        }
        return false;
    }

}
