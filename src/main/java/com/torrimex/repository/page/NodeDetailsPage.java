/*
 * Edits a Node's name and custom name in a titled section: createContents builds labelled text
 * fields in a two-column grid, and bind, which needs those fields, titles the section with the
 * node's name and binds the fields to the Name and UserName features.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.Node;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.tools.pages.DetailsPage;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class NodeDetailsPage extends DetailsPage {

    private Text nodeNameText;

    private Text customNodeText;

    private Section detailsSection;

    public NodeDetailsPage(final EditingDomain domain) {
        super(domain);
    }

    @Override
    public void createContents(final Composite parent) {
        final FormToolkit toolkit = getManagedForm().getToolkit();
        parent.setLayout(new GridLayout());
        parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        detailsSection = toolkit.createSection(parent, Section.TITLE_BAR);
        detailsSection.setLayout(new GridLayout());
        detailsSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        final Composite client = toolkit.createComposite(detailsSection);
        client.setLayout(new GridLayout(2, false));
        client.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        nodeNameText = createText("Name: ", client, toolkit);
        // The name is display-only; only the custom name accepts typing.
        nodeNameText.setEnabled(false);
        customNodeText = createText("Custom name: ", client, toolkit);
        detailsSection.setClient(client);
    }

    @Override
    public void setFocus() {
        // Focus goes to the custom name since the name field is disabled.
        customNodeText.setFocus();
    }

    @Override
    protected void bind() {
        // The input must be a Node; it is cast without a check.
        final Node node = (Node)getInput();
        // A null name gives an empty title.
        detailsSection.setText(node.getName() != null ? node.getName() : "");
        bindText(nodeNameText, RepositoryPackage.eINSTANCE.getNode_Name(), null, null);
        bindText(customNodeText, RepositoryPackage.eINSTANCE.getNode_UserName(), null, null);

    }

}
