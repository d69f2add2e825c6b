/*
 * Maps download ids to handlers under the manager's lock, so concurrent calls are serialized.
 * Re-adding an id replaces its handler; get returns null for unknown or removed ids.
 */
package com.torrimex.tools.download;

import java.util.HashMap;
import java.util.Map;

public class DownloadManager {

	private final Map<String, DownloadHandler> downloads;

	  public DownloadManager() {
	    downloads = new HashMap<String, DownloadHandler>();
	  }

	  public synchronized void add( String id, DownloadHandler downloadHandler ) {
	    downloads.put( id, downloadHandler );
	  }

	  public synchronized DownloadHandler get( String id ) {
	    return downloads.get( id );
	  }

	  public synchronized void remove( String id ) {
	    downloads.remove( id );
	  }

}
