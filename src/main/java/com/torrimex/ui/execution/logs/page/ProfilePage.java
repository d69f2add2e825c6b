/*
 * Edits the Profile entries held by a Logs root in a form page. The profile list is read straight
 * from the root, and selecting a profile re-points the name field and the log list at it. Adding a
 * profile creates a settable one and inserts it through the editing domain's command stack. Create
 * and delete rights are read from the session when the page is built, and update rights when the
 * widgets are built. createFormContent must run before selectionChanged or cleanClient, because
 * those use the widgets and bindings it creates.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.ui.tools.activity.ActivityManager;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.binding.UnboundedList;
import com.torrimex.ui.tools.binding.UnboundedListCtrl;
import com.torrimex.ui.tools.pages.Page;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ProfilePage extends Page {

	/**
	 * Stays null until createEditSection runs, which is why dispose checks it.
	 */
	private BindingText name;
	private UnboundedList logs;
	private Text nameText;

	public ProfilePage(FormEditor editor, Logs logsRoot, EditingDomain domain, ComposedAdapterFactory adapterFactory) {
		// Rights are read once here; a later change to the session's authorizations does not
		// affect this page.
		super(editor, logsRoot, domain, adapterFactory, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_CREATE), Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_DELETE)); 
	}
	
	@Override
	public Object[] getElements() {
		// The array keeps the order of the model's profile list.
		return ((Logs) root).getProfiles().toArray();
	}
	
	@Override
	public void selectionChanged(EObject elt) {
		// Both bindings are re-pointed at the new element, so the fields always show the profile
		// selected last.
		name.bind(elt);		
		logs.bind(elt);
	}

	@Override
	public EObject addElement() {
		Profile profile = LogsFactory.eINSTANCE.createProfile();
		// A profile is a set of logs to pick at once: the profile drop-down offers it.
		profile.setSettable(true);
		// Adding through the command stack makes the insertion undoable like any other edit in
		// this editor.
		editingDomain.getCommandStack().execute(new AddCommand(editingDomain, (Logs)root, LogsPackage.eINSTANCE.getLogs_Profiles(), profile));
		return profile;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// dispose can run before the form content was ever built, so the bindings may still be
		// null.
		if(name != null){
			name.dispose();
		}
		if(logs != null){
			logs.dispose();
		}
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm, "Profile Edition Page", null, null); //$NON-NLS-1$
			createEditSection(toolkit);
	}
	
	private void createEditSection(FormToolkit toolkit) {
		toolkit.createLabel(client, "Name");  //$NON-NLS-1$
		nameText = ActivityManager.createText(toolkit, client, Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE));
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The name is bound through the Log name feature, the same feature RdbmsPage binds for its
		// entries.
		name = new BindingText(ctx, nameText, null, LogsPackage.eINSTANCE.getLog_Name(), editingDomain);
		
		toolkit.createLabel(client, "Logs");  //$NON-NLS-1$
		UnboundedListCtrl ctrl = new UnboundedListCtrl(client, SWT.NONE, SWT.BORDER, SWT.NONE, "... ", Session.getInstance().isAuthorized(Action.PARAMETER_PROFILE_UPDATE));  //$NON-NLS-1$
		// The list edits the Profile logs feature through editingDomain and shows items with the
		// page's label provider.
		logs = new UnboundedList(ctrl, LogsPackage.eINSTANCE.getProfile_Logs(), labelProvider, afid, editingDomain);
	}

	@Override
	public void cleanClient() {
		nameText.setText(""); //$NON-NLS-1$
		logs.cleanText();
	}

}
