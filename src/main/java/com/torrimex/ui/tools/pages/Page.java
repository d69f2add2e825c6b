/*
 * Builds a two-column form page with a table of model objects on the left, Add and Remove buttons
 * beside it, and an editing composite on the right that subclasses fill for the chosen object.
 * Subclasses supply the rows through getElements, create objects through addElement, react to a
 * selection through selectionChanged and clear the editor through cleanClient. Picking a row
 * enables the editor and records the object as the selected element, while removal runs one EMF
 * DeleteCommand on the editing domain's command stack. createFormContent must run before the
 * table, buttons or editor are used, because it sets form, toolkit and client. A nested validator
 * checks integer text and writes its result into the shared isOnError flag.
 */
package com.torrimex.ui.tools.pages;

import com.zenriza.ui.tools.activity.ActivityManager;
import com.torrimex.ui.tools.OnClickMouseListener;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Générique d'une page dans un autre composant, type "wizard"
 */
public abstract class Page extends FormPage
{

	/**
	 * Used as the viewer input, but the rows come from getElements, which the content provider
	 * calls without looking at the input.
	 */
	protected EObject root;
	private TableViewer tv;
	protected EditingDomain editingDomain;
	/**
	 * Supplied by the caller and used for the table contents and the item delegator, while
	 * labelAdapterFactory is created here from the global registry and released in dispose.
	 */
	private ComposedAdapterFactory adapterFactory;
	private ComposedAdapterFactory labelAdapterFactory;
	/**
	 * Changed only through setElement and null until the first selection or add;
	 * NumberRequiredValidator dereferences it.
	 */
	private EObject selectedElement;
    protected AdapterFactoryItemDelegator afid;
    protected ScrolledForm form;
    protected FormToolkit toolkit;
    protected ILabelProvider labelProvider;
    protected Composite client;
    private Table objectsTable;
    private boolean createActionEnable;
    private boolean deleteActionEnable;
	/**
	 * Shared by the page and every NumberRequiredValidator it creates, so the validator that ran
	 * last decides its value.
	 */
	protected boolean isOnError;
	protected DataBindingContext ctx;

	public Page(FormEditor editor, EObject root, EditingDomain domain, ComposedAdapterFactory adapterFactory, boolean createActionEnable, boolean deleteActionEnable)
	{
		super(editor, "second", "");
		this.root = root;
		editingDomain = domain;
		this.adapterFactory = adapterFactory;
		afid = new AdapterFactoryItemDelegator(adapterFactory);
		labelAdapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		labelProvider = new AdapterFactoryLabelProvider(labelAdapterFactory);

		// The text is computed and thrown away.
		afid.getText(root);

		this.createActionEnable = createActionEnable;
		this.deleteActionEnable = deleteActionEnable;
		
		isOnError = false;
		ctx = new DataBindingContext();

	}

	protected void createFormContent(final IManagedForm managedForm, String formTitle, String title, String desc)
	{
		form = managedForm.getForm();
	    toolkit = managedForm.getToolkit();

		//on met le fond de la page
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(form.getBody());

		// First section creating the table
		createTableSection(form, toolkit);
		
		// The editor is created after the table, so in the two equal-width grid columns the table
		// sits on the left and the editor on the right; the table listener refers to client but
		// only fires after both exist.
		createEditionComposite();

	}

	/**
	 * @return Object[] la liste des objets racine concernés par la page wizard
	 */
	public abstract Object[] getElements();

	protected void setElement(EObject elt)
	{
		// Stored before the callback so that subclasses can read getSelectedElement inside
		// selectionChanged.
		selectedElement = elt;
		selectionChanged(elt);
	}

	public abstract void selectionChanged(EObject object);
	
