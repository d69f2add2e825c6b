package com.torrimex.ui.tools;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Runs execute() under a modal progress dialog. A failure is shown in an error dialog, a returned
 * message in an information dialog. fork (default true) runs the task outside the display thread; a
 * task that changes the model or widgets must pass false.
 */
public abstract class ProgressBarPopUp {

	private final boolean fork;

	public ProgressBarPopUp() {
		this(true);
	}

	public ProgressBarPopUp(boolean fork) {
		this.fork = fork;
	}

	/**
	 * @return a message for the user, or null for none
	 */
	public abstract String execute() throws Throwable;

	public void executeProgressBar() {
		Shell shell = Display.getCurrent().getActiveShell();
		final String[] message = new String[1];
		try {
			new ProgressMonitorDialog(shell).run(fork, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException {
					monitor.beginTask("Please wait...", IProgressMonitor.UNKNOWN);
					try {
						message[0] = execute();
					} catch (Throwable t) {
						throw new InvocationTargetException(t);
					} finally {
						monitor.done();
					}
				}
			});
			if (message[0] != null) {
				MessageDialog.openInformation(shell, "Information", message[0]);
			}
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			MessageDialog.openError(shell, "Error", t.getMessage() != null ? t.getMessage() : t.toString());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
