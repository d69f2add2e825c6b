/*
 * Starts a delivery on an engine and reports the outcome in message boxes. Externalized deliveries
 * need a configuration: with none available an error is shown, otherwise the user picks one in
 * ConfSelectionDialog; other deliveries run with a null configuration. A success box appears
 * unless notStarted was set, and a RuntimeException thrown in the block is logged and shown in an
 * error dialog.
 */
package com.zenriza.ui.utils;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.ui.tools.widget.ConfSelectionDialog;
import com.torrimex.ui.tools.Activator;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

public class DeliveryUtils {

	public static void executeDelivery(String host, int port,	String deliveryName, String sessionName, Map<String, Object> variables, String[] confs) {
		try {
				boolean notStarted = false;
				if(EngineRegistry.getDefault().isExternalizedDelivery(host, port, deliveryName)){
					// An empty confs array is checked here because ConfSelectionDialog preselects
					// confs[0].
					if (confs.length == 0) {	
						MessageBox mb = new MessageBox(Display.getDefault().getActiveShell(),SWT.ICON_ERROR);
						mb.setText("No Configuration found");
						mb.setMessage("The delivery has been externalized but no configuration has been set");
						mb.open();
						notStarted = true;
					} else {
						ConfSelectionDialog confSelectionDialog = new ConfSelectionDialog(
								Display.getDefault().getActiveShell(), confs);
						// Cancelling marks the delivery as not started, which also suppresses the
						// success message.
						if (confSelectionDialog.open() == Dialog.CANCEL){
							notStarted = true;
						}
						
						if (!notStarted
								&& confSelectionDialog.getSelectedConf() != null) {
							EngineRegistry.getDefault().executeDelivery(host,
									port, deliveryName, sessionName, variables,
									confSelectionDialog.getSelectedConf());
						} 
					}
				}else{
					EngineRegistry.getDefault().executeDelivery(host,
							port, deliveryName, sessionName, variables, null);
				}
				if (!notStarted){
					MessageBox mb = new MessageBox(Display
							.getDefault().getActiveShell(), SWT.ICON_WORKING);
					mb.setText("Succes");
					mb
							.setMessage("The delivery has been successfully started");
					mb.open();
				}
		
		} catch (RuntimeException re) {
			// The exception is written to the plug-in log as well as shown to the user.
			Activator.getDefault().getLog().log(
					new Status(IStatus.ERROR, "com.zenriza.ui.tools", re
							.getMessage(), re));

			ErrorDialog.openError(Display.getDefault().getActiveShell(),
					"Error",
					"An Error occured while executing the delivery: "
							+ deliveryName, new Status(IStatus.ERROR,
							"com.zenriza.ui.tools", re.getMessage(), re));

		}
	}
}
