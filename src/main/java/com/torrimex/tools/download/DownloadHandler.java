/*
 * Supplies a download's file name and opens a stream of its bytes.
 */
package com.torrimex.tools.download;

import java.io.IOException;
import java.io.InputStream;

public interface DownloadHandler {

	String getFileName();
	InputStream getDownloadInputStream() throws IOException;
	
}
