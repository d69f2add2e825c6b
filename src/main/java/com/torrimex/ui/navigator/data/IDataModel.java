/*
 * Operations of the navigator's tree model: creating, moving and removing resources, listing the
 * roots, refreshing runtimes and holding the viewers that are told about changes.
 */
package com.torrimex.ui.navigator.data;

import com.torrimex.ui.navigator.cnf.IDataModelViewer;
import com.torrimex.ui.resource.IResource;

import java.util.List;
import java.util.Set;

public interface IDataModel {
    void removeFile(IResource file);

    void moveFile(IResource file, IResource targetDirectory);

    /**
     * Each viewer in this set receives add, remove, change, move and refresh notifications; the
     * navigator registers its forwarding adapter here.
     */
    Set<IDataModelViewer> getChangeListeners();

    List<IResource> getRoots();

    void removeSchedule(IResource schedule);

    IResource newSchedule(String scheduleName, IResource parentDelivery, String scheduleId);

    IResource newDirectory(String name, IResource selectedElement);

    IResource newRepositoryFile(String name, IResource parent);

    IResource newCriteriaFile(String name, IResource parent);

    void refreshRuntimes(List<com.torrimex.app.execution.logs.Runtime> oldRuntimes, List<com.torrimex.app.execution.logs.Runtime> newRuntimes);
}
