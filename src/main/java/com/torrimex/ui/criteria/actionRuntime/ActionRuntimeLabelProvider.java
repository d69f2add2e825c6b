/*
 * Supplies the icons of the action tree. The name icon depends on whether an action is a map, a
 * process or a plain action. The status icon turns an error with tolerated errors into a warning
 * and otherwise uses the session status icons. Each image is made from the session runtime
 * plug-in's icons on first use and then kept in the JFace image registry under its path.
 */
package com.torrimex.ui.criteria.actionRuntime;

import com.torrimex.ui.criteria.sessionRuntime.SessionRuntimeViewLabelProvider;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.tools.table.StbTableLabelProvider;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of the action tree, with the icons of the action kinds and statuses (an error
 * with tolerated errors is a warning).
 */
public abstract class ActionRuntimeLabelProvider extends StbTableLabelProvider {

	public static Image getNameImage(ActionRuntime action) {
		// A map takes precedence over a process when both hold; when neither holds, the plain
		// action icon is used.
		String path = action.isMap() ? "icons/Map16x16.png" : action.isProcess() ? "icons/Process16x16.png" : "icons/Action16x16.png";
		ImageRegistry registry = JFaceResources.getImageRegistry();
		// The descriptor is registered only the first time, so later calls get the image the
		// registry already made and owns.
		if (registry.get(path) == null) {
			registry.put(path, SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", path));
		}
		return registry.get(path);
	}

	public static Image getStatusImage(int status, boolean toleratedErrors) {
		// -1 is the ERROR code, as in StatusMenu, so only an error with tolerated errors gets the
		// warning icon; -1 without tolerated errors, like every other code, goes to the session
		// status icons.
		if (status == -1 && toleratedErrors) {
			ImageRegistry registry = JFaceResources.getImageRegistry();
			if (registry.get("icons/Warning16x16.png") == null) {
				registry.put("icons/Warning16x16.png", SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/Warning16x16.png"));
			}
			return registry.get("icons/Warning16x16.png");
		}
		return SessionRuntimeViewLabelProvider.getStatusImage(status);
	}
}
