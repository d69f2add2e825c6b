// Stands in for org.eclipse.rap.rwt.supplemental.fileupload.FileUploadEvent (RAP 1.x incubator, gone in RAP 3.29):
// wraps an org.eclipse.rap.fileupload.FileUploadEvent.
package org.eclipse.rap.rwt.supplemental.fileupload;

import java.util.EventObject;

public class FileUploadEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient org.eclipse.rap.fileupload.FileUploadEvent event;

	FileUploadEvent(FileUploadHandler source, org.eclipse.rap.fileupload.FileUploadEvent event) {
		super(source);
		this.event = event;
	}

	public Exception getException() {
		return event.getException();
	}
}
