/*
 * Shows and edits one main deliverable, the page input, through an EMF editing domain, so every
 * model change goes through its command stack. createContents must run first: it builds the
 * widgets and the error decoration that bind later attaches to model features. The remote
 * publication is the repository publication whose ref equals the input; ticking the remote
 * checkbox creates one with a free generated name and rebinds the name field and checkbox to it.
 * remotePreviousName holds the name from bind or from creation, and the hyperlink restores it when
 * editing of the remote name is switched off. Remote names are checked on every update, showing
 * the error decoration and stopping the update when invalid.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.UnboundedList;
import com.torrimex.ui.tools.binding.UnboundedListCtrl;
import com.torrimex.ui.tools.pages.DetailsPage;
import com.torrimex.ui.widget.TorrimexWidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.SharedScrolledComposite;

public class DeliveryDetailsPage extends DetailsPage {

	private AdapterFactoryItemDelegator afid;
	private ILabelProvider labelProvider;
	private Text name;
	private UnboundedList confList;
	private Text author;
	private Text date;
	private Text description;
	private Text id;
	private UnboundedList runtimeList;
	private Button isWsdlButton;
	private Button isRemoteAvailableButton;
	private Text uniqueName;
	/**
	 * Error marker on the remote name field, hidden at each bind and shown by the name validator
	 * with its message.
	 */
	private ControlDecoration controlDecoration;
	private Hyperlink remoteNameHyperLink;
	/**
	 * Remote name to restore when the hyperlink turns editing off; set in bind and when a
	 * publication is created.
	 */
	private String remotePreviousName;

	/**
	 * The label provider kept here is replaced in createContents before either list uses it.
	 */
	public DeliveryDetailsPage(EditingDomain domain, ILabelProvider labelProvider, AdapterFactoryItemDelegator afid) {
		super(domain);
		this.labelProvider = labelProvider;
		this.afid = afid;
	}

	@Override
	public void createContents(final Composite parent) {
		// The parent holds two rows: an upper composite split into two equal-width columns of
		// label and value pairs, and an expandable advanced section below it.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(parent);
		GridLayoutFactory.fillDefaults().margins(10, 0).spacing(5, 5).applyTo(parent);
		final FormToolkit toolkit = getManagedForm().getToolkit();
		final Composite upperComposite = toolkit.createComposite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(upperComposite);
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).spacing(20, 0).applyTo(upperComposite);
		final Composite leftUpperComposite = toolkit.createComposite(upperComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(leftUpperComposite);
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).spacing(5, 5).applyTo(leftUpperComposite);

		final Composite rightUpperComposite = toolkit.createComposite(upperComposite, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(rightUpperComposite);
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).spacing(5, 5).applyTo(rightUpperComposite);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(false, false)
				.applyTo(toolkit.createLabel(leftUpperComposite, "Name"));
		name = toolkit.createText(leftUpperComposite, "");
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(name);

		toolkit.createLabel(rightUpperComposite, "Configurations", SWT.NONE);
		// Replaces the constructor's label provider with one built from the global adapter factory
		// registry, and both lists use it.
		labelProvider = new AdapterFactoryLabelProvider((new ComposedAdapterFactory(
				ComposedAdapterFactory.Descriptor.Registry.INSTANCE)));
		final UnboundedListCtrl confCtrl = new UnboundedListCtrl(rightUpperComposite, SWT.NONE, SWT.BORDER, SWT.NONE, "...");
		this.confList = new UnboundedList(confCtrl, RepositoryPackage.eINSTANCE.getBuild_Conf(), labelProvider, afid,
				domain);
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(5, 0).applyTo(confCtrl);

		toolkit.createLabel(leftUpperComposite, "Description");
		description = toolkit.createText(leftUpperComposite, "", SWT.MULTI);
		// Sets the description field's height to five text lines.
		GridDataFactory.fillDefaults().grab(true, false)
				.hint(SWT.DEFAULT, 5 * TorrimexWidgetUtils.getTextLineHeight(description)).applyTo(description);

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(false, false)
				.applyTo(toolkit.createLabel(rightUpperComposite, "Runtime"));
		final UnboundedListCtrl runtimeCtrl = new UnboundedListCtrl(rightUpperComposite, SWT.NONE, SWT.BORDER, SWT.NONE, "...");
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(5, 0).applyTo(runtimeCtrl);
		// Unlike the configuration list, this list also receives the runtimes known to the
		// session.
		this.runtimeList = new UnboundedList(runtimeCtrl, RepositoryPackage.eINSTANCE.getBuild_Runtime(), labelProvider, afid,
				domain, Session.getInstance().getAllRuntimes());

		toolkit.createLabel(rightUpperComposite, "Expose as WebService", SWT.NONE);
		isWsdlButton = toolkit.createButton(rightUpperComposite, "", SWT.CHECK);

		toolkit.createLabel(rightUpperComposite, "Remotely available", SWT.NONE);
		final Composite remoteCompositeRight = toolkit.createComposite(rightUpperComposite);
		GridDataFactory.fillDefaults().applyTo(remoteCompositeRight);
		GridLayoutFactory.fillDefaults().margins(0, 0).spacing(10, 0).numColumns(3).applyTo(remoteCompositeRight);
		isRemoteAvailableButton = toolkit.createButton(remoteCompositeRight, "", SWT.CHECK);
		// The hyperlink switches the remote name field between editable and read-only.
		remoteNameHyperLink = toolkit.createHyperlink(remoteCompositeRight, "Remote name", SWT.NONE);

		// Toggles editing of the remote name; disabling it restores the previous name
		remoteNameHyperLink.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				uniqueName.setEnabled(!uniqueName.getEnabled());
				if (!uniqueName.getEnabled()) {
					// Switching editing off writes the saved name back as a command, which
					// discards any typed name and can be undone; the publication is looked up
					// again by its ref.
					domain.getCommandStack().execute(new SetCommand(domain, getRepoDeliverablePublication(
							getDeliverable()), RepositoryPackage.eINSTANCE.getDeliverablePublication_Name(),
							remotePreviousName));
				}
			}
		});
		// The listener above reads uniqueName only when clicked, after this assignment has run.
		uniqueName = toolkit.createText(remoteCompositeRight, "");
		uniqueName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The field starts read-only and only the hyperlink enables it.
		uniqueName.setEnabled(false);
		controlDecoration = new ControlDecoration(uniqueName, SWT.TOP | SWT.LEFT);
		FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_ERROR);
		controlDecoration.setImage(fieldDecoration.getImage());
		final ExpandableComposite expandableComposite = toolkit.createExpandableComposite(parent, 2098);
		expandableComposite.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Relayouts the parent and reflows the enclosing scrolled form so its size follows
				// the new expansion state; the cast throws if the parent's grandparent is not a
				// SharedScrolledComposite.
				parent.layout(true);
				((SharedScrolledComposite) parent.getParent().getParent()).reflow(true);
			}
		});
		expandableComposite.setText("Advanced Properties");
		GridDataFactory.fillDefaults().grab(true, true).applyTo(expandableComposite);

		final Composite client = toolkit.createComposite(expandableComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(client);
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).spacing(20, 0).applyTo(client);
		final Composite advancedLeft = toolkit.createComposite(client, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(advancedLeft);
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(5, 5).applyTo(advancedLeft);
		final Composite advancedRight = toolkit.createComposite(client, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(5, 5).applyTo(advancedRight);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(advancedRight);

		// Id and date are disabled because bind fills them once as plain text rather than binding
		// them.
		id = createText("Id", advancedLeft, toolkit);
		id.setEnabled(false);
		author = createText("Author", advancedRight, toolkit);
		date = createText("Date", advancedLeft, toolkit);
		date.setEnabled(false);
		expandableComposite.setClient(client);

	}

	/**
	 * Throws ClassCastException if the page input is not a MainDeliverable.
	 */
	MainDeliverable getDeliverable() {
		return (MainDeliverable) getInput();
	}

	SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * A null calendar gives an empty string; otherwise its time is formatted with the shared
	 * pattern.
	 */
	private String formatDate(XMLGregorianCalendar xcal) {
		if (xcal != null) {
			Date date = xcal.toGregorianCalendar().getTime();
			return sdf.format(date);
		} else {
			return "";
		}

	}

	@Override
	protected void bind() {
		// Hides any error left from the previous input before the bindings are rebuilt.
		this.controlDecoration.hide();
		bindText(name, RepositoryPackage.eINSTANCE.getBuild_Name(), null, null);
		bindText(description, RepositoryPackage.eINSTANCE.getMainDeliverable_Description(), null, null);

		bindText(author, RepositoryPackage.eINSTANCE.getBuild_Author(), null, null);
		bindCheckBox(isWsdlButton, RepositoryPackage.eINSTANCE.getMainDeliverable_IsWsdl(), null, null);
		bindRemotePublication();
		date.setText(getDeliverable().getCreationDate() != null ? formatDate(getDeliverable().getCreationDate()) : "");
		// The id text is set once here, so model changes made later do not reach it.
		id.setText(getDeliverable().getId());
		addBinding(confList.bind(getInput()));
		addBinding(runtimeList.bind(getInput()));
		// Saves the current publication name, or null when none exists, for the hyperlink to
		// restore.
		remotePreviousName = getRepoDeliverablePublication(this.getDeliverable()) != null ? getRepoDeliverablePublication(
				this.getDeliverable()).getName() : null;

	}

	/**
	 * Does nothing if the input already has a publication; otherwise it derives a free name and
	 * builds a remote publication through four commands.
	 */
	private void createRemotePublicationIfNotExist() {
		if (getRepoDeliverablePublication(getDeliverable()) == null) {
			String publicationName = "";
			// Spaces become underscores and every non-word character goes, so "Sales-Load v2"
			// becomes "SalesLoad_v2".
			String strippedName = getDeliverable().getName().replace(" ", "_").replaceAll("[\\W]*", "");
			// If that name is taken by another publication the first free numbered suffix is used:
			// "Sales Load" taken gives "Sales_Load_1", then "Sales_Load_2", and so on.
			if (isUniqueNameExist(strippedName, getDeliverable())) {
				// Numbering starts at 1, so the first retry is the "_1" form and the bare name is
				// not tried again.
				int index = 1;

				// Append an increasing suffix until the name is free in the repository
				while (publicationName.isEmpty()) {
					if (isUniqueNameExist(strippedName + "_" + String.valueOf(index),
							getDeliverable())) {
						index++;
					} else {
						publicationName = strippedName + "_" + String.valueOf(index);
					}
				}
			} else {
				publicationName = strippedName;
			}
			// The generated name becomes the one the hyperlink restores.
			remotePreviousName = publicationName;
			final DeliverablePublication publication = RepositoryFactory.eINSTANCE.createDeliverablePublication();
			// The publication is added to the repository first, then marked remote, named and
			// linked to the deliverable; each is a separate command on the stack, so undo reverses
			// them one at a time.
			domain.getCommandStack().execute(
					new AddCommand(domain, ((MainDeliverable) getInput()).getProcess().getRepository(),
							RepositoryPackage.eINSTANCE.getRepository_Publication(), publication));

			domain.getCommandStack().execute(
					new SetCommand(domain, publication, RepositoryPackage.eINSTANCE.getDeliverablePublication_Remote(),
							true));

			domain.getCommandStack().execute(
					new SetCommand(domain, publication, RepositoryPackage.eINSTANCE.getDeliverablePublication_Name(),
							publicationName));

			domain.getCommandStack().execute(
					new SetCommand(domain, getInput(), RepositoryPackage.eINSTANCE.getMainDeliverable_Publication(),
							publication));

			// The earlier bindings were made while no publication existed, so they are rebuilt
			// against the new one.
			bindRemotePublication();
		}

	}

	/**
	 * Returns null when the name is valid, when there is no deliverable, or when the publication's
	 * remote flag is unset or false; otherwise it returns a message.
	 */
	private String validateRemoteName(final String remoteName) {
		String errorMsg = null;

		if (getDeliverable() != null && getRepoDeliverablePublication(this.getDeliverable()).isSetRemote()
				&& getRepoDeliverablePublication(this.getDeliverable()).isRemote()) {
			// A blank name keeps this message unless the uniqueness check below replaces it, since
			// an empty string matches the word pattern.
			if (remoteName.isEmpty()) {
				errorMsg = "The name can't be blank";
			}
			// Only letters, digits and underscores pass: "Sales_2" goes on to the uniqueness
			// check, while "Sales-2" gets the invalid character message.
			if (remoteName.matches("[\\w]*")) {
				if (isUniqueNameExist(remoteName, getDeliverable())) {
					errorMsg = "The name must be unique within the repository";
				}
			} else {
				errorMsg = "Invalide caractere";
			}
		}
		return errorMsg;

	}

	/**
	 * Binds the remote name field and the remote checkbox to the publication found for the current
	 * input.
	 */
	private void bindRemotePublication() {
		bindText(getRepoDeliverablePublication(getDeliverable()), uniqueName,
				RepositoryPackage.eINSTANCE.getDeliverablePublication_Name(), new UpdateValueStrategy() {
					@Override
					public IStatus validateAfterGet(Object value) {
						// Validates the field's current text rather than the value passed in.
						String error = validateRemoteName(uniqueName.getText());
						if (error != null) {
							controlDecoration.setDescriptionText(error);
							controlDecoration.show();
							// A CANCEL status stops the binding before the name is written to the
							// model.
							return Status.CANCEL_STATUS;
						} else {
							controlDecoration.hide();
							return Status.OK_STATUS;
						}
					}
				}, null);

		bind(getRepoDeliverablePublication(getDeliverable()),
				WidgetProperties.selection().observe(isRemoteAvailableButton),
				RepositoryPackage.eINSTANCE.getDeliverablePublication_Remote(), new UpdateValueStrategy() {

					@Override
					protected IStatus doSet(IObservableValue observableValue, Object value) {
						// Only a true value creates a publication; false just updates the remote
						// flag through the normal set.
						if (value instanceof Boolean) {
							if ((Boolean) value) {
								createRemotePublicationIfNotExist();
							}
						}
						// Runs after creation, so the flag is written once the publication exists.
						return super.doSet(observableValue, value);
					}

				}, null);

	}

	/**
	 * Returns true if any publication in the input's repository other than the deliverable's own
	 * has exactly this name; the match is case-sensitive.
	 */
	private boolean isUniqueNameExist(final String uniqueName, final MainDeliverable mainDeliverable) {
		for (DeliverablePublication pub : this.getDeliverable().getProcess().getRepository().getPublication()) {
			if (!pub.equals(mainDeliverable.getPublication())) {
				if (pub.getName().equals(uniqueName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Scans the input's repository for publications whose ref equals the page input; with several
	 * matches the last is returned, and null when none match.
	 */
	private DeliverablePublication getRepoDeliverablePublication(MainDeliverable mainDeliverable) {
		final List<DeliverablePublication> publications = ((MainDeliverable) getInput()).getProcess().getRepository()
				.getPublication();
		DeliverablePublication publication = null;
		for (DeliverablePublication pub : publications) {

			if (pub.getRef() != null) {
				if (pub.getRef().equals(this.getInput())) {
					publication = pub;
				}
			}
		}
		return publication;
	}

	@Override
	public void setFocus() {
		// Gives the name field the focus when the page takes it.
		name.setFocus();
	}

}
