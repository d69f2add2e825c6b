package com.torrimex.ui.resource;

import java.io.File;

/**
 * A navigator node backed by a file or folder of the file system.
 */
public interface IFile {

	public File getSystemFile();

	/**
	 * The file name extension without the dot, or null when the name has none.
	 */
	public String getExtension();
}
