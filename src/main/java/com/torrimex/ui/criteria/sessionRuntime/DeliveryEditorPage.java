/*
 * Abstract form page that shows one delivery and launches it. The constructor reads host and port
 * from the first runtime of a DeliveryEditorInput, and the delivery's metadata and parameters from
 * the first wrapper in its map. createPartControl then builds a header with an Execute action and
 * a body with delivery details, editable parameter fields and, for users with session access, a
 * filtered session table. Parameter edits collect in the variables map, which executeDelivery
 * sends together with the session name text. Subclasses supply the selection and refresh handlers
 * that the session table forwards to.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.EngineRuntimeHeader;
import com.zenriza.ui.tools.activity.ActivityManager;
import com.zenriza.ui.utils.DeliveryUtils;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Page which represents the delivery.
 * It will contain the delivery schedule and the parameters
 * 
 */
public abstract class DeliveryEditorPage extends FormPage {

	private FormToolkit toolkit;
	private ScrolledForm form;
	private String deliveryName;
	private String deliveryId;
	private String configurationCode;
	/**
	 * Maps each parameter name to a nested map whose "value" entry is the default text shown in
	 * the parameter section.
	 */
	private Map<String, Object> inParameters;
	private Map<String, Object> outParameters = new HashMap<String, Object>();
	private Map<String, Object> variables = new HashMap<String, Object>();
	private String host;
	private int port;
	private Text sessionName;
	private SessionTreeTableComposite sessionTreeTable;
	private String processId;
	private EditCriteriaComposite criteriaComposite;
	private SessionRuntimeList sessionRuntimeList;
	private String userName;
	private Date deliveryDate;
	private String version;
	private String description;
	/**
	 * Set to 2 when there are parameters to show beside the delivery section, otherwise 1.
	 */
	private int nbColumns;

	@Override
	public void dispose() {
		// The list is created only when the constructor found a delivery wrapper, so it may be
		// null.
		if (sessionRuntimeList != null)
			sessionRuntimeList.dispose();
		super.dispose();
	}

