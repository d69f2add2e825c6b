/*
 * Keeps the sessions of one list id in memory for tree viewers: a map from id to session, the
 * sessions with no parent, and an index from parent id to child ids. A refresh runs as an Eclipse
 * Job that asks the session manager wrapper for a delta. That delta is then applied on the display
 * thread, followed by calls to viewers, log listeners and list-change listeners in that order.
 * Each held session gets this list's refresh listener, so a delete, stop or restart on one session
 * reloads the whole list. Disposal detaches those listeners, clears the manager's list for this id
 * and cancels the last job.
 */
package com.torrimex.ui.sessionruntime;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.torrimex.ui.sessionruntime.job.SchedulingRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

public class SessionRuntimeList {

    String id;
    EngineSessionManagerWrapper sessionManager;
    /**
     * Filter map passed to the manager on refresh. It has to be set before a refresh runs, because
     * the job copies it into a new HashMap and a null map throws inside the job, where the error
     * is only printed.
     */
    Map<String, Object> criterion;

    public SessionRuntimeList(String id, EngineSessionManagerWrapper sessionManager) {
        this.id = id;
        this.sessionManager = sessionManager;
    }

    public void setCriterion(Map<String, Object> criterion) {
        this.criterion = criterion;
    }

    public static interface ISessionListChangeListener {
        void handleChange(SessionRuntimeList sessionRuntimeList);
    }

    public void addSessionListChangeListener(ISessionListChangeListener listener) {
        synchronized (sessionListChangeListener) {
            sessionListChangeListener.add(listener);
        }
    }

    public void removeSessionListChangeListener(ISessionListChangeListener listener) {
        synchronized (sessionListChangeListener) {
            sessionListChangeListener.remove(listener);
        }
    }

    private Set<ISessionListChangeListener> sessionListChangeListener = new HashSet<ISessionListChangeListener>();
    private Set<ISessionRuntimeViewer> sessionChangeListeners = new HashSet<ISessionRuntimeViewer>();
    private Map<String, SessionRuntime> map = new HashMap<String, SessionRuntime>();
    private Map<String, Set<String>> childIds = new HashMap<String, Set<String>>();

    /**
     * One instance is shared by all held sessions. It reports this list's disposal, so
     * SessionRuntime drops it the next time it notifies.
     */
    IRefreshListener<Collection<SessionRuntime>> refreshListener = new IRefreshListener<Collection<SessionRuntime>>() {
        @Override
        public void notifyRefresh(Collection<SessionRuntime> element, Display display) {
            SessionRuntimeList.this.refresh(display);
        }

        public boolean isDisposed() {
            return SessionRuntimeList.this.isDisposed();
        }
    };

    private boolean isDisposed = false;

    public boolean isDisposed() {
        return isDisposed;
    }

