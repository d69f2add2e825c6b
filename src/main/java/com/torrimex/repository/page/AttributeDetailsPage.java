/*
 * Builds an Eclipse Forms details section that shows one repository Attribute's values and lets
 * the user edit them for each configuration. createContents must run first, because it creates the
 * section and the three-column data composite that bind empties and refills each time the input
 * changes. bind reads the master object from the subclass and, for a deliverable, package or
 * deliverable version, shows a read-only default value. It then adds one row per Conf, with a
 * label or hyperlink and a text field tied to that conf's Value through the inner TextValue
 * helper. A Value is created through an undoable AddCommand only once the user types into a row
 * that had none, and password attributes get a second masked field kept in step with the stored
 * text.
 */
package com.torrimex.repository.page;

import com.zenriza.engine.log.engine.EngineLog;
import com.torrimex.repository.Attribute;
import com.torrimex.repository.Conf;
import com.torrimex.repository.Deliverable;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.Package;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.Value;
import com.torrimex.repository.ValueData;
import com.torrimex.repository.impl.ValueImpl;
import com.torrimex.ui.tools.pages.DetailsPage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Subclasses supply the configurations, the master object, the metadata tree to refresh and the
 * change callback; the page holds the widgets and the attribute currently shown.
 */
public abstract class AttributeDetailsPage
    extends DetailsPage
{

    /**
     * Set only by the second constructor and false otherwise; when true, conf rows use plain
     * labels instead of restore hyperlinks, and Package and Attribute selections become editable.
     */
    private boolean isMetaDataPageDetails;
    private Label name;
    private Composite data;
    /**
     * Created in createContents and used by bind for its title and relayout, so bind must not run
     * before createContents.
     */
    private Section section;

    public AttributeDetailsPage( EditingDomain domain ) {
        super( domain );
    }

    public AttributeDetailsPage( EditingDomain domain, boolean isMetaDataPageDetails ) {
        super( domain );
        this.isMetaDataPageDetails = isMetaDataPageDetails;
    }

    @Override
    public void createContents( Composite parent )
    {
        TableWrapLayout layout = new TableWrapLayout();
        parent.setLayout( layout );

        FormToolkit toolkit = getManagedForm().getToolkit();
        section = toolkit.createSection( parent, Section.COMPACT );
        TableWrapData td = new TableWrapData( TableWrapData.FILL, TableWrapData.TOP );
        td.grabHorizontal = true;
        section.setLayoutData( td );

        Composite client = toolkit.createComposite( section );
        GridLayout glayout = new GridLayout();
        glayout.marginHeight = glayout.marginWidth = 0;
        glayout.numColumns = 2;
        client.setLayout( glayout );

        createSpacer( toolkit, client, 3 );

        data = toolkit.createComposite( client );
        data.setLayoutData( new GridData( GridData.FILL_BOTH ) );
        // Three columns per row: a conf label or hyperlink, then either one text spanning two
        // columns or a text plus a password field; the default-value block spans all three.
        data.setLayout( new GridLayout( 3, false ) );

        section.setClient( client );
    }

    private Label addLabel( Composite parent, String _label )
    {
        Label label = new Label( parent, SWT.NONE );
        label.setText( _label );
        label.setLayoutData( new GridData() );
        return label;
    }

    private Hyperlink addHyperLink( Composite parent, String _label )
    {
        Hyperlink hl = new Hyperlink( parent, SWT.NONE );
        hl.setText( _label );
        hl.setUnderlined( true );
        hl.setLayoutData( new GridData() );
        return hl;
    }

    /**
     * nbLine is the value's line count or null, and a null or single-line value keeps the default
     * height. Example: a 6-line value gives min(6, 4) = 4 line heights, and a 3-line value gives
     * 3.
     */
    private Text addText( Composite parent, int style, int span, Integer nbLine )
    {

        Text text = new Text( parent, style );
        GridData gd = new GridData( GridData.FILL_BOTH );
        gd.grabExcessHorizontalSpace = true;

        // Multi-line values get a height of up to four lines
        if ( nbLine != null && nbLine > 1 )
        {

            gd.horizontalSpan = span;
            int maxDisplayedLine = nbLine < 4 ? nbLine : 4;
            gd.heightHint = maxDisplayedLine * text.getLineHeight();
        }
        gd.horizontalSpan = span;

        text.setLayoutData( gd );
        return text;
    }

    /**
     * Formats the import date of the package shown above the conf rows when a Deliverable is
     * selected.
     */
    SimpleDateFormat sdf = new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss" );

    protected void bind()
    {

        // Kept as a field because the TextValue rows and their listeners read it after bind
        // returns.
        attr = (Attribute)getInput();

        section.setText( attr.getDisplayName() );

        // Dispose all data
        for ( Control ctrl : data.getChildren() )
        {
            // Old rows are disposed so that each new input replaces the previous rows instead of
            // adding to them.
            if ( !( ctrl.isDisposed() ) )
            {
                ctrl.dispose();
            }
        }

        EObject selected = getSelectedObject();
        // Only a Deliverable selection starts editable; Package and Attribute selections may be
        // enabled further down.
        boolean enable = selected instanceof Deliverable ? true : false;

        String defaultValue = null;
        // Selected process, display default value
        if ( selected instanceof Deliverable || selected instanceof Package || selected instanceof DeliverableVersion )
        {

            Composite comp = new Composite( data, SWT.NONE );
            GridData gd = new GridData( GridData.FILL_BOTH );
            gd.horizontalSpan = 3;

            comp.setLayoutData( gd );
            comp.setLayout( new GridLayout( 2, false ) );

            Package pck = null;
            ValueData source = null;
            Object value;
            if ( selected instanceof Deliverable )
            {
                // A Deliverable takes its default from the package selected on its main
                // deliverable's process, so every link in that chain must be non-null here.
                pck = ( (Deliverable)selected ).getMainDeliverable().getProcess().getSelectedPackage();
                // The import date goes through a Gregorian calendar to a Date for sdf; without a
                // date the label is just "Package".
                Date dte = pck.getImportDate() != null ? pck.getImportDate().toGregorianCalendar().getTime() : null;
                if ( dte != null )
                {
                    addLabel( comp, "Package " + sdf.format( dte ) );
                }
                else
                {
                    addLabel( comp, "Package" );
                }

                value = pck.getValue( attr.getId() );
            }
            else if ( selected instanceof DeliverableVersion )
            {

                addLabel( comp, "Version " + ( (DeliverableVersion)selected ).getBuildDate() );

                // Version values are looked up by attribute id through the static ValueImpl
                // helper, not on the version object.
                value = ValueImpl.getValue( ( (DeliverableVersion)selected ).getValue(), attr.getId() );
            }
            else
            {
                // Current package

                addLabel( comp, "Current package " + ( (Package)selected ).getImportDate() );
                value = ( (Package)selected ).getValue( attr.getId() );
            }
            String textValue = null;
            // A missing value leaves both textValue and defaultValue null, so the read-only field
            // stays empty and the restore hyperlinks clear their rows.
            if ( value != null )
            {
                textValue = ( (ValueData)value ).getValue();
                defaultValue = ( (ValueData)value ).getValue();
            }

            // The line count comes from splitting on any line-break style; String.split drops
            // trailing empty parts, so "a\nb\n" counts as 2 lines.
            Text text = addText( comp, SWT.BORDER | SWT.WRAP, 1,
                                 textValue != null ? textValue.split( "\r\n|\r|\n" ).length : null );
            if ( textValue != null )
            {
                text.setText( textValue );
            }
            text.setEditable( false );
        }

        // When not already enabled, a Package or Attribute selection takes its editability from
        // isMetaDataPageDetails; a DeliverableVersion selection stays read-only.
        if ( ( enable || selected instanceof Package || selected instanceof Attribute ) && !enable )
        {
            enable = isMetaDataPageDetails;
        }
        List<Conf> confs = getConfs();
        // Confs are walked from last to first, so the rows appear in the reverse of the list's
        // order.
        for ( int index = confs.size() - 1; index >= 0; index-- )
        {
            Conf conf = confs.get( index );
            // Each row gets its own TextValue, which the anonymous listeners below capture.
            TextValue tv = new TextValue();
            if ( enable )
            {
                if ( !isMetaDataPageDetails )
                {
                    // Clicking the configuration name restores the default value
                    Hyperlink hl = addHyperLink( data, conf.getConfCode() );
                    hl.addHyperlinkListener( new IHyperlinkListener()
                    {
                        @Override
                        public void linkEntered( HyperlinkEvent e )
                        {
                        }

                        @Override
                        public void linkExited( HyperlinkEvent e )
                        {
                        }

                        @Override
                        public void linkActivated( HyperlinkEvent e )
                        {
                            // setText fires the modify listener added below, so restoring a
                            // non-empty default on a row without a Value also creates one.
                            tv.text.setText( tv.defaultValue != null ? tv.defaultValue : "" );
                        }

                    } );
                }
                else
                {
                    addLabel( data, conf.getConfCode() );
                }
            }
            else
            {
                addLabel( data, conf.getConfCode() );
            }

            // Password rows shrink the main text to one column to leave room for the masked field,
            // which keeps every row at three columns.
            boolean hasPass = attr.getType() != null && attr.getType().equals( "password" );
            tv.value = conf.getValue( attr.getId() );

            // Same line-break split as the default field, applied to this conf's stored text; no
            // Value or no text means a single-line height.
            Integer nbLine =
                tv.value != null && tv.value.getValue() != null ? tv.value.getValue().split( "\r\n|\r|\n" ).length
                                    : null;

            tv.text = addText( data, SWT.MULTI | SWT.BORDER, hasPass ? 1 : 2, nbLine );
            if ( attr.getType() != null && attr.getType().equals( "password" ) )
            {
                tv.passwordText = addText( data, SWT.PASSWORD | SWT.BORDER, 1, null );
                tv.passwordText.setEnabled( enable );
            }

            tv.text.setEnabled( enable );
            tv.conf = conf;
            tv.defaultValue = defaultValue;
            tv.attr = attr;

            // Rows with an existing Value bind now; empty rows wait for the first character typed.
            if ( tv.value != null )
            {
                tv.bind();
            }
            tv.text.addModifyListener( new ModifyListener()
            {
                @Override
                public void modifyText( ModifyEvent e )
                {
                    // The Value is created and bound once: after createValue, tv.value is
                    // non-null, so later edits go through the binding, and clearing the text never
                    // removes the Value.
                    if ( !tv.text.getText().isEmpty() && tv.value == null )
                    {
                        tv.createValue();
                        tv.bind();
                    }
                }
            } );

        }

        section.layout( true, true );
    }

    /**
     * Configurations shown as rows; read again on every bind.
     */
    abstract List<Conf> getConfs();

    /**
     * Master object whose type chooses the default-value block and the editability;
     * selectionChanged also compares it.
     */
    abstract EObject getSelectedObject();

    Attribute attr;

    /**
     * Per-row state linking one conf's text widget, optional password field and Value; the shown
     * code calls bind only after value is set.
     */
    class TextValue
    {

        public Text passwordText;
        Text text;

        Value value;

        Conf conf;

        Attribute attr;

        String defaultValue;

        /**
         * Observable returned by bindText; its listener notifies the page and refreshes the
         * attribute in the metadata tree.
         */
        IObservableValue object;

        /**
         * Set when the stored text yields no password; while it is set, changes that leave the
         * password field empty do not overwrite the stored text.
         */
        boolean passwordErrorOrEmpty = false;

        void bind()
        {
            // size is non-zero only on the modify-listener path, where the user has already typed;
            // clearing the widget first means it holds nothing from before the binding.
            int size = text.getText().length();
            text.setText( "" );
            object =
                AttributeDetailsPage.this.bindText( value, text, RepositoryPackage.eINSTANCE.getValueData_Value(),
                                                    null, null );
            IValueChangeListener listener = new IValueChangeListener()
            {

                @Override
                public void handleValueChange( ValueChangeEvent event )
                {
                    valueChanged();
                    TreeViewer viewer = getMetaDataViewer();
                    viewer.refresh( attr );
                }

            };
            object.addValueChangeListener( listener );

            // The caret moves back to the end of the typed characters and the tree refreshes so
            // the new value shows at once.
            if ( size > 0 )
            {
                text.setSelection( size );
                getMetaDataViewer().refresh( attr );
            }
            if ( passwordText != null )
            {
                // Fill the password field from the stored value
                // A null result shows as an empty password field.
                String password = EngineLog.testConnection2( value != null ? value.getValue() : null );

                password = password == null ? "" : password;

                passwordText.setText( password );

                // Keep the stored text and the password field in sync; only the focused side drives the other
                final ISWTObservableValue passwordObserve =
                    WidgetProperties.text( SWT.Modify ).observeDelayed( 300, passwordText );
                final IValueChangeListener passwordListener = new IValueChangeListener()
                {
                    @Override
                    public void handleValueChange( ValueChangeEvent event )
                    {
                        String stored = null;
                        if ( passwordText.getText() != null && !passwordText.getText().isEmpty() )
                        {
                            // An empty password field leaves stored null, which becomes "" below.
                            stored = EngineLog.testConnection( passwordText.getText() );
                        }
                        if ( stored == null )
                        {
                            stored = "";
                        }
                        else
                        {
                            passwordErrorOrEmpty = false;
                        }
                        // Example: stored text that testConnection2 turns into null empties the
                        // password field and sets the flag; a later change that leaves the
                        // password field empty gives stored "", the flag is still set, and the
                        // stored text is kept.
                        if ( !passwordErrorOrEmpty && !stored.equals( text.getText() ) )
                        {
                            text.setText( stored );
                        }
                    }
                };
                final ISWTObservableValue textObserve =
                    WidgetProperties.text( SWT.Modify ).observeDelayed( 300, text );
                final IValueChangeListener textListener = new IValueChangeListener()
                {

                    @Override
                    public void handleValueChange( ValueChangeEvent event )
                    {
                        String password = null;
                        if ( text.getText().isEmpty() )
                        {
                            password = "";
                        }
                        else
                        {
                            // The stored text is passed through testConnection2 to produce the
                            // masked field's content; empty stored text skips the call.
                            password = EngineLog.testConnection2( text.getText() );
                        }
                        if ( password == null || password.isEmpty() )
                        {
                            password = "";
                            passwordErrorOrEmpty = true;
                        }
                        else
                        {
                            passwordErrorOrEmpty = false;
                        }
                        // The equality checks stop each listener from re-setting an identical
                        // value, which would fire another modify event on the other widget.
                        if ( !password.equals( passwordText.getText() ) )
                        {
                            passwordText.setText( password );
                        }
                    }
                };
                // Only textListener is active at first; the focus listener below swaps which side
                // drives the other.
                textObserve.addValueChangeListener( textListener );
                passwordText.addFocusListener( new FocusListener()
                {

                    @Override
                    public void focusLost( FocusEvent e )
                    {
                        // After the password field loses focus, changes to the stored text drive
                        // the password field again.
                        passwordObserve.removeValueChangeListener( passwordListener );
                        textObserve.addValueChangeListener( textListener );
                    }

                    @Override
                    public void focusGained( FocusEvent e )
                    {
                        // While the password field has focus, its edits drive the stored text, and
                        // stored-text events are ignored so they cannot feed back.
                        textObserve.removeValueChangeListener( textListener );
                        passwordObserve.addValueChangeListener( passwordListener );
                    }
                } );
            }
        }

        void createValue()
        {
            // Builds the Value from the attribute's node id, its XML name and the text typed so
            // far, then adds it to the conf's value list through the domain's command stack so the
            // addition can be undone.
            value = RepositoryFactory.eINSTANCE.createValue();
            value.setNodeId( attr.getNodeId() );
            value.setXmlName( attr.getXmlName() );
            value.setValue( text.getText() );

            getDomain().getCommandStack().execute( new AddCommand( getDomain(), conf,
                                                                   RepositoryPackage.eINSTANCE.getConf_Value(), value ) );

        }
    }

    public void setFocus()
    {
        if ( name != null )
        {
            name.setFocus();
        }
    }

    abstract TreeViewer getMetaDataViewer();

    abstract void valueChanged();

    /**
     * Last master object seen by selectionChanged.
     */
    Object masterPrevious = null;

    @Override
    public void selectionChanged( IFormPart part, ISelection selection )
    {
        Object current = getSelectedObject();

        // When the master object changes, the inherited previous reference is cleared before the
        // superclass handles the new selection.
        if ( current != masterPrevious )
            previous = null;

        masterPrevious = current;
        super.selectionChanged( part, selection );
    }
}
