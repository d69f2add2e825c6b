/*
 * Shows a repository on a form page as two filtered tree tables side by side, with a details part
 * for the selected object. The left tree lists processes, packages, deliverables and builds, and
 * can group processes into virtual folders. The right tree shows the metadata nodes and attribute
 * values that belong to the left selection. A left selection goes through showValues into
 * updateMetadataTree, which rebuilds three maps (attributes, valueSets, valueSetsCompare). The
 * right tree's column providers and filters read those maps when it refreshes. Toolbar toggles
 * flip boolean flags that the viewer filters read, subclasses supply the selection and refresh
 * hooks, and the page owns its images, content adapter and empty-repository dialog until dispose.
 */
package com.torrimex.repository.page;

import com.torrimex.app.authorization.Action;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.repository.Attribute;
import com.torrimex.repository.AttributeRef;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Node;
import com.torrimex.repository.Package;
import com.torrimex.repository.Process;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.RuntimeAnalyse;
import com.torrimex.repository.SubBuildVersion;
import com.torrimex.repository.ValueData;
import com.torrimex.repository.ValueVersion;
import com.torrimex.repository.impl.AttributeImpl;
import com.torrimex.repository.impl.ConfImpl;
import com.torrimex.repository.impl.DeliverableVersionImpl;
import com.torrimex.repository.impl.MainDeliverableImpl;
import com.torrimex.repository.impl.NodeImpl;
import com.torrimex.repository.impl.PackageImpl;
import com.torrimex.repository.impl.ProcessImpl;
import com.torrimex.repository.impl.RepositoryImpl;
import com.torrimex.repository.impl.ValueImpl;
import com.torrimex.repository.presentation.RepositoryEditorPlugin;
import com.torrimex.repository.provider.AttributeItemProvider;
import com.torrimex.repository.util.RepoUtils;
import com.torrimex.repository.util.RepositoryImport;
import com.torrimex.repository.util.VirtualFolder;
import com.torrimex.repository.util.VirtualFolderHandler;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.pages.AbstractMasterDetailPage;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbFilteredTreeTable;
import com.torrimex.ui.tools.table.StbTableLabelProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.edit.ui.provider.UnwrappingSelectionProvider;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.rap.rwt.lifecycle.UICallBack;
import org.eclipse.rap.rwt.widgets.FileUpload;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Abstract master-detail page; concrete subclasses decide what handleCurrentViewerSelection and
 * handleRefresh do after a selection is forwarded.
 */
public abstract class BuildPage extends AbstractMasterDetailPage {

	/**
	 * Filtered tree table holding the packages viewer; created in createLeftPart and set to null
	 * in dispose.
	 */
	private StbFilteredTreeTable packagesTree;

	// use to keep the current selected element in order to avoid refresh if the selection is the same
	private EObject selected;
	/**
	 * Viewer of packagesTree; it carries the delete-key handler, two selection listeners and the
	 * showLast and showUnsynch filters.
	 */
	private TreeViewer packagesViewer;
	/**
	 * Right-hand filtered tree table; the left selection listener toggles its custom enablement
	 * and visibility.
	 */
	private StbFilteredTreeTable metaDataTree;
	/**
	 * Viewer of metaDataTree; updateMetadataTree refreshes and expands it after the value maps are
	 * rebuilt.
	 */
	private TreeViewer metadataViewer;
	/**
	 * Upload handler built in createImportPackage; its refresh callback re-inputs both viewers and
	 * selects the imported package.
	 */
	private RepositoryImport repositoryImport;
	private Menu menu;
	/**
	 * Set by the "current versions" check item and read by showLastFilter; starts false, like the
	 * item's unchecked state.
	 */
	private boolean showLast;
	/**
	 * Set by the "missing settings" check item and read by showUnsynchFilter.
	 */
	private boolean showUnsynch;
	/**
	 * Set by the metadata error check item and read by MetadataFilter.
	 */
	private boolean showMetadataError;
	/**
	 * Tracks the virtual folders shown in the left tree and the processes inside them. The content
	 * provider fills it on demand, and the content adapter and the process details page keep it up
	 * to date.
	 */
	private VirtualFolderHandler virtualFolderHandler;
	private Button metadataInitBtn;
	/**
	 * Icons created in initImages, looked up by short keys such as "pckImport"; owned by the page
	 * and disposed in dispose.
	 */
	private Map<String, Image> images;
	/**
	 * Content adapter attached to the repository root in the constructor and removed in dispose.
	 */
	private EContentAdapter repoAdapter;
	/**
	 * Getting-started dialog opened only for a repository with no process; closed by dispose if it
	 * is still open.
	 */
	private EmptyRepoDialog emptyRepoDialog;

	/**
	 * Tears down the page state after the superclass dispose. Removing repoAdapter matters because
	 * otherwise later model changes would still reach this page's virtualFolderHandler.
	 */
	@Override
	public void dispose() {
		super.dispose();
		selected = null;
		this.packagesTree = null;
		this.metaDataTree = null;
		this.repositoryImport.dispose();
		this.repositoryImport = null;
		if (root != null && repoAdapter != null) {
			root.eAdapters().remove(repoAdapter);
		}
		// close is safe to call even if the user already closed the dialog, because
		// EmptyRepoDialog.close checks whether its image is disposed first.
		if (this.emptyRepoDialog != null) {
			this.emptyRepoDialog.close();
		}
		// These images were created with createImage, so the page must dispose them itself or they
		// leak.
		for (Image image : images.values()) {
			image.dispose();
		}
	}

	/**
	 * Builds non-UI state: icons, the virtual folder handler and a model listener on the
	 * repository. The widgets themselves are created later in createMasterpart.
	 */
	public BuildPage(FormEditor editor, EObject root,
			EditingDomain domain, ComposedAdapterFactory adapterFactory) {
		super(editor, "repository.mainPage", null, null, null, root, domain,
				adapterFactory, new int[] { 10, 3 }, SWT.VERTICAL);
		// Must run before any widget or dialog reads the images map.
		initImages();
		this.virtualFolderHandler = new VirtualFolderHandler();

		// An EContentAdapter attaches itself to the whole containment tree under root, so it sees
		// changes anywhere in the repository. Only the removal of a ProcessImpl from the
		// repository's process list is handled here.
		this.repoAdapter = new EContentAdapter() {
			public void notifyChanged(Notification notification) {
				if (notification.getFeature() == RepositoryPackage.eINSTANCE.getRepository_Process()) {
					if (notification.getEventType() == Notification.REMOVE
							&& notification.getOldValue() != null
							&& notification.getOldValue() instanceof ProcessImpl) {
						// The removed process is still in the virtual folder handler. Moving it
						// from its folder name to null takes it out of the folder, so the left
						// tree stops showing a stale entry.
						ProcessImpl process = (ProcessImpl)notification.getOldValue();
						if (process.getVirtualFolder() != null) {
							virtualFolderHandler.updateProcess(process, process.getVirtualFolder(), null);
						}
					}
				}
				// The superclass call must stay, because it attaches the adapter to added objects
				// and detaches it from removed ones.
				super.notifyChanged(notification);
			}
		};
		root.eAdapters().add(this.repoAdapter);
		// Runs packageChanged once on every main deliverable at page creation, so their derived
		// state starts in step with the current packages.
		updateMainDelivery((Repository) root);
	}

