/*
 * Edits one configuration's name, author, description and parents in a details form.
 * createContents builds the widgets once in a two-column grid, and each later call to bind, for
 * the new input, first collects the codes of the other configurations in the same repository and
 * then binds every field to the input's model features. The code field has a validator that checks
 * the text against that set of codes, and it shows or hides an error decoration on the field. bind
 * relies on the widgets made by createContents, so it must run after it.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.ui.tools.binding.UnboundedList;
import com.torrimex.ui.tools.binding.UnboundedListCtrl;
import com.torrimex.ui.tools.pages.DetailsPage;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ConfDetailsPage
    extends DetailsPage
{

    /**
     * Item delegator given to the parents list control together with the editing domain.
     */
    private AdapterFactoryItemDelegator afid;
    private Text code;
    /**
     * The error icon on the code field, shared by this page and each validator instance that bind
     * creates.
     */
    private ControlDecoration controlDecoration;
    private Text description;
    private Text author;
    /**
     * Parents list control, created once and bound again to each new input in bind.
     */
    private UnboundedList confList;

    public ConfDetailsPage( EditingDomain domain, AdapterFactoryItemDelegator afid ) {
        super( domain );
        this.afid = afid;
    }

    @Override
    public void createContents( Composite parent )
    {
        FormToolkit toolkit = getManagedForm().getToolkit();

        // The parent fills and grabs space both ways, with 5-pixel margins and 20 by 10 spacing
        // between its children.
        GridDataFactory.fillDefaults().grab( true, true ).applyTo( parent );
        GridLayoutFactory.fillDefaults().margins( 5, 5 ).spacing( 20, 10 ).applyTo( parent );

        Composite client = toolkit.createComposite( parent );
        GridDataFactory.fillDefaults().grab( true, false ).applyTo( client );
        // Two columns, so each label sits beside the field that follows it in creation order.
        GridLayoutFactory.fillDefaults().numColumns( 2 ).applyTo( client );

        code = createText( "Name", client, toolkit );
        // The decoration is shown or hidden only by StringRequiredValidator.
        controlDecoration = new ControlDecoration( code, SWT.TOP | SWT.LEFT );
        controlDecoration.setDescriptionText( "Enter a code" );
        // Uses the registry's standard error decoration, so the icon looks like other error
        // markers in the workbench.
        FieldDecoration fieldDecoration = FieldDecorationRegistry.getDefault().getFieldDecoration( "DEC_ERROR" );
        controlDecoration.setImage( fieldDecoration.getImage() );
        // Replaces the code field's layout data so that it stretches horizontally in its column.
        code.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );

        author = createText( "Author", client, toolkit );

        Label _label = toolkit.createLabel( client, "Description" );
        // Top-aligned, because the multi-line description beside it is taller than one row.
        _label.setLayoutData( new GridData( GridData.VERTICAL_ALIGN_BEGINNING ) );

        description = toolkit.createText( client, "", SWT.MULTI | SWT.BORDER | SWT.V_SCROLL );
        // Adapts the text to the form toolkit's look, with focus and keyboard tracking turned on.
        toolkit.adapt( description, true, true );

        toolkit.createLabel( client, "Parents" );
        AdapterFactoryLabelProvider labelProvider =
            new AdapterFactoryLabelProvider( new ComposedAdapterFactory( ComposedAdapterFactory.Descriptor.Registry.INSTANCE ) );
        // Lets the user edit this configuration's parents.
        UnboundedListCtrl ctrl = new UnboundedListCtrl( client, SWT.NONE, SWT.BORDER, SWT.NONE, "..." );
        // Edits the parents feature, which is bound to the current configuration in bind.
        confList =
            new UnboundedList( ctrl, RepositoryPackage.eINSTANCE.getConf_Parents(), labelProvider, afid, domain );

        GridData gd = new GridData( SWT.FILL, SWT.FILL, true, true );
        // The description takes the space left over, with a preferred height of 50 pixels.
        gd.heightHint = 50;
        description.setLayoutData( gd );
    }

    /**
     * Codes of the sibling configurations, read by StringRequiredValidator; as a set, equal codes
     * are stored once.
     */
    Set<String> other = new HashSet<>();

    @Override
    protected void bind()
    {
        // Rebuilt on every bind because the validator checks codes against it. It must be filled
        // before the code binding validates.
        other.clear();
        // The input's container must be a Repository, or this cast fails.
        for ( Conf conf : ( (Repository)getInput().eContainer() ).getConf() )
        {
            // Compared by identity, so the edited configuration's own code never counts as a
            // duplicate.
            if ( conf != getInput() )
                other.add( conf.getConfCode() );
        }
        // An error from the after-convert validator keeps an invalid code out of the model.
        bindText( code, RepositoryPackage.eINSTANCE.getConf_ConfCode(),
                  new UpdateValueStrategy().setAfterConvertValidator( new StringRequiredValidator( controlDecoration ) ),
                  null );
        // Description and author are bound with no validator, so any text reaches the model.
        bindText( description, RepositoryPackage.eINSTANCE.getConf_Descrpition(), null, null );
        bindText( author, RepositoryPackage.eINSTANCE.getConf_Author(), null, null );
        // The parents list is bound to the new input, and that binding is registered with the
        // page.
        addBinding( confList.bind( getInput() ) );
        code.setFocus();
    }

    public void setFocus()
    {
        code.setFocus();
    }

    /**
     * Inner class, so it reads the page's set of sibling codes as it is at each validation.
     */
    class StringRequiredValidator
        implements IValidator
    {

        private final ControlDecoration controlDecoration;

        public StringRequiredValidator( ControlDecoration controlDecoration ) {
            this.controlDecoration = controlDecoration;
        }

        @Override
        public IStatus validate( Object value )
        {
            // Worked cases: "prod" passes all three checks and hides the decoration; "  " is empty
            // after trimming; "a b" fails the pattern; "dev" fails when a sibling already has
            // "dev".
            if ( value instanceof String )
            {
                String text = (String)value;
                // A code starts with a letter or underscore, followed by letters, digits,
                // underscore, hyphen or dot. For example "prod-1.2" passes, while "1prod" and "my
                // conf" fail.
                String regexp = "[A-Za-z\\_][A-Za-z0-9\\_\\-\\.]*";
                // Whitespace-only input is reported as empty before the pattern is tried.
                if ( text.trim().length() == 0 )
                {
                    controlDecoration.setDescriptionText( "Enter a code" );
                    controlDecoration.show();
                    return ValidationStatus.error( "Enter a code" );
                }
                else if ( !text.matches( regexp ) )
                {
                    // The decoration explains the rule, while the status carries a shorter
                    // message.
                    controlDecoration.setDescriptionText( "Configuration name must not contain special characters or spaces" );
                    controlDecoration.show();
                    return ValidationStatus.error( "Must be alphanumeric" );
                }
                else if ( other.contains( text ) )
                {
                    // The set lookup is exact, so "Dev" is not reported as a duplicate of "dev".
                    controlDecoration.setDescriptionText( "Conf: " + text + " already exists" );
                    controlDecoration.show();
                    return ValidationStatus.error( "Conf: " + text + " already exists" );
                }
            }

            // Values that are not strings are accepted, and the decoration is hidden.
            controlDecoration.hide();

            return Status.OK_STATUS;
        }

    }
}
