/*
 * Names one session for an editor by its id, showing its name as title and tooltip. Equality and
 * hash use the id alone, so a second input for the same session matches the first even when the
 * names differ, and the workbench reuses the open editor.
 */
package com.torrimex.app.session.criteria.presentation;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the action runtime editor: one session, by its id; two inputs of the same session open
 * one editor.
 */
public class ActionEditorInput implements IEditorInput {

	private final String sessionId;
	private final String sessionName;

	public ActionEditorInput(String sessionId, String sessionName) {
		this.sessionId = sessionId;
		this.sessionName = sessionName;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Returning false, together with the null persistable, leaves nothing the workbench could save
	 * or reopen later.
	 */
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return sessionName;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return sessionName;
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ActionEditorInput && sessionId.equals(((ActionEditorInput) obj).sessionId);
	}

	@Override
	public int hashCode() {
		return sessionId.hashCode();
	}
}
