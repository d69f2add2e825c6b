/*
 * Keeps a tree of virtual folders for processes, storing only top-level folders in a map by name
 * and reaching deeper ones through each folder's subfolders. Processes are merged in on add, found
 * by their slash-separated folder path, and moved on update: the old chain is walked, the process
 * is removed and re-added if a new path is set, and folders left empty are pruned bottom-up. Path
 * lookups go through normalizePath first, so backslashes and edge slashes do not split keys.
 */
package com.torrimex.repository.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.torrimex.repository.Process;

public class VirtualFolderHandler {

	/**
	 * Top-level folders only, keyed by name; nested folders live inside their parent's subfolders.
	 */
	private HashMap<String, VirtualFolder> virtualFolders;

	public VirtualFolderHandler() {
		this.virtualFolders = new HashMap<String, VirtualFolder>();
	}

	public void addVirtualFolderFromProcess(final Process process) {
		final VirtualFolder virtualFolder = new VirtualFolder(process);

		// An existing root with the same name absorbs the new folder's subfolders, or takes the
		// process directly when the new folder has none, so one root per name is kept.
		if (this.virtualFolders.containsKey(virtualFolder.getName())) {
			if (!virtualFolder.getSubFolders().isEmpty()) {
				for (final VirtualFolder child : virtualFolder.getSubFolders()) {
					this.virtualFolders.get(virtualFolder.getName()).addSubFolder(child);
				}
			} else {
				this.virtualFolders.get(virtualFolder.getName()).addProcess(process);
			}
		} else {
			this.virtualFolders.put(virtualFolder.getName(), virtualFolder);
		}
	}

	public void clear() {
		this.virtualFolders.clear();
	}

	public Collection<VirtualFolder> getAllVirtualFolders() {
		// A live view of the map's values, so later adds or clear() show through it.
		return this.virtualFolders.values();
	}

	public VirtualFolder getProcessVirtualFolder(final Process process) {
		final String path = normalizePath(process.getVirtualFolder());
		// Only the first segment keys the map, e.g. "a/b/c" returns root "a".
		if (path.contains("/")) {
			return this.virtualFolders.get(path.split("/")[0]);
		} else {
			return this.virtualFolders.get(path);
		}

	}

	/**
	 * Lists the folders from root down to the process's folder, e.g. "a/b" gives [a, b].
	 */
	public Object[] getExpandedElements(final Process process) {
		final List<Object> expandedElements = new ArrayList<Object>();

		final String path = normalizePath(process.getVirtualFolder());
		if (path.contains("/")) {
			final String[] folders = path.split("/");
			final VirtualFolder root = this.virtualFolders.get(folders[0]);
			expandedElements.add(root);
			VirtualFolder directChild = root;
			for (int i = 1; i < folders.length; i++) {
				final String folderName = folders[i];
				directChild = directChild.getSubFolder(folderName);
				expandedElements.add(directChild);
			}
		} else {
			final VirtualFolder vf = this.virtualFolders.get(path);
			if (vf != null) {
				expandedElements.add(vf);
			}
		}
		return expandedElements.toArray();
	}

	public void updateProcess(final Process process, String oldValue, final String newValue) {
		// Clearing a folder that was never set changes nothing.
		if ((newValue == null || newValue.isEmpty()) && (oldValue == null || oldValue.isEmpty())) {
			return;
		}
		if (oldValue == null || oldValue.isEmpty()) {
			addVirtualFolderFromProcess(process);
			return;
		}

		// find the virtualFolder in the Tree
		oldValue = normalizePath(oldValue);
		final String[] oldFolders = oldValue.split("/");
		final VirtualFolder root = this.virtualFolders.get(oldFolders[0]);
		VirtualFolder directChild = root;
		final List<VirtualFolder> vFolders = new ArrayList<VirtualFolder>();
		vFolders.add(root);
		// Stops at the first missing segment; a null directChild then aborts the update below.
		for (int i = 1; i < oldFolders.length && directChild != null; i++) {
			final String folderName = oldFolders[i];
			directChild = directChild.getSubFolder(folderName);
			vFolders.add(directChild);
		}
		if (directChild != null) {
			directChild.getProcess().remove(process);
			// A cleared folder leaves the process at top level, in no folder; the emptied old
			// folders are pruned below as for a move.
			if (newValue != null && !newValue.isEmpty()) {
				addVirtualFolderFromProcess(process);
			}
		} else {
			// folder not found, operation aborted
			return;
		}

		// delete the old virtualFolder if it's empty
		boolean removeFlag = false;
		VirtualFolder toRemove = null;
		if (directChild.getChildren().length == 0) {
			// Deepest folder first, so pruning climbs toward the root.
			Collections.reverse(vFolders);
			for (final VirtualFolder folder : vFolders) {
				// Once an empty folder is found, each ancestor holding just that one child is also
				// marked, and the first ancestor with more children stops the climb; e.g. for
				// "a/b" where a holds only b, b is marked and then a.
				if (removeFlag) {
					if (folder.getChildren().length == 1) {
						toRemove = folder;
					} else {
						removeFlag = false;
					}
				}
				if (folder.getChildren().length == 0) {
					removeFlag = true;
					toRemove = folder;
				}
			}
			if (toRemove != null) {
				// Being last in the reversed list means toRemove is the root, so it leaves the
				// map; otherwise its parent is the next entry.
				if (vFolders.indexOf(toRemove) + 1 == vFolders.size()) {
					this.virtualFolders.remove(toRemove.getName());
				} else {
					vFolders.get(vFolders.indexOf(toRemove) + 1).removeSubFolder(toRemove.getName());
				}
			}
		}
	}

	/**
	 * Converts backslashes to slashes and drops one trailing and one leading slash, e.g. "a\b\"
	 * and "/a/b" become "a/b"; only the last and the first slash are stripped.
	 */
	public static String normalizePath(final String path) {
		String newPath = path.replace("\\", "/");
		if (newPath.endsWith("/")) {
			newPath = newPath.substring(0, newPath.length() - 1);
		}
		if (newPath.startsWith("/")) {
			newPath = newPath.substring(1);
		}
		return newPath;
	}

	public boolean isEmpty() {
		return this.virtualFolders.isEmpty();
	}

}
