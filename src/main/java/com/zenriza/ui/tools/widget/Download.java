/*
 * A RAP button that starts a browser download of content supplied by a DownloadHandler. Each
 * button gets a random id under which its handler is stored in the shared DownloadManager; a click
 * builds the "download" service handler URL with the handler's file name and that id and asks the
 * client to open it. setDownloadHandler must be called before a click, and dispose drops the
 * entry.
 */
package com.zenriza.ui.tools.widget;

import com.torrimex.tools.download.DownloadHandler;
import com.torrimex.tools.download.DownloadServiceHandler;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class Download extends Button {

	private String id;

	private SelectionListener clickListener = new SelectionListener() {
		
		@Override
		public void widgetSelected(SelectionEvent e) {
			 requestDownload(getDownloadHandler().getFileName(), getId());
		}
		
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {} 
		
	};
	
	public Download(Composite parent, int style) {
		super(parent, style);
		// A random UUID keeps ids distinct across buttons sharing the one manager.
		id = UUID.randomUUID().toString();
		addSelectionListener(clickListener);
	}

	public Download(Composite composite, String text, int style) {
		super(composite, style);
		id = UUID.randomUUID().toString();
		setText(text);
		addSelectionListener(clickListener);
	}

	public void setDownloadHandler(DownloadHandler handler){
	
		// Calling it again replaces the handler for this button.
		DownloadServiceHandler.getDownloadManager().add(getId(), handler);
	}
	
	public DownloadHandler getDownloadHandler(){
		return DownloadServiceHandler.getDownloadManager().get(getId());
	}
	
	private String getId() {
		return id;
	}
	
	@Override
	public void dispose(){
		super.dispose();
		// Removing the entry keeps the manager from holding handlers of disposed buttons.
		DownloadServiceHandler.getDownloadManager().remove(getId());
	}

	
	  //*************
	  // PRIVATE
	  //*************

	  private void requestDownload( String fileName,String id ) {
	    // The service handler URL already carries a query string, so filename and id are appended
	    // with '&'. The file name is URL-encoded, so spaces, '&', '#' or '+' in it stay in the value.
	    StringBuilder url = new StringBuilder();
	    url.append( RWT.getServiceManager().getServiceHandlerUrl( "download" ) );
	    // String.valueOf sends a null file name as the text "null".
	    url
	      .append( '&' ).append( "filename" ).append( '=' ).append( URLEncoder.encode( String.valueOf( fileName ), StandardCharsets.UTF_8 ) );
	   
	    // The id needs no encoding, as a UUID string holds only hex digits and hyphens.
	    url
	    .append( '&' ).append( "id" ).append( '=' ).append( id );
	   
	    UrlLauncher launcher = RWT.getClient().getService( UrlLauncher.class );
	    launcher.openURL( url.toString() );
	  }
	
}