	public DeliveryEditorPage(FormEditor editor) {
		// Each page gets a random id, which also serves as the source id of its session runtime
		// list and criteria composite.
		super(editor, UUID.randomUUID().toString(), "");

		if (editor.getEditorInput() instanceof DeliveryEditorInput) {
			DeliveryEditorInput editorInput = (DeliveryEditorInput) editor.getEditorInput();
			// Only the first runtime is used, and get(0) sits outside the try, so the input must
			// carry at least one runtime.
			EngineRuntimeHeader runtime = editorInput.getRuntimes().get(0);
			if (runtime != null) {
				try {
					this.host = runtime.getHost();
					this.port = runtime.getPort();
					this.deliveryName = editorInput.getName();
					// With several configurations, the wrapper chosen follows HashMap iteration
					// order. An empty map makes next() throw; the catch below then leaves every
					// delivery field null, so the page shows an empty id and a single column.
					DeliveryMapWrapper delivWrapper = editorInput.getDeliveryWrapper().values().iterator().next();
					if (delivWrapper != null) {
						this.inParameters = delivWrapper.getParameters();
						this.configurationCode = delivWrapper.getConfigurationCode();
						this.deliveryId = delivWrapper.getDeliveryId();
						this.processId = delivWrapper.getProcessId();
						this.userName = delivWrapper.getBuildUser();
						this.deliveryDate = delivWrapper.getDeliveryDate();
						this.version = delivWrapper.getVersion() ;
						this.description = delivWrapper.getDescription() ;
			
						this.sessionRuntimeList = new SessionRuntimeList(getId(), Session.getInstance().getEngineSessionManagerWrapper());	
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}	

	
	public abstract void handleViewerChanged(Viewer viewer);

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		this.form = getManagedForm().getForm();
		this.toolkit = getManagedForm().getToolkit();

		if (inParameters != null) {
			// Example: a parameter "port" gives 2 columns, with the parameter section to the right
			// of the delivery section; null or empty parameters give 1.
			nbColumns = inParameters.isEmpty() ? 1 : 2;
		}else{
			nbColumns = 1;
		}
		
		// The column count must be set before the sections are added, since the sessions span
		// depends on it.
		this.form.getBody().setLayout(new GridLayout(nbColumns, false));

		createHeaderSection();
		createBodySection(form.getBody());
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	private void createHeaderSection() {
		form.getForm().setText(deliveryName);
		toolkit.decorateFormHeading(form.getForm());

		Action execute = new Action("Execute", null) {
			@Override
			public void run() {
				executeDelivery();
			}
		};

		ActivityManager.registerAction(execute,Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.RUNTIME_DELIVERY_EXECUTE));
		
		form.getToolBarManager().add(execute);
		form.getToolBarManager().update(true);
		form.getForm().getHead().setBackground(null);
	}

	/**
	 * Creates the sections of body (schedules, parameters and sessions).
	 * @param parent
	 */
	private void createBodySection(Composite parent) {

		Section section = toolkit.createSection(parent, Section.TITLE_BAR);
		section.setText("Delivery");
		section.setLayout(new GridLayout());
		section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Composite comp = toolkit.createComposite(section);
		comp.setLayout(new GridLayout());
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		createScheduleComposite(comp);

		// This is the same condition as the two-column case in createPartControl, so the second
		// column is filled only when it exists.
		if ( this.inParameters!=null && !inParameters.isEmpty()) {
			Section parameterSection = toolkit.createSection(parent, Section.TITLE_BAR);
			parameterSection.setText("Parameter");
			parameterSection.setLayout(new GridLayout());
			parameterSection.setLayoutData(new GridData(SWT.DEFAULT, SWT.DEFAULT, false, false));

			Composite parameterComp = toolkit.createComposite(parameterSection);
			parameterComp.setLayout(new GridLayout());
			parameterComp.setLayoutData(new GridData());

			createParameterComposite(parameterComp);

			parameterSection.setClient(parameterComp);
		}
		if (Session.getInstance().isAuthorized(com.torrimex.app.authorization.Action.SESSION_ACCESS)) {
			Section tableSection = toolkit.createSection(parent, Section.TITLE_BAR);
			tableSection.setText("Sessions");
			tableSection.setLayout(new GridLayout());

			GridData tableGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
	
			// Spanning both columns puts the sessions table on its own full-width row below the
			// delivery and parameter sections.
			if (nbColumns == 2){
				tableGridData.horizontalSpan = 2;
			}
			tableSection.setLayoutData(tableGridData);

			
			Composite tablecomp = toolkit.createComposite(tableSection);
			tablecomp.setLayout(new GridLayout());
			tablecomp.setLayoutData(new GridData());
			tableSection.setClient(tablecomp);

			// Going by the parameter order EditCriteriaBinded passes to this constructor, 128 is
			// the style, and the two 100s are the default session number and the from-day value.
			criteriaComposite = new EditCriteriaComposite(tablecomp, toolkit, 128, getId(), 100, 100, sessionRuntimeList);

			// Sessions are filtered by process id when the delivery has one, otherwise by delivery
			// id.
			if (processId == null) {
				criteriaComposite.addOverriddenCriteria("deliveryIds", deliveryId);
			} else {
				criteriaComposite.addOverriddenCriteria("processIds", processId);
			}

			// The anonymous subclass forwards the table's callbacks to this page's abstract
			// handlers.
			sessionTreeTable = new SessionTreeTableComposite(tablecomp, 128, toolkit, criteriaComposite.getSessionRuntimeList(), getSite()) {

				@Override
				public void handleCurrentViewerSelection(Viewer viewer) {
					DeliveryEditorPage.this.handleCurrentViewerSelection(viewer);
				}

				@Override
				public void handleRefresh() {
					DeliveryEditorPage.this.handleRefresh();
				}

			};

			// This is called once before the input is set, so the subclass receives the tree
			// viewer at creation time.
			handleCurrentViewerSelection(sessionTreeTable.getTreeViewer());
			
			sessionTreeTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			sessionTreeTable.setInput(criteriaComposite.getSessionRuntimeList());
			// Loads the initial session list using the overridden criteria set above.
			criteriaComposite.refreshSessionList();

		}

		section.setClient(comp);
	}

	private void createParameterComposite(Composite parent) {
		Composite comp = toolkit.createComposite(parent);
		comp.setLayout(new GridLayout(2, false));
		comp.setLayoutData(new GridData(GridData.FILL_BOTH));

		for (final String key : inParameters.keySet()) {
			toolkit.createLabel(comp, key + " :");
			final String value = (String) ((Map<String, Object>) inParameters.get(key)).get("value");
			this.variables.put("/*/" + key, value);
			final Text paramValue = toolkit.createText(comp, value);
			paramValue.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					// Keeps the variable in step with the field, so execution sends the text as
					// currently typed.
					DeliveryEditorPage.this.variables.remove("/*/" + key);
					DeliveryEditorPage.this.variables.put("/*/" + key, paramValue.getText());
				}
			});
			// 100 pixels wide; SWT.DEFAULT leaves the height at its default.
			paramValue.setLayoutData(new GridData(100, SWT.DEFAULT));
		}
	}

