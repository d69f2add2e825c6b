package com.torrimex.tools.download;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.rap.rwt.service.ServiceHandler;

/**
 * Service handler "download" (registered in plugin.xml, extension org.eclipse.rap.ui.serviceHandler): sends
 * the content of the handler that the shared download manager holds under the request parameter "id", as
 * an attachment named by the handler (or by the "filename" parameter); 404 when there is none.
 */
public class DownloadServiceHandler implements ServiceHandler {

	public static final String ID = "download";

	private static final DownloadManager DOWNLOAD_MANAGER = new DownloadManager();

	public static DownloadManager getDownloadManager() {
		return DOWNLOAD_MANAGER;
	}

	public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String id = request.getParameter("id");
		DownloadHandler handler = id == null ? null : DOWNLOAD_MANAGER.get(id);
		InputStream in = handler == null ? null : handler.getDownloadInputStream();
		if (in == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		try {
			String fileName = handler.getFileName() != null ? handler.getFileName() : request.getParameter("filename");
			response.setContentType("application/octet-stream");
			response.setHeader("Content-Disposition",
					"attachment; filename=\"" + (fileName == null ? ID : fileName.replace("\"", "")) + "\"");
			OutputStream out = response.getOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			out.flush();
		} finally {
			in.close();
		}
	}
}
