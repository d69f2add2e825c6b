/*
 * Builds the master half of a master-detail form page: a table of the subclass's elements with Add
 * and Remove buttons. The table's selection is forwarded to the managed form so detail parts
 * follow it. Subclasses supply the rows through getElements, create and delete through addElement
 * and removeElement, and react to selection through handleCurrentViewerSelection. createMasterpart
 * builds the table, the buttons and then the TableViewer, so the button handlers read tv only when
 * clicked. A context menu is added only when requested in the constructor.
 */
package com.torrimex.ui.tools.pages;

import com.torrimex.ui.tools.OnClickMouseListener;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.UnwrappingSelectionProvider;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.Workbench;

/**
 * Abstract section page that display a list for master a property sheet for details
 */
public abstract class MasterDetailPage extends AbstractMasterDetailPage {
	/**
	 * Set in the constructor; decides whether createMasterpart attaches a context menu.
	 */
	private boolean addPopupMenu;
	private TableViewer tv;
	/**
	 * Kept so dispose can release the menu created by registerMenuManager.
	 */
	private Menu menu;
	protected Composite buttonContainer;

	public MasterDetailPage(FormEditor editor, String id, String title,
			String sectionTitle, String sectionDescription, EObject root,
			EditingDomain domain, ComposedAdapterFactory adapterFactory,
			boolean addPopupMenu, int[] weights, int orientation) {
		super(editor, id, title, sectionTitle, sectionDescription, root, domain,
				adapterFactory, weights, orientation);
		this.addPopupMenu = addPopupMenu;
	}

	/**
	 * Empty, so this class registers no details pages itself.
	 */
	@Override
	protected void registerPages(DetailsPart detailsPart) {
	}

	@Override
	public void dispose() {
		super.dispose();
		if (menu != null) {
			menu.dispose();
		}
	}

	public abstract Object[] getElements();

	public abstract EObject addElement();

	public abstract void removeElement(List<EObject> elements);

	@Override
	public void createMasterpart(final IManagedForm managedForm, Composite client,
			Section section) {
		final Table t = toolkit.createTable(client, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.heightHint = 20;
		gd.widthHint = 100;
		t.setLayoutData(gd);
		buttonContainer = new Composite(client, SWT.NONE);
		GridLayout buttonContainerLayout = new GridLayout(1, true);
		buttonContainer.setLayout(buttonContainerLayout);
		buttonContainer.setLayoutData(new GridData(GridData.BEGINNING | GridData.VERTICAL_ALIGN_BEGINNING));
		Button addButton = toolkit.createButton(buttonContainer, "Add", SWT.PUSH);
		addButton.addMouseListener(new OnClickMouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
				// After the refresh shows the new element, the last row is selected and the viewer
				// selection is set to the new item with reveal. This fires the selection listener,
				// so the form and the subclass see the new item.
				EObject item = addElement();
				tv.refresh();
				t.deselectAll();
				t.select(t.getItemCount() - 1);
				StructuredSelection selection = new StructuredSelection(item);
				tv.setSelection(selection, true);
				t.showSelection();
			}
		});

		Button deleteButton = toolkit.createButton(buttonContainer, "Remove", SWT.PUSH);
		deleteButton.addMouseListener(new OnClickMouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
				// Only EObject members of the selection are kept; an empty result leaves the model
				// and the table untouched.
				IStructuredSelection selection = (IStructuredSelection) tv.getSelection();
				if (selection == null) {
					return;
				}
				List<EObject> elts = new ArrayList<EObject>();
				for (Object currentElt : selection.toArray()) {
					if (currentElt instanceof EObject) {
						EObject o = (EObject) currentElt;
						if (o != null) {
							elts.add(o);
						}
					}
				}
				if (!elts.isEmpty()) {
					removeElement(elts);
					tv.refresh();
					t.deselectAll();
				}

			}
		});
		deleteButton.setLayoutData((new GridData(SWT.FILL, SWT.FILL, true, true)));
		addButton.setLayoutData((new GridData(SWT.FILL, SWT.FILL, true, true)));
		// Makes client the section's content and registers the section as a form part, which later
		// serves as the source of selection events.
		section.setClient(client);
		final SectionPart spart = new SectionPart(section);
		managedForm.addPart(spart);
		tv = new TableViewer(t);
		// Registered only once tv exists, because the menu is built on the viewer's control.
		if (addPopupMenu) {
			registerMenuManager();
		}
		// Ignores its input element and always asks the subclass, so tv.refresh picks up elements
		// added or removed.
		tv.setContentProvider(new AdapterFactoryContentProvider(adapterFactory) {
			@Override
			public Object[] getElements(Object inputElement) {
				return MasterDetailPage.this.getElements();
			}
		});
		tv.setInput(root);
		tv.setLabelProvider(labelProvider);
		// Each selection goes to the managed form first, so the details follow, and then to the
		// subclass hook.
		tv.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				managedForm.fireSelectionChanged(spart, event.getSelection());
				handleCurrentViewerSelection(tv);
			}
		});
		// Replaces the earlier layout data, dropping the size hints and letting the table grab
		// spare space in both directions.
		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		t.setLayoutData(gd);

	}

	/**
	 * Builds a pop-up menu with an additions group that the workbench fills once the menu is
	 * registered; setRemoveAllWhenShown empties the menu before each showing.
	 */
	private void registerMenuManager() {
		final MenuManager contextMenu = new MenuManager("#PopUp");
		contextMenu.add(new Separator("additions"));
		contextMenu.setRemoveAllWhenShown(true);
		contextMenu.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(final IMenuManager manager) {
			}
		});
		menu = contextMenu.createContextMenu(tv.getControl());
		tv.getControl().setMenu(menu);
		// Registration is skipped when no workbench page is active; UnwrappingSelectionProvider
		// gives contributors the viewer's selection with wrappers removed.
		final IWorkbenchPage wbPage = Workbench.getInstance().getActiveWorkbenchWindow()
				.getActivePage();
		if (wbPage != null) {
			wbPage.getActivePart()
					.getSite()
					.registerContextMenu(contextMenu,
							new UnwrappingSelectionProvider(this.tv));
		}
	}

	public abstract void handleCurrentViewerSelection(Viewer viewer);

	public abstract void handleRefresh();

}
