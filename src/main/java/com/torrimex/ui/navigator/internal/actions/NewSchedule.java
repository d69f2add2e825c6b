/*
 * Starts a new schedule for the selected delivery: a default temporary cron file is created from
 * the delivery's name, host and port, and a schedule editor on that file is opened in the active
 * workbench page.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.quartz.cron.editor.editor.input.ScheduleEditorInput;
import com.torrimex.quartz.cron.croneditor.DeliveryScheduleEditor;
import com.torrimex.quartz.cron.util.CronUtils;
import com.torrimex.ui.navigator.internal.data.DataModel;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class NewSchedule extends AbstractAction {
	@Override
	public void run(IAction action) {
		createNewSchedule();
	}

	private void createNewSchedule() {
    final IWorkbench workbench = PlatformUI.getWorkbench();
    final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
    IWorkbenchPage activePage = window.getActivePage();
    
    // The selection is cast to DataModel.OwnDelivery, so this action expects a delivery to be
    // selected; the returned URI locates the temporary cron file.
    URI uri = CronUtils.createDefaultTmpScheduleCronFile(selectedItem.getName(), ((DataModel.OwnDelivery) selectedItem).getRuntime().getHost(), ((DataModel.OwnDelivery) selectedItem).getRuntime().getPort());
	IEditorDescriptor editorDescriptor = EditUIUtil.getDefaultEditor(uri, null);
	// The editor opens only if some editor is registered for that URI, yet the input is opened
	// with the DeliveryScheduleEditor id, not the descriptor's id.
	if (editorDescriptor != null) {
		try {
			activePage.openEditor(new ScheduleEditorInput(uri, "New Schedule (" + selectedItem.getName() + ")",
				selectedItem, ((DataModel.OwnDelivery) selectedItem).getRuntime().getHost(), ((DataModel.OwnDelivery) selectedItem).getRuntime().getPort(), ((DataModel.OwnDelivery) selectedItem).getDeliveryId(), true), DeliveryScheduleEditor.class.getName());
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}
	}
}
