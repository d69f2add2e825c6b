/*
 * Criteria editor that binds the inherited date, session-count, session-name, status and group
 * widgets two-way to an EMF Criteria through an EditingDomain, so edits become commands on that
 * domain. The constructor stores the domain and criteria before bind() runs, which needs both. An
 * EContentAdapter on the criteria reacts to real changes: group changes go to the subclass's
 * handleGroups, and every change other than session name or limit re-queries the session list.
 * Those two refresh only when Enter is pressed in their fields. refreshSessionList turns the
 * criteria into the criterion map the list queries with; dispose detaches the adapter.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaPackage;
import com.torrimex.app.session.criteria.Group;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.binding.BindingText;
import com.torrimex.ui.tools.binding.RelativeDateObservableValue;
import com.torrimex.ui.tools.binding.UnboundedList;
import com.torrimex.ui.tools.binding.UnboundedListCtrl;
import com.torrimex.ui.tools.table.GroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract  class EditCriteriaBinded extends EditCriteriaComposite {
	private EditingDomain editingDomain;
	private Criteria criteria;
	private ComposedAdapterFactory adapterFactory;
	private EContentAdapter adapter;
	

	public EditCriteriaBinded(Composite parent, 
			FormToolkit toolkit, 
			int style, 
			String sessionRuntimeSourceId, 
			Integer defaultSessionNumber, 
			Integer fromDay, 
			EditingDomain editingDomain, 
			Criteria criteria, SessionRuntimeList list) {
		
		super(parent, toolkit, style, sessionRuntimeSourceId, defaultSessionNumber, fromDay, list);

		this.editingDomain = editingDomain;
		this.criteria = criteria;
		
		// Registry-based factory supplying the label provider and item delegator of the group
		// list; it must exist before bind() uses it.
		this.adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		
		this.addEnterKeyListener();
		
		this.bind();
	}

	private void addEnterKeyListener(){
		this.nameSessionText.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e) {
				// Both return keys refresh, and this is the only refresh path for name and limit
				// edits, since the model adapter skips those two features.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					EditCriteriaBinded.this.refreshSessionList();
			}
		});

		this.numberSessionText.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					EditCriteriaBinded.this.refreshSessionList();
			}
		});

	}


	/**
	 * Creates the 200-pixel-wide group list control that bind() later ties to the criteria's group
	 * feature.
	 */
	public void addExtra(Composite parent) {

		this.toolkit.createLabel(parent, "Groups",SWT.NONE);
		this.listGroup = new UnboundedListCtrl(parent, SWT.NONE, SWT.BORDER, SWT.NONE, "... ");
		this.listGroup.setLayoutData(new GridData(200, SWT.DEFAULT));
	}
	


	public abstract void handleGroups(List<GroupInfo> groups) ;

	/**
	 * Data bindings. 
	 */
	private void bind(){
		final DataBindingContext bindingContext = new DataBindingContext();


		// The date widgets are wrapped so they can be bound to the criteria's start and end dates.
		IObservableValue observable = new RelativeDateObservableValue(this.fromDate);
		bindingContext.bindValue(observable, EMFEditProperties.value(this.editingDomain, CriteriaPackage.eINSTANCE.getCriteria_StartDate()).observe(this.criteria));

		observable = new RelativeDateObservableValue(this.toDate);
		bindingContext.bindValue(observable, EMFEditProperties.value(this.editingDomain, CriteriaPackage.eINSTANCE.getCriteria_EndDate()).observe(this.criteria));

		new BindingText(bindingContext, this.numberSessionText, this.criteria, CriteriaPackage.eINSTANCE.getCriteria_SessionNumberLimit(), this.editingDomain);

		UnboundedList unboundedList = new UnboundedList(listGroup, CriteriaPackage.eINSTANCE.getCriteria_Group(), new AdapterFactoryLabelProvider(this.adapterFactory), new AdapterFactoryItemDelegator(this.adapterFactory),  this.editingDomain );
		unboundedList.bind(this.criteria);

		new BindingText(bindingContext, this.nameSessionText, this.criteria, CriteriaPackage.eINSTANCE.getCriteria_SessionName(), this.editingDomain);
		

		this.status.bind(editingDomain, criteria);

		this.adapter = new EContentAdapter(){
			@Override
			public void notifyChanged(Notification notification) {
				// Touch notifications, where a value is set to what it already was, are ignored.
				if (!notification.isTouch()){
					if (notification.getFeature().equals(CriteriaPackage.eINSTANCE.getCriteria_Group())){

						// Group list changes are turned into GroupInfo entries for the subclass.
						EditCriteriaBinded.this.handleGroups(getColumnToGroup());
					}

					if (!notification.getFeature().equals(CriteriaPackage.eINSTANCE.getCriteria_SessionName()) && !notification.getFeature().equals(CriteriaPackage.eINSTANCE.getCriteria_SessionNumberLimit()))
						EditCriteriaBinded.this.refreshSessionList();
				}
				
			}
			
		};
		criteria.eAdapters().add(adapter);

	}


	public List<GroupInfo> getColumnToGroup(){
		List<GroupInfo> result = new ArrayList<GroupInfo>();
		if (this.criteria != null){

			for (Group group : criteria.getGroup()) {
				GroupInfo groupInfo = new GroupInfo();
				groupInfo.columnId = group.getName();
				// Only a group named "Name" stays visible: groups Name and Status give Name with
				// hide false and Status with hide true.
				if (groupInfo.columnId.equals("Name")){
					groupInfo.hide = false;
				} else{

					groupInfo.hide = true;
				}
				
				result.add(groupInfo);
			}
			return result;
		}
		// A null criteria yields an empty list.
		return result;
	}



	@Override
	public void dispose() {
		// Detaches the adapter so that later changes to the criteria no longer refresh this
		// disposed composite.
		criteria.eAdapters().remove(adapter);
		super.dispose();
	}


	@Override
	public void refreshSessionList() {
		// No query is made while no logs are selected.
		if (!Session.getInstance().isSelectedLogsEmpty()){
			Map<String,Object> criterion = new HashMap<String, Object>();
			// Example: limit 50, name "batch" and no status give nbSessions 50, filter "batch",
			// beginDate and endDate. The filter and statusList keys appear only when set.
			criterion.put("nbSessions", criteria.getSessionNumberLimit());

			if (criteria.getSessionName()!=null){
				criterion.put("filter", criteria.getSessionName());
			}
			if(status.getstatutsInt() != null)
				criterion.put("statusList", status.getstatutsInt());

			criterion.put("beginDate", fromDate.getDate());
			criterion.put("endDate", toDate.getDate());
			this.sessionRuntimeList.setCriterion(criterion);
			this.sessionRuntimeList.refresh(getDisplay());
		}
	}

}
