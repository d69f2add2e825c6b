// Stands in for org.eclipse.emf.edit.ui.action.LoadResourceAction (EMF edit.ui is not served for RAP): only its nested
// LoadResourceDialog, a dialog asking for resource URIs (separated by spaces). A file system browse has no place in RAP.
package org.eclipse.emf.edit.ui.action;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LoadResourceAction {

	public static class LoadResourceDialog extends Dialog {

		private Text uriField;

		private final List<URI> uris = new ArrayList<URI>();

		public LoadResourceDialog(Shell parent) {
			super(parent);
			setShellStyle(getShellStyle() | SWT.RESIZE);
		}

		@Override
		protected void configureShell(Shell shell) {
			super.configureShell(shell);
			shell.setText("Load Resource");
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Composite composite = (Composite) super.createDialogArea(parent);
			new Label(composite, SWT.NONE).setText("Resource URIs (separated by spaces):");
			uriField = new Text(composite, SWT.BORDER);
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 400;
			uriField.setLayoutData(data);
			return composite;
		}

		@Override
		protected void okPressed() {
			uris.clear();
			for (String token : uriField.getText().trim().split("\\s+")) {
				if (!token.isEmpty()) {
					uris.add(URI.createURI(token));
				}
			}
			super.okPressed();
		}

		public List<URI> getURIs() {
			return uris;
		}
	}
}
