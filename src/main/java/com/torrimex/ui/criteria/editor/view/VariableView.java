/*
 * Shows as name/value rows, sorted by name, the variables of the selected action, or of a
 * session's first action. Both cases read them through the wrapper with the list id of the editor
 * page that made the selection.
 */
package com.torrimex.ui.criteria.editor.view;

import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.VariableRuntime;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Variables of the selected action (of its first action for a session), sorted by name
 */
public class VariableView extends RuntimeElementView {

	protected void fill(IWorkbenchPart part, Object element, List<String[]> rows) throws Exception {
		Map<String, Object> vars;
		if (element instanceof SessionRuntime) {
			SessionRuntime s = (SessionRuntime) element;
			// For a session, the variables read are those of its first action at the session's
			// iteration and action iteration 1.
			vars = Session.getInstance().getEngineSessionManagerWrapper().getActionVariable(listId(part), s.getId(), s.getIter(), s.getFirstActionId(), 1);
		} else {
			ActionRuntime a = (ActionRuntime) element;
			vars = Session.getInstance().getEngineSessionManagerWrapper().getActionVariable(listId(part), a.getSessionId(), a.getSessIter(), a.getActionId(),
				a.getActionIter());
		}
		if (vars != null) {
			// Copying into a TreeMap sorts the rows by variable name. A VariableRuntime is shown
			// by its value and any other value as it is; a null map gives no rows.
			for (Map.Entry<String, Object> var : new TreeMap<String, Object>(vars).entrySet())
				row(rows, var.getKey(), var.getValue() instanceof VariableRuntime ? ((VariableRuntime) var.getValue()).getValue() : var.getValue());
		}
	}
}
