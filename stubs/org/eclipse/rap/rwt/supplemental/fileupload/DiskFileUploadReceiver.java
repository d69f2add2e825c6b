// Stands in for org.eclipse.rap.rwt.supplemental.fileupload.DiskFileUploadReceiver (RAP 1.x incubator, gone in RAP 3.29):
// the served org.eclipse.rap.fileupload.DiskFileUploadReceiver, with the old single-file getTargetFile().
package org.eclipse.rap.rwt.supplemental.fileupload;

import java.io.File;

public class DiskFileUploadReceiver extends org.eclipse.rap.fileupload.DiskFileUploadReceiver {

	/** The last file received, or null when none was. */
	public File getTargetFile() {
		File[] files = getTargetFiles();
		return files.length == 0 ? null : files[files.length - 1];
	}
}