    /**
     * A second call does nothing. Sessions stay in the map but lose the listener, so they no
     * longer trigger refreshes. The manager's list for this id is cleared only when one exists.
     */
    public void dispose() {
        if (!isDisposed()) {
            isDisposed = true;
            for (SessionRuntime session : map.values()) {
                session.removeRefreshListener(refreshListener);
            }
            refreshListener = null;
            if (sessionManager.getSessionList(this.getId()) != null) {
                sessionManager.clearSessionList(this.getId());
            }
            sessionManager = null;
            sessionChangeListeners.clear();
            sessionListChangeListener.clear();
            if (currentJob != null) {
                try {
                    currentJob.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            currentJob = null;
        }
    }

    private List<SessionRuntime> roots = new ArrayList<SessionRuntime>();
    EngineSessionManager.SessionList sessionList;

    /**
     * Registers a session under its id and adds it to the roots when it has no parent id. It then
     * hooks the shared refresh listener and indexes the session under its parent.
     */
    private void _addSessionRuntime(SessionRuntime sessionRuntime) {
        map.put(sessionRuntime.getId(), sessionRuntime);
        if (sessionRuntime.getParentSessionId() == null) {
            roots.add(sessionRuntime);
        }
        sessionRuntime.addRefreshListener(refreshListener);
        updateChildrenList(sessionRuntime);
    }

    /**
     * Every session is registered before any viewer is called, and each viewer receives the whole
     * list in a single call.
     */
    public void addSessionRuntime(List<SessionRuntime> sessionRuntime) {
        for (SessionRuntime sr : sessionRuntime) {
            _addSessionRuntime(sr);
        }
        for (ISessionRuntimeViewer listener : sessionChangeListeners) {
            listener.addSessionRuntime(sessionRuntime);
        }
    }

    public void addSessionRuntime(SessionRuntime sessionRuntime) {
        _addSessionRuntime(sessionRuntime);
        for (ISessionRuntimeViewer listener : sessionChangeListeners) {
            listener.addSessionRuntime(sessionRuntime);
        }
    }

    /**
     * Creates the parent's child set on first use. Because it is a set, a session updated many
     * times is indexed only once.
     */
    private void updateChildrenList(SessionRuntime sessionRuntime) {
        if (sessionRuntime.getParentSessionId() != null) {
            Set<String> children = childIds.get(sessionRuntime.getParentSessionId());
            if (children == null) {
                children = new HashSet<String>();
                childIds.put(sessionRuntime.getParentSessionId(), children);
            }
            children.add(sessionRuntime.getId());
        }
    }

    /**
     * Leaves the childIds index untouched. getChildren filters out ids that are gone.
     */
    public void removeSessionRuntime(String id) {
        // An unknown id leads to no removal and no viewer call.
        SessionRuntime sessionRuntime = map.get(id);
        if (sessionRuntime != null) {
            sessionRuntime.removeRefreshListener(refreshListener);
            map.remove(id);
            roots.remove(sessionRuntime);
            for (ISessionRuntimeViewer listener : sessionChangeListeners) {
                listener.removeSessionRuntime(sessionRuntime);
            }
        }
    }

    /**
     * Batch form of removeSessionRuntime. Ids not in the map are skipped, and viewers are called
     * once with all removed sessions, or not at all when none matched.
     */
    public void removeSessionsRuntime(Collection<String> ids) {
        List<SessionRuntime> list = new ArrayList<SessionRuntime>();
        for (String id : ids) {
            SessionRuntime sessionRuntime = map.get(id);
            if (sessionRuntime == null) {
                continue;
            }
            sessionRuntime.removeRefreshListener(refreshListener);
            map.remove(id);
            roots.remove(sessionRuntime);
            list.add(sessionRuntime);
        }
        if (list.size() > 0) {
            for (ISessionRuntimeViewer listener : sessionChangeListeners) {
                listener.removeSessionRuntime(list);
            }
        }
    }

    /**
     * Does not touch the map or the roots. It only re-indexes the session under its parent and
     * forwards it to each viewer.
     */
    public void updateSessionRuntime(SessionRuntime sessionRuntime) {
        updateChildrenList(sessionRuntime);
        for (ISessionRuntimeViewer listener : sessionChangeListeners) {
            listener.updateSessionRuntime(sessionRuntime);
        }
    }

    public Set<ISessionRuntimeViewer> getChangeListener() {
        return sessionChangeListeners;
    }

    /**
     * Returns the map's live values view, so later adds and removes show through it.
     */
    public Collection<SessionRuntime> getSessionRuntimeList() {
        return map.values();
    }

    /**
     * An unknown id gives an immutable empty list. A known id gives a new list of the indexed
     * children still present in the map: with children {a, b} where b was removed, only a is
     * returned.
     */
    public List<SessionRuntime> getChildren(String id) {
        SessionRuntime sr = map.get(id);
        if (sr != null) {
            List<SessionRuntime> list = new ArrayList<SessionRuntime>();
            Set<String> children = childIds.get(id);
            if (children != null) {
                for (String childId : children) {
                    SessionRuntime child = map.get(childId);
                    if (child != null) {
                        list.add(child);
                    }
                }
                return list;
            }
            return list;
        }
        return Collections.emptyList();
    }

    public List<SessionRuntime> getRoots() {
        return roots;
    }

    /**
     * Null when the id is unknown, when the session has no parent id, or when the parent is not
     * held in the map.
     */
    public SessionRuntime getParent(String id) {
        SessionRuntime sr = map.get(id);
        if (sr != null) {
            if (sr.getParentSessionId() != null)
                return map.get(sr.getParentSessionId());
        }
        return null;
    }

    private Job currentJob;
    private final AtomicBoolean refresh = new AtomicBoolean(false);

    /**
     * The flag is true only while the job is built and scheduled. A call that overlaps that setup
     * from another thread returns without scheduling, and the flag is cleared right after
     * schedule.
     */
    public void refresh(final Display display) {
        if (!refresh.getAndSet(true)) {
            currentJob = new Job("refresh") {
                @Override
                protected IStatus run(IProgressMonitor monitor) {
                    monitor.setTaskName("Refreshing");
                    monitor.beginTask("Refreshing", IProgressMonitor.UNKNOWN);
                    try {
                        final SessionDelta sessionDelta = sessionManager.refreshSessionList(new HashMap<String, Object>(criterion), getId(), false,
                                new SubProgressMonitor(monitor, 1));
                        // Kept for getStatistic, which reads the statistics from the list fetched
                        // here.
                        sessionList = sessionManager.getSessionList(getId());
                        // The delta is applied on the display thread, since the viewer add/remove
                        // callbacks touch widgets.
                        display.asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                // The list may be disposed between scheduling and this runnable,
                                // in which case the delta is dropped.
                                if (isDisposed())
                                    return;
                                addSessionRuntime(sessionDelta.getSessionToAdd());
                                removeSessionsRuntime(sessionDelta.getSessionToRemove());
                                for (ISessionRuntimeViewer listener : sessionChangeListeners) {
                                    listener.refresh();
                                }
                                for (ILog log : sessionManager.getLogs()) {
                                    if (log.getObjectReader().getLogListener() != null) {
                                        for (EngineSessionManager.LogListener listener : log.getObjectReader().getLogListener()) {
                                            listener.handleLogConnection(log, log.getConnectionException(), (log.getConnectionException() != null ? log
                                                    .getConnectionException().getMessage() : null));
                                        }
                                    }
                                }
                                for (ISessionListChangeListener listener : sessionListChangeListener) {
                                    listener.handleChange(SessionRuntimeList.this);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Failures are only printed, and the job still returns OK_STATUS.
                        e.printStackTrace();
                    } finally {
                        monitor.done();
                    }
                    return Status.OK_STATUS;
                }
            };
            // setUser(true) marks it as user-initiated in the Eclipse Jobs API. The scheduling
            // rule decides which other jobs may run at the same time.
            currentJob.setUser(true);
            currentJob.setRule(SchedulingRule.refreshGroup);
            currentJob.schedule();
            refresh.set(false);
        }
    }

    private String getId() {
        return id;
    }

    /**
     * Looks up the named statistic for a session id in the list fetched by the last refresh.
     * Returns null when the session or the name has no entry. sessionList stays null until a
     * refresh job has fetched it.
     */
    public Long getStatistic(String id, String name) {
        EngineSessionManager.SessionStatistic stat = sessionList.getSessionsStatistic().get(id);
        if (stat != null) {
            Map<String, Long> statistics = stat.getStatistics();
            if (statistics != null) {
                return statistics.get(name);
            }
        }
        return null;
    }

    /**
     * Same lookup, limited to the statistics of one iteration.
     */
    public Long getStatistic(String id, int iter, String name) {
        EngineSessionManager.SessionStatistic stat = sessionList.getSessionsStatistic().get(id);
        if (stat != null) {
            Map<String, Long> statistics = stat.getStatistics(iter);
            if (statistics != null) {
                return statistics.get(name);
            }
        }
        return null;
    }

}
