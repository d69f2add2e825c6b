// Stands in for org.eclipse.emf.common.ui.URIEditorInput (EMF common.ui is not served for RAP): an editor input naming
// a resource by its EMF URI; two inputs are equal when their URIs are.
package org.eclipse.emf.common.ui;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class URIEditorInput implements IEditorInput {

	private final URI uri;
	private final String name;

	public URIEditorInput(URI uri, String name) {
		this.uri = uri;
		this.name = name;
	}

	public URI getURI() {
		return uri;
	}

	public String getName() {
		if (name != null) {
			return name;
		}
		return uri.lastSegment() != null ? URI.decode(uri.lastSegment()) : uri.toString();
	}

	public String getToolTipText() {
		return uri.toString();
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
		return o instanceof URIEditorInput && uri.equals(((URIEditorInput) o).getURI());
	}

	@Override
	public int hashCode() {
		return uri.hashCode();
	}
}
