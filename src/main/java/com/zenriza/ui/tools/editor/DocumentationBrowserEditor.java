/*
 * Shows a documentation page in an embedded browser. init copies the name, the tooltip and the
 * optional title image from the input, and createPartControl loads the input's URL. dispose
 * releases the input before the part itself. Nothing is ever saved.
 */
package com.zenriza.ui.tools.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.EditorPart;

/**
 * The documentation browser editor (id com.zenriza.ui.tools.editor.browser): shows the URL of its
 * {@link DocumentationBrowserEditorInput} and disposes the input when it closes.
 */
public class DocumentationBrowserEditor extends EditorPart {

	private Browser browser;

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		setTitleToolTip(input.getToolTipText());
		// The input must be a DocumentationBrowserEditorInput. The title image is replaced only
		// when the input has one; otherwise the default stays.
		if (((DocumentationBrowserEditorInput) input).getTitleImage() != null)
			setTitleImage(((DocumentationBrowserEditorInput) input).getTitleImage());
	}

	@Override
	public void createPartControl(Composite parent) {
		browser = new Browser(parent, SWT.NONE);
		// The URL is read once when the control is made; the page is not reloaded when the input
		// changes.
		browser.setUrl(((DocumentationBrowserEditorInput) getEditorInput()).getUrl());
	}

	@Override
	public void setFocus() {
		browser.setFocus();
	}

	@Override
	public void dispose() {
		((DocumentationBrowserEditorInput) getEditorInput()).dispose();
		super.dispose();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
