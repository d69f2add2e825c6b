/*
 * Serves the delivery file of the selected DeliverableVersion through the RAP download service.
 * Each action instance registers its own DownloadHandler under a random id when it is constructed.
 * That handler reads the selection only when asked, so it serves whatever is selected when the
 * request arrives. run builds the download URL from the handler's file name and id and opens it in
 * the client browser, while selectionChanged enables the action by session authorization.
 */
package com.torrimex.repository.action;

import com.torrimex.app.authorization.Action;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.tools.download.DownloadHandler;
import com.torrimex.tools.download.DownloadServiceHandler;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.ui.IWorkbenchPart;

public class Download extends AbstractAction {
	/**
	 * The id under which the download handler is registered in the download
	 * manager; the file name comes from that handler's getFileName()
	 */
	private String downloadManagerId = UUID.randomUUID().toString();

	@Override
	public void selectionChanged(final IAction action, ISelection selection) {
		// Enablement depends only on the download permission, not on what kind of object is
		// selected.
		action.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_DELIVERY_DOWNLOAD));
		super.selectionChanged(action, selection);
	}

	public Download() {
		// Registered once in the constructor, so the handler already exists when run looks it up
		// by the same id.
		DownloadServiceHandler.getDownloadManager().add(downloadManagerId, new DownloadHandler() {
			@Override
			public String getFileName() {
				if (Download.this.selected instanceof DeliverableVersion) {
					// A main deliverable named "Alpha" gives the file name "Alpha.deliv".
					return ((DeliverableVersion) Download.this.selected).getMainDeliverable().getName() + ".deliv";
				}
				return null;
			}

			@Override
			public InputStream getDownloadInputStream() throws IOException {
				if (Download.this.selected instanceof DeliverableVersion) {
					// The file path is built from three ids: the repository's, the process's and
					// this version's.
					return new FileInputStream(ResourcePluginTorrimex.getDefault()
							.getTorrimexRepositoriesDeliveryPath(((DeliverableVersion) Download.this.selected).getPackage().getProcess().getRepository().getId(),
									((DeliverableVersion) Download.this.selected).getPackage().getProcess().getId(), ((DeliverableVersion) Download.this.selected).getId())
							.toFile());
				}
				return null;
			}
		});
	}

	@Override
	public void run(final IAction action) {
		StringBuilder url = new StringBuilder();
		url.append(RWT.getServiceManager().getServiceHandlerUrl("download"));
		// The name is URL-encoded in UTF-8 so spaces and '&' cannot break the query. For example,
		// "My deliv.deliv" becomes "My+deliv.deliv". The selection must be a DeliverableVersion,
		// or the name is null.
		url.append('&').append("filename").append('=').append(URLEncoder.encode(DownloadServiceHandler.getDownloadManager().get(downloadManagerId).getFileName(), StandardCharsets.UTF_8));
		// This id is the key the handler was registered under in the constructor.
		url.append('&').append("id").append('=').append(downloadManagerId);
		UrlLauncher launcher = RWT.getClient().getService(UrlLauncher.class);
		launcher.openURL(url.toString());
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Unused
	}
}
