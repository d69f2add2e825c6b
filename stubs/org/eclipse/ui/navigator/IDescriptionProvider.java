// Stands in for org.eclipse.ui.navigator.IDescriptionProvider (the served navigator is the desktop build, which needs
// JFace classes RAP does not have): the status-line description of an element.
package org.eclipse.ui.navigator;

public interface IDescriptionProvider {

	String getDescription(Object anElement);
}
