package com.zenriza.ui.tools.editor;

import java.util.Objects;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the documentation browser editor (id com.zenriza.ui.tools.editor.browser): the page URL, the
 * title and its image. Inputs with the same id are equal, so the same documentation reuses its editor.
 * dispose() is called when the editor closes.
 */
public class DocumentationBrowserEditorInput implements IEditorInput {

	private final String url;
	private final String name;
	private final String id;
	private final Image titleImage;

	public DocumentationBrowserEditorInput(String url, String name, String id, Image titleImage) {
		this.url = url;
		this.name = name;
		this.id = id;
		this.titleImage = titleImage;
	}

	public String getUrl() {
		return url;
	}

	public Image getTitleImage() {
		return titleImage;
	}

	/** Releases what was reserved for this documentation; nothing here. */
	public void dispose() {
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return titleImage == null ? null : ImageDescriptor.createFromImage(titleImage);
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return url != null ? url : getName();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DocumentationBrowserEditorInput && Objects.equals(id, ((DocumentationBrowserEditorInput) o).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}
}
