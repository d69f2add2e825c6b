/*
 * Displays the repository's nodes and attributes in a filterable tree table with a Name column
 * plus one value column per configuration, and pairs it with detail pages for the selected node or
 * attribute. createMasterpart builds the table once inside the section, and a page-change listener
 * rebuilds it in the same parent on each return to this page, so columns and rows follow the
 * repository as it is then. Each rebuild disposes the old table, installs label, selection and
 * content providers, sets the input and expands everything. Selections are stored in a field the
 * attribute detail page reads and are passed on through fireSelectionChanged.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.Attribute;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Node;
import com.torrimex.repository.Repository;
import com.torrimex.repository.Value;
import com.torrimex.repository.impl.AttributeImpl;
import com.torrimex.repository.impl.NodeImpl;
import com.torrimex.repository.provider.AttributeItemProvider;
import com.torrimex.ui.tools.pages.AbstractMasterDetailPage;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbFilteredTreeTable;
import com.torrimex.ui.tools.table.StbTableLabelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.IPageChangedListener;
import org.eclipse.jface.dialogs.PageChangedEvent;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class MetaDataPage extends AbstractMasterDetailPage {

    private ScrolledForm form;

    private FormToolkit toolkit;

    /**
     * Current tree table; createMetaDataTree disposes and replaces it on every rebuild, so a
     * reference kept across page switches may point to disposed widgets.
     */
    private StbFilteredTreeTable metaDataTree;

    /**
     * Viewer of the current table, handed to the attribute detail page through getMetaDataViewer;
     * reassigned on each rebuild.
     */
    private TreeViewer metadataViewer;

    private Repository repository;

    private ComposedAdapterFactory adapterFactory;

    private IPageChangedListener pageChangedListener;

    /**
     * First element of the latest non-empty selection; empty selections leave it unchanged, and
     * dispose clears it.
     */
    private EObject selected;

    /**
     * Set by the first buildMetaDataTree call from createMasterpart and reused by every rebuild,
     * so the page-change listener relies on createMasterpart having run.
     */
    private Composite metaDataTreeCompParent;

    public MetaDataPage(final FormEditor editor, final Repository repo, final EditingDomain editingDomain,
            final ComposedAdapterFactory adapterFactory) {
        super(editor, "metadataPage", null, null, null, repo, editingDomain, adapterFactory, new int[] { 10, 3 },
                SWT.VERTICAL);
        // Kept in fields because the column and content providers created on each rebuild read the
        // repository and adapter factory from here.
        repository = repo;
        this.editingDomain = editingDomain;
        this.adapterFactory = adapterFactory;

        // rebuild the tree each time this page becomes the active one
        pageChangedListener = new IPageChangedListener() {

            public void pageChanged(final PageChangedEvent event) {
                // Only a switch to this page rebuilds; the cast requires the newly selected page
                // to be a FormPage.
                if (((FormPage)event.getSelectedPage()).getId().equals(getId())) {

                    buildMetaDataTree(metaDataTreeCompParent);
                    // Laying out the parent places and sizes the freshly created table.
                    metaDataTreeCompParent.layout();
                }
            }

        };
        editor.addPageChangedListener(pageChangedListener);
    }

    @Override
    protected void registerPages(final DetailsPart detailsPart) {
        // The attribute page reads configurations, the current selection and the tree viewer
        // through these hooks, so it always sees the most recently built tree; its valueChanged
        // hook does nothing here.
        detailsPart.registerPage(AttributeImpl.class, new AttributeDetailsPage(getDomain(), true) {

            @Override
            List<Conf> getConfs() {
                return repository.getConf();
            }

            @Override
            EObject getSelectedObject() {
                return selected;
            }

            @Override
            TreeViewer getMetaDataViewer() {
                return metadataViewer;
            }

            @Override
            void valueChanged() {
                return;

            }

        });
        detailsPart.registerPage(NodeImpl.class, new NodeDetailsPage(getDomain()));
    }

    /**
     * Shared by every rebuilt table and by the bold-font lookup; an element matches when the text
     * of any column matches, not only the first.
     */
    private final PatternFilter filter = new PatternFilter() {

        @Override
        protected boolean isLeafMatch(final Viewer viewer, final Object element) {
            final TreeViewer treeViewer = (TreeViewer)viewer;
            final ITableLabelProvider labelProvider = (ITableLabelProvider)treeViewer.getLabelProvider();
            final int numberOfColumns = treeViewer.getTree().getColumnCount();
            boolean isMatch = false;
            // All columns are checked. Example: with columns Name, DEV and PROD and pattern "80",
            // an attribute whose DEV value is "80" matches although its name does not.
            for (int columnIndex = 0; columnIndex < numberOfColumns; columnIndex++) {
                final String labelText = labelProvider.getColumnText(element, columnIndex);

                isMatch |= wordMatches(labelText);
            }
            return isMatch;
        }
    };

    /**
     * The input is set last, after the label, selection and content providers are installed, so
     * the viewer uses them when it first fetches elements.
     */
    private void buildMetaDataTree(final Composite parent) {
        metaDataTreeCompParent = parent;
        createMetaDataTree();

        final GridData gd = new GridData();
        // Hints of 1 keep the table from requesting its natural size, so the grab and fill flags
        // alone size it and it scrolls inside the section instead of stretching it.
        gd.widthHint = 1;
        gd.heightHint = 1;
        gd.grabExcessHorizontalSpace = true;
        gd.grabExcessVerticalSpace = true;
        gd.horizontalAlignment = GridData.FILL;
        gd.verticalAlignment = GridData.FILL;
        metaDataTree.setLayoutData(gd);
        try {
            metadataViewer = metaDataTree.getViewer();
        } catch (final Exception e1) {
            e1.printStackTrace();
        }

        metadataViewer.setLabelProvider(new StbTableLabelProvider() {

            @Override
            public ColumnInfo getColumn(final int index) {

                return metaDataTree.getColumnInfo(index);
            }

            @Override
            public Font getFont(final Object element) {
                return FilteredTree.getBoldFont(element, metaDataTree, filter);
            }

        });

        metaDataTree.getViewer().getTree().setHeaderVisible(true);
        metaDataTree.getViewer().getTree().setLinesVisible(true);

        metaDataTree.loadTablePreference();
        metaDataTree.refreshColumns();

        metadataViewer.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(final SelectionChangedEvent event) {
                // Empty selections fire nothing and keep the previous selected value.
                if (!event.getSelection().isEmpty()) {
                    selected = (EObject)((TreeSelection)event.getSelection()).getFirstElement();
                    fireSelectionChanged(event.getSelection());
                }
            }
        });
        metadataViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory) {

            @Override
            public Object[] getElements(final Object inputElement) {

                // children of the "com.torrimex.super" node are shown at the top level
                final List<Node> list = new ArrayList<Node>();
                // Nodes keep their order, and the "com.torrimex.super" node is replaced by its own
                // children. Example: roots A, com.torrimex.super(B, C), D become A, B, C, D.
                for (final Iterator iterator = repository.getNode().iterator(); iterator.hasNext();) {
                    final Node node = (Node)iterator.next();
                    if (node.getCode().equals("com.torrimex.super")) {
                        list.addAll(node.getNode());
                    } else {
                        list.add(node);
                    }

                }
                return list.toArray();
            }
        });
        // getElements ignores this input and reads the repository field directly; expanding all
        // shows every attribute without clicking.
        metadataViewer.setInput(repository);
        metadataViewer.expandAll();
    }

    private void createMetaDataTree() {
        // The old table is disposed before a new one is created in the same parent; on the first
        // call there is none.
        if (metaDataTree != null) {
            metaDataTree.dispose();
        }
        // Configuration columns are read from repository.getConf() at creation time, so a rebuild
        // picks up configurations added or removed since the last one.
        metaDataTree = new StbFilteredTreeTable(metaDataTreeCompParent,
                SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, null, filter, true) {

            @Override
            public void initColumns() {
                add(new ColumnInfo<Object>("Name", 250, false) {

                    @Override
                    public String getText(final Object element) {

                        // Node label: user name when set, else name when non-empty, else a single
                        // space. Example: user name null and name "Server" give "Server"; both
                        // null give " ".
                        if (element instanceof Node) {
                            if (((Node)element).getUserName() != null) {
                                return ((Node)element).getUserName();
                            } else if ((((Node)element).getName() != null)
                                    && !((Node)element).getName().isEmpty()) {
                                return ((Node)element).getUserName() != null ? ((Node)element).getUserName()
                                        : (((Node)element)).getName();
                            } else {
                                return " ";
                            }
                        }

                        if (element instanceof Attribute) {
                            return ((Attribute)element).getDisplayName();
                        }

                        return null;
                    }

                    @Override
                    public Image getImage(final Object element) {

                        if (element instanceof Node) {
                            // Nodes get no icon; attributes take theirs from AttributeItemProvider
                            // through the shared image registry.
                            return null;
                        }
                        if (element instanceof Attribute) {
                            return ExtendedImageRegistry.getInstance().getImage(
                                    AttributeItemProvider.getImage((Attribute)element, false));
                        }

                        return null;
                    }
                });
                // one column per configuration, showing the attribute's value in it
                for (final Conf conf : repository.getConf()) {
                    add(new ColumnInfo<Object>(conf.getConfCode(), 250, false) {

                        @Override
                        public String getText(final Object element) {
                            if (element instanceof Attribute) {
                                final Attribute attribute = (Attribute)element;
                                // The first value in this configuration with the attribute's node
                                // id and XML name wins, otherwise the cell is empty. Example:
                                // values (n1, port, 80) and (n1, host, srv) with attribute n1/port
                                // give "80".
                                for (final Value kvp : conf.getValue()) {
                                    if (kvp.getNodeId().equals(attribute.getNodeId())) {
                                        if (attribute.getXmlName().equals(kvp.getXmlName())) {
                                            return kvp.getValue();
                                        }
                                    }
                                }
                            }
                            return null;
                        }
                    });
                }
            }

        };

    }

    @Override
    public void dispose() {
        // Removing the listener stops the editor from rebuilding the tree after this page is
        // disposed.
        getEditor().removePageChangedListener(pageChangedListener);
        selected = null;
        super.dispose();
    }

    @Override
    public void createMasterpart(final IManagedForm managedForm, final Composite client, final Section section) {
        form = getManagedForm().getForm();
        toolkit = getManagedForm().getToolkit();
        final Composite body = form.getBody();
        final GridLayout layout = new GridLayout();
        body.setLayout(layout);
        // The section gets its own client composite so later rebuilds can dispose and recreate the
        // table inside it without touching the section.
        final Composite sectionClient = toolkit.createComposite(section, SWT.NONE);
        sectionClient.setLayout(new GridLayout());
        section.setClient(sectionClient);

        buildMetaDataTree(sectionClient);
    }
}
