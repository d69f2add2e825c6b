/*
 * Shows a runtime in a read-only form. When the part is created it looks up the engine at the
 * input's host and port once, reads the connection state and the "runtime" version entry, and then
 * lays out label and value pairs in a two-column grid. The save methods do nothing, and the part
 * never reports itself dirty. The toolkit made in createPartControl is the one released in
 * dispose.
 */
package com.zenriza.ui.runtime.editor;

import com.zenriza.engine.common.IEngineServerAPIV1_2;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.EditorPart;

/**
 * The editor a runtime opens in: its name, host and port, and what the runtime answers when the editor
 * opens (connection status and version). Nothing to save.
 */
public class RuntimeEditor extends EditorPart {

	private FormToolkit toolkit;
	private ScrolledForm form;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
	}

	@Override
	public void createPartControl(Composite parent) {
		// The cast means this editor must be opened with a RuntimeEditorInput; any other input
		// throws ClassCastException here.
		RuntimeEditorInput input = (RuntimeEditorInput) getEditorInput();
		// These defaults stand when the engine reports it is not connected.
		String status = "Disconnected", version = "";
		try {
			// An exception from the lookup, the connection check or the version read ends up in
			// the catch, which keeps whatever version was read so far. For example, if getVersion
			// throws, the status becomes "Error: ..." and the version stays "".
			IEngineServerAPIV1_2 engine = EngineRegistry.getDefault().getEngine(input.getHost(), input.getPort());
			if (engine.isConnected()) {
				status = "Connected";
				Map<String, Object> map = engine.getVersion();
				// A null map or a missing "runtime" key gives "". A value that is not a String
				// throws ClassCastException, which the catch turns into an error status.
				version = map != null && map.get("runtime") != null ? (String) map.get("runtime") : "";
			}
		} catch (Exception e) {
			status = "Error: " + e.getMessage();
		}
		toolkit = new FormToolkit(parent.getDisplay());
		form = toolkit.createScrolledForm(parent);
		form.setText("Runtime " + input.getName());
		toolkit.decorateFormHeading(form.getForm());
		// The grid fills row by row, so the 8 strings below become 4 rows, each label beside its
		// value, for example "Host:port" beside "localhost:42000".
		form.getBody().setLayout(new GridLayout(2, false));
		String[] rows = {"Name", input.getName(), "Host:port", input.getHost() + ":" + input.getPort(), "Version", version, "Status", status};
		for (String row : rows) {
			toolkit.createLabel(form.getBody(), row);
		}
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

	@Override
	public void setFocus() {
		form.setFocus();
	}

	@Override
	public void dispose() {
		// The toolkit is null when dispose runs before createPartControl.
		if (toolkit != null) {
			toolkit.dispose();
		}
		super.dispose();
	}
}
