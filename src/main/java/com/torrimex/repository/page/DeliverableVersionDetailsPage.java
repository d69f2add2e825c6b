/*
 * Shows one deliverable version in a two-column form: a checkbox spanning both columns, then
 * labelled text fields created through createText. createContents must run before bind, because
 * bind writes into the widgets it creates. Only the checkbox and the description go through the
 * page's binding helpers. The other seven fields are read-only and filled by hand from the input.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.tools.pages.DetailsPage;

import java.text.SimpleDateFormat;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Details page of a deliverable version: the current-version checkbox, its description and its
 * read-only properties.
 */
public class DeliverableVersionDetailsPage extends DetailsPage {

	private Button selected;
	private Text description, version, id, author, buildDate, confCode, status, pck;

	public DeliverableVersionDetailsPage(EditingDomain domain, ComposedAdapterFactory adapterFactory) {
		super(domain);
	}

	@Override
	public void createContents(Composite parent) {
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(parent);
		GridLayoutFactory.fillDefaults().margins(10, 0).numColumns(2).applyTo(parent);
		FormToolkit toolkit = getManagedForm().getToolkit();
		selected = toolkit.createButton(parent, "Current Version", SWT.CHECK);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(selected);
		description = createText("Description", parent, toolkit);
		version = createText("Version", parent, toolkit);
		id = createText("Id", parent, toolkit);
		author = createText("Author", parent, toolkit);
		buildDate = createText("Build Date", parent, toolkit);
		confCode = createText("Configuration", parent, toolkit);
		status = createText("Status", parent, toolkit);
		pck = createText("Package", parent, toolkit);
		// Every text except description becomes read-only, which matches bind, where only
		// description and the checkbox are bound to the model.
		for (Text text : new Text[] { version, id, author, buildDate, confCode, status, pck }) {
			text.setEditable(false);
		}
	}

	@Override
	protected void bind() {
		// The cast assumes the page input is a DeliverableVersion; any other input throws a
		// ClassCastException here.
		DeliverableVersion v = (DeliverableVersion) input;
		bindCheckBox(selected, RepositoryPackage.eINSTANCE.getDeliverableVersion_Selected(), null, null);
		bindText(description, RepositoryPackage.eINSTANCE.getBuildVersion_Description(), null, null);
		// These fields are written once per call to bind and have no binding, so they show later
		// model edits only when bind runs again; a null property becomes an empty string.
		version.setText(v.getVersion() != null ? v.getVersion() : "");
		id.setText(v.getId() != null ? v.getId() : "");
		author.setText(v.getAuthor() != null ? v.getAuthor() : "");
		// The build date is converted to a Date and formatted in the JVM's default time zone, with
		// a 24-hour clock and zero-padded fields.
		buildDate.setText(v.getBuildDate() != null
				? new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(v.getBuildDate().toGregorianCalendar().getTime()) : "");
		// The configuration codes are joined in list order, so codes A and B show as "A, B" and an
		// empty list as an empty field.
		confCode.setText(String.join(", ", v.getConfCode()));
		status.setText(v.getStatus() != null ? v.getStatus().toString() : "");
		pck.setText(v.getPackage() != null && v.getPackage().getName() != null ? v.getPackage().getName() : "");
	}

	@Override
	public void setFocus() {
		selected.setFocus();
	}
}
