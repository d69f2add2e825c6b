/*
 * Shows a two-column table of the session's selected logs, with their names and connection status.
 * createPartControl builds the table, fills a ViewLogList from the session, registers a log
 * listener and a profile listener, applies the current statuses and only then sets the list as
 * viewer input. A profile change rebuilds the whole list from scratch, while a connection event
 * updates only the rows with the matching id. Both listeners are removed in dispose.
 */
package com.torrimex.ui.analytics.view;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.ui.analytics.application.Activator;
import com.torrimex.ui.session.Session;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

/**
 * View listing the logs of the selected profiles with their
 * connection status, kept up to date through session listeners.
 */

public class LogView extends ViewPart {
	
	private Table logTable;
	private TableViewer tv;
	/**
	 * All row changes go through this list's add, update and remove methods.
	 */
	private ViewLogList logList;
	private Composite tableComposite;
	
	// tables and static definitions //
	private static final int STATUT_CONNECTED = 1;
	private static final int STATUT_DISCONNECTED = 0;
	private static final int STATUT_ERROR = -1;
	
	/**
	 * On a profile change, every row is dropped and rebuilt from the given logs, and statuses are
	 * then re-read from the session; the runtime lists and the selected log are not used.
	 */
	private Session.ProfilListener profilListener = new Session.ProfilListener() {
		@Override
		public void handleProfilChanged(List<Log> logs, List<com.torrimex.app.execution.logs.Runtime> oldRuntimes, List<com.torrimex.app.execution.logs.Runtime> newRuntimes, Log selectedLog) {
			
			clearViewLog();
			
			for (Log log : logs) {
				ViewLog vLog = new ViewLog(log);
				logList.addViewLog(vLog);
			}
			refreshLogStatut();
		}
	};
	
	/**
	 * Copies each selected profile's connection state onto every row with the same id, and a
	 * connected log also passes on its version. Example: a disconnected ILog whose connection
	 * exception has a message marks the row -1, while one with no exception or no message marks it
	 * 0.
	 */
	private void refreshLogStatut() {
		Collection<ILog> logs = Session.getInstance().getSelectedProfilsStatut();
		Iterator<ILog> ilogs = logs.iterator();
		while (ilogs.hasNext()) {
			ILog iLog = ilogs.next();
			// The scan is nested, so its cost grows with the product of the session log count and
			// the row count.
			Iterator<ViewLog> iviewLogs = logList.list.iterator();
			while (iviewLogs.hasNext()) {
				ViewLog viewLog = iviewLogs.next();
				// The comparison is null-safe: a null id matches only another null id.
				if (Objects.equals(viewLog.getId(), iLog.getLogId())) {
					if (iLog.isConnected()) {
						viewLog.setStatut(STATUT_CONNECTED) ;
						viewLog.setVersion(iLog.getVersion());
					} else {
						if (iLog.getConnectionException() != null && iLog.getConnectionException().getMessage() != null) 
							viewLog.setStatut(STATUT_ERROR) ;
						else 
							viewLog.setStatut(STATUT_DISCONNECTED);
					}
					logList.updateViewLog(viewLog);
				}
			}
		}
	}
	
	/**
	 * The session calls this with each connection result; a null exception means the log is
	 * connected.
	 */
	private EngineSessionManager.LogListener logListener = new EngineSessionManager.LogListener() {
		@Override
		public void handleLogConnection(ILog log, Exception e, String msg) {
			updateLogListStatut(log, e, msg);
		}
	};
	
	private void clearViewLog() {
		// Iterates over a copy, because removeViewLog changes logList.list while it is being
		// walked.
		Iterator<ViewLog> ilist = (new ArrayList<ViewLog>(logList.list)).iterator();
		while (ilist.hasNext()) {
			ViewLog viewLog = ilist.next();
			logList.removeViewLog(viewLog);
		}
	}
	
	private void updateLogListStatut(ILog log, Exception e, String msg) {
		// Unlike refreshLogStatut, any exception gives the error status here, even one without a
		// message, and msg is not used.
		Iterator<ViewLog> ilist = logList.list.iterator();
		while (ilist.hasNext()) {
			ViewLog viewLog = ilist.next();
			// equals is called on the row's id, so a row with a null id would fail here.
			if (viewLog.getId().equals(log.getLogId())) {
				if (e == null) {
					viewLog.setStatut(STATUT_CONNECTED);
					viewLog.setVersion(log.getVersion());
				} else {
					viewLog.setStatut(STATUT_ERROR);
				}
				logList.updateViewLog(viewLog);
			}
		}
	}
	
