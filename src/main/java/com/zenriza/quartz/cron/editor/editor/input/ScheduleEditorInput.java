package com.zenriza.quartz.cron.editor.editor.input;

import com.torrimex.ui.resource.IResource;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;

/**
 * Input of the schedule editor: the temporary .cron file of one delivery schedule, the navigator item it
 * was opened from (the schedule, or for a new schedule its delivery) and the host and port of the runtime.
 */
public class ScheduleEditorInput extends URIEditorInput {

	private final IResource resource;
	private final String host;
	private final int port;
	private final boolean isNew;

	public ScheduleEditorInput(URI uri, String name, IResource resource, String host, int port, String deliveryId) {
		this(uri, name, resource, host, port, deliveryId, false);
	}

	/** The delivery id is not kept: the schedule's id is built from the resource id of its delivery. */
	public ScheduleEditorInput(URI uri, String name, IResource resource, String host, int port, String deliveryId, boolean isNew) {
		super(uri, name);
		this.resource = resource;
		this.host = host;
		this.port = port;
		this.isNew = isNew;
	}

	public IResource getResource() {
		return resource;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public boolean isNew() {
		return isNew;
	}
}
