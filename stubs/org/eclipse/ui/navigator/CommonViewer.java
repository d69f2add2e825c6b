// Stands in for org.eclipse.ui.navigator.CommonViewer (the served navigator is the desktop build, which needs JFace
// classes RAP does not have): the tree viewer of a CommonNavigator.
package org.eclipse.ui.navigator;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;

public class CommonViewer extends TreeViewer {

	private final String viewerId;

	public CommonViewer(String viewerId, Composite parent, int style) {
		super(parent, style);
		this.viewerId = viewerId;
	}

	public String getNavigatorContentServiceId() {
		return viewerId;
	}
}
