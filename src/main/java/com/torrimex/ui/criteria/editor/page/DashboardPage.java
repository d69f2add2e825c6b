/*
 * Shows a criteria editor above an embedded browser that draws a session report from scripts and
 * HTML registered with the RAP resource manager. Two browser functions let the page's script call
 * back into Java: one returns session status counts and per-statistic totals as JSON, the other
 * saves the editor. When the page finishes loading, initData() runs in it. After that, refresh()
 * runs each time the page is activated, and on every session list change while this page is the
 * active one. The change listener is added on the first setActive call and removed in dispose.
 */
package com.torrimex.ui.criteria.editor.page;

import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.ui.criteria.sessionRuntime.EditCriteriaBinded;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.tools.table.GroupInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.BrowserFunction;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class DashboardPage extends FormPage
{

	/**
	 * Prefix for classpath paths; each full path is also the name the resource is registered
	 * under.
	 */
	private static final String RESOURCE_PREFIX = "com/torrimex/ui/criteria/editor/resources/";

	private EditingDomain editingDomain;

	private Criteria criteria;

	private ScrolledForm form;

	private FormToolkit toolkit;

	private SessionRuntimeList sessionRuntimeList;

	private EditCriteriaBinded criteriaComposite;

	private Browser browser;

	/**
	 * Set only by the browser's load-completed event, so refreshGraph does nothing until the HTML
	 * and its functions exist.
	 */
	private boolean dashboardLoaded;

	SessionRuntimeList.ISessionListChangeListener listener = null;

	/**
	 * Stays true until the listener is added; dispose reads it to decide whether there is a
	 * listener to remove.
	 */
	private boolean initListener = true;

	SessionListInfo sessionListInfo;

	public DashboardPage(final FormEditor editor, final EObject criteria, final EditingDomain domain,
			final String listName, final SessionRuntimeList list, final SessionListInfo sessionListInfo)
	{
		// A random UUID gives each page instance a distinct page id; the title is empty.
		super(editor, UUID.randomUUID().toString(), "");

		editingDomain = domain;
		this.criteria = (Criteria) criteria;
		sessionRuntimeList = list;
		this.sessionListInfo = sessionListInfo;
		dashboardLoaded = false;

		listener = new SessionRuntimeList.ISessionListChangeListener()
		{
			@Override
			public void handleChange(final SessionRuntimeList list)
			{
				// Changes that arrive while another page is shown are not drawn here;
				// setActive(true) refreshes when the user returns.
				if (DashboardPage.this.getEditor().getActivePage() == DashboardPage.this.getIndex())
					refreshGraph();
			}
		};
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm)
	{
		super.createFormContent(managedForm);

		form = managedForm.getForm();

		toolkit = managedForm.getToolkit();
		form.getBody().setLayout(new GridLayout(1, true));

		createUpperExpandableForms(form, toolkit);
		createReportComposite(form);
	}

	private void createUpperExpandableForms(final ScrolledForm form, final FormToolkit toolkit)
	{
		// handleGroups is overridden with an empty body, so group information from the criteria
		// composite is ignored on this page.
		criteriaComposite = new EditCriteriaBinded(form.getBody(), toolkit, SWT.NONE, this.getId(), null, null,
				editingDomain, criteria, sessionRuntimeList)
				{

					@Override
					public void handleGroups(final List<GroupInfo> groups)
					{

					}
				};

		GridDataFactory.fillDefaults().applyTo(criteriaComposite);

	}

	/**
	 * registerIfAbsent only looks up the URL for paths already registered, so repeating this on
	 * every page creation does not register twice; it runs before setUrl so the files exist when
	 * the HTML asks for them.
	 */
	private void registerResource()
	{
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(),
				RESOURCE_PREFIX + "js/jquery-2.1.3.min.js");
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(), RESOURCE_PREFIX
				+ "js/d3.js");
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(), RESOURCE_PREFIX
				+ "js/Donut3D.js");
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(), RESOURCE_PREFIX
				+ "js/d3Legend.js");
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(), RESOURCE_PREFIX
				+ "js/d3Report.js");
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(),
				RESOURCE_PREFIX + "css/d3.css");
		ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(),
				RESOURCE_PREFIX + "css/d3Torrimex.css");
	}

	private void createReportComposite(final ScrolledForm form)
	{
		final Composite sectionClient = toolkit.createComposite(form.getBody(), SWT.NONE);
		sectionClient.setLayout(new GridLayout());
		sectionClient.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		final Composite reportComp = toolkit.createComposite(sectionClient);
		reportComp.setLayout(new GridLayout());
		reportComp.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		browser = new Browser(reportComp, SWT.NONE);
		browser.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 2, 1));


		registerResource();

		final String url = ResourceUtil.registerIfAbsent(DashboardPage.class.getClassLoader(),
				RESOURCE_PREFIX + "D3Report.html");

		// Exposed to the page's script under this name; a call returns the JSON built by
		// getSessionStatusJson.
		new BrowserFunction(browser, "javaCallGetSessionStatut")
		{
			@Override
			public Object function(final Object[] arguments)
			{
				return getSessionStatusJson();
			}
		};


		// Lets the script save the editor; the false argument asks for no confirmation.
		new BrowserFunction(browser, "javaCallSave")
		{
			@Override
			public Object function(final Object[] arguments)
			{
				getEditorSite().getPage().saveEditor(getEditor(), false);
				return null;
			}
		};



		browser.setUrl(url);
		browser.addProgressListener(new ProgressListener()
		{
			@Override
			public void completed(final ProgressEvent event)
			{
				// The flag is set before initData() runs, so a change that arrives afterwards may
				// call refresh().
				dashboardLoaded = true;
				browser.evaluate("initData();");

			}

			@Override
			public void changed(final ProgressEvent event)
			{
			}
		});
	}

	/**
	 * Set only while refresh() is being evaluated, so a refreshGraph call made during that
	 * evaluation is skipped rather than nested.
	 */
	boolean evaluating = false;

	private void refreshGraph()
	{
		if (dashboardLoaded && !evaluating)
		{
			evaluating = true;
			browser.evaluate("refresh();");
			evaluating = false;
		}
	}

	/**
	 * Walks every session once, counting statuses and summing statistics by label. Example: status
	 * 1 and status -1 give Executed 1 and Error 1; sessions reporting type x as 3 and 4, with x
	 * labelled L, give L = 7.
	 */
	private String getSessionStatusJson()
	{
		int nbErrorStatut = 0;
		int nbRunningStatut = 0;
		int nbExecutedStatut = 0;
		int nbKilledStatut = 0;
		int nbDeadStatut = 0;

		final Map<String, Long> statsByType = new HashMap<String, Long>();
		final Map<String, Statistic> statInfos = Session.getInstance().getStatistics();

		for (final SessionRuntime sess : sessionRuntimeList.getSessionRuntimeList())
		{
			try
			{
				// On an exception the statistics of that session are skipped, but its status below
				// is still counted.
				final Map<String, Long> stats = Session.getInstance().getEngineSessionManagerWrapper()
						.getSessionStatistic(sess.getId());
				if (stats != null)
				{
					for (final String statType : stats.keySet())
					{
						final Statistic statistic = statInfos.get(statType);
						// Types missing from the global statistics map or marked disabled are left
						// out; types that share a label are merged into one total.
						if (statistic != null && !statistic.isDisable())
						{
							Long nbStats = statsByType.get(statistic.getLabel());
							if (nbStats != null)
								nbStats = stats.get(statType) + nbStats;
							else
								nbStats = stats.get(statType);
							statsByType.put(statistic.getLabel(), nbStats);
						}
					}
				}
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}

			// Status values other than these five are not counted in any group.
			switch (sess.getStatus())
			{
				case 1:
					nbExecutedStatut++;
					break;
				case -1:
					nbErrorStatut++;
					break;
				case 2:
					nbRunningStatut++;
					break;
				case -2:
					nbKilledStatut++;
					break;
				case -4:
					nbDeadStatut++;
					break;
				default:
					break;

			}
		}

		// Always five entries in a fixed order, each present even when its count is zero.
		final String sessionJsonData = "{ \"label\":\"Running\",\"count\":" + nbRunningStatut + "}" + ",{\"label\":\"Executed\",\"count\":"
				+ nbExecutedStatut + "}" + ",{\"label\":\"Error\",\"count\":" + nbErrorStatut + "}" + ",{\"label\":\"Killed\",\"count\":"
				+ nbKilledStatut + "}" + ",{ \"label\":\"Dead\",\"count\":" + nbDeadStatut + "}";



		String statsJsonData = "";
		boolean separatorNeeded = false;
		// Leaves the statistics array empty when there is exactly one label and its total is zero;
		// an empty map also gives an empty array.
		if (statsByType.keySet().size() != 1
				|| statsByType.get(statsByType.keySet().iterator().next()) != 0)
		{
			for (final String key : statsByType.keySet())
			{
				if (separatorNeeded)
					statsJsonData += ",";
				separatorNeeded = true;
				// Labels are inserted as they are, without JSON escaping.
				statsJsonData += "{ \"label\":\"" + key + "\"," + "\"count\":" + statsByType.get(key) + "}";
			}
		}
		// Result shape: {"sessionStatus":[...], "sessionStats":[...]}.
		return "{ \"sessionStatus\":[" + sessionJsonData + "]" + ", \"sessionStats\":[" + statsJsonData + "]}";
	}

	/**
	 * Registers the listener on the first call, whether that call activates or deactivates the
	 * page; each activation then redraws the report.
	 */
	@Override
	public void setActive(final boolean active)
	{
		// add a Listener to refresh report
		if (initListener)
		{
			sessionListInfo.getSessionRuntimeList().addSessionListChangeListener(listener);
			initListener = false;
		}

		if (active)
			refreshGraph();

	}

	@Override
	public void dispose()
	{
		// The listener added on the first activation goes with the page, so the list no longer
		// refreshes a closed editor.
		if (!initListener)
			sessionListInfo.getSessionRuntimeList().removeSessionListChangeListener(listener);
		super.dispose();
	}
}
