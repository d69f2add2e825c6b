// Stands in for org.eclipse.rap.rwt.lifecycle.UICallBack (RAP 1.x, gone in RAP 3.29): activate(id) starts, once per UI
// session and id, the RAP 3.29 successor org.eclipse.rap.rwt.service.ServerPushSession.
package org.eclipse.rap.rwt.lifecycle;

import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.service.ServerPushSession;
import org.eclipse.rap.rwt.service.UISession;

public final class UICallBack {

	private UICallBack() {
	}

	public static void activate(String id) {
		UISession uiSession = RWT.getUISession();
		String key = UICallBack.class.getName() + "#" + id;
		synchronized (uiSession) {
			if (uiSession.getAttribute(key) == null) {
				ServerPushSession pushSession = new ServerPushSession();
				pushSession.start();
				uiSession.setAttribute(key, pushSession);
			}
		}
	}
}
