/*
 * Edits the Rdbms log targets of a Logs root: a connection given either as JDBC settings (driver,
 * URL, user, password) or as a data source name, plus a table schema, a table prefix and a
 * settable flag. createEditSection builds and binds one widget per feature. selectionChanged later
 * points every binding at the chosen Rdbms and enables the JDBC or the data source fields to match
 * its type. The radio buttons apply the same enabling when the user clicks them. AutoInit asks for
 * a host and port, fetches properties from EngineSessionManager and copies each one whose key
 * matches an Rdbms attribute name onto the selected element. Test sends either the data source
 * settings or the JDBC settings to the session's engine wrapper, together with the log directory.
 */
package com.torrimex.ui.execution.logs.page;

import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.tools.ProgressBarPopUp;
import com.torrimex.ui.tools.binding.BindingButton;
import com.torrimex.ui.tools.binding.BindingRadioButtons;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.binding.CustomBinding;
import com.torrimex.ui.tools.forms.Tools;
import com.torrimex.ui.tools.pages.Page;

import java.util.Map;

import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.databinding.viewers.IViewerObservableValue;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class RdbmsPage extends Page {
	
	/**
	 * Each BindingText ties one Text widget to one Rdbms feature through the editing domain; all
	 * are created in createEditSection and re-pointed in selectionChanged.
	 */
	private BindingText driver;
	private BindingText url;
	private BindingText user;
	private BindingText password;
	private BindingText schema;
	private BindingText prefix;
	private BindingText name;
	private BindingText datasourceName;

	private Button testButton;
	private Button initButton;
	
	private BindingButton settable;
	/**
	 * Element passed to selectionChanged last; Test reads its values when clicked, so it acts on
	 * whatever is currently selected.
	 */
	private Rdbms rdbms;
	private Button settableButton;

	// Control
	private Text prefixText;
	private Text schemaText;
	private Text passwordText;
	private Text userText;
	private Text urlText;
	private Text nameText;
	private Text driverText;
	private Text dataSourceNameText;
	private CCombo dataSourceCombo;

	private StackLayout stackLayout;
	private Composite rdbmsComp;
	private Composite jndiComp;
	private Composite stackComposite;
	
	private IViewerObservableValue comboTarget;

	private UpdateValueStrategy dataTypeModelToTarget;
	private UpdateValueStrategy dataTypeTargetToModel;

	private CustomBinding dataTypeBinding;

	/**
	 * Holds the Standard and Datasource radio buttons for the Rdbms data source type feature; it
	 * is pointed at an element with setEObject rather than bind.
	 */
	private BindingRadioButtons dataSourceTypeBinding;
	
	public RdbmsPage(FormEditor editor, Logs logsRoot, EditingDomain domain, ComposedAdapterFactory adapterFactory) {
		// Create and delete rights are read once, here.
		super(editor, logsRoot, domain, adapterFactory, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_CREATE), Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_DELETE)); 
	}
	
	@Override
	public Object[] getElements() {
		return ((Logs) root).getRdbms().toArray();
	}
	
	@Override
	public void selectionChanged(EObject elt) {
		// The cast requires every element given to this page to be an Rdbms, as getElements
		// supplies.
		rdbms = (Rdbms) elt;
		name.bind(rdbms);
		driver.bind(rdbms);
		url.bind(rdbms);
		password.bind(rdbms);
		schema.bind(rdbms);
		prefix.bind(rdbms);
		user.bind(rdbms);
		settable.bind(rdbms);
		datasourceName.bind(rdbms);
		
		dataSourceTypeBinding.setEObject(rdbms);
		// The fields follow the element's type as the radio buttons do when clicked; an unset
		// type counts as JDBC, as for Test.
		boolean jndi = DataSourceTypeType.JNDI.equals(rdbms.getDataSourceType());
		rdbmsComp.setEnabled(!jndi);
		jndiComp.setEnabled(jndi);
		// For example, a JDBC entry with AutoInit rights gets an enabled button, a JDBC entry
		// without them gets a disabled one, and a JNDI entry always gets a disabled one.
		initButton.setEnabled(!jndi && (Boolean) initButton.getData());
	}

	/**
	 * Puts jndiComp on top and disables AutoInit for JNDI, or puts rdbmsComp on top and enables it
	 * for JDBC; layout() is needed so the new top control is actually shown, and a null element or
	 * type leaves everything as it was.
	 */
	private void updateDataSourceCombo() {
		if(rdbms != null && rdbms.getDataSourceType() != null){
			if(rdbms.getDataSourceType().equals(DataSourceTypeType.JNDI)){
				stackLayout.topControl = jndiComp;
				initButton.setEnabled(false);
			}else if(rdbms.getDataSourceType().equals(DataSourceTypeType.JDBC)){
				stackLayout.topControl = rdbmsComp;
				initButton.setEnabled(true);
			}
			
			stackComposite.layout();
			
		}
	}

	@Override
	public EObject addElement() {
		Rdbms rdbms = LogsFactory.eINSTANCE.createRdbms();
		// New entries start as JDBC, which matches the Standard radio and keeps the JDBC fields
		// enabled for them.
		rdbms.setDataSourceType(DataSourceTypeType.JDBC);
		// Inserted through the command stack so the addition can be undone.
		editingDomain.getCommandStack().execute(new AddCommand(editingDomain, (Logs)root, LogsPackage.eINSTANCE.getLogs_Rdbms(), rdbms));
		return rdbms;
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm, "Rdbms Edition Page", null, null); //$NON-NLS-1$
			createEditSection(form, toolkit, "Properties");
	}
	
	private void createEditSection(ScrolledForm form, FormToolkit toolkit, String title) {
		
		Composite nameComp = toolkit.createComposite(client);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(nameComp);
		// The name row spans two columns so it sits above the groups across the full width.
		GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(nameComp);
		
		toolkit.createLabel(nameComp, "Name");  //$NON-NLS-1$
		nameText = ActivityManager.createText(toolkit, nameComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		name = new BindingText(ctx, nameText, null, LogsPackage.eINSTANCE.getLog_Name(), editingDomain);

		Group connectionGroup = new Group(client, SWT.NONE);
		connectionGroup.setBackground(client.getBackground());
		GridLayout connectionGroupLayout = new GridLayout(2, false);
		connectionGroup.setLayout(connectionGroupLayout);
		connectionGroup.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		connectionGroup.setText("Connection");  //$NON-NLS-1$
		
		// The radio buttons are added at different points, so they land in different rows of the
		// group's two-column grid: Standard and AutoInit share the first row, and Datasource comes
		// after the JDBC fields.
		dataSourceTypeBinding = new BindingRadioButtons(connectionGroup, toolkit, LogsPackage.eINSTANCE.getRdbms_DataSourceType(), editingDomain);
		dataSourceTypeBinding.addRadioButton("Standard", DataSourceTypeType.JDBC).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				rdbmsComp.setEnabled(true);
				jndiComp.setEnabled(false);
				// AutoInit keeps the rights it was created with.
				initButton.setEnabled((Boolean) initButton.getData());
			}
		});
		// AutoInit needs both the runtime-init right and the update right.
		initButton = ActivityManager.createButton(toolkit, connectionGroup, SWT.NONE, "AutoInit", Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_RUNTIME_INIT) && Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		initButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
		initButton.addMouseListener(new MouseListener() {

			// Copied from the dialog after OK so that the progress task's execute can read them.
			private int port;
			private String host;

			@Override
			public void mouseUp(MouseEvent e) {
				AutoInitDialog autoInitDialog = new AutoInitDialog(client.getShell());
				// Cancelling or closing the dialog does nothing.
				if(autoInitDialog.openDialog() == Window.OK){
					this.port = autoInitDialog.getAutoInitPort();
					this.host = autoInitDialog.getAutoInitHost();
					ProgressBarPopUp progressBar = new ProgressBarPopUp(false) {
						
						@Override
						public String execute() throws Throwable {
							// If OK is pressed with both fields untouched, host is null and port
							// is 0, and those values are passed on as they are.
							Map<String,Object> autoInitData = EngineSessionManager.getRdbmsProperties(host, port);

							// getEAllAttributes includes inherited attributes, so inherited
							// features can also be filled; returned keys that match no attribute
							// name are ignored, and attributes with no key keep their values.
							for(EAttribute attribute : LogsPackage.eINSTANCE.getRdbms().getEAllAttributes()){
								if(autoInitData.containsKey(attribute.getName())){
									// Writing through the item property descriptor lets the EMF
									// edit framework apply the value as a command on the object's
									// editing domain when it finds one, so the bound fields then
									// show the new value.
									IItemPropertyDescriptor descriptor = Tools.getItemPropertyDescriptor(getSelectedElement(), attribute, afid);
									descriptor.setPropertyValue(getSelectedElement(), autoInitData.get(attribute.getName()));
								}
							}
							return null;
						}
					};
					progressBar.executeProgressBar();
				}
			}
			
			@Override
			public void mouseDown(MouseEvent e) {}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {}
		});
		
		rdbmsComp = toolkit.createComposite(connectionGroup);
		GridData rdbmsCompGD = new GridData(GridData.FILL_HORIZONTAL);
		rdbmsCompGD.horizontalSpan = 2;
		rdbmsComp.setLayoutData(rdbmsCompGD);
		GridLayout rdbmsLayout = new GridLayout(2, false);
		// Zero margins line the JDBC fields up with the rest of the group; marginBottom leaves a
		// gap before the Datasource radio.
		rdbmsLayout.marginHeight = 0;
		rdbmsLayout.marginBottom = 5;
		rdbmsLayout.marginWidth = 0;
		rdbmsComp.setLayout(rdbmsLayout);
		
		toolkit.createLabel(rdbmsComp, "Driver");  //$NON-NLS-1$
		driverText = ActivityManager.createText(toolkit, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		driverText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		driver = new BindingText(ctx, driverText, null, LogsPackage.eINSTANCE.getRdbms_Driver(), editingDomain);

		toolkit.createLabel(rdbmsComp, "Url");  //$NON-NLS-1$
		urlText = ActivityManager.createText(toolkit, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		urlText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		url = new BindingText(ctx, urlText, null, LogsPackage.eINSTANCE.getRdbms_Url(), editingDomain);

		toolkit.createLabel(rdbmsComp, "User");  //$NON-NLS-1$
		userText = ActivityManager.createText(toolkit, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		userText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		user = new BindingText(ctx, userText, null, LogsPackage.eINSTANCE.getRdbms_User(), editingDomain);

		toolkit.createLabel(rdbmsComp, "Password");  //$NON-NLS-1$
		// SWT.PASSWORD masks the typed characters.
		passwordText = ActivityManager.createText(toolkit, SWT.PASSWORD, rdbmsComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		passwordText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		password = new BindingText(ctx, passwordText, null, LogsPackage.eINSTANCE.getRdbms_Password(), editingDomain);
		
		dataSourceTypeBinding.addRadioButton("Datasource", DataSourceTypeType.JNDI).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				rdbmsComp.setEnabled(false);
				jndiComp.setEnabled(true);
				initButton.setEnabled(false);
			}
		});
		
		// Empty cell to keep the two-column grid aligned
		toolkit.createLabel(connectionGroup, "");
		
		GridLayout jndiLayout = new GridLayout(2, false);
		jndiLayout.marginHeight = 0;
		jndiLayout.marginWidth = 0;
		jndiComp = toolkit.createComposite(connectionGroup);
		GridData jndiCompGD = new GridData(GridData.FILL_HORIZONTAL);
		// The span of two lets the data source name row use the full width of the group.
		jndiCompGD.horizontalSpan = 2;
		jndiComp.setLayoutData(jndiCompGD);
		jndiComp.setLayout(jndiLayout);
		
		toolkit.createLabel(jndiComp, "Datasource name");  //$NON-NLS-1$
		dataSourceNameText = ActivityManager.createText(toolkit, jndiComp, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		dataSourceNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		datasourceName = new BindingText(ctx, dataSourceNameText, null, LogsPackage.eINSTANCE.getRdbms_DataSourceName(), editingDomain);
		
		// Schema and prefix are shown outside the Connection group because both kinds of Test call
		// send them.
		Group group = new Group(client, SWT.NONE);
		group.setBackground(client.getBackground());
		group.setLayout(new GridLayout(2, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 2, 1));
		group.setText("Tables");  //$NON-NLS-1$

		toolkit.createLabel(group, "Schema");  //$NON-NLS-1$
		schemaText = ActivityManager.createText(toolkit, group, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		schemaText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		schema = new BindingText(ctx, schemaText, null, LogsPackage.eINSTANCE.getRdbms_Schema(), editingDomain);

		toolkit.createLabel(group, "Prefix");  //$NON-NLS-1$
		prefixText = ActivityManager.createText(toolkit, group, Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE));
		prefixText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		prefix = new BindingText(ctx, prefixText, null, LogsPackage.eINSTANCE.getRdbms_Prefix(), editingDomain);
		
		

		toolkit.createLabel(client, "Show in logs selection"); //$NON-NLS-1$
		settableButton = ActivityManager.createButton(toolkit, client, SWT.CHECK, "", Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_UPDATE)); //$NON-NLS-1$
		// Binds the Log settable flag, the same flag ProfilePage sets to true on every new
		// profile.
		settable = new BindingButton(ctx, settableButton, null, LogsPackage.eINSTANCE.getLog_Settable(), editingDomain);
		
		Composite buttonContainer = new Composite(client, SWT.NONE);
		GridLayout buttonContainerLayout = new GridLayout(2, true);
		buttonContainer.setLayout(buttonContainerLayout);
		GridData gridData = new GridData(SWT.RIGHT, GridData.END, false, false);
		gridData.horizontalSpan = 2;
		buttonContainer.setLayoutData(gridData);
		// Test depends only on the test right, not on the update right.
		testButton = ActivityManager.createButton(toolkit, client, SWT.NONE, "Test", Session.getInstance().isAuthorized(Action.PARAMETER_RDBMS_TEST));
		// Test keeps the rights it was created with.
		testButton.setEnabled((Boolean) testButton.getData());
		testButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				ProgressBarPopUp progressBar = new ProgressBarPopUp() {
					
					@Override
					public String execute() throws Throwable {

						// Only JNDI selects the data source branch; JDBC or an unset type sends
						// the JDBC settings, so both a null type and JDBC take the else path, and
						// both calls pass the log directory as a string.
						if(rdbms.getDataSourceType() != null && rdbms.getDataSourceType().equals(DataSourceTypeType.JNDI)){
							Session.getInstance().getEngineSessionManagerWrapper().testRdbms(rdbms.getDataSourceName(), rdbms.getSchema(), rdbms.getPrefix(), null, ResourcePluginTorrimex.getDefault().getTorrimexLogDirectoryIPath().toString());
						}else{
							Session.getInstance().getEngineSessionManagerWrapper().testRdbms(rdbms.getUrl(), rdbms.getDriver(), rdbms.getUser(), rdbms.getPassword(), rdbms.getSchema(), rdbms.getPrefix(), null, ResourcePluginTorrimex.getDefault().getTorrimexLogDirectoryIPath().toString());
						}
						return null;
					}
				};
				progressBar.executeProgressBar();
			}
			
			@Override
			public void mouseDown(MouseEvent e) {}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {}
		
		}
		);
	}
	
	/**
	 * Wraps a TrayDialog whose modify listeners copy the field contents into host and port on
	 * every keystroke; the getters are meant to be read after openDialog returns.
	 */
	public class AutoInitDialog {

		private String host;
		private int	port;

		private TrayDialog dialog;

		public AutoInitDialog(Shell shell) {
			// createDialogArea runs when the dialog opens, so the fields exist only from then on.
			dialog = new TrayDialog(shell) {
			  
				protected Control createDialogArea(Composite parentArea) {
					Composite parent  = (Composite)  super.createDialogArea(parentArea);
					parentArea.getShell().setText("AutoInit");  //$NON-NLS-1$
					Composite own = new Composite(parent,SWT.NONE);
					own.setLayout(new GridLayout(2, false));
					new Label(own, SWT.NONE).setText("Host"); //$NON-NLS-1$
					final Text autoInitHost = new Text(own, SWT.BORDER);
					GridData gd = new GridData(GridData.FILL_HORIZONTAL);
					// Gives the host field a preferred width of 200 pixels so the dialog is not
					// sized to an empty field.
					gd.widthHint = 200;
					autoInitHost.setLayoutData(gd);
					autoInitHost.addModifyListener(new ModifyListener() {
						
						@Override
						public void modifyText(ModifyEvent event) {
							host = autoInitHost.getText();
						}
					});
					
					new Label(own, SWT.NONE).setText("Port"); //$NON-NLS-1$
					final Text autoInitPort = new Text(own, SWT.BORDER);
					gd = new GridData(GridData.FILL_HORIZONTAL);
					autoInitPort.setLayoutData(gd);
					autoInitPort.addModifyListener(new ModifyListener() {
						
						@Override
						public void modifyText(ModifyEvent event) {
							try {
								// Surrounding spaces are trimmed, so "8080 " gives 8080; for
								// "80a", an emptied field or a number outside the int range the
								// parse fails and the last valid port remains, which means
								// clearing the field does not reset port to 0.
								port = Integer.parseInt(autoInitPort.getText().trim());
							} catch (NumberFormatException ex) {
								// Incomplete or non-numeric input while typing: keep the last valid port
							}
						}
					});
					return parent;
				}
			};
		}
		
		public int openDialog(){
			// Blocks until the dialog closes by default and returns Window.OK or Window.CANCEL,
			// which mouseUp compares against.
			return dialog.open();
		}
		
		public int getAutoInitPort(){
			return port;
		}
		
		public String getAutoInitHost(){
			return host;
		}
	} 
	
	@Override
	public void cleanClient() {
		// Blanks the shown values field by field and unchecks the settable box.
		nameText.setText(""); //$NON-NLS-1$
		driverText.setText(""); //$NON-NLS-1$
		passwordText.setText(""); //$NON-NLS-1$
		prefixText.setText(""); //$NON-NLS-1$
		schemaText.setText(""); //$NON-NLS-1$
		urlText.setText(""); //$NON-NLS-1$
		userText.setText(""); //$NON-NLS-1$
		settableButton.setSelection(false);
	}
}
