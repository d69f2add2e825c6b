/*
 * Shows and edits one package: a togglable name field and a checkbox marking the current package
 * at the top, with a collapsible section of read-only id, author, dates and export configuration
 * below. createContents builds the widgets and must run before bind, which binds the name and
 * checkbox to the package's Name and Selected features and copies the other values into their
 * fields once. The name is displayed through a converter that shows the import date when the
 * stored name is empty. The Name hyperlink switches the field on or off, clearing the stored name
 * through the domain's command stack when switching it off.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.tools.pages.DetailsPage;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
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

public class PackageDetailsPage extends DetailsPage {

    private BuildPage buildPage;

    private Text name;

    private Text author;

    private Text buildDate;

    private Text importDate;

    private Text exportConf;

    private Text id;

    private Button useAsDefault;

    public PackageDetailsPage(final EditingDomain domain, final BuildPage buildPage) {
        super(domain);
        this.buildPage = buildPage;
    }

    @Override
    public void dispose() {
        buildPage = null;
        super.dispose();
    }

    @Override
    public void createContents(final Composite parent) {

        // The parent fills the width but keeps its natural height, aligned to the top, with
        // 10-pixel side margins.
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).applyTo(parent);
        GridLayoutFactory.fillDefaults().margins(10, 0).spacing(5, 5).applyTo(parent);

        final FormToolkit toolkit = getManagedForm().getToolkit();

        final Composite composite = toolkit.createComposite(parent, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
        // Two equal-width columns: the left holds the Name link and field, the right the checkbox;
        // the advanced section below spans both.
        GridLayoutFactory.fillDefaults().spacing(10, 5).numColumns(2).equalWidth(true).applyTo(composite);

        final Composite left = toolkit.createComposite(composite, SWT.NONE);
        final Composite right = toolkit.createComposite(composite, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(left);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(right);

        GridDataFactory.fillDefaults().grab(true, false).applyTo(left);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(right);

        // toggles the name field; disabling it resets the package name to empty
        final Hyperlink hl = toolkit.createHyperlink(left, "Name", SWT.NONE);
        hl.addHyperlinkListener(new HyperlinkAdapter() {

            @Override
            public void linkActivated(final HyperlinkEvent e) {
                // Clearing runs as a SetCommand on the command stack, so it can be undone like
                // other edits; switching the field on leaves the stored name unchanged.
                name.setEnabled(!name.getEnabled());
                if (!name.getEnabled()) {
                    domain.getCommandStack().execute(
                            new SetCommand(domain, getPackage(), RepositoryPackage.eINSTANCE.getPackage_Name(), ""));
                }
            }

        });
        name = toolkit.createText(left, "", SWT.MULTI | SWT.V_SCROLL);
        // Starts disabled; bind enables it when the package already has a name.
        name.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(name);

        useAsDefault = toolkit.createButton(right, "Current Package", SWT.CHECK);

        final ExpandableComposite advancedSection = toolkit.createExpandableComposite(composite,
                ExpandableComposite.TWISTIE | ExpandableComposite.CLIENT_INDENT | ExpandableComposite.COMPACT);
        GridDataFactory.fillDefaults().applyTo(advancedSection);
        advancedSection.addExpansionListener(new ExpansionAdapter() {

            @Override
            public void expansionStateChanged(final ExpansionEvent e) {
                // Expanding or collapsing changes the section's height, so the parent is laid out
                // again and the scrolled form reflows; the cast requires the parent's grandparent
                // to be a SharedScrolledComposite.
                parent.layout(true);
                ((SharedScrolledComposite)parent.getParent().getParent()).reflow(true);
            }

        });
        advancedSection.setText("Advanced Properties");
        GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(advancedSection);

        final Composite client = toolkit.createComposite(advancedSection, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).applyTo(client);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(client);

        final Composite advancedLeft = toolkit.createComposite(client, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(advancedLeft);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(advancedLeft);

        final Composite advancedRight = toolkit.createComposite(client, SWT.NONE);
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(advancedRight);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(advancedRight);

        // Advanced fields are display-only and filled once in bind; id, import date and export
        // configuration sit on the left, author and build date on the right.
        id = createText("Id", advancedLeft, toolkit);
        id.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(id);

        author = createText("Author", advancedRight, toolkit);
        author.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(author);

        importDate = createText("Import Date", advancedLeft, toolkit);
        importDate.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(importDate);

        buildDate = createText("Build Date", advancedRight, toolkit);
        buildDate.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(buildDate);

        exportConf = createText("Export Configuration", advancedLeft, toolkit);
        exportConf.setEnabled(false);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(exportConf);

        advancedSection.setClient(client);

    }

    /**
     * Used by formatDate for every displayed date: four-digit year, month and day separated by
     * slashes, then 24-hour time.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * Converts through GregorianCalendar to a Date and formats it with sdf; a null calendar gives
     * an empty string.
     */
    private String formatDate(final XMLGregorianCalendar xcal) {
        if (xcal != null) {
            final Date date = xcal.toGregorianCalendar().getTime();

            return sdf.format(date);
        }
        return "";
    }

    @Override
    protected void bind() {

        // Used for model-to-target updates only, so the converter changes what the field shows,
        // not what is written back to the model.
        final EMFUpdateValueStrategy nameUpdateValueStrategyModelToTarget = new EMFUpdateValueStrategy();

        // an empty name is displayed as the import date
        nameUpdateValueStrategyModelToTarget.setConverter(new IConverter() {

            @Override
            public Object getToType() {
                return "";
            }

            @Override
            public Object getFromType() {
                return "";
            }

            // Non-string values and non-empty names pass through unchanged; an empty name without
            // an import date stays empty.
            @Override
            public Object convert(final Object fromObject) {
                if ((fromObject instanceof String) && ((String)fromObject).isEmpty() && getPackage().getImportDate() != null) {
                    // An empty name is displayed as the import date in eight digits, year then
                    // month then day, or stays empty without one. The model's name stays empty
                    // unless the text is edited.
                    return new SimpleDateFormat("yyyyMMdd").format(getPackage().getImportDate()
                            .toGregorianCalendar().getTime());
                } else {
                    return fromObject;

                }
            }

        });

        bindText(name, RepositoryPackage.eINSTANCE.getPackage_Name(), null, nameUpdateValueStrategyModelToTarget);
        // These fields are set once, so later changes to these values show only after bind runs
        // again.
        id.setText(getPackage().getId() != null ? getPackage().getId() : "");
        author.setText(getPackage().getAuthor() != null ? getPackage().getAuthor() : "");
        exportConf.setText(getPackage().getExportConf() != null ? getPackage().getExportConf() : "");
        buildDate.setText(getPackage().getBuildDate() != null ? formatDate(getPackage().getBuildDate()) : "");
        importDate.setText(getPackage().getImportDate() != null ? formatDate(getPackage().getImportDate()) : "");
        bindCheckBox(useAsDefault, RepositoryPackage.eINSTANCE.getPackage_Selected(), null, null);
        // A package that already has a name gets an editable field, while an empty name leaves it
        // as it was; getName must not return null here.
        if (!((com.torrimex.repository.Package)input).getName().isEmpty()) {
            name.setEnabled(true);
        }
    }

    private com.torrimex.repository.Package getPackage() {
        return (com.torrimex.repository.Package)getInput();
    }

    @Override
    public void setFocus() {
        name.setFocus();
    }

}
