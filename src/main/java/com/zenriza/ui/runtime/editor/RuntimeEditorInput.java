package com.zenriza.ui.runtime.editor;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the runtime editor: one runtime of the navigator, by its host and port; one editor opens per
 * runtime (equal on the navigator resource id).
 */
public class RuntimeEditorInput implements IEditorInput {

	private final String host;
	private final int port;
	private final String resourceId;
	private final String name;

	public RuntimeEditorInput(String host, int port, String resourceId, String name) {
		this.host = host;
		this.port = port;
		this.resourceId = resourceId;
		this.name = name;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getName() {
		return name;
	}

	public String getToolTipText() {
		return name + " (" + host + ":" + port + ")";
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RuntimeEditorInput && resourceId.equals(((RuntimeEditorInput) o).resourceId);
	}

	@Override
	public int hashCode() {
		return resourceId.hashCode();
	}
}
