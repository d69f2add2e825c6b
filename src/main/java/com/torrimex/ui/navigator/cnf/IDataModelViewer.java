package com.torrimex.ui.navigator.cnf;

import com.torrimex.ui.resource.IResource;
import com.torrimex.ui.resource.IResourceChanged;

/**
 * Listener of the changes of a navigator data model.
 */
public interface IDataModelViewer {

	void addItem(IResource newElement);

	void removeItem(IResource element);

	void updateItem(IResourceChanged resourceChanged);

	void moveItem(IResource element);

	void refreshItem(IResource element);
}