	private void createTableSection(ScrolledForm form, FormToolkit toolkit)
	{

		Composite tableComposite = toolkit.createComposite(form.getBody(), 64);
		GridLayoutFactory.fillDefaults().margins(5, 5).spacing(20, 10).numColumns(2).applyTo(tableComposite);
		GridDataFactory.fillDefaults().applyTo(tableComposite);

		// SWT.MULTI lets several rows be selected, which Remove deletes together, whereas the
		// selection listener uses only the first row.
		objectsTable = toolkit.createTable(tableComposite, SWT.MULTI);

		tv = new TableViewer(objectsTable);
		tv.setContentProvider(new AdapterFactoryContentProvider(adapterFactory)
		{
			@Override
			public Object[] getElements(Object inputElement)
			{
				return Page.this.getElements();
			}
		});
		tv.setInput(root);
		tv.setLabelProvider(labelProvider);

		tv.addSelectionChangedListener(new ISelectionChangedListener()
		{

			public void selectionChanged(SelectionChangedEvent event)
			{
				IStructuredSelection selection = (IStructuredSelection) tv.getSelection();

				Object o = selection.getFirstElement();
				// An empty selection yields a null first element, which disables the editor but
				// leaves selectedElement at its previous object.
				if (o instanceof EObject)
				{
					ActivityManager.setEnableComposite(client, true);
					Page.this.setElement((EObject) o);
				} else
				{
					ActivityManager.setEnableComposite(client, false);
				}

			}

		});
		GridData gd = new GridData(GridData.FILL, GridData.FILL, true, true);

		objectsTable.setLayoutData(gd);

		Composite buttonContainer = new Composite(tableComposite, SWT.NONE);
		GridLayout buttonContainerLayout = new GridLayout(1, true);
		buttonContainer.setLayout(buttonContainerLayout);
		GridData data = new GridData(GridData.BEGINNING | GridData.VERTICAL_ALIGN_BEGINNING);
		buttonContainer.setLayoutData(data);

		Button addButton = ActivityManager.createButton(toolkit, buttonContainer, SWT.PUSH, "Add", createActionEnable);

		addButton.addMouseListener(new OnClickMouseListener()
		{

			@Override
			public void mouseUp(MouseEvent e)
			{
				EObject item = addElement();
				setNewItemSelected(item);
			}
		});

		Button deleteButton = ActivityManager.createButton(toolkit, buttonContainer, SWT.PUSH, "Remove", deleteActionEnable);

		deleteButton.addMouseListener(new OnClickMouseListener()
		{

			@Override
			public void mouseUp(MouseEvent e)
			{
				IStructuredSelection selection = (IStructuredSelection) tv.getSelection();
				if (selection == null)
				{
					return;
				}

				List<EObject> elts = new ArrayList<>();
				// Entries that are not EObjects are skipped; if none remain, nothing is deleted or
				// refreshed.
				for (Object currentElt : selection.toArray())
				{
					if (currentElt instanceof EObject)
					{
						EObject o = (EObject) currentElt;
						if (o != null)
						{
							elts.add(o);
						}
					}

				}

				if (!elts.isEmpty())
				{
					removeElement(elts);
					tv.refresh();
					// After the delete, the table is refreshed and its selection cleared, and the
					// subclass empties the editor; selectedElement still points to the object that
					// was removed.
					objectsTable.deselectAll();
					cleanClient();
				}
			}
		});
		deleteButton.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		addButton.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

	}

	private void createEditionComposite()
	{

		client = toolkit.createComposite(form.getBody(), 64);
		GridLayoutFactory.fillDefaults().margins(5, 5).spacing(20, 10).numColumns(2).applyTo(client);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(client);
		// The editor stays disabled until a row holding an EObject is selected.
		client.setEnabled(false);

	}

	public EObject getSelectedElement()
	{
		return selectedElement;
	}

	/**
	 * The label provider and its own adapter factory are released with the page, so their adapters
	 * leave the model objects.
	 */
	@Override
	public void dispose()
	{
		// The provider is disposed before the factory it was built on.
		labelProvider.dispose();
		labelAdapterFactory.dispose();
		super.dispose();
	}

	private void setNewItemSelected(EObject item)
	{

		setElement(item);
		tv.refresh();

		objectsTable.deselectAll();
		// Selects the last row on the assumption that the new item appears there, then
		// setSelection with reveal true selects the item itself and scrolls to it.
		objectsTable.select(objectsTable.getItemCount() - 1);
		StructuredSelection selection = new StructuredSelection(item);
		tv.setSelection(selection, true);
		
		objectsTable.showSelection();

		client.setFocus();
	}

	/**
	 * Reports an error when the bound value is a String that Integer.parseInt rejects, showing the
	 * decoration and setting the page's isOnError flag; otherwise it hides the decoration and
	 * clears the flag.
	 */
	protected class NumberRequiredValidator implements IValidator
	{

		private final String					errorText;
		private final ControlDecoration	controlDecoration;

		public NumberRequiredValidator(final String errorText, final ControlDecoration controlDecoration)
		{
			this.errorText = errorText;
			this.controlDecoration = controlDecoration;
			controlDecoration.hide();

			isOnError = false;
		}

		@Override
		public IStatus validate(final Object value)
		{
			// A selected element with no container passes without any check.
			if (selectedElement.eContainer() == null)
			{
				controlDecoration.hide();

				isOnError = false;
				return Status.OK_STATUS;
			}

			// Values that are not strings pass; for a string, "12" passes while "12a" or "" throw
			// and produce an error status carrying errorText.
			if( value instanceof String)
			{
				try {
					Integer.parseInt((String) value);
				} catch (Exception e) {
					controlDecoration.show();
					isOnError = true;
					return ValidationStatus.error(errorText);
				}
				
			}

			controlDecoration.hide();

			isOnError = false;
			return Status.OK_STATUS;
		}

	}


	public boolean isOnError()
	{
		return isOnError;
	}

	/** @return EObject La source à ajouter */
	public abstract EObject addElement();

	public abstract void cleanClient();

	public void removeElement(List<EObject> elts)
	{
		// All selected objects go into one command, so they are deleted in a single step on the
		// command stack.
		editingDomain.getCommandStack().execute(DeleteCommand.create(editingDomain, elts));
	}
}
