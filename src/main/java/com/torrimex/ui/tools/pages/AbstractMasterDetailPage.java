/*
 * Builds a form page whose body is a master/details block. createFormContent sets the form title,
 * then builds the block: its master part is a titled section holding a two-column client that the
 * subclass fills in createMasterpart, and its details pages come from the subclass's
 * registerPages. Once the block exists, the sash gets its orientation and weights.
 * fireSelectionChanged then sends selections from the master section to the details part, so it
 * works only after createFormContent has run.
 */
package com.torrimex.ui.tools.pages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form page split into a master section (built by the subclass in createMasterpart) and a details part
 * whose pages the subclass registers by element class. Selections passed to fireSelectionChanged pick
 * the details page.
 */
public abstract class AbstractMasterDetailPage extends FormPage {

	protected EObject root;
	protected EditingDomain editingDomain;
	protected ComposedAdapterFactory adapterFactory;
	protected ILabelProvider labelProvider;
	protected AdapterFactoryItemDelegator afid;
	protected FormToolkit toolkit;

	private final String title;
	private final String sectionTitle;
	private final String sectionDescription;
	private final int[] weights;
	private final int orientation;
	private SectionPart masterSectionPart;

	/**
	 * @param weights the weights of master and details, or null for the default
	 * @param orientation SWT.HORIZONTAL (master left) or SWT.VERTICAL (master on top)
	 */
	public AbstractMasterDetailPage(FormEditor editor, String id, String title, String sectionTitle,
			String sectionDescription, EObject root, EditingDomain domain, ComposedAdapterFactory adapterFactory,
			int[] weights, int orientation) {
		super(editor, id, title);
		this.title = title;
		this.sectionTitle = sectionTitle;
		this.sectionDescription = sectionDescription;
		this.root = root;
		this.editingDomain = domain;
		this.adapterFactory = adapterFactory;
		// Built once from the adapter factory, so subclasses share one label provider and one item
		// delegator.
		this.labelProvider = new AdapterFactoryLabelProvider(adapterFactory);
		this.afid = new AdapterFactoryItemDelegator(adapterFactory);
		this.weights = weights;
		this.orientation = orientation;
	}

	public EditingDomain getDomain() {
		return editingDomain;
	}

	public EObject getRoot() {
		return root;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		// Stored before the block is built, because Block's createMasterPart creates its section
		// and client with this toolkit.
		toolkit = managedForm.getToolkit();
		if (title != null) {
			managedForm.getForm().setText(title);
		}
		Block block = new Block();
		block.createContent(managedForm);
		// Must follow createContent, because the sash form exists only after createContent has
		// built it.
		block.layOut();
	}

	private class Block extends MasterDetailsBlock {

		@Override
		protected void createMasterPart(IManagedForm form, Composite parent) {
			// The description style is added only when there is a description; with a null
			// description the section has the title bar alone.
			Section section = toolkit.createSection(parent,
					Section.TITLE_BAR | (sectionDescription != null ? Section.DESCRIPTION : 0));
			if (sectionTitle != null) {
				section.setText(sectionTitle);
			}
			if (sectionDescription != null) {
				section.setDescription(sectionDescription);
			}
			// Kept as the source part for fireSelectionChanged; adding it to the form lets the
			// details part receive selections from the managed form.
			masterSectionPart = new SectionPart(section);
			form.addPart(masterSectionPart);
			Composite client = toolkit.createComposite(section);
			// Two columns, so subclasses can place label and field pairs side by side.
			client.setLayout(new GridLayout(2, false));
			createMasterpart(form, client, section);
		}

		@Override
		protected void registerPages(DetailsPart detailsPart) {
			AbstractMasterDetailPage.this.registerPages(detailsPart);
		}

		@Override
		protected void createToolBarActions(IManagedForm form) {
		}

		void layOut() {
			sashForm.setOrientation(orientation);
			if (weights != null) {
				// SashForm requires one weight per child, here two: master and details.
				sashForm.setWeights(weights);
			}
		}
	}

	/** Hands the selection to the details part, which shows the page registered for its element's class. */
	public void fireSelectionChanged(ISelection selection) {
		// Relies on masterSectionPart, which is set only in createMasterPart, so this must be
		// called after the form content exists.
		getManagedForm().fireSelectionChanged(masterSectionPart, selection);
	}

	protected abstract void registerPages(DetailsPart detailsPart);

	public abstract void createMasterpart(IManagedForm managedForm, Composite client, Section section);
}
