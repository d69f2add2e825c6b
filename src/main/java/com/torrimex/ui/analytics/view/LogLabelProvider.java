/*
 * Supplies images and tooltips for rows of ViewLog objects in a table. The column matching
 * NAME_INDEX shows the log's own image, and the column matching VALUE_INDEX shows a status icon
 * chosen from the log's status code. The tooltip reports the log's version. Status icons come from
 * a LocalResourceManager, so each one is made once and freed when the provider is disposed.
 */
package com.torrimex.ui.analytics.view;

import com.torrimex.ui.analytics.application.Activator;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class LogLabelProvider extends ColumnLabelProvider implements
		ITableLabelProvider {

	private static final long serialVersionUID = 1L;

	// columns and static definitions //
	public int NAME_INDEX;
	/**
	 * The column indexes are set by whoever uses this provider; left unset, both are zero and
	 * column zero gets the name image.
	 */
	public int VALUE_INDEX;
	public int VERSION_INDEX; 

	/**
	 * These are the status codes stored in a ViewLog; any other value gets no status image.
	 */
	public static final int STATUT_CONNECTED = 1;
	public static final int STATUT_DISCONNECTED = 0;
	public static final int STATUT_ERROR = -1;

	// The status images, made once per path and released in dispose.
	private final LocalResourceManager resources = new LocalResourceManager(JFaceResources.getResources());

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		ViewLog log = (ViewLog) element;
		// The name index is checked first, so if both indexes are equal, that column shows the log
		// image.
		if (columnIndex == NAME_INDEX) {
			return log.getImage();
		} else if (columnIndex == VALUE_INDEX) {
			return getStatutImage(log);
		}
		return null;
	}
	
	@Override
	public void update(ViewerCell cell) {
	
	}

	@Override
	public String getToolTipText(Object element) {
		ViewLog log = (ViewLog) element;
		return new StringBuilder().append("Data log version: ").append(log.getVersion()).toString();
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getText(Object element) {
		return "test";
	}

	// private methods //
	private Image getStatutImage (ViewLog log) {
		// Example: a status of -1 maps to the error icon, while a code outside -1..1 returns null
		// and the cell shows no image.
		switch (log.getStatut()) {
		case STATUT_ERROR: return getImage("icons/EngineError16x16.png");
		case STATUT_DISCONNECTED: return getImage("icons/EngineNotConnected16x16.png");
		case STATUT_CONNECTED: return getImage("icons/EngineConnected16x16.png");
		default: return null;
		}
	}
	
	/**
	 * The Image of the plug-in's descriptor, made on its first call.
	 */
	private Image getImage(String path) {
		// For a descriptor it already holds, the manager returns the same image and raises its
		// reference count instead of allocating again.
		return resources.createImage(Activator.getImageDescriptor(path));	
	}

	@Override
	public void dispose() {
		// The manager's images are released before the parent's own cleanup.
		resources.dispose();
		super.dispose();
	}
}