	/**
	 * The constructor.
	 */
	public LogView() {
	
	}
	
	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		
		// The bordered composite uses FillLayout so the table fills the whole view area.
		tableComposite = new Composite(parent, SWT.BORDER);
		tableComposite.setLayout(new FillLayout());
		logTable = new Table(tableComposite, SWT.V_SCROLL);
		logTable.setHeaderVisible(true);
		logTable.setLinesVisible(true);
		
		tv = new TableViewer (logTable);		
		// Without this, the columns' getToolTipText results are never shown.
		ColumnViewerToolTipSupport.enableFor(tv);
        tv.setContentProvider(new LogContentProvider (tv));
        
        // The Name column shows the log name, and its tooltip shows the version only when one is
        // known.
        TableViewerColumn col = new TableViewerColumn(tv, SWT.NONE);
        col.getColumn().setWidth(100);
        col.getColumn().setText("Name");
        col.setLabelProvider(new ColumnLabelProvider() {
        	
        	@Override
            public String getText(Object element) {
        		ViewLog log = (ViewLog) element;
        		return log.getName();
            }

			@Override
			public String getToolTipText(Object element) {
				ViewLog log = (ViewLog) element;
				if (log.getVersion() != null)
					return new StringBuilder().append("Data log version:").append(log.getVersion()).toString();
				return null;
			}        	
        });
        
		// The Status column derives both its text and its icon from the status code; unknown codes
		// give neither.
		col = new TableViewerColumn(tv, SWT.NONE);
		col.getColumn().setWidth(110);
        col.getColumn().setText("Status");
        col.setLabelProvider(new ColumnLabelProvider() {
            // The status images, made once each and released when the column is disposed.
            private final LocalResourceManager resources = new LocalResourceManager(JFaceResources.getResources());

            public String getText(Object element) {
            	ViewLog log = (ViewLog) element;
				switch (log.getStatut()) {
				case STATUT_DISCONNECTED : return "Disconnected";
				case STATUT_CONNECTED : return "Connected";
				case STATUT_ERROR : return "Error";
				default: return null; 
				}
			}
			
			public Image getImage(Object element) {
				ViewLog log = (ViewLog) element;
				switch (log.getStatut()) {
				// Each call asks the manager for the image, which returns the same Image for the
				// same descriptor on every repaint.
				case STATUT_ERROR: return resources.createImage(Activator.getImageDescriptor("icons/EngineError16x16.png"));
				case STATUT_DISCONNECTED: return resources.createImage(Activator.getImageDescriptor("icons/EngineNotConnected16x16.png"));
				case STATUT_CONNECTED : return resources.createImage(Activator.getImageDescriptor("icons/EngineConnected16x16.png"));
				default: return null; 
				}
			}

			public void dispose() {
				resources.dispose();
				super.dispose();
			}
        });
        
        // Hash lookup speeds up mapping elements to table items, which relies on consistent equals
        // and hashCode on ViewLog.
        tv.setUseHashlookup(true);
		
        // The list must exist before either listener is registered, since both listeners write
        // into it.
        logList = new ViewLogList();
		List<Log> logs = Session.getInstance().getSelectedLogs();
		Iterator<Log> ilogs = logs.iterator();
		while (ilogs.hasNext()) {
			Log log = ilogs.next();
			ViewLog vLog = new ViewLog(log);
			logList.addViewLog(vLog);
		}		
		// The log listener is added before the first status pass; that pass then reads the current
		// states from the session.
		Session.getInstance().addLogListener(logListener);
		refreshLogStatut();

		Session.getInstance().addProfilListener(profilListener);
		// Input is set last, once the rows and their statuses are in place.
		tv.setInput(logList);
	}
	
	public void setFocus() {
		
	}
	
	@Override
	public void dispose() {
		// Removing both listeners stops the session from calling into this view after it is
		// disposed.
		super.dispose();
		Session.getInstance().removeProfilListener(profilListener);
		Session.getInstance().removeLogListener(logListener);
	}
}
