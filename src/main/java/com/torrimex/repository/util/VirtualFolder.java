/*
 * Builds a tree of named folders from slash-separated paths on processes. Each constructor turns
 * one path into a single chain of folders, with the process placed in the last one. addSubFolder
 * merges such chains into an existing tree by name, so same-named folders at one level share a
 * node. getAllProcessFromVirtualFolder collects the processes of a folder and all its descendants.
 */
package com.torrimex.repository.util;

import com.torrimex.repository.Process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class VirtualFolder {
	
	/**
	 * Recurses only into folder children; each folder adds its processes from its own list.
	 */
	public static List<Process> getAllProcessFromVirtualFolder(VirtualFolder virtualFolder){
		List<Process> process = new ArrayList<Process>();
		process.addAll(virtualFolder.getProcess());
		for (Object child : virtualFolder.getChildren()){
			if (child instanceof VirtualFolder){
				process.addAll(getAllProcessFromVirtualFolder((VirtualFolder)child));
			}
		}
		return process;
	}
	

	private String name;
	private List<Process> processList = new ArrayList<Process>();
	private Map<String,VirtualFolder> subFolders = new HashMap<String, VirtualFolder>();

	
	/**
	 * "a/b/c" gives folders a, b and c, each holding the next, with the process in c.
	 */
	public VirtualFolder(Process process, String path){
		
		if (path.contains("/")){
			String[] folders = path.split("/");
			this.name = folders[0];
			VirtualFolder child = new VirtualFolder(process,path.substring(this.name.length()+1));
			subFolders.put(child.getName(), child);
		}else{
			processList.add(process);
			this.name = path;
		}
	}
	
	/**
	 * Strips one leading slash from the normalized path, then splits it as the other constructor
	 * does; a path without a slash makes a single folder holding the process.
	 */
	public VirtualFolder(Process process){
		String path = VirtualFolderHandler.normalizePath(process.getVirtualFolder());
		
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		
		if (path.contains("/")){
			String[] folders = path.split("/");
			this.name = folders[0];
			VirtualFolder child = new VirtualFolder(process,path.substring(this.name.length()+1));
			subFolders.put(child.getName(), child);
		}else{
			processList.add(process);
			this.name = path;
		}
	}
	
	public String getName(){
		return name;
	}

	/**
	 * Skips a process the list already contains, as judged by equals.
	 */
	public void addProcess(Process process){
		if (!processList.contains(process)){
			processList.add(process);
		}
	}

	
	public List<Process> getProcess(){
		return processList;
	}
	
	public String getText(){
		return name;
	}

	public boolean hasChildren() {
		if (!processList.isEmpty() || !subFolders.isEmpty()){
			return true;
		}
		return false;
	}
	

	/**
	 * Returns the map's live view of its values.
	 */
	public Collection<VirtualFolder> getSubFolders(){
		return subFolders.values();
	}

	public Object[] getChildren() {
		List<Object> children = new ArrayList<Object>();
		children.addAll(processList);
		children.addAll(subFolders.values());
		return children.toArray();
	}

	public void removeSubFolder(String folderName) {
		
		if (subFolders.containsKey(folderName)){
			subFolders.remove(folderName);
		}
		
	}
	
	public static Image getImage(){
		return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
	}

	/**
	 * A same-named folder absorbs the child's processes and merges its subfolders recursively;
	 * otherwise the child itself is stored.
	 */
	public void addSubFolder(VirtualFolder child) {
		if (subFolders.containsKey(child.getName())){
			VirtualFolder existing = subFolders.get(child.getName());
			for (Process processToAdd : child.getProcess()){
				existing.addProcess(processToAdd);
			}
			for (Object childToAdd : child.getChildren()){
				if (childToAdd instanceof VirtualFolder){
					existing.addSubFolder((VirtualFolder)childToAdd);
				}
			}
		}else{
			subFolders.put(child.getName(), child);
		}
	}

	public VirtualFolder getSubFolder(String folderName) {
		return subFolders.get(folderName);
	}
	
}
