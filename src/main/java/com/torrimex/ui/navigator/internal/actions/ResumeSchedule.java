/*
 * Resumes the selected schedule: the engine registry resumes the trigger named after it on its
 * runtime, passing "Deliveries", and the item is then re-synchronized. The action stays enabled
 * only for a schedule reported as paused, on a runtime passing isRuntimes17_1_14.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.torrimex.ui.navigator.internal.data.DataModel;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public class ResumeSchedule extends AbstractAction {

	@Override
	public void run(IAction action) {
		if (selectedItem instanceof DataModel.OwnSchedule) {
			DataModel.OwnSchedule schedule = (DataModel.OwnSchedule) selectedItem;
			DataModel.OwnRuntime runtime = schedule.getRuntime();
			EngineRegistry.getDefault().resumeTrigger(runtime.getHost(),
					runtime.getPort(), schedule.getName(), "Deliveries");
			selectedItem.synchronize(false);
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		super.selectionChanged(action, selection);
		// A null selection or an action the superclass already disabled is left as it is.
		if (selectedItem != null && action.isEnabled()) {
			if (selectedItem instanceof DataModel.OwnSchedule) {
				String host = ((DataModel.OwnSchedule) selectedItem).getRuntime().getHost();
				int port = ((DataModel.OwnSchedule) selectedItem).getRuntime().getPort();
				if (EngineRegistry.getDefault().isRuntimes17_1_14(host, port)) {
					// Enabled for a paused schedule only, the opposite of the pause action's test.
					if (EngineRegistry.getDefault().isSchedulePaused(host, port, selectedItem.getName(), "Deliveries"))
						action.setEnabled(true);
					else 
						action.setEnabled(false);
				} else {
					action.setEnabled(false);
				}
			} else {
				action.setEnabled(false);
			}
		}
	}
}
