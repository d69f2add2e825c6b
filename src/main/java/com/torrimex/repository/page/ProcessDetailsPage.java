/*
 * Builds a form page that shows one Process: the name and virtual folder path in two columns, plus
 * the id, import package id and import date as disabled fields in a collapsible advanced section.
 * createContents must run before bind, because bind writes into the text widgets and the error
 * decoration created there. Each bind call links name and path to the model through the editing
 * domain, checks path text with VirtualFolderPathValidator, and refills the disabled fields from
 * the current input. Every change to the virtual folder is passed to the subclass through
 * updatePackageTree with its value diff, and focus is then put back on the path field.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.Process;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.tools.pages.DetailsPage;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.SharedScrolledComposite;

public abstract class ProcessDetailsPage extends DetailsPage {
	private Text name;
	private Text importDate;
	private Text virtualPath;
	private Text id;
	private Text packageId;

	/**
	 * Error marker on the path field; the validator shows or hides it on each check.
	 */
	private ControlDecoration controlDecoration;
	private Composite client;
	/**
	 * Set by bind, and disposed before each rebind and in dispose, so at most one listener from
	 * bind is active.
	 */
	private IObservableValue virtualPathObservable;

	public ProcessDetailsPage(EditingDomain domain) {
		super(domain);
	}

	public void createContents(final Composite parent) {
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(parent);
		GridLayoutFactory.fillDefaults().margins(10, 0).spacing(5, 5).applyTo(parent);
		final FormToolkit toolkit = getManagedForm().getToolkit();

		final Composite composite = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		// Two equal-width columns: the left holds the name and the right holds the path.
		GridLayoutFactory.fillDefaults().spacing(10, 5).numColumns(2).equalWidth(true).applyTo(composite);

		final Composite left = toolkit.createComposite(composite, SWT.NONE);
		final Composite right = toolkit.createComposite(composite, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(left);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(right);

		GridDataFactory.fillDefaults().grab(true, false).applyTo(left);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(right);

		toolkit.createLabel(left, "Name");
		name = toolkit.createText(left, "");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(name);

		toolkit.createLabel(right, "Path");
		virtualPath = toolkit.createText(right, "");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(virtualPath);
		// Sits at the top-left of the path field and uses the registry's standard error image.
		controlDecoration = new ControlDecoration(virtualPath, SWT.LEFT | SWT.TOP);
		final FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(fieldDecoration.getImage());

		final IObservableValue virtualPathObservable = EMFEditProperties.value(domain, RepositoryPackage.eINSTANCE.getProcess_VirtualFolder()).observe(input);
		virtualPathObservable.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(org.eclipse.core.databinding.observable.value.ValueChangeEvent event) {
				updatePackageTree((Process) input, event.diff);
				// Focus moves to the advanced composite and then back to the path text, so the
				// path field holds focus after the tree update.
				client.setFocus();
				virtualPath.setFocus();
			}
		});

		final ExpandableComposite advancedSection = toolkit.createExpandableComposite(composite, ExpandableComposite.TWISTIE | ExpandableComposite.CLIENT_INDENT | ExpandableComposite.COMPACT);
		advancedSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Relayout the page after the section opens or closes, then reflow the scrolled
				// form so its scroll area fits the new height; the parent's grandparent must be a
				// SharedScrolledComposite or the cast throws.
				parent.layout(true);
				((SharedScrolledComposite) parent.getParent().getParent()).reflow(true);
			}
		});
		advancedSection.setText("Advanced Properties");
		// Spans both columns so the advanced section sits below the name and path row.
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(advancedSection);
		{
			client = toolkit.createComposite(advancedSection, SWT.NONE);
			GridLayoutFactory.fillDefaults().spacing(10, 5).numColumns(2).equalWidth(true).applyTo(client);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(client);

			final Composite advancedLeft = toolkit.createComposite(client, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(advancedLeft);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(advancedLeft);

			final Composite advancedRight = toolkit.createComposite(client, SWT.NONE);
			GridLayoutFactory.fillDefaults().numColumns(2).applyTo(advancedRight);
			GridDataFactory.fillDefaults().grab(true, true).applyTo(advancedRight);

			id = createText("Id", advancedLeft, toolkit);
			// These three fields are display-only; bind fills them from the process.
			id.setEnabled(false);
			packageId = createText("Import Package Id", advancedRight, toolkit);
			packageId.setEnabled(false);
			importDate = createText("Import Date", advancedLeft, toolkit);
			importDate.setEnabled(false);

		}
		// Registers client as the section body, so the twistie shows or hides it.
		advancedSection.setClient(client);

	}

	/**
	 * Shared by formatDate for every date this page shows, formatted in the JVM's default time
	 * zone.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * Returns an empty string for null; otherwise converts to a Date through GregorianCalendar and
	 * formats it with sdf.
	 */
	private String formatDate(XMLGregorianCalendar xmlGregorianCalendar) {
		if (xmlGregorianCalendar != null) {
			final Date time = xmlGregorianCalendar.toGregorianCalendar().getTime();
			return sdf.format(time);
		}
		return "";
	}

	/**
	 * Called after every virtual folder change; the diff carries the old and new folder values.
	 */
	public abstract void updatePackageTree(final Process p, ValueDiff diff);

	protected void bind() {
		bindText(name, RepositoryPackage.eINSTANCE.getProcess_Name(), null, null);
		// The before-set validator checks the path text before it is set into the process, and a
		// failing status stops that set.
		bindText(virtualPath, RepositoryPackage.eINSTANCE.getProcess_VirtualFolder(), new UpdateValueStrategy().setBeforeSetValidator(new VirtualFolderPathValidator(
				controlDecoration)), null);

		// Changes go through the editing domain, so undo and redo of the path also fire this
		// listener. The previous input's observable goes with its listener, so only the current
		// process's path changes reach the tree.
		if (virtualPathObservable != null) {
			virtualPathObservable.dispose();
		}
		virtualPathObservable = EMFEditProperties.value(domain, RepositoryPackage.eINSTANCE.getProcess_VirtualFolder()).observe(getProcess());
		virtualPathObservable.addValueChangeListener(new IValueChangeListener() {
			public void handleValueChange(org.eclipse.core.databinding.observable.value.ValueChangeEvent event) {
				updatePackageTree((Process) input, event.diff);
				client.setFocus();
				virtualPath.setFocus();
			}
		});

		// Missing id or package id shows as an empty field, not the text "null".
		id.setText(getProcess().getId() != null ? getProcess().getId() : "");
		packageId.setText(getProcess().getImportPackageId() != null ? getProcess().getImportPackageId() : "");
		importDate.setText(getProcess().getImportDate() != null ? formatDate(getProcess().getImportDate()) : "");

	}

	/**
	 * Input must be a Process, or the cast throws ClassCastException.
	 */
	private Process getProcess() {
		return (Process) getInput();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Releases the observable so its listener stops calling updatePackageTree.
		if (virtualPathObservable != null) {
			virtualPathObservable.dispose();
		}
	}

	public void setFocus() {
		name.setFocus();
	}

	public void setFocusOnPathText() {
		virtualPath.setFocus();
	}

	/**
	 * Keeps the decoration it is given, so each check can both report the error and change the
	 * marker.
	 */
	class VirtualFolderPathValidator implements IValidator {

		private final ControlDecoration controlDecoration;

		public VirtualFolderPathValidator(ControlDecoration controlDecoration) {
			this.controlDecoration = controlDecoration;
		}

		public IStatus validate(Object value) {
			if (value instanceof String) {
				final String text = (String) value;
				// Rejects a leading or trailing slash or backslash, doubled separators, and any of
				// * ? < > | :. For example "a/b" passes, while "/a", "a//b", "a/" and "a:b" fail.
				if (text.startsWith("/") || text.startsWith("\\") || text.contains("//") || text.contains("\\\\") || text.endsWith("/") || text.endsWith("\\")
						|| text.matches(".*[*?<>|:].*")) {
					controlDecoration.setDescriptionText("Invalide caractere");
					controlDecoration.show();
					return ValidationStatus.error("Invalide caractere");
				}
			}
			// Values that are not a String, null among them, pass and hide the marker.
			controlDecoration.hide();
			return Status.OK_STATUS;
		}

	}

}
