/*
 * Lists the header fields of the selected session or action as name/value rows for the table of
 * RuntimeElementView. fill checks for a SessionRuntime and handles any other element as an
 * ActionRuntime. Each value goes through row, so null shows as an empty cell and any other value
 * as its toString text.
 */
package com.torrimex.ui.criteria.editor.view;

import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;

import java.util.List;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Header fields of the selected session or action
 */
public class InformationView extends RuntimeElementView {

	protected void fill(IWorkbenchPart part, Object element, List<String[]> rows) {
		if (element instanceof SessionRuntime) {
			SessionRuntime s = (SessionRuntime) element;
			row(rows, "Name", s.getName());
			row(rows, "Id", s.getId());
			row(rows, "Status", s.getStrStatus());
			row(rows, "Iteration", s.getIter());
			row(rows, "Start", s.getStrBeginDate());
			row(rows, "Finish", s.getStrEndDate());
			row(rows, "Parent Session", s.getParentSessionId());
			// Host and port are joined into one value before row sees it, e.g. host h and port
			// 8080 show as h:8080.
			row(rows, "Runtime", s.getEngineHost() + ":" + s.getEnginePort());
			row(rows, "Guest Host", s.getGuestHost());
			row(rows, "Launch Mode", s.getLaunchMode());
			row(rows, "Execution Mode", s.getExecMode());
			row(rows, "Configuration", s.getConfiguration());
			row(rows, "Delivery Id", s.getDeliveryId());
			row(rows, "Package Id", s.getPackageId());
			row(rows, "Version", s.getVersion());
			row(rows, "Log", s.getLogName());
		} else {
			// The cast holds because selectionChanged calls fill only for a SessionRuntime or an
			// ActionRuntime.
			ActionRuntime a = (ActionRuntime) element;
			row(rows, "Name", a.getName());
			row(rows, "Real Name", a.getRealName());
			row(rows, "Action Id", a.getActionId());
			row(rows, "Status", a.getStrStatus());
			// This is the action's own iteration; the iteration of its session is listed
			// separately as Session Iteration.
			row(rows, "Iteration", a.getActionIter());
			row(rows, "Start", a.getStrBeginDate());
			row(rows, "Finish", a.getStrEndDate());
			row(rows, "Session Id", a.getSessionId());
			row(rows, "Session Iteration", a.getSessIter());
			row(rows, "Technology", a.getTechnology());
			row(rows, "Executions", a.getNbExecution());
			row(rows, "Bind Executions", a.getNbBindExecution());
			row(rows, "Cycles", a.getNbCycle());
			row(rows, "Restart Mode", a.getRestartModeStr());
		}
	}
}
