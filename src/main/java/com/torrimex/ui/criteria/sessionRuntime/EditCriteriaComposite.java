/*
 * Builds a two-row filter bar for session runtimes and turns its inputs into a criterion map for a
 * SessionRuntimeList. The constructor stores its arguments before it builds the widgets, so every
 * default is set before a control reads it. When the refresh button is released,
 * refreshSessionList builds the map in layers: first the stored default criteria, then the values
 * read from the controls, then the stored overridden criteria. It sets the result on the list and
 * asks the list to refresh. Subclasses add controls to the second row through addExtra.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.ui.criteria.editor.page.StatusMenu;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.OnClickMouseListener;
import com.torrimex.ui.tools.binding.UnboundedListCtrl;
import com.torrimex.ui.tools.date.RelativeDateWidget;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class EditCriteriaComposite extends Composite {

	protected RelativeDateWidget fromDate;

	protected Text nameSessionText;
	private Button refreshButton;

	protected RelativeDateWidget toDate;
	protected Text numberSessionText;
	protected StatusMenu status;
	protected SessionRuntimeList sessionRuntimeList;
	protected Integer defaultSessionNumber;

	private JobChangeAdapter listener;
	private Integer defaultFromDate;

	protected UnboundedListCtrl listGroup;
	protected FormToolkit toolkit;

	private Composite criteriaComposite;

	private Composite subCriteriaComposite;

	/**
	 * Field initializers run before the constructor body, so this image already exists when
	 * createComposite puts it on the refresh button; dispose releases it.
	 */
	private Image refreshImg = ExtendedImageRegistry.INSTANCE
			.getImageDescriptor(
					CriteriaEditorPlugin.INSTANCE.getImage("refresh16x16.jpg"))
			.createImage();

	public EditCriteriaComposite(Composite parent, FormToolkit toolkit,
			int style, String logId, Integer defaultSessionNumber,
			Integer defaultFromDate, SessionRuntimeList sessionRuntimeList) {
		super(parent, style);
		this.toolkit = toolkit;
		this.defaultSessionNumber = defaultSessionNumber;
		this.defaultFromDate = defaultFromDate;
		this.sessionRuntimeList = sessionRuntimeList;
		// This call must stay after the assignments above, because building the widgets reads the
		// default session number and the default start value.
		createComposite();

	}

	private void createComposite() {
		setLayout(new GridLayout());

		setLayoutData(new GridData());

		/* Criteria */
		criteriaComposite = toolkit.createComposite(this);
		GridData gridData = new GridData(SWT.FILL, 0, true, false);
		criteriaComposite.setLayoutData(gridData);
		GridLayout gridLayout = new GridLayout(5, false);
		criteriaComposite.setLayout(gridLayout);

		fromDate = new RelativeDateWidget(criteriaComposite, SWT.NONE, "From: ");

		// A default start of 7 gives the widget value "-D7"; with no default the start is
		// "yesterday".
		if (this.defaultFromDate != null) {
			fromDate.setDefaultValue("-D" + defaultFromDate);
		} else {
			fromDate.setDefaultValue("yesterday");
		}

		toolkit.createLabel(criteriaComposite, "Name: ", SWT.NONE);

		nameSessionText = toolkit.createText(criteriaComposite, "", SWT.BORDER);
		nameSessionText.setLayoutData(new GridData(200, SWT.DEFAULT));

		status = new StatusMenu(criteriaComposite);

		refreshButton = toolkit
				.createButton(criteriaComposite, "", SWT.NONE);
		refreshButton.setImage(refreshImg);
		// END alignment with horizontal grab pushes the button to the right edge of the first
		// row's five-column grid.
		refreshButton.setLayoutData(new GridData(GridData.END, 0, true, false));
		refreshButton.addMouseListener(new OnClickMouseListener() {
			@Override
			public void mouseUp(MouseEvent e) {
				refreshSessionList();
			}
		});

		subCriteriaComposite = toolkit.createComposite(this, SWT.NONE);
		gridData = new GridData(SWT.FILL, 0, true, false);
		subCriteriaComposite.setLayoutData(gridData);
		// Six columns leave room in this row for whatever addExtra places after the end date and
		// the session count.
		gridLayout = new GridLayout(6, false);

		subCriteriaComposite.setLayout(gridLayout);

		toDate = new RelativeDateWidget(subCriteriaComposite, SWT.NONE, "To: ");
		toDate.setDefaultValue("today");

		toolkit.createLabel(subCriteriaComposite, "Sessions: ");
		numberSessionText = new Text(subCriteriaComposite, SWT.BORDER);
		numberSessionText.setLayoutData(new GridData(40, SWT.DEFAULT));
		if (defaultSessionNumber != null) {
			numberSessionText.setText(String.valueOf(defaultSessionNumber));
		}

		// This runs from the constructor, so a subclass override runs before that subclass's own
		// field initializers and constructor body. It must not rely on subclass fields being set.
		addExtra(subCriteriaComposite);

	}

	public Composite getSubCriteriaComposite() {
		return subCriteriaComposite;
	}

	public void addExtra(Composite parent) {
	};

	/**
	 * These entries are copied into each criterion map first, so any value the controls supply
	 * under the same key replaces them.
	 */
	Map<String, Object> defaultCriterion = new HashMap<String, Object>();

	public void addDefaultCriteria(String key, Object value) {
		defaultCriterion.put(key, value);
	}

	/**
	 * These entries are copied last, so they replace both defaults and control values; an
	 * overridden "filter", for example, wins over the Name text.
	 */
	Map<String, Object> overrideCriterion = new HashMap<String, Object>();

	public void addOverriddenCriteria(String key, Object value) {
		overrideCriterion.put(key, value);
	}

	public void refreshSessionList() {
		// With no logs selected, nothing is sent and the list keeps its previous criterion.
		if (!Session.getInstance().isSelectedLogsEmpty()) {
			Map<String, Object> criterion = new HashMap<String, Object>();
			criterion.putAll(defaultCriterion);
			if (numberSessionText.getText() != null
					&& !numberSessionText.getText().isEmpty()) {
				// Text with a non-digit, such as "12a", adds no "nbSessions" entry, so a default
				// criterion under that key stays. An empty field takes defaultSessionNumber
				// instead, which may be null.
				if (numberSessionText.getText().matches("\\d*")) {
					criterion.put("nbSessions",
							Integer.parseInt(numberSessionText.getText()));

				}
			} else {
				criterion.put("nbSessions", defaultSessionNumber);
			}

			if (nameSessionText.getText() != null) {
				criterion.put("filter", nameSessionText.getText());
			} else {
				criterion.put("filter", defaultSessionNumber);
			}

			if (status.getstatutsInt() != null) {
				criterion.put("statusList", status.getstatutsInt());
			}
			criterion.put("beginDate", fromDate.getDate());
			criterion.put("endDate", toDate.getDate());
			criterion.putAll(overrideCriterion);
			// The criterion is set before refresh so that the refresh queries with the new values.
			sessionRuntimeList.setCriterion(criterion);
			sessionRuntimeList.refresh(getDisplay());

		}
	}

	@Override
	public void dispose() {
		if (refreshImg != null) {
			refreshImg.dispose();
		}
		// The list is disposed together with this composite; after that getSessionRuntimeList
		// returns null and refreshSessionList can no longer run.
		sessionRuntimeList.dispose();
		sessionRuntimeList = null;
		super.dispose();
	}

	public SessionRuntimeList getSessionRuntimeList() {
		return this.sessionRuntimeList;
	}

}
