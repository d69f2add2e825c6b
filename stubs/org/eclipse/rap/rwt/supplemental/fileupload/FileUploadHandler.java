// Stands in for org.eclipse.rap.rwt.supplemental.fileupload.FileUploadHandler (RAP 1.x incubator, gone in RAP 3.29):
// hands on to org.eclipse.rap.fileupload.FileUploadHandler 3.29, which registers its own service handler.
package org.eclipse.rap.rwt.supplemental.fileupload;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.rap.fileupload.FileUploadReceiver;

public class FileUploadHandler {

	private final org.eclipse.rap.fileupload.FileUploadHandler handler;

	private final Map<FileUploadListener, org.eclipse.rap.fileupload.FileUploadListener> adapters = new HashMap<FileUploadListener, org.eclipse.rap.fileupload.FileUploadListener>();

	public FileUploadHandler(FileUploadReceiver receiver) {
		handler = new org.eclipse.rap.fileupload.FileUploadHandler(receiver);
	}

	public String getUploadUrl() {
		return handler.getUploadUrl();
	}

	public synchronized void addUploadListener(final FileUploadListener listener) {
		if (adapters.containsKey(listener)) {
			return;
		}
		org.eclipse.rap.fileupload.FileUploadListener adapter = new org.eclipse.rap.fileupload.FileUploadListener() {
			public void uploadProgress(org.eclipse.rap.fileupload.FileUploadEvent event) {
				// The events passed on expose only getException, whereas the incubator event also
				// gave the file name, content type and byte counts.
				listener.uploadProgress(new FileUploadEvent(FileUploadHandler.this, event));
			}

			public void uploadFinished(org.eclipse.rap.fileupload.FileUploadEvent event) {
				listener.uploadFinished(new FileUploadEvent(FileUploadHandler.this, event));
			}

			public void uploadFailed(org.eclipse.rap.fileupload.FileUploadEvent event) {
				listener.uploadFailed(new FileUploadEvent(FileUploadHandler.this, event));
			}
		};
		adapters.put(listener, adapter);
		handler.addUploadListener(adapter);
	}

	public synchronized void removeUploadListener(FileUploadListener listener) {
		org.eclipse.rap.fileupload.FileUploadListener adapter = adapters.remove(listener);
		if (adapter != null) {
			handler.removeUploadListener(adapter);
		}
	}

	public void dispose() {
		handler.dispose();
	}
}
