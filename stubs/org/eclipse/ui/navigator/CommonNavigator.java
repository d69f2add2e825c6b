// Stands in for org.eclipse.ui.navigator.CommonNavigator (the served navigator is the desktop build, which needs JFace
// classes RAP does not have): a view holding a CommonViewer on getInitialInput(). As in the Common Navigator Framework,
// the tree content provider comes from the extension point org.eclipse.ui.navigator.navigatorContent (attribute
// "contentProvider" of a navigatorContent element whose id a viewerContentBinding of this view's id includes).
package org.eclipse.ui.navigator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.util.Policy;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.part.ViewPart;

public class CommonNavigator extends ViewPart {

	private CommonViewer commonViewer;

	@Override
	public void createPartControl(Composite parent) {
		String viewerId = getViewSite().getId();
		commonViewer = new CommonViewer(viewerId, parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		ITreeContentProvider contentProvider = findContentProvider(viewerId);
		if (contentProvider != null) {
			commonViewer.setContentProvider(contentProvider);
			commonViewer.setInput(getInitialInput());
		} else {
			Policy.getLog().log(new Status(IStatus.ERROR, "org.eclipse.ui.navigator",
					"No navigatorContent with a contentProvider is bound to the viewer " + viewerId));
		}
		getSite().setSelectionProvider(commonViewer);
		MenuManager menuManager = new MenuManager("#PopupMenu");
		menuManager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		commonViewer.getControl().setMenu(menuManager.createContextMenu(commonViewer.getControl()));
		getSite().registerContextMenu(menuManager, commonViewer);
	}

	private ITreeContentProvider findContentProvider(String viewerId) {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry == null) {
			return null;
		}
		StringBuilder patterns = new StringBuilder("(?!)");
		for (IConfigurationElement binding : registry.getConfigurationElementsFor("org.eclipse.ui.navigator.viewer")) {
			if ("viewerContentBinding".equals(binding.getName()) && viewerId.equals(binding.getAttribute("viewerId"))) {
				for (IConfigurationElement includes : binding.getChildren("includes")) {
					for (IConfigurationElement extension : includes.getChildren("contentExtension")) {
						patterns.append('|').append(extension.getAttribute("pattern"));
					}
				}
			}
		}
		for (IConfigurationElement content : registry.getConfigurationElementsFor("org.eclipse.ui.navigator.navigatorContent")) {
			String id = content.getAttribute("id");
			if ("navigatorContent".equals(content.getName()) && content.getAttribute("contentProvider") != null
					&& id != null && id.matches(patterns.toString())) {
				try {
					return (ITreeContentProvider) content.createExecutableExtension("contentProvider");
				} catch (CoreException e) {
					Policy.getLog().log(e.getStatus());
				}
			}
		}
		return null;
	}

	public CommonViewer getCommonViewer() {
		return commonViewer;
	}

	/** The input of the viewer; by default the input of the workbench page. */
	protected Object getInitialInput() {
		return getSite().getPage().getInput();
	}

	@Override
	public void setFocus() {
		if (commonViewer != null && !commonViewer.getControl().isDisposed()) {
			commonViewer.getControl().setFocus();
		}
	}
}
