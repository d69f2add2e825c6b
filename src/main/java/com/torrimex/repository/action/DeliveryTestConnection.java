/*
 * Workbench action that opens a connection-test form editor for the selected deliverable version,
 * or shows an error box when that version has no runtime. run casts the inherited selected field,
 * turns the main deliverable's runtimes into name, host and port headers, and opens a stream from
 * the version. The headers and the stream go into a DeliveryEditorInput opened in the active page.
 * The stream is closed as soon as openEditor returns, so only what is read during that call comes
 * from it.
 */
package com.torrimex.repository.action;

import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.torrimex.app.execution.logs.impl.RuntimeImpl;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.ui.criteria.sessionRuntime.DeliveryEditorInput;
import com.torrimex.ui.criteria.sessionRuntime.DeliveryFormEditor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class DeliveryTestConnection extends AbstractAction {

	public DeliveryTestConnection() {
	}

	/**
	 * Left empty: this action does not track the active part.
	 */
	@Override
	public void setActivePart(final IAction action, final IWorkbenchPart targetPart) {
	}

	@Override
	public void run(final IAction action) {
		// The selection must be a DeliverableVersion.
		final DeliverableVersion deliv = (DeliverableVersion) this.selected;
		// The guard checks this version's runtimes, but the headers below are built from the main
		// deliverable's runtime list.
		if ((deliv.getRuntime() != null) && !deliv.getRuntime().isEmpty()) {
			// This list can end up empty if no entry is a RuntimeImpl, and the editor is then
			// still opened with no headers.
			final List<EngineRuntimeHeader> runtimes = new ArrayList<EngineRuntimeHeader>();
			for (final EObject runtime : deliv.getMainDeliverable().getRuntime()) {
				// Only RuntimeImpl entries give a name, host and port; other objects are skipped.
				if (runtime instanceof RuntimeImpl) {
					runtimes.add(new EngineRuntimeHeader(((RuntimeImpl) runtime).getName(), ((RuntimeImpl) runtime).getHost(), ((RuntimeImpl) runtime)
							.getPort()));
				}
			}
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			IWorkbenchPage activePage = window.getActivePage();
			try {
				// The stream is declared outside the inner try so the finally block can close it;
				// it stays null if createInputStream throws.
				InputStream is = null;
				try {
					is = deliv.createInputStream();
					// The editor title comes from the main deliverable, but the id comes from this
					// version.
					activePage.openEditor(new DeliveryEditorInput(deliv.getMainDeliverable().getName(),deliv.getId(), runtimes, is, true),
							DeliveryFormEditor.class.getName());
				} finally {
					// If createInputStream throws FileNotFoundException, nothing was assigned, so
					// this check skips the close before the outer catch prints the error.
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (PartInitException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			// With no runtime, no editor is opened and an error box is shown instead.
			final MessageBox mb = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_ERROR);
			mb.setText("Error");
			mb.setMessage("There is no runtime to be tested !");
			// open blocks until the user dismisses the box.
			mb.open();
		}
	}

}
