/*
 * Opens the editor that matches the kind of navigator item selected: runtimes get the runtime
 * editor, data files the default editor registered for their file URI, deliveries the delivery
 * form editor, and schedules the schedule editor on a temporary cron file. The static openEditor
 * does the dispatch and reports whether an editor opened, so it can be used without an action
 * instance; run only passes it the selection's first element.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.zenriza.quartz.cron.editor.editor.input.ScheduleEditorInput;
import com.zenriza.ui.runtime.editor.RuntimeEditor;
import com.zenriza.ui.runtime.editor.RuntimeEditorInput;
import com.torrimex.quartz.cron.croneditor.DeliveryScheduleEditor;
import com.torrimex.quartz.cron.util.CronUtils;
import com.torrimex.ui.criteria.sessionRuntime.DeliveryEditorInput;
import com.torrimex.ui.criteria.sessionRuntime.DeliveryFormEditor;
import com.torrimex.ui.navigator.internal.data.DataModel;
import com.torrimex.ui.resource.IFile;
import com.torrimex.ui.resource.IResource;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionProviderAction;

public class OpenEditorAction extends SelectionProviderAction {
	public OpenEditorAction(ISelectionProvider provider, String text) {
		super(provider, text);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		IStructuredSelection structuredSelection = getStructuredSelection();
		// Only the first element of a multi-selection is opened; on an empty selection
		// getFirstElement returns null, which fails every instanceof test, so nothing opens.
		Object firstElement = structuredSelection.getFirstElement();
		openEditor(firstElement, true);
	}

	/**
	 * Opens the editor matching the type of the given element.
	 * @return whether an editor was opened
	 */
	public static boolean openEditor(Object firstElement, boolean resourceOpenHelp) {
		// Stays false unless an openEditor call returns without a PartInitException, including
		// when the element matches none of the four types.
		boolean result = false;
		// All four handled types are tested inside this block, so each must also be an IResource.
		if (firstElement instanceof IResource) {
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			IWorkbenchPage activePage = window.getActivePage();			
			// The order of these instanceof tests decides which editor is used if an element is of
			// more than one of these types.
			if (firstElement instanceof DataModel.OwnRuntime) {
				try {
					activePage.openEditor(new RuntimeEditorInput(((DataModel.OwnRuntime)firstElement).getHost(),
							((DataModel.OwnRuntime)firstElement).getPort(),
							((DataModel.OwnRuntime)firstElement).getResourceId(), ((DataModel.OwnRuntime)firstElement).getName()),
							RuntimeEditor.class.getName());
					result = true;
				} catch (PartInitException e) {
					e.printStackTrace();
					result = false;
				}
		    
			} else 	if (firstElement instanceof DataModel.OwnDataFile) {
				// The URI is built from the local file through java.io.File.toURI, so it is an
				// absolute file: URI.
				URI uri = URI.createURI(((IFile) firstElement).getSystemFile().toURI().toString());
				IEditorDescriptor editorDescriptor = EditUIUtil.getDefaultEditor(uri, null);
				// Without an editor registered for this URI nothing opens and the result stays
				// false.
				if (editorDescriptor != null) {
					try {
						activePage.openEditor(new URIEditorInput(uri, ((IResource) firstElement).getNameWithoutExtension()),editorDescriptor.getId());
						result = true;
					} catch (PartInitException e) {
						e.printStackTrace();
					}
				}
			} else if (firstElement instanceof DataModel.OwnDelivery) {
				try {
					activePage.openEditor(new DeliveryEditorInput(((DataModel.OwnDelivery)firstElement).getName(),
							((DataModel.OwnDelivery)firstElement).getResourceId(),
							((DataModel.OwnDelivery)firstElement).getRuntime().getName(),
							((DataModel.OwnDelivery)firstElement).getRuntime().getPort(),
							((DataModel.OwnDelivery)firstElement).getRuntime().getHost()),
				                                    DeliveryFormEditor.class.getName());
					result = true;
				} catch (PartInitException e) {
					e.printStackTrace();
					result = false;
				}
			} else if (firstElement instanceof DataModel.OwnSchedule) {
		      // The temporary cron file is created from the parent's name, the schedule's name and
		      // the runtime's host and port; its URI is looked up for a default editor, while the
		      // input is opened with the DeliveryScheduleEditor id.
		      URI uri = CronUtils.createTemporaryDeliveryCronFile(((DataModel.OwnSchedule) firstElement).getParent().getName(), ((DataModel.OwnSchedule) firstElement).getName(), ((DataModel.OwnSchedule) firstElement).getRuntime().getHost(), ((DataModel.OwnSchedule) firstElement).getRuntime().getPort());
		      IEditorDescriptor editorDescriptor = EditUIUtil.getDefaultEditor(uri, null);
		      if (editorDescriptor != null) {
		        try {
		          activePage.openEditor(new ScheduleEditorInput(uri, ((IResource) firstElement).getName(), ((IResource)firstElement), ((DataModel.OwnSchedule)firstElement).getRuntime().getHost(), ((DataModel.OwnSchedule)firstElement).getRuntime().getPort(), ((DataModel.OwnSchedule)firstElement).getDeliveryId()), DeliveryScheduleEditor.class.getName());
		          result = true;
		        } catch (PartInitException e) {
		          e.printStackTrace();
		        }
		      }
			}
		}
		return result;
	}

}
