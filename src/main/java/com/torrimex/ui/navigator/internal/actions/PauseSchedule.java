/*
 * Pauses the selected schedule: the engine registry pauses the trigger named after it on its
 * runtime, passing "Deliveries", and the item is then re-synchronized. The action is enabled only
 * for a schedule that is not already paused, on a runtime passing the isRuntimes17_1_14 check.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.torrimex.ui.navigator.internal.data.DataModel;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public class PauseSchedule extends AbstractAction {

	
	@Override
	public void run(IAction action) {
		if (selectedItem instanceof DataModel.OwnSchedule) {
			DataModel.OwnSchedule schedule = (DataModel.OwnSchedule) selectedItem;
			DataModel.OwnRuntime runtime = schedule.getRuntime();
			EngineRegistry.getDefault().pauseTrigger(runtime.getHost(),
					runtime.getPort(), schedule.getName(), "Deliveries");
			selectedItem.synchronize(false);
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		super.selectionChanged(action, selection);
		// Only refines a state the superclass left enabled; a null selection or an already
		// disabled action keeps what super.selectionChanged set.
		if (selectedItem != null && action.isEnabled()) {
			if (selectedItem instanceof DataModel.OwnSchedule) {
				String host = ((DataModel.OwnSchedule) selectedItem).getRuntime().getHost();
				int port = ((DataModel.OwnSchedule) selectedItem).getRuntime().getPort();
				// Any other runtime, and any selection that is not a schedule, leaves the action
				// disabled.
				if (EngineRegistry.getDefault().isRuntimes17_1_14(host, port)) {
					if (!EngineRegistry.getDefault().isSchedulePaused(((DataModel.OwnSchedule) selectedItem).getRuntime().getHost(), ((DataModel.OwnSchedule) selectedItem).getRuntime().getPort(), selectedItem.getName(), "Deliveries"))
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