	/**
	 * Each icon comes from a CriteriaEditorPlugin resource through ExtendedImageRegistry, and a
	 * new Image is allocated with createImage. A key missing from this map makes images.get return
	 * null, and the widget then shows no icon.
	 */
	private void initImages() {
		// Each page has its own icons, read by its buttons and its empty-repository dialog, and
		// disposes them with the page.
		images = new HashMap<String, Image>();
		images.put("pckImport", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("PackageImport-16x16.png")).createImage());
		images.put("pckbuild", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("Packagebuild-16x16.jpg")).createImage());
		images.put("pckAnalyze", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("PackageAnalyze-16x16.png")).createImage());
		images.put("pckPublish", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("PackagePublish-16x16.jpg")).createImage());
		images.put("warning", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("Warning_16x16.png")).createImage());
		images.put("currentVersion", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("current_version.png")).createImage());
		images.put("error", ExtendedImageRegistry.INSTANCE
				.getImageDescriptor(CriteriaEditorPlugin.INSTANCE.getImage("Error_16x16.png")).createImage());
	}

	/**
	 * Walks every process and every main deliverable inside it; an empty repository does nothing.
	 */
	private void updateMainDelivery(Repository root) {
		for (Process process : root.getProcess()) {
			for (MainDeliverable mainDeliv : process.getDeliverable()) {
				mainDeliv.packageChanged();
			}
		}
	}

	/**
	 * Modal information dialog shown over an empty repository. It points the user to the import
	 * button and repeats that button's icon in its message row.
	 */
	private class EmptyRepoDialog extends Dialog {

		/**
		 * Window icon created in configureShell and released in close, so each open and close pair
		 * allocates and frees one image.
		 */
		private Image image;

		public EmptyRepoDialog(Shell parentShell) {
			super(parentShell);
		}

		/**
		 * Checks isDisposed so that a second close, such as the one from BuildPage.dispose after
		 * the user already closed the dialog, does not dispose the image twice.
		 */
		@Override
		public boolean close() {
			if (this.image != null && !this.image.isDisposed()) {
				this.image.dispose();
			}
			return super.close();
		}

		@Override
		protected void configureShell(Shell newShell) {
			super.configureShell(newShell);
			newShell.setText("Deployment Manager");
			// The window icon is read from another plug-in bundle by path, not from the page's
			// images map.
			this.image = AbstractUIPlugin.imageDescriptorFromPlugin(
					"com.zenriza.ui.repository.editor", //$NON-NLS-1$
					"icons/full/obj16/Repository16x16.png") //$NON-NLS-1$
					.createImage();
			newShell.setImage(this.image);
		}

		@Override
		protected Control createDialogArea(Composite parent) {

			Composite composite = new Composite(parent, SWT.NONE);
			// Three columns hold the info icon, the message text and the import icon in one row.
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(composite);
			GridDataFactory.fillDefaults().grab(true, true);

			// System images belong to the Display and must not be disposed, unlike the window icon
			// above.
			Image imageInfo = Display.getCurrent().getSystemImage(SWT.ICON_INFORMATION);
			Label imageLabel = new Label(composite, SWT.NONE);
			imageLabel.setImage(imageInfo);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(imageLabel);

			Label messageText1 = new Label(composite, SWT.NONE);
			messageText1.setText("To get started with this Deployment Manager import a first Package using the button");

			Label messageText2 = new Label(composite, SWT.NONE);
			// Reuses the page-owned icon, so the dialog must not dispose it.
			messageText2.setImage(images.get("pckImport"));

			return composite;
		}

		/**
		 * Dialog creates its OK and Cancel buttons through this method. Returning null for Cancel
		 * leaves only the OK button, and nothing is registered for CANCEL_ID.
		 */
		@Override
		protected Button createButton(Composite parent, int id, String label, boolean defaultButton) {
			if (id == IDialogConstants.CANCEL_ID) {
				return null;
			}
			return super.createButton(parent, id, label, defaultButton);
		}

	}

	/**
	 * DetailsPart chooses a page by the implementation class of the selected object, so each model
	 * class gets its own details page. Pages that override hooks close over this page's selected
	 * field and viewers.
	 */
	protected void registerPages(DetailsPart detailsPart) {

		detailsPart.registerPage(PackageImpl.class, new PackageDetailsPage(
				getDomain(), this));

		// The attribute page asks this page through its overridden hooks which configurations,
		// object and metadata viewer it should work with.
		detailsPart.registerPage(AttributeImpl.class, new AttributeDetailsPage(
				getDomain()) {
					@Override
					List<Conf> getConfs() {
						// Configurations are resolved only when the selection leads to exactly one
						// deliverable or sub-version. A main deliverable needs exactly one conf and
						// one sub-deliverable, and a deliverable version exactly one sub-version. Otherwise an empty
						// list is returned.
						Deliverable deliv = null;
						SubBuildVersion ver = null;
						if (selected instanceof MainDeliverable) {
							if (((MainDeliverable) selected).getConf().size() == 1){
								deliv = ((MainDeliverable) selected).getUniqueDeliverable();
							}
						} else if (selected instanceof Deliverable) {
							deliv = (Deliverable) selected;
						} else if (selected instanceof DeliverableVersion){
							if (((DeliverableVersion) selected).getSubVersion().size() == 1) {
								ver = ((DeliverableVersion) selected).getSubVersion().get(0);
							}
						} else if (selected instanceof SubBuildVersion){
							ver = (SubBuildVersion) selected;
						}

						if (deliv != null) {
							return ((ConfImpl) deliv.getConf()).getConfs();
						}
						if (ver != null){
							// A sub-version has no direct conf. Its main conf code is looked up in
							// the repository, and an unknown code also ends in the empty list.
							Conf conf = ((RepositoryImpl) getRoot()).getConf(ver.getMainConfCode());
							if (conf != null) {
								return ((ConfImpl) conf).getConfs();
							}
						}
						return Collections.EMPTY_LIST;
					}

					// Maps the left selection to the object whose values the attribute page edits.
					// A process becomes its selected package, and a main deliverable or
					// deliverable version becomes its unique child when that child exists.
					// Anything else, including the case where no unique child exists, is returned
					// as is.
					@Override
					EObject getSelectedObject() {
						if (selected instanceof Process) {
							return ((Process) selected).getSelectedPackage();
						} else if (selected instanceof MainDeliverable){
							Deliverable deli = ((MainDeliverable) selected).getUniqueDeliverable();
							if (deli != null) {
								return deli;
							}
						} else if (selected instanceof DeliverableVersion){
							SubBuildVersion v = ((DeliverableVersion) selected).getUniqueSubVersion();
							if (v != null) {
								return v;
							}
						}
						return selected;
					}

					@Override
					TreeViewer getMetaDataViewer() {
						return metadataViewer;
					}

					// After an edit, the right tree is rebuilt from the unique deliverable's
					// selected values, but only when the first left element is a MainDeliverable.
					// Other selections are not refreshed here.
					@Override
					void valueChanged() {
						if (((IStructuredSelection) packagesViewer.getSelection()).getFirstElement() instanceof MainDeliverable){
							MainDeliverable packageSelectedDeliv = (MainDeliverable) ((IStructuredSelection) packagesViewer.getSelection())
									.getFirstElement();
							showValues(packageSelectedDeliv.getUniqueDeliverable().getSelectedValue(), packageSelectedDeliv.getUniqueDeliverable().getSelectedValue(), null);
						}
					}});

		// Main deliverables get a page built from the inherited label provider and the afid field.
		detailsPart.registerPage(MainDeliverableImpl.class,
				new DeliveryDetailsPage(getDomain(), labelProvider, afid));

		detailsPart.registerPage(DeliverableVersionImpl.class,
				new DeliverableVersionDetailsPage(getDomain(),adapterFactory));

		/*
		 *  The process details page is modified to update the view on virtual folder rename
		 */
		detailsPart.registerPage(ProcessImpl.class,
				new ProcessDetailsPage(getDomain()) {
					@Override
					public void updatePackageTree(Process process, ValueDiff diff) {
						virtualFolderHandler.updateProcess(process, (String) diff.getOldValue(), (String) diff.getNewValue());
						packagesViewer.refresh();
						packagesTree.getViewer().getTree().deselectAll();
						IStructuredSelection selection = new StructuredSelection(process);
						packagesViewer.setExpandedElements(virtualFolderHandler.getExpandedElements(process));
						// Expands the tree down to the process after the folder expansion above is
						// restored.
						packagesViewer.expandToLevel(process, 0);
						packagesViewer.setSelection(selection, true);
						packagesTree.getViewer().getTree().showSelection();
					}

		});

		detailsPart.registerPage(NodeImpl.class,
				new NodeDetailsPage(getDomain()));

	}


	/**
	 * Puts the upload widget at the start of the package toolbar and binds it to a
	 * RepositoryImport. The import's refresh callback updates the UI after a package arrives. The
	 * widget is enabled only when the session is authorized for package import.
	 */
	private void createImportPackage(Composite parent) {

		final FileUpload fileUpload = new FileUpload(parent, SWT.NONE);
		fileUpload.setImage(images.get("pckImport"));
		fileUpload.setLayoutData(new GridData(0, SWT.CENTER, false, false));
		this.repositoryImport = new RepositoryImport((Repository) root, getDomain()) {
			public void refresh(Package pck) {
				// Expanded elements are saved before setInput, which rebuilds the tree and would
				// otherwise collapse everything the user had open.
				Object[] packagesExpandedElements = packagesViewer.getExpandedElements();
				packagesViewer.setInput(root);
				metadataViewer.setInput(root);
				packagesViewer.setExpandedElements(packagesExpandedElements);
				packagesViewer.refresh();
				metadataViewer.refresh();
				// The widget selection is cleared and the imported package is selected through the
				// viewer. That fires the selection listeners, so the right tree and details part
				// switch to it, and showSelection scrolls it into view.
				packagesTree.getViewer().getTree().deselectAll();
				IStructuredSelection s = new StructuredSelection(pck);
				packagesViewer.setSelection(s, true);
				packagesTree.getViewer().getTree().showSelection();
			}
		};
		fileUpload.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Turns on the RAP UI callback under the id "upload", so the server can push UI
				// changes to the browser while the upload runs.
				UICallBack.activate("upload");
				// The file is posted to the URL served by repositoryImport, which handles the
				// uploaded package.
				fileUpload.submit(BuildPage.this.repositoryImport.getUrl());
			}
		});
		fileUpload.setEnabled(Session.getInstance().isAuthorized(Action.REPOSITORY_PACKAGE_IMPORT));
	}

	/**
	 * Adds three repository-wide action buttons, a separator and a tool bar of two filter toggles
	 * to the packages tree's header row. Together with the upload widget and the filter composite,
	 * these fill the seven columns set in createFilterControls.
	 */
	private void createPackageTreeToolBar(Composite parent) {
		// build all button
		final Button buildAllBtn = this.toolkit.createButton(parent, "", SWT.NONE);
		buildAllBtn.setToolTipText("Build all");
		buildAllBtn.setImage(images.get("pckbuild"));
		buildAllBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Build failures arrive as RepoUtils.BuildException and are shown in an error
				// dialog with the exception message. Analyze and publish below do not catch
				// anything.
				try{
					RepoUtils.CreateAllBuildsFromRepository((Repository) root);
				}
				catch (RepoUtils.BuildException err) {
					MessageDialog.openError(Display.getCurrent().getActiveShell(),
							"Error",
							"Error when building "+err.getMessage());
				}
			}

		});

		// analyze all button
		final Button analyzeAllBtn = this.toolkit.createButton(parent, "", SWT.NONE);
		analyzeAllBtn.setToolTipText("Analyze all");
		analyzeAllBtn.setImage(images.get("pckAnalyze"));
		analyzeAllBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				RepoUtils.analyzeRuntime((Repository) root);
			}
		});

		// publish all button
		final Button publishAllBtn = this.toolkit.createButton(parent, "", SWT.NONE);
		publishAllBtn.setToolTipText("Publish all");
		publishAllBtn.setImage(images.get("pckPublish"));
		publishAllBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				RepoUtils.publishRuntime((Repository) root);
			}
		});

		// separator
		GridDataFactory.fillDefaults().hint(SWT.DEFAULT, publishAllBtn.computeSize(SWT.DEFAULT, SWT.DEFAULT).y)
		.applyTo(this.toolkit.createLabel(parent, "", SWT.SEPARATOR));

		ToolBar toolBar = new ToolBar(parent, SWT.HORIZONTAL);
		GridDataFactory.fillDefaults().applyTo(toolBar);

		// show only items that have unsynch settings
		final ToolItem showUnsynchBtn = new ToolItem(toolBar, SWT.CHECK);
		showUnsynchBtn.setToolTipText("Show only items with missing settings");
		showUnsynchBtn.setImage(images.get("warning"));
		// The flag is flipped instead of read from the tool item, so it stays right only while the
		// item and flag both start unchecked and false. refresh re-runs the viewer filters.
		showUnsynchBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showUnsynch = !showUnsynch;
				packagesViewer.refresh();
			}
		});

		// show only the current versions of packages and deliverables
		final ToolItem showLastBtn = new ToolItem(toolBar, SWT.CHECK);
		showLastBtn.setToolTipText("Show only current versions");
		showLastBtn.setImage(images.get("currentVersion"));
		showLastBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showLast = !showLast;
				packagesViewer.refresh();
			}
		});
	}

	/**
	 * Adds the tool bar with the error toggle to the metadata tree's header row.
	 */
	private void createMetadataTreeToolBar(Composite parent) {
		ToolBar toolBar = new ToolBar(parent, SWT.HORIZONTAL);
		GridDataFactory.fillDefaults().applyTo(toolBar);

		// show only metadata nodes that have missing configuration settings
		final ToolItem showMetadataErrorBtn = new ToolItem(toolBar, SWT.CHECK);
		showMetadataErrorBtn.setToolTipText("Show only items with missing configuration settings");
		showMetadataErrorBtn.setImage(images.get("error"));
		showMetadataErrorBtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// expandAll follows refresh so that attributes kept by MetadataFilter deep inside
				// nodes become visible without manual expanding.
				showMetadataError = !showMetadataError;
				metadataViewer.refresh();
				metadataViewer.expandAll();
			}
		});
	}

	/**
	 * Builds the left table with its columns, content and label providers, the delete-key handler,
	 * the selection listeners and the two toggle filters.
	 */
	private void createLeftPart(Composite leftPart) {

		// Matches an element when any column's text matches the filter pattern, not only the name.
		// For example, typing a configuration code keeps a deliverable whose name lacks it but
		// whose Configuration column shows it.
		PatternFilter filter = new PatternFilter() {
			@Override
			protected boolean isLeafMatch(Viewer viewer, Object element) {
				TreeViewer treeViewer = (TreeViewer) viewer;
				ITableLabelProvider labelProvider = (ITableLabelProvider) treeViewer
						.getLabelProvider();
				int numberOfColumns = treeViewer.getTree().getColumnCount();
				boolean isMatch = false;
				for (int columnIndex = 0; columnIndex < numberOfColumns; columnIndex++) {
					String labelText = labelProvider.getColumnText(element,
							columnIndex);
					isMatch |= wordMatches(labelText);
				}
				return isMatch;
			}
		};
		// Subclass of the filtered table that lays out one header row before the tree: upload
		// widget, filter text, three buttons, separator and tool bar.
		this.packagesTree = new StbFilteredTreeTable(leftPart,
				SWT.FULL_SELECTION | SWT.BORDER, null, filter, true) {

			@Override
			protected void createControl(Composite parent, int treeStyle) {
				// Running before super.createControl makes the upload widget the first child, so
				// it takes the leftmost cell of the header row.
				createImportPackage(this);
				super.createControl(parent, treeStyle);
			}

			@Override
			protected Composite createFilterControls(Composite parent) {
				// Seven columns match the seven header controls. The tree below spans all seven,
				// so adding a header control means changing both numbers.
				GridLayoutFactory.fillDefaults().numColumns(7).applyTo(parent.getParent());
				Composite filter = super.createFilterControls(parent);
				GridDataFactory.fillDefaults().grab(false, false).align(SWT.BEGINNING, SWT.BEGINNING).applyTo(filter);
				createPackageTreeToolBar(parent.getParent());
				// Returns parent instead of the composite built by super; both are used only for
				// layout here.
				return parent;
			}

			@Override
			protected Control createTreeControl(Composite parent, int style) {
				GridDataFactory.fillDefaults().grab(true, true).span(7, 1).applyTo(parent);
				return super.createTreeControl(parent, style);
			}

			// Defines the five columns of the left tree, in the order they are added.
			public void initColumns() {
				add(new ColumnInfo<Object>("Name", 300, false) {

					public String getText(Object element) {
						// Virtual folders are not model objects, so their text and icon come from
						// VirtualFolder instead of the adapter-factory label provider.
						if(element instanceof VirtualFolder){
							return ((VirtualFolder)element).getText();
						}
						return labelProvider.getText(element);
					}

					@Override
					public Image getImage(Object element) {
						if(element instanceof VirtualFolder){
							return VirtualFolder.getImage();
						}
						return labelProvider.getImage(element);
					}

				});
				add(new ColumnInfo<Object>("Configuration", 100, false) {

					@Override
					public String getText(Object element) {
						if (element instanceof Package){
							// return export configuration
							return ((Package) element).getExportConf();
						} else if (element instanceof MainDeliverable) {
							// Strips the brackets that a List's toString adds. For example, "[A,
							// B]" becomes "A, B", and an empty list "[]" becomes an empty string.
							String str = ((MainDeliverable) element).getConf().toString();
							return str.substring(1, str.length() - 1);
						} else if (element instanceof Deliverable) {
							return ((Deliverable) element).getConf() != null ? ((Deliverable) element).getConf().toString() : "";
						} else if (element instanceof DeliverableVersion) {
							// Same bracket stripping as for main deliverables, applied to the
							// version's conf codes.
							String str = ((DeliverableVersion) element).getConfCode().toString();
							return str.substring(1, str.length() - 1);
						} else if (element instanceof RuntimeAnalyse) {
							String str = ((RuntimeAnalyse) element).getConfCode();
							if (str != null) {
								// Runtime analyse conf codes are dot-separated. For example, "A.B"
								// is shown as "A, B", and a null code gives an empty cell.
								str = str.replace(".", ", ");
							}
							return str;
						}
						return null;
					};
				});
				// Dates are formatted with the shared sdf pattern. Deliverable versions and
				// runtime analyses may have no build date, and then the cell stays empty.
				add(new ColumnInfo<Object>("Date", 150, true){
					@Override
					public String getText(Object element) {
						if (element instanceof Package){
							//return import date
							Date date = ((Package) element).getImportDate().toGregorianCalendar().getTime();
							return sdf.format(date);
						}else if (element instanceof Process){
							Date date = ((Process) element).getImportDate().toGregorianCalendar().getTime();
							return sdf.format(date);
						}else if (element instanceof MainDeliverable){
							//return creation date
							Date date = ((MainDeliverable) element).getCreationDate().toGregorianCalendar().getTime();
							return sdf.format(date);
						}else if (element instanceof DeliverableVersion){
							//return build date
							if (((DeliverableVersion) element).getBuildDate() != null){
								Date date = ((DeliverableVersion) element).getBuildDate().toGregorianCalendar().getTime();
								return sdf.format(date);
							}else {
								return null;
							}
						}
						else if (element instanceof RuntimeAnalyse){
							//return analyse date
							if (((RuntimeAnalyse) element).getBuildDate() != null){
								Date date = ((RuntimeAnalyse) element).getBuildDate().toGregorianCalendar().getTime();
								return sdf.format(date);
							}else {
								return null;
							}
						}
						return null;
					};

				});
				// The type checks run in order, and the first matching type with a non-null status
				// supplies the text. Any other element has no status cell.
				add(new ColumnInfo<Object>("Status", 200, false){
					@Override
					public String getText(Object element) {
						if (element instanceof DeliverableVersion
								&& ((DeliverableVersion)element).getStatus() != null){
							return ((DeliverableVersion)element).getStatus().toString();
						} else if (element instanceof Deliverable
								&& ((Deliverable)element).getStatus() != null){
							return ((Deliverable)element).getStatus().toString();
						}else if (element instanceof RuntimeAnalyse
								&& ((RuntimeAnalyse)element).getStatus() != null){
							return ((RuntimeAnalyse)element).getStatus().toString();
						}else if (element instanceof MainDeliverable
								&& ((MainDeliverable)element).getStatus() != null){
							return ((MainDeliverable)element).getStatus().toString();
						}else if (element instanceof SubBuildVersion
								&& ((SubBuildVersion)element).getStatus() != null){
							return ((SubBuildVersion)element).getStatus().toString();
						}
						return null;
					};

				});
				// For packages, this column shows the build date; it is empty for every other
				// type.
				add(new ColumnInfo<Object>("Creation Date", 150, true){
					@Override
					public String getText(Object element) {
						if (element instanceof Package){
							//return build date
							Date date = ((Package) element).getBuildDate().toGregorianCalendar().getTime();
							return sdf.format(date);
						}
						return null;
					};

				});
			}
		};

		// A 1x1 size hint keeps the table's preferred size from widening its sash pane, while grab
		// lets it fill whatever space the sash gives it.
		GridDataFactory.fillDefaults().grab(true, true).hint(1,1).applyTo(this.packagesTree);
		/************************************** LEFT PART **********************************************/
		try {
			this.packagesViewer = this.packagesTree.getViewer();
			this.packagesTree.createContextMenu(getSite());
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// The Delete key removes at most one element: the first EObject in the selection. The
		// method returns after that element whether or not it was deleted, and non-model elements
		// such as virtual folders are skipped.
		this.packagesViewer.getControl().addKeyListener(new KeyAdapter() {

			public void keyReleased(KeyEvent e) {
				// delete key
				if (e.keyCode == SWT.DEL) {
					IStructuredSelection selection = (IStructuredSelection) BuildPage.this.packagesViewer
							.getSelection();
					if (selection.isEmpty())
						return;
					if ((selection != null) & (selection instanceof IStructuredSelection)) {
						Iterator<Object> iterator = selection.iterator();
						while (iterator.hasNext()) {
							Object element = iterator.next();
							if (element instanceof EObject) {
								// The feature is only tested for null, as a marker that this type
								// may be deleted here. DeleteCommand finds the containment itself.
								// Nodes and other types leave it null and are never deleted from
								// this tree.
								EStructuralFeature feature = null;
								EObject parent = ((EObject) element).eContainer();
								if (element instanceof com.torrimex.repository.Process) {
									feature = RepositoryPackage.eINSTANCE.getRepository_Process();
								} else if (element instanceof DeliverableVersion) {
									feature = RepositoryPackage.eINSTANCE.getMainDeliverable_Version();
								} else if (element instanceof MainDeliverable) {
									feature = RepositoryPackage.eINSTANCE.getProcess_Deliverable();
								} else if (element instanceof com.torrimex.repository.Package) {
									com.torrimex.repository.Package pck = (com.torrimex.repository.Package) element;
									// A package that still has versions is kept, and the user is
									// told why.
									if (pck.getVersion().size() > 0) {
										MessageDialog.openInformation(Display.getCurrent().getActiveShell(),
												"Unable to delete the Package",
												"The package " + pck.getName() + " cannot be deleted because it is referenced by other objects");
										return;
									}
									feature = RepositoryPackage.eINSTANCE.getProcess_Package();
								}
								if ((feature != null) && (parent != null)) {
									// The confirmation is asked before the editing domain is
									// looked up, but it is only acted on after the lookup.
									boolean response = MessageDialog.openConfirm(Display.getCurrent().getActiveShell(),
											"Confirm", "Are you sure you want to delete this element ?");
									EditingDomain ed = null;
									// The domain is searched for in order: an adapter on the
									// resource, a resource set that itself provides a domain
									// (which also replaces the page's editingDomain field), then
									// an adapter on the resource set.
									Resource resource = ((EObject) element).eResource();
									if (resource != null) {
										IEditingDomainProvider editingDomainProvider = (IEditingDomainProvider)EcoreUtil.getExistingAdapter(resource, IEditingDomainProvider.class);
										if (editingDomainProvider != null) {
											ed = editingDomainProvider.getEditingDomain();
										} else {
											ResourceSet resourceSet = resource.getResourceSet();
											if (resourceSet instanceof IEditingDomainProvider) {
												BuildPage.this.editingDomain = ((IEditingDomainProvider)resourceSet).getEditingDomain();
												ed = BuildPage.this.editingDomain;
											} else {
												if (resourceSet != null) {
													editingDomainProvider = (IEditingDomainProvider)EcoreUtil.getExistingAdapter(resourceSet, IEditingDomainProvider.class);
													if (editingDomainProvider != null) {
														ed = editingDomainProvider.getEditingDomain();
													}
												}
											}
										}
									}
									if (response) {
										// DeleteCommand removes the element and the references to
										// it. Running it on the domain's command stack makes the
										// deletion undoable.
										CompoundCommand cc = new CompoundCommand();
										cc.append(DeleteCommand.create(ed, element));
										ed.getCommandStack().execute(cc);
									}
								}
								return;
							}
						}
					}
				}
			}
		});
		// Top-level rows are processes without a virtual folder, then the repository's builds,
		// then the virtual folders, which hold the remaining processes. For example, P1 in folder
		// "X" and P2 without a folder give P2, the builds, then X with P1 under it.
		this.packagesViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory) {
			@SuppressWarnings("unchecked")
			@Override
			public Object[] getElements(Object inputElement) {
				List<Object> elements = new ArrayList<Object>();
				// The handler is filled from the model only while it is empty, normally on the
				// first call. After that, the content adapter and the process details page keep it
				// current.
				if (virtualFolderHandler.isEmpty()) {
					for (Process o : ((Repository) root).getProcess()) {
						if (o.getVirtualFolder() != null && !o.getVirtualFolder().isEmpty()) {
							virtualFolderHandler.addVirtualFolderFromProcess(o);
						}
					}
				}
				for (Process o : ((Repository) root).getProcess()) {
					if (o.getVirtualFolder() == null || o.getVirtualFolder().isEmpty()) {
						elements.add(o);
					}
				}
				for (Object o : ((Repository) root).getBuild()) {
					elements.add(o);
				}
				elements.addAll(virtualFolderHandler.getAllVirtualFolders());
				return elements.toArray();
			}

			@Override
			public Object[] getChildren(Object object) {
				// Virtual folders are not EObjects, so the adapter factory cannot supply their
				// children. They are answered directly, and everything else goes to the EMF item
				// providers.
				if (object instanceof VirtualFolder) {
					return ((VirtualFolder) object).getChildren();
				}
				return super.getChildren(object);
			}

			@Override
			public boolean hasChildren(Object object) {
				if (object instanceof VirtualFolder) {
					return ((VirtualFolder) object).hasChildren();
				}
				return super.hasChildren(object);
			}

		});
		// Column text and images come from the table's ColumnInfo objects, and elements matched by
		// the filter text are drawn in bold.
		this.packagesViewer.setLabelProvider(new StbTableLabelProvider() {
			public ColumnInfo getColumn(int index) {
				return packagesTree.getColumnInfo(index);
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return super.getColumnImage(element, columnIndex);
			}

			@Override
			public Font getFont(Object element) {
				return FilteredTree.getBoldFont(element, packagesTree, filter);
			}
		});
		this.packagesTree.getViewer().getTree().setHeaderVisible(true);
		this.packagesTree.getViewer().getTree().setLinesVisible(true);

		// Saved column preferences are loaded before the columns are built and before the input is
		// set.
		this.packagesTree.loadTablePreference();
		this.packagesTree.refreshColumns();
		this.packagesViewer.setInput(root);
		// Decides what the right tree shows for a new left selection. Deliverables show their
		// selected values. Sub-versions show their own values and are compared against the
		// sub-deliverable's values, with the metadata tree's custom enablement turned off and its
		// selection cleared. Packages, processes with a package, and all other cases clear the
		// tree.
		this.packagesViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				Object prec = selected;
				selected = null;

				if (event.getSelection() instanceof IStructuredSelection) {
					if (!(((IStructuredSelection) event.getSelection())
							.getFirstElement() instanceof EObject)) {
						// An empty selection or a virtual folder clears the right tree.
						selected = null;
						showValues(null, null, null);
						return;
					}

					EObject o = (EObject) ((IStructuredSelection) event.getSelection())
							.getFirstElement();
					selected = o;

					// When the same object is selected again, selected is non-null and the else
					// branch returns early, leaving the right tree untouched.
					if (prec != selected) {
						metaDataTree.setCustomEnable(true);

						if (o instanceof MainDeliverable) {
							metaDataTree.setVisible(true);

							Deliverable d = ((MainDeliverable) o).getUniqueDeliverable();
							if (d != null) {
								showValues(d.getSelectedValue(), d.getSelectedValue(), null);
							} else {
								showValues(null, null, null);
							}
							return;
						} else if (o instanceof DeliverableVersion) {
							SubBuildVersion sv = ((DeliverableVersion) o).getUniqueSubVersion();
							if (sv != null) {
								Deliverable deli = sv.getSubDeliverable();
								showValues(sv.getValue(), sv.getValue(),
										deli!=null?deli.getSelectedValue():Collections.EMPTY_LIST);
								metaDataTree.setCustomEnable(false);
								metaDataTree.getViewer().setSelection(null);
							} else {
								showValues(null, null, null);
							}
							return;
						} else if (o instanceof Package) {
							showValues(null, null, null);
							return;
						} else if (o instanceof SubBuildVersion) {
							SubBuildVersion sv = (SubBuildVersion) o;
							if (sv != null) {
								Deliverable deli = sv.getSubDeliverable();
								showValues(sv.getValue(), sv.getValue(), deli!=null?deli.getSelectedValue(): Collections.EMPTY_LIST );
							}
							metaDataTree.setCustomEnable(false);
							metaDataTree.getViewer().setSelection(null);
							return;
						} else if (o instanceof Deliverable) {
							showValues(((Deliverable) o).getSelectedValue(), ((Deliverable) o).getSelectedValue(), null);
							return;
						} else if (o instanceof Process) {
							Package pck = ((Process) o).getSelectedPackage();
							if (pck != null) {
								showValues(null, null, null);
								return;
							}
						}
					} else {
						if (selected != null) {
							return;
						}
					}
				}
				showValues(null, null, null);
			}
		});



		/**
		 * add listener when the selection is changed to forward it to the page
		 */
		this.packagesViewer
		.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				fireSelectionChanged(event.getSelection());
				handleCurrentViewerSelection( BuildPage.this.packagesViewer );
			}
		});

		// When showLast is on, only packages and deliverable versions marked last survive. Other
		// types always pass. A hidden element also hides its whole subtree, because tree viewers
		// skip the children of filtered elements.
		final ViewerFilter showLastFilter = new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (showLast) {
					if (element instanceof Package) {
						return ((Package) element).isLast();
					} else if (element instanceof DeliverableVersion) {
						return ((DeliverableVersion) element).isLast();
					}
				}
				return true;
			}
		};

		// When showUnsynch is on, a process is judged by its own hasUnsynch. Main deliverables,
		// their versions and runtime analyses are judged by the owning main deliverable. Packages,
		// builds and folders always pass.
		final ViewerFilter showUnsynchFilter = new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (showUnsynch) {
					if (element instanceof Process) {
						return ((Process) element).hasUnsynch();
					} else {
						MainDeliverable deliv = null;
						if (element instanceof MainDeliverable) {
							deliv = (MainDeliverable) element;
						} else if (element instanceof DeliverableVersion) {
							deliv = ((DeliverableVersion) element).getMainDeliverable();
						}  if (element instanceof RuntimeAnalyse) {
							deliv = (MainDeliverable) ((RuntimeAnalyse) element).eContainer();
						}
						if (deliv != null) {
							return deliv.hasUnsynch();
						}
					}
				}
				return true;
			}
		};

		// Both filters stay installed all the time; while their flags are off they pass
		// everything, so a toggle only needs refresh.
		this.packagesViewer.addFilter(showLastFilter);
		this.packagesViewer.addFilter(showUnsynchFilter);

	}

	/**
	 * Builds the right table with attribute columns, a content provider that flattens one
	 * top-level node, and two filters. Both filters must accept an element for it to be shown.
	 */
	private void createRightPart(Composite rightPart) {
		///////////////////////////////// RIGHT PART
		PatternFilter filter = new PatternFilter() {

			// Same all-column matching as the left tree's pattern filter.
			@Override
			protected boolean isLeafMatch(Viewer viewer, Object element) {
				TreeViewer treeViewer = (TreeViewer) viewer;
				ITableLabelProvider labelProvider = (ITableLabelProvider) treeViewer
						.getLabelProvider();
				int numberOfColumns = treeViewer.getTree().getColumnCount();
				boolean isMatch = false;
				for (int columnIndex = 0; columnIndex < numberOfColumns; columnIndex++) {
					String labelText = labelProvider.getColumnText(element,
							columnIndex);
					isMatch |= wordMatches(labelText);
				}
				return isMatch;
			}
		};

		this.metaDataTree = new StbFilteredTreeTable(rightPart,
				SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL, null, filter, true) {

			// The filter text and the metadata tool bar share one row in a two-column grid with no
			// vertical margin.
			@Override
			protected Composite createFilterControls(Composite parent) {
				GridLayout gl = new GridLayout(2, false);
				gl.marginHeight = 0;
				parent.getParent().setLayout(gl);
				Composite filter = super.createFilterControls(parent);
				GridDataFactory.fillDefaults().grab(false, false).align(SWT.BEGINNING, SWT.BEGINNING).applyTo(filter);
				createMetadataTreeToolBar(parent.getParent());
				return parent;
			}

			@Override
			protected Control createTreeControl(Composite parent, int style) {
				GridDataFactory.fillDefaults().grab(true, true).span(3, 1).applyTo(parent);
				return super.createTreeControl(parent, style);
			}

			// Three columns: name with a value-state icon, the value itself, and where the value
			// came from.
			public void initColumns() {
				add(new ColumnInfo<Object>("Name", 250, false) {

					public String getText(Object element) {

						// A node's user name wins when set, and a missing or empty technical name
						// shows as a single space. For example, a node with user name "Server" and
						// name "srv" shows "Server".
						if (element instanceof Node) {
							if (((Node) element).getUserName() != null) {
								return ((Node) element).getUserName();
							}
							else if (((Node) element).getName() == null
									|| ((Node) element).getName().isEmpty()) {
								return " ";
							} else {
								return ((Node) element).getUserName() != null ?
										((Node) element).getUserName() : ((Node) element).getName();
							}
						}
						if (element instanceof Attribute) {
							return ((Attribute) element).getDisplayName();
						}
						return null;
					}

					@Override
					public Image getImage(Object element) {
						if (element instanceof Node) {
							return null; // generic or super group
						}
						// With no comparison map, there is never a warning. With one, any missing
						// entry, null value or unequal value sets the warning. For example, "a"
						// against "b" warns, and "a" against "a" does not.
						if (element instanceof Attribute) {
							ValueData val = ValueImpl.getValue(valueSets,
									((Attribute) element).getId());
							ValueData val2 = null;
							boolean warning = false;
							if (valueSetsCompare != null) {
								val2 = ValueImpl.getValue(valueSetsCompare, ((Attribute) element).getId());
								warning = val == null || val2 == null || val.getValue() == null
										|| val2.getValue() == null || !val.getValue().equals(val2.getValue());
							}
							return ExtendedImageRegistry
									.getInstance()
									.getImage(AttributeItemProvider.getImage((Attribute)element, warning));
						}
						return null;
					}
				});
				add(new ColumnInfo<Object>("Value", 250, false) {

					@Override
					public String getText(Object element) {
						if (element instanceof Attribute) {
							ValueData val = ValueImpl.getValue(valueSets,
									((Attribute) element).getId());
							if (val != null) {
								// String concatenation turns the stored value into text, so a
								// present entry whose value is null shows the text "null".
								return "" + val.getValue();
							}
						}
						return null;
					}
				});
				add(new ColumnInfo<Object>("Configuration", 160, false) {

					@Override
					public String getText(Object element) {
						if (element instanceof Attribute) {
							ValueData val = ValueImpl.getValue(valueSets,
									((Attribute) element).getId());
							if (val != null) {
								// A ValueVersion carries its own conf code. Other values are
								// described by their container: a Conf gives its code, and a
								// Package gives its formatted import date. Anything else leaves
								// the cell empty.
								if (val instanceof ValueVersion) {
									return ((ValueVersion) val).getConfCode();
								} else {
									EObject parent = val.eContainer();
									if (parent instanceof Conf) {
										return ((Conf) parent).getConfCode();
									} 
									else if (parent instanceof Package){
										XMLGregorianCalendar xgc = ((Package) parent).getImportDate();
										if (xgc!= null) {
											return sdf.format(xgc.toGregorianCalendar().getTime());
										}
									}
								}
							}
						}
						return null;
					}

					@Override
					public Image getImage(Object element) {
						// While a package is selected, no status icon is drawn. Otherwise an
						// attribute gets the ok icon only when a value entry with a non-null value
						// exists.
						if (!(selected instanceof Package) && element instanceof Attribute){
							ValueData val = ValueImpl.getValue(valueSets,
									((Attribute) element).getId());
							if (val != null && val.getValue() != null){
								return RepositoryEditorPlugin.INSTANCE.getImage("okConfImg");
							}
							return RepositoryEditorPlugin.INSTANCE.getImage("errorConfImg");
						}
						return null;
					}
				});
			}
		};
		GridDataFactory.fillDefaults().grab(true, true).hint(1,1).applyTo(this.metaDataTree);
		/************************************** RIGHT PART **********************************************/
		try {
			this.metadataViewer = this.metaDataTree.getViewer();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// Root nodes become the top-level rows, except the node with code "com.torrimex.super",
		// which is replaced by its children.
		this.metadataViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory) {

			@Override
			public Object[] getElements(Object inputElement) {
				List<Node> list = new ArrayList<Node>();
				for (Node node : ((Repository) root).getNode()) {
					// The "com.torrimex.super" node is flattened: its children appear at top level
					// in its place.
					if (node.getCode().equals("com.torrimex.super")) {
						list.addAll(node.getNode());
					} else {
						list.add(node);
					}
				}
				return list.toArray();
			}

		});
		this.metadataViewer.setLabelProvider(new StbTableLabelProvider() {

			@Override
			public ColumnInfo getColumn(int index) {
				return metaDataTree.getColumnInfo(index);
			}

			@Override
			public Font getFont(Object element) {
				return FilteredTree.getBoldFont(element, metaDataTree, filter);
			}

		});
		this.metaDataTree.getViewer().getTree().setHeaderVisible(true);
		this.metaDataTree.getViewer().getTree().setLinesVisible(true);

		this.metaDataTree.loadTablePreference();
		this.metaDataTree.refreshColumns();

		// Shows only what belongs to the current left selection. An attribute passes when its id
		// is a key of attributes, and a node passes when any attribute or nested node below it
		// passes, checked recursively. Every other type is hidden.
		this.metadataViewer.addFilter(new ViewerFilter() {

			public boolean select(Attribute attr) {
				// Keys are built in updateMetadataTree as node id, "/@" and XML name, so an id
				// must have exactly that form to match. For example, node "n1" with XML name
				// "port" gives the key "n1/@port".
				return attributes.containsKey(attr.getId());
			}

			public boolean select(Node node) {
				for (Attribute a : node.getAttribute()) {
					if (select(a)) {
						return true;
					}
				}
				for (Node node2 : node.getNode()) {
					if (select(node2)) {
						return true;
					}
				}
				return false;
			}

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof Node) {
					return select((Node)element);
				} else if (element instanceof Attribute) {
					return select((Attribute)element);
				}
				return false;
			}
		});
		this.metadataViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Empty selections are not forwarded. Clearing the metadata selection after a
				// sub-version is picked therefore leaves the page selection on the left element.
				if (! event.getSelection().isEmpty()){
					fireSelectionChanged(event.getSelection());
					handleCurrentViewerSelection( BuildPage.this.metadataViewer );
				}
			}
		});

		this.metadataViewer.setInput(root);

		// Installed after the input is set, next to the attribute filter above; an element must
		// pass both.
		this.metadataViewer.addFilter(new MetadataFilter());
	}

	/**
	 * When showMetadataError is on, an attribute is kept only when it has no value entry or the
	 * entry's value is null. Any other element is kept when at least one child passes, found by
	 * recursing through the viewer's content provider. When the flag is off, everything passes.
	 */
	private class MetadataFilter extends ViewerFilter {

		private boolean isAttributeNode(Object element) {
			return element instanceof AttributeImpl;
		}

		private boolean isErrorNode(Object node) {
			if (node instanceof AttributeImpl) {
				ValueData val = ValueImpl.getValue(valueSets, ((Attribute)node).getId());
				// A missing entry and an entry holding null both count as an error.
				if (val == null || (val != null && val.getValue() == null)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (showMetadataError) {
				if (isAttributeNode(element)) {
					return isErrorNode(element);
				} else {
					StructuredViewer sviewer = (StructuredViewer) viewer;
					ITreeContentProvider provider = (ITreeContentProvider) sviewer.getContentProvider();
					for (Object child : provider.getChildren(element)) {
						if (select(viewer, element, child)) {
							return true;
						}
					}
					return false;
				}
			}
			return true;
		}

	}

	/**
	 * Lays the left and right trees out in a sash inside the section's client composite, with
	 * equal weights.
	 */
	@Override
	public void createMasterpart(IManagedForm managedForm, Composite client, Section section) {
		Section tableSection = section;
		tableSection.setActiveToggleColor(this.toolkit.getHyperlinkGroup().getActiveForeground());
		tableSection.setToggleColor(this.toolkit.getColors().getColor("org.eclipse.ui.forms.SEPARATOR"));
		this.toolkit.createCompositeSeparator(tableSection);
		
		
		Composite tableComposite = this.toolkit.createComposite(tableSection, SWT.NONE);
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		tableComposite.setLayout(layout);
		tableSection.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		SashForm sashForm = new SashForm(tableComposite, 64);
		GridDataFactory.fillDefaults().hint(1,1).grab(true, true).applyTo(sashForm);
		
		Composite leftPart = new Composite(sashForm, SWT.NONE);
		leftPart.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().applyTo(leftPart);

		Composite rightPart = new Composite(sashForm, SWT.NONE);
		rightPart.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().applyTo(rightPart);
		
		createLeftPart(leftPart);
		createRightPart(rightPart);
		
		tableSection.setClient(tableComposite);
		sashForm.setWeights(new int[]{1, 1});
		// on an empty repository, open the getting started dialog once the page is loaded
		if(((Repository) this.root).getProcess().isEmpty()) {
			Browser browser = new Browser(tableComposite, SWT.NONE);
			GridDataFactory.fillDefaults().hint(0,0).applyTo(browser);
			browser.addProgressListener(new ProgressListener() {
				
				@Override
				public void completed(ProgressEvent event) {
					emptyRepoDialog = new EmptyRepoDialog(Display.getDefault().getActiveShell());
					emptyRepoDialog.open();
				}
				
				@Override
				public void changed(ProgressEvent event) {}
				
			});
		}
		
	}

	/**
	 * Builds a popup menu for the packages viewer with an "additions" group that contributions can
	 * fill. The menu is emptied each time before it is shown, and it is registered with the active
	 * part's site through an unwrapping selection provider.
	 */
	private void registerMenuManager() {// set the context menu (when a right click is made)
		MenuManager contextMenu = new MenuManager("#PopUp");
		contextMenu.add(new Separator("additions"));
		contextMenu.setRemoveAllWhenShown(true);
		contextMenu.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
			}

		});

		this.menu = contextMenu.createContextMenu(packagesViewer.getControl());
		packagesViewer.getControl().setMenu(this.menu);
		IWorkbenchPage wbPage = Workbench.getInstance().getActiveWorkbenchWindow().getActivePage();

		if (wbPage != null) {
			wbPage.getActivePart().getSite()
					.registerContextMenu(contextMenu, new UnwrappingSelectionProvider(packagesViewer));
		}
	}

	/**
	 * Shared date format used by every date cell in both trees.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * Attribute references of the current selection, keyed by node id + "/@" + XML name; the
	 * attribute filter reads it to decide what the right tree shows.
	 */
	Map<String, AttributeRef> attributes = new HashMap<String, AttributeRef>();

	/**
	 * Displayed values of the current selection, keyed by id; the Value and Configuration columns
	 * and MetadataFilter read them.
	 */
	Map<String, AttributeRef> valueSets = new HashMap<String, AttributeRef>();

	/**
	 * Values to compare against. null means no comparison, so no attribute gets a warning icon.
	 */
	private Map<String, AttributeRef> valueSetsCompare = null;

	/**
	 * Passes raw lists on to updateMetadataTree as attributes, values and optional compare
	 * values. A null for any of them means none.
	 */
	private void showValues(List source, List valueSets, List compareValues) {
		updateMetadataTree(source, valueSets, compareValues);
	}

	/**
	 * Updates the metadata tree with the given attributes and values.
	 */

	private void updateMetadataTree(List<AttributeRef> baseValue, List<AttributeRef> valueSets,
			List<AttributeRef> compareValues) {

		this.valueSets.clear();
		if (valueSets != null) {
			for (AttributeRef value : valueSets) {
				this.valueSets.put(value.getId(), value);
			}
		}

		// The comparison map is replaced, not cleared, so that null can mean that no comparison is
		// active.
		if (compareValues != null) {
			this.valueSetsCompare = new HashMap<String, AttributeRef>();
			for (AttributeRef value : compareValues) {
				this.valueSetsCompare.put(value.getId(), value);
			}
		} else {
			this.valueSetsCompare = null;
		}

		this.attributes.clear();
		if (baseValue != null) {
			for (AttributeRef value : baseValue) {
				attributes.put(value.getNodeId()+"/@"+value.getXmlName(), value);
			}
		}
		// expandAll follows refresh so that every attribute left by the filters is visible.
		metadataViewer.refresh();
		metadataViewer.expandAll();
	}

	/**
	 * Called after each selection change in either tree is forwarded with fireSelectionChanged.
	 */
	public abstract void handleCurrentViewerSelection( Viewer v );
	public abstract void handleRefresh();
}
