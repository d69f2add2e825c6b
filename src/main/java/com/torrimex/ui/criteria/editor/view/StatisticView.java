/*
 * Shows one row for each statistic in the session's statistics map that is not disabled, with its
 * value for the selected session or action. A session's values come from the wrapper as a map
 * keyed by statistic name. An action's value is the sum over its node in the action list of the
 * editor page that made the selection. When neither source is found, every row has an empty value.
 */
package com.torrimex.ui.criteria.editor.view;

import com.zenriza.engine.log.aggregation.ActionTree;
import com.zenriza.engine.log.object.impl.ActionList;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;

import java.util.List;
import java.util.Map;

import org.eclipse.ui.IWorkbenchPart;

/**
 * Statistics of the selected session or action: one row per enabled statistic of the parameters
 */
public class StatisticView extends RuntimeElementView {

	protected void fill(IWorkbenchPart part, Object element, List<String[]> rows) throws Exception {
		EngineSessionManagerWrapper wrapper = Session.getInstance().getEngineSessionManagerWrapper();
		Map<String, Long> values = null;
		ActionTree tree = null;
		if (element instanceof SessionRuntime) {
			values = wrapper.getSessionStatistic(((SessionRuntime) element).getId());
		} else {
			// Same sum as the statistic columns of the action tree (ActionRuntimeList.getStatistic)
			ActionList list = listId(part) == null ? null : wrapper.getActionList(listId(part));
			tree = list == null ? null : list.getSessionTree().getAction(((ActionRuntime) element).getUUID());
		}
		for (Statistic stat : Session.getInstance().getStatistics().values()) {
			if (!stat.isDisable())
				row(rows, stat.getLabel(), values != null ? values.get(stat.getName()) : tree != null ? tree.aggregation().sum(stat.getName()) : null);
		}
	}
}
