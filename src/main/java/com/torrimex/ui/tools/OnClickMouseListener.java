package com.torrimex.ui.tools;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;

/**
 * A mouse listener that acts on the release of the button only (implement mouseUp).
 */
public abstract class OnClickMouseListener implements MouseListener {

	public void mouseDoubleClick(MouseEvent e) {
	}

	public void mouseDown(MouseEvent e) {
	}
}
