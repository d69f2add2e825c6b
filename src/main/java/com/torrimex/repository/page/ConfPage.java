/*
 * Lists a repository's configurations in a master-detail page and edits the selected one in a
 * ConfDetailsPage. The master list is read from the root Repository's configuration list. Adding
 * and removing both go through the editing domain's command stack. Removal first refuses any
 * configuration that builds or child configurations still refer to. It then detaches parents and
 * removes the elements in one compound command.
 */
package com.torrimex.repository.page;

import com.torrimex.repository.Conf;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.RepositoryPackage;
import com.torrimex.repository.impl.ConfImpl;
import com.torrimex.ui.tools.pages.MasterDetailPage;

import java.util.List;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.Section;

public abstract class ConfPage
    extends MasterDetailPage
{

    /**
     * The root must be a Repository, because getElements casts it and addElement adds to its
     * configuration feature.
     */
    public ConfPage( FormEditor editor, EObject root, EditingDomain domain, ComposedAdapterFactory adapterFactory ) {
        super( editor, "confPage", "Configuration", "Configurations", null, root, domain, adapterFactory, false, null,
               SWT.HORIZONTAL );

    }

    @Override
    public void createMasterpart( IManagedForm managedForm, Composite client, Section section )
    {
        // Adds nothing to the superclass's master part.
        super.createMasterpart( managedForm, client, section );
    }

    @Override
    public Object[] getElements()
    {
        // Returns a snapshot of the repository's configurations.
        return ( (Repository)getRoot() ).getConf().toArray();
    }

    @Override
    public EObject addElement()
    {
        // Added through the command stack so the creation can be undone.
        Conf conf = RepositoryFactory.eINSTANCE.createConf();
        // The returned configuration is the same object that the command just added to the root.
        getDomain().getCommandStack().execute( new AddCommand( getDomain(), getRoot(),
            RepositoryPackage.eINSTANCE.getRepository_Conf(), conf ) );
        return conf;
    }

    @Override
    public void removeElement( List<EObject> elts )
    {
        Conf conf;
        // Refuse deletion of configurations still referenced by builds or child configurations
        if ( elts.size() > 0 && elts.get( 0 ) instanceof Conf )
            for ( EObject eo : elts )
            {
                conf = ( (Conf)eo );
                // Any build that refers to the configuration blocks its deletion.
                if ( conf.getBuild().size() > 0 )
                {
                    MessageDialog.openError( Display.getCurrent().getActiveShell(),
                                             "Unable to delete the Configuration",
                                             "The configuration " + conf.getConfCode()
                                                             + " cannot be deleted because it is referenced by other objects" );
                    // One referenced configuration cancels the whole deletion; nothing is removed.
                    return;
                }
                // A configuration that is still a parent of another one is refused, so no child
                // keeps a link to a removed parent.
                if ( conf.getChildren().size() > 0 )
                {
                    MessageDialog.openError( Display.getCurrent().getActiveShell(),
                                             "Unable to delete the Configuration",
                                             "The configuration " + conf.getConfCode()
                                                             + " cannot be deleted because it is referenced by other configuration" );
                    return;
                }

            }
        // Parent links and the removal run in one compound command, so a single undo restores
        // both.
        CompoundCommand cc = new CompoundCommand();
        
        for ( EObject eo : elts )
        {
            // Every element is cast to Conf, so the list must hold configurations only.
            conf = ( (Conf)eo );
            // Only configurations that have parents get a command that clears those links.
            if ( conf.getParents().size() > 0 )
                cc.append( new RemoveCommand( getDomain(), conf, RepositoryPackage.eINSTANCE.getConf_Parents(),
                                              conf.getParents() ) );
        }
        // Appended last, so the removal from the repository runs after every parent link is
        // cleared.
        cc.append( new RemoveCommand( getDomain(), getRoot(), RepositoryPackage.eINSTANCE.getRepository_Conf(), elts ) );
        // Runs as one command, so a single undo restores both the links and the configurations.
        getDomain().getCommandStack().execute( cc );
    }

    @Override
    protected void registerPages( DetailsPart detailsPart )
    {
        // The page is keyed by the implementation class of the selected object.
        detailsPart.registerPage( ConfImpl.class, new ConfDetailsPage( getDomain(), afid ) );
    }
}
