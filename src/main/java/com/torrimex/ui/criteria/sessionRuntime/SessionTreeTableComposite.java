/*
 * Shows session runtimes in a sortable tree table. Its columns are fixed session fields followed
 * by one column for each enabled statistic of the current Session. The constructor builds the
 * table and attaches a serializer that stores each column's id, hidden flag, width and position in
 * the plugin preference store. It then wires the content and label providers, applies the saved
 * column preferences and sorts by Start in descending order. Clicking a header swaps in a new
 * SessionSorter through sortListener, and double-clicking a session opens its action editor when
 * access is authorized.
 */
package com.torrimex.ui.criteria.sessionRuntime;

import com.torrimex.app.authorization.Action;
import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.app.session.criteria.presentation.ActionEditorInput;
import com.torrimex.app.session.criteria.presentation.ActionRuntimeFormEditor;
import com.torrimex.app.session.criteria.presentation.CriteriaEditorPlugin;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimeConstants;
import com.torrimex.ui.sessionruntime.SessionRuntimeList;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.tools.Utils;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbTreeTable;
import com.torrimex.ui.widget.TorrimexWidget;
import com.torrimex.ui.widget.TorrimexWidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class SessionTreeTableComposite extends Composite implements TorrimexWidget {

	/**
	 * Formats the Start column as year/month/day, then the time to the millisecond.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
	SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");
	private TreeViewer tv;
	private StbTreeTable sessionRunTimeTree;
	private SessionRuntimeViewLabelProvider labelProvider;
	private SessionRuntimeList sessionRuntimeList;

	/**
	 * The group images of the Name, Runtime and Configuration columns, made once per widget and
	 * disposed in _dispose.
	 */
	private Image sessionMonitorImg = CriteriaEditorPlugin.Implementation.imageDescriptorFromPlugin(
			"com.zenriza.ui.criteria.editor", "icons/SessionMonitor16x16.png").createImage();
	private Image runtimeImg = CriteriaEditorPlugin.Implementation.imageDescriptorFromPlugin(
			"com.zenriza.ui.criteria.editor", "icons/Runtime16x16.png").createImage();
	private Image configurationImg = CriteriaEditorPlugin.Implementation.imageDescriptorFromPlugin(
			"com.zenriza.ui.criteria.editor", "icons/Configuration.png").createImage();

	/**
	 * The list passed in is owned by this composite from here on: _dispose disposes it.
	 */
	public SessionTreeTableComposite(Composite parent, int style, FormToolkit toolkit,
			SessionRuntimeList sessionRuntimeList, IWorkbenchPartSite site) {
		super(parent, style);

		TorrimexWidgetUtils.addDisposeListener(this);
		// Stored before the tree is built, because the statistic columns read this list each time
		// they render a cell.
		this.sessionRuntimeList = sessionRuntimeList;

		setLayout(new GridLayout());

		// sortListener is set by a field initializer, and those run before this constructor body,
		// so it is already non-null when passed here.
		sessionRunTimeTree = new StbTreeTable(this, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION, sortListener) {
			@Override
			public void initColumns() {

				add(new ColumnInfo<SessionRuntime>("Start", "Start", 190, false) {

					@Override
					public String getText(SessionRuntime element) {
						Date date = element.getBeginDate();
						if (date != null) {

							return sdf.format(date);
						} else {
							return "";
						}
					}

				});

				add(new ColumnInfo<SessionRuntime>("Name", "Name", 150, false) {
					@Override
					public String getText(SessionRuntime element) {
						return element.getName();
					}

					@Override
					public Image getGroupImage(SessionRuntime element) {
						return sessionMonitorImg;
					}

				});

				add(new ColumnInfo<SessionRuntime>("Status", "Status", 110, false) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getStrStatus();
					}

					@Override
					public Image getImage(SessionRuntime element) {
						// The status image depends on the row's status code, so it changes as the
						// session's status changes.
						return SessionRuntimeViewLabelProvider.getStatusImage(element.getStatus());
					}
				});

				add(new ColumnInfo<SessionRuntime>("ElapsedTime", "Elapsed Time", 95, false) {

					@Override
					public String getText(SessionRuntime element) {
						String result = "";
						// Statuses 10 and -4 show no elapsed time at all (null), while other
						// sessions with no begin date show an empty string.
						if (element.getStatus() != 10
								&& element.getStatus() != -4) {

							final Date beginDate = element.getBeginDate();
							if (beginDate != null) {
								long begin = beginDate.getTime();

								// A session with no end date is measured up to the current time,
								// so its value grows on each refresh. A begin of 1000 ms and an
								// end of 4000 ms pass 1000 and 4000 to Utils.getElapsedTime.
								long end = element.getEndDate() != null ? element.getEndDate()
										.getTime() : System.currentTimeMillis();

								result = Utils.getElapsedTime(begin, end);

							}
							return result;
						} else {
							return null;
						}
					}

				});
				add(new ColumnInfo<SessionRuntime>("Id", 260, true) {

					@Override
					public String getText(SessionRuntime element) {

						return element.getId();
					}

				});
				add(new ColumnInfo<SessionRuntime>("LogName", "Log Name", 150, true) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getLogName();
					}

				});

				add(new ColumnInfo<SessionRuntime>("LogType", "Log Type", 150, true) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getLogType();
					}

				});

				add(new ColumnInfo<SessionRuntime>("Runtime", "Runtime", 100, true) {

					@Override
					public String getText(SessionRuntime element) {
						String result = "";
						// Host and port are joined as "host:port". With port 9000 and no host the
						// cell reads ":9000"; with neither it is empty.
						if (element.getEngineHost() != null) {
							result = element.getEngineHost();
						}

						if (element.getEnginePort() != null) {
							result += ":" + element.getEnginePort();
						}

						return result;
					}

					@Override
					public Image getGroupImage(SessionRuntime element) {
						return runtimeImg;
					}

				});

				add(new ColumnInfo<SessionRuntime>("GuestHost", "Guest Host", 100, true) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getGuestHost();
					}

					@Override
					public Image getGroupImage(SessionRuntime element) {
						return SessionRuntimeViewLabelProvider.getGuestHostImage();
					}

				});

				add(new ColumnInfo<SessionRuntime>("LaunchMode", "Launch Mode", 100, true) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getLaunchMode();
					}

					@Override
					public Image getGroupImage(SessionRuntime element) {
						// Launch and execution mode images depend on the row's value; the other
						// group images are the same for every row.
						return SessionRuntimeViewLabelProvider.getLaunchModeImage(element
								.getLaunchMode());
					}

				});

				add(new ColumnInfo<SessionRuntime>("ExecutionMode", "Execution Mode", 100, true) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getExecMode();
					}

					@Override
					public Image getGroupImage(SessionRuntime element) {
						return SessionRuntimeViewLabelProvider.getExecutionModeImage(element
								.getExecMode());

					}

				});

				add(new ColumnInfo<SessionRuntime>("PackageId", "Package Id", 100, true) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getPackageId();
					}

				});

				add(new ColumnInfo<SessionRuntime>("Configuration", "Configuration", 100, false) {

					@Override
					public String getText(SessionRuntime element) {
						return element.getConfiguration();
					}

					@Override
					public Image getGroupImage(SessionRuntime element) {
						return configurationImg;
					}

				});

				// Statistic columns follow the fixed ones in the iteration order of the statistics
				// map. Disabled statistics get no column, and isHidden fills the same boolean slot
				// that the fixed columns use.
				Map<String, Statistic> stats = Session.getInstance().getStatistics();
				for (final Statistic stat : stats.values()) {
					if (!stat.isDisable()) {
						add(new ColumnInfo<Object>(stat.getLabel(), 80, stat.isHidden()) {
							@Override
							public String getText(Object element) {
								if (element instanceof SessionRuntime) {

									// The value is looked up by session id and statistic name. A
									// null value, or a row that is not a SessionRuntime, leaves
									// the cell empty.
									Long statisticValue = sessionRuntimeList
											.getStatistic(((SessionRuntime) element).getId(),
													stat.getName());
									if (statisticValue != null) {
										return statisticValue.toString();
									}
								}
								return null;
							}

						});
					}
				}

			}

		};

		// Sets the row height to 18 pixels under Eclipse RAP, which reads this data key.
		sessionRunTimeTree.setData("org.eclipse.rap.rwt.customItemHeight", 18);
		sessionRunTimeTree.setHeaderVisible(true);
		sessionRunTimeTree.setLinesVisible(true);

		GridData gridData = new GridData();
		// Tiny size hints combined with grab and FILL make the layout size the tree from the space
		// available rather than from its content, so a long list scrolls instead of enlarging the
		// composite.
		gridData.widthHint = 1;
		gridData.heightHint = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.FILL;
		sessionRunTimeTree.setLayoutData(gridData);

		sessionRunTimeTree.setSerializer(new StbTreeTable.ISerializer() {
			String columnsSeparator = "/";
			String columnInfosSeparator = ";";

			// ID;HIDE;WIDTH;POSITION
			@Override
			public void saveColumnPreference(Collection<ColumnInfo> cols) {
				// Each column becomes "id;hide;width;position/". A column with id Name, hidden
				// false, width 150 and position 1 gives "Name;false;150;1/".
				String info = "";
				for (ColumnInfo<?> column : cols) {
					info = info + column.getId() + columnInfosSeparator + column.isHide()
							+ columnInfosSeparator + column.getWidth() + columnInfosSeparator
							+ column.getPosition() + columnsSeparator;
				}

				SessionRuntimePlugin.getDefault().getPreferenceStore()
						.setValue(SessionRuntimeConstants.sessionColPrefs, info);

			}

			// ID;HIDE;WIDTH;POSITION
			@Override
			public String[] getColumnPreference() {
				String info = SessionRuntimePlugin.getDefault().getPreferenceStore()
						.getString(SessionRuntimeConstants.sessionColPrefs);
				if (!info.isEmpty()) {
					// String.split drops the trailing empty piece left by the final "/", so each
					// element holds exactly one column's fields.
					return info.split(columnsSeparator);
				}
				// When no preference is stored, this returns one empty entry rather than an empty
				// array.
				return new String[] { "" };
			}
		});

		labelProvider = new SessionRuntimeViewLabelProvider() {

			@SuppressWarnings("rawtypes")
			@Override
			public ColumnInfo getColumn(int index) {
				// Maps a viewer column index to the table's ColumnInfo, so the labels follow the
				// current column order.
				return sessionRunTimeTree.getColumnInfo(index);
			}

		};

		try {
			// The viewer must exist before the label provider, hash lookup and sorter below are
			// set on it.
			tv = sessionRunTimeTree.createTreeViewer();
			sessionRunTimeTree.createContextMenu(site);
		} catch (Exception e) {
			e.printStackTrace();
		}

		sessionRunTimeTree.setContentProvider(new SessionRuntimeContentProvider());

		tv.setLabelProvider(labelProvider);

		// Hash lookup lets the viewer find items for the content provider's add, remove and update
		// calls without walking the tree. It relies on SessionRuntime's equals and hashCode.
		tv.setUseHashlookup(true);
		sessionRunTimeTree.loadTablePreference();
		sessionRunTimeTree.refreshColumns();

		// The initial order is by the Start column, descending.
		tv.setSorter(new SessionSorter(sessionRunTimeTree.getColumnInfo("Start"), SWT.DOWN,
				labelProvider));

		addActionEditorHandling();
	}

	/**
	 * Disposes the list and the group images and clears the references; none may be used after this
	 * call.
	 */
	public void _dispose() {
		sessionMonitorImg.dispose();
		runtimeImg.dispose();
		configurationImg.dispose();
		sessionRuntimeList.dispose();
		sessionRuntimeList = null;
		sessionRunTimeTree = null;

	}

	
	public void addActionEditorHandling() {
		tv.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Only the first selected element counts, and only when it is a SessionRuntime;
				// double-clicks on other rows are ignored.
				if (event.getSelection() instanceof TreeSelection) {
				TreeSelection selection = (TreeSelection) event.getSelection();
				if(selection.getFirstElement() instanceof SessionRuntime) {
				SessionRuntime sess = (SessionRuntime) selection.getFirstElement();
				IWorkbench workbench = PlatformUI.getWorkbench();
				IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
				IWorkbenchPage activePage = window.getActivePage();
				try {
				    // Without SESSION_ACCESS authorization the double-click does nothing;
				    // otherwise the editor input carries the session id and name.
				    if(Session.getInstance().isAuthorized(Action.SESSION_ACCESS)){    
					activePage.openEditor(new ActionEditorInput(sess.getId(),
							sess.getName()), ActionRuntimeFormEditor.class
							.getName());
				    }
				} catch (PartInitException e) {
				    // Editor failures are printed and swallowed so the tree stays usable.
				    e.printStackTrace();
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				}
			}
			}

		});
	}

	public void setInput(Object input) {

		// Setting the input makes the content provider move its listener registration to the new
		// list, so live updates follow the new input.
		tv.setInput(input);
	}

	public void refresh() {
		// This is a plain viewer refresh; the content provider's refresh also suspends redraw
		// around it.
		tv.refresh();
	}

	int i = -1;
	SelectionListener sortListener = new SelectionListener() {

		@SuppressWarnings("rawtypes")
		@Override
		public void widgetSelected(SelectionEvent e) {

			TreeColumn sortColumn = sessionRunTimeTree.getSortColumn();
			TreeColumn currentColumn = (TreeColumn) e.widget;
			int dir = sessionRunTimeTree.getSortDirection();

			// Clicking the current sort column flips between SWT.UP and SWT.DOWN. Clicking another
			// column makes it the sort column, ascending with SWT.UP.
			if (sortColumn == currentColumn) {
				dir = (dir == SWT.UP) ? SWT.DOWN : SWT.UP;
			} else {
				sessionRunTimeTree.setSortColumn(currentColumn);
				dir = SWT.UP;
			}

			int sortIdentifier = -1;
			int i = sessionRunTimeTree.getColumnIndex(currentColumn);
			if (i != -1) {
				sortIdentifier = i;
			}

			// A new SessionSorter replaces the viewer's sorter, which re-sorts the rows. If the
			// table cannot find an index for the column, the shown direction and row order stay as
			// they were.
			if (sortIdentifier != -1) {
				sessionRunTimeTree.setSortDirection(dir);
				ColumnInfo column = sessionRunTimeTree.getColumnInfo(currentColumn);
				tv.setSorter(new SessionSorter(column, dir, labelProvider));
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			// ignore
		}
	};

	public TreeViewer getTreeViewer() {
		return tv;
	}

	public abstract void handleCurrentViewerSelection(Viewer viewer);

	public abstract void handleRefresh();

	public StbTreeTable getStbTreeTable() {
		return sessionRunTimeTree;
	}

}
