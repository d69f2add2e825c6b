// Stands in for org.eclipse.emf.edit.ui.util.EditUIUtil (EMF edit.ui is not served for RAP): the default editor of a URI,
// taken from the workbench editor registry by the URI's last segment (file name).
package org.eclipse.emf.edit.ui.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.PlatformUI;

public class EditUIUtil {

	/** The URI converter (content-type lookup) is not used: editors are found by file name only. */
	public static IEditorDescriptor getDefaultEditor(URI uri, URIConverter uriConverter) {
		if (uri == null || uri.lastSegment() == null) {
			return null;
		}
		return PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor(URI.decode(uri.lastSegment()));
	}
}
