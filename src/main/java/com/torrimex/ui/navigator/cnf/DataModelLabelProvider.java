/*
 * Supplies icons, text and a decoration for navigator tree elements, choosing each by a chain of
 * instanceof checks. getImage and getText test specific DataModel roots first, then the user,
 * runtime, delivery and schedule interfaces, and finally any IResource, so an element gets the
 * first branch it matches. Users are rendered by an EMF adapter-factory label provider. decorate
 * adds a suspend overlay to schedules that the engine registry reports as paused.
 */
package com.torrimex.ui.navigator.cnf;

import com.zenriza.engine.log.engine.EngineRegistry;
import com.torrimex.ui.navigator.NavigatorActivator;
import com.torrimex.ui.navigator.data.IDeliveries;
import com.torrimex.ui.navigator.data.IRuntime;
import com.torrimex.ui.navigator.data.ISchedule;
import com.torrimex.ui.navigator.data.IUser;
import com.torrimex.ui.navigator.internal.data.DataModel;
import com.torrimex.ui.resource.IFile;
import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.tools.Utils;

import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.navigator.IDescriptionProvider;

public class DataModelLabelProvider extends LabelProvider implements ILabelProvider, IDescriptionProvider, ILightweightLabelDecorator {

	/**
	 * Built from the global EMF adapter-factory registry; it is used only for the object returned
	 * by IUser.getUser.
	 */
	ILabelProvider labelProvider = new AdapterFactoryLabelProvider(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE));

	public String getDescription(Object anElement) {
		// Returns null for every element, so no description is supplied.
		return null;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof DataModel.OwnPublic) {
			return NavigatorActivator.getDefault().getImage("PublicFolder16x16.png");
		} else if (element instanceof DataModel.OwnPrivate) {
			return NavigatorActivator.getDefault().getImage("PrivateFolder16x16.png");
		} else if (element instanceof DataModel.OwnRepositories) {
			return NavigatorActivator.getDefault().getImage("RepositoryList16x16.png");
		} else if (element instanceof DataModel.OwnRuntimes) {
			return NavigatorActivator.getDefault().getImage("listRuntimes.png");
		} else if (element instanceof IUser) {
			return labelProvider.getImage(((IUser) element).getUser());
		} else if (element instanceof IRuntime) {
			// A status other than -1, 0 or 1 matches no case and reaches super.getImage, which
			// returns null.
			switch (((IRuntime) element).getStatus()) {
			case -1:
				return NavigatorActivator.getDefault().getImage("RuntimeError16x16.png");
			case 0:
				return NavigatorActivator.getDefault().getImage("RuntimeNotConnected16x16.png");
			case 1:
				return NavigatorActivator.getDefault().getImage("RuntimeConnected16x16_2.png");
			}
		} else if (element instanceof IDeliveries) {
			return NavigatorActivator.getDefault().getImage("ExecDelivery16x16.png");
		} else if (element instanceof ISchedule) {
			return NavigatorActivator.getDefault().getImage("clock.png");
		} else if (element instanceof IResource) {
			// Any other resource starts with the generic file icon; directories and files with
			// extension criteria or repository get their own icon, and the null check guards the
			// equals calls.
			Image image = NavigatorActivator.getDefault().getSharedImage(ISharedImages.IMG_OBJ_FILE);
			if (element instanceof DataModel.OwnDir) {
				image = NavigatorActivator.getDefault().getSharedImage(ISharedImages.IMG_OBJ_FOLDER);
			} else if (element instanceof IFile && ((IFile) element).getExtension() != null && ((IFile) element).getExtension().equals("criteria")) {
				image = NavigatorActivator.getDefault().getImage("full/Session16x16.png", "com.zenriza.ui.criteria.editor");
			} else if (element instanceof IFile && ((IFile) element).getExtension() != null && ((IFile) element).getExtension().equals("repository")) {
				image = NavigatorActivator.getDefault().getImage("full/obj16/Repository16x16.png", "com.zenriza.ui.repository.editor");
			}
			return image;
		}
		return super.getImage(element);
	}

	@Override
	public String getText(Object element) {
		if (element instanceof IUser) {
			return labelProvider.getText(((IUser) element).getUser());
		} else if (element instanceof IRuntime) {
			return ((IRuntime) element).getFullName();
		} else if (element instanceof IDeliveries) {
			return ((IDeliveries) element).getName();
		} else if (element instanceof ISchedule) {
			return ((ISchedule) element).getName();
		} else if (element instanceof IResource) {
			// Resource labels drop the file extension.
			return Utils.removeExtension(((IResource) element).getName());
		}
		return super.getText(element);
	}

	public void decorate(Object element, IDecoration decoration) {
		if (element instanceof DataModel.OwnSchedule) {

			// Checked on every decoration, keyed by the runtime's host and port, the schedule name
			// and the fixed group Deliveries; the navigator's refreshItem triggers this by
			// updating the decorator.
			if (EngineRegistry.getDefault().isSchedulePaused(((DataModel.OwnSchedule) element).getRuntime().getHost(), ((DataModel.OwnSchedule) element).getRuntime().getPort(), ((DataModel.OwnSchedule) element).getName(), "Deliveries")) {
				ImageDescriptor suspendIcon = NavigatorActivator.imageDescriptorFromPlugin("com.zenriza.quartz.cron.editor", "/icons/suspend.gif");
				// The suspend icon is scaled to 13 by 13 pixels and overlaid at the bottom right
				// of the schedule icon.
				decoration.addOverlay(ImageDescriptor.createFromImageData(suspendIcon.getImageData().scaledTo(13, 13)), IDecoration.BOTTOM_RIGHT);
			}
		}
	}

}
