package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.tools.table.StbTableLabelProvider;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of the session tables, with the icons of the session statuses, guest host,
 * launch modes and execution modes (icons of "com.zenriza.ui.sessionRuntime", made once per UI
 * session in the JFace image registry).
 */
public abstract class SessionRuntimeViewLabelProvider extends StbTableLabelProvider {

	static Image getImage(String path) {
		ImageRegistry registry = JFaceResources.getImageRegistry();
		if (registry.get(path) == null) {
			registry.put(path, SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", path));
		}
		return registry.get(path);
	}

	public static Image getStatusImage(int status) {
		switch (status) {
		case 2:
			return getImage("icons/Running16x16.png");
		case 1:
			return getImage("icons/Executed16x16.png");
		case -1:
			return getImage("icons/Error16x16.png");
		case -2:
			return getImage("icons/Killed16x16.png");
		case -4:
			return getImage("icons/Dead16x16.png");
		}
		return getImage("icons/Unknown16x16.png");
	}

	public static Image getGuestHostImage() {
		return getImage("icons/GuestHost16x16.png");
	}

	public static Image getLaunchModeImage(String launchMode) {
		return getImage("SCHEDULED".equals(launchMode) ? "icons/Scheduled16x16.png" : "icons/Manual16x16.png");
	}

	public static Image getExecutionModeImage(String executionMode) {
		return getImage("icons/ExecutionMode16x16.png");
	}
}
