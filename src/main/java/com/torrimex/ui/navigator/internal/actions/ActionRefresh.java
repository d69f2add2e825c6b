/*
 * Re-synchronizes the selected navigator item when it is a resource, passing true to synchronize.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.torrimex.ui.resource.IResource;

import org.eclipse.jface.action.IAction;

public class ActionRefresh extends AbstractAction {
	@Override
	public void run(IAction action) {
		if (selectedItem instanceof IResource)
			selectedItem.synchronize(true);
	}


}
