// Stands in for org.eclipse.rap.rwt.supplemental.fileupload.FileUploadListener (RAP 1.x incubator, gone in RAP 3.29);
// its events are handed on from org.eclipse.rap.fileupload by the FileUploadHandler stand-in.
package org.eclipse.rap.rwt.supplemental.fileupload;

public interface FileUploadListener {

	void uploadProgress(FileUploadEvent event);

	void uploadFinished(FileUploadEvent event);

	void uploadFailed(FileUploadEvent event);
}
