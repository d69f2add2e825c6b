/*
 * Holds state that init fills in before the page exists: the file, its extension, its old base
 * name and the names of all its siblings. init must run before addPages, because createControl
 * puts oldName into the field. After that, each edit to the field runs validate, which decides
 * whether Finish is enabled. performFinish then renames the file on disk inside the same parent
 * folder.
 */
package com.torrimex.ui.navigator.internal.actions;

import com.torrimex.ui.resource.IFile;
import com.torrimex.ui.resource.IResource;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard that renames the file or folder of the resource given to init, keeping its extension. Names used by the
 * resource's siblings are refused.
 */
public class RenameWizard extends Wizard {

	private File file;
	private String extension;
	private String oldName;
	/**
	 * Full sibling names, extension included, and the resource's own name among them; the match is
	 * exact and case-sensitive.
	 */
	private final Set<String> fileNames = new HashSet<String>();
	private Text nameField;

	/**
	 * Must be called before the wizard is opened, with a file resource that has a parent.
	 */
	public void init(IResource resource) {
		setWindowTitle("Rename");
		file = ((IFile) resource).getSystemFile();
		extension = ((IFile) resource).getExtension();
		oldName = resource.getNameWithoutExtension();
		for (IResource res : resource.getParent().getResources()) {
			fileNames.add(res.getName());
		}
	}

	private String getFileName() {
		return nameField.getText() + (extension != null ? "." + extension : "");
	}

	@Override
	public void addPages() {
		addPage(new WizardPage("rename", "Rename", null) {
			public void createControl(Composite parent) {
				Composite composite = new Composite(parent, SWT.NONE);
				composite.setLayout(new GridLayout());
				new Label(composite, SWT.LEFT).setText("New name");
				nameField = new Text(composite, SWT.BORDER);
				nameField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				nameField.setText(oldName);
				// Each edit validates again, so the page's completeness always reflects the
				// current text.
				nameField.addModifyListener(e -> setPageComplete(validate()));
				setControl(composite);
				// The text was set before the listener was added, so no validation has run yet;
				// the page starts incomplete and Finish stays off until the name is edited.
				setPageComplete(false);
			}

			@Override
			public void setVisible(boolean visible) {
				super.setVisible(visible);
				nameField.selectAll();
				nameField.setFocus();
			}

			private boolean validate() {
				String name = nameField.getText();
				// An empty or unchanged name shows no error but still keeps Finish disabled.
				if (name.isEmpty() || name.equals(oldName)) {
					setErrorMessage(null);
					return false;
				}
				if (name.matches(".*[#|:*<>\\\\/?\"].*")) {
					setErrorMessage("File name incorrect");
					return false;
				}
				// The extension is added back before the check: with extension "xml", typing
				// "data" is refused when a sibling is named "data.xml".
				if (fileNames.contains(getFileName())) {
					setErrorMessage(name + " already exists");
					return false;
				}
				setErrorMessage(null);
				return true;
			}
		});
	}

	@Override
	public boolean performFinish() {
		// A false result from renameTo (target taken or move refused) is returned as is, so the
		// wizard stays open.
		return file.renameTo(new File(file.getParentFile(), getFileName()));
	}
}
