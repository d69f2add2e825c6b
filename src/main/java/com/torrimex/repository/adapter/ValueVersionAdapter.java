/*
 * Registers as a repository adapter whose handler ignores every notification.
 */
package com.torrimex.repository.adapter;

import org.eclipse.emf.common.notify.Notification;

public class ValueVersionAdapter extends RepoAdapterImpl {

	@Override
	public void _notifyChanged(Notification notification) {
	}
}