	private void createScheduleComposite(Composite parent) {
		Composite comp = toolkit.createComposite(parent);
		comp.setLayout(new GridLayout(2, false));
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		/* --- Delivery general informations column --- */
		Composite left = toolkit.createComposite(comp);
		left.setLayout(new GridLayout(2, false));
		left.setLayoutData(new GridData());

		toolkit.createLabel(left, "Name");
		toolkit.createLabel(left, this.deliveryName);
		
		toolkit.createLabel(left, "Id");
		Text deliveryIdLabel = new Text(left, SWT.READ_ONLY);
		// A read-only Text, unlike a label, lets the id be selected and copied; a null id shows as
		// empty.
		deliveryIdLabel.setText(deliveryId != null ? deliveryId : "");
		
		toolkit.createLabel(left, "Configuration");
		toolkit.createLabel(left, this.configurationCode != null ? this.configurationCode : "");

		
		/* --- Delivery detail informations column --- */
		Composite right = toolkit.createComposite(comp);
		right.setLayout(new GridLayout(2, false));
		right.setLayoutData(new GridData());
		
		// Each detail row appears only when its value is non-null, so the right column may be
		// empty.
		if (userName != null){
			toolkit.createLabel(right, "User Name");
			toolkit.createLabel(right, this.userName);
		}

		if (deliveryDate != null){
			toolkit.createLabel(right, "Date");
			toolkit.createLabel(right, this.deliveryDate.toString());
		}

		if (version != null){
			toolkit.createLabel(right, "Version");
			toolkit.createLabel(right, this.version);
		}
		
		if (description != null){
			toolkit.createLabel(right, "Description");
			Label descriptionLabel = toolkit.createLabel(right, this.description);
			// The tooltip repeats the full description for when the label is too narrow to show
			// it.
			descriptionLabel.setToolTipText(description);
		}

		
		/* --- Delivery Execution Parameter part --- */
		Composite sessComp = toolkit.createComposite(comp);
		sessComp.setLayout(new GridLayout(2, false));
		// Spans both columns so the session name row sits under the two information columns.
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		sessComp.setLayoutData(gd);

		toolkit.createLabel(sessComp, "Session");
		this.sessionName = toolkit.createText(sessComp, "", SWT.NONE);
		// The session name defaults to the delivery name; executeDelivery reads the field as
		// edited.
		this.sessionName.setText(this.deliveryName);
		this.sessionName.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
	}

	
	
	/**
	 * Handles the execution.
	 */
	private void executeDelivery() {
		
		// The configuration code is split on spaces, so "DEV PROD" is passed as two codes; a
		// delivery without a code passes none.
		DeliveryUtils.executeDelivery(host, port, deliveryName, sessionName.getText(), variables, configurationCode != null ? configurationCode.split(" ") : new String[0]);
	

			
			// the sessions section only exists when the user may access sessions
			if (criteriaComposite != null) {
				// Re-queries the session list once the execution call returns.
				criteriaComposite.refreshSessionList();
			}
	
	}

	/**
	 * Handles current viewer selection.
	 * @param viewer
	 */
	public abstract void handleCurrentViewerSelection(Viewer viewer);
	
	/**
	 * Invoked through the session table's refresh callback.
	 */
	public abstract void handleRefresh();



	

}
