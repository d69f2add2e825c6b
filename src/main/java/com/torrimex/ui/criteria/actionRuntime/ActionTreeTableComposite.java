/*
 * Shows a run's sessions, actions and logs as a filterable, sortable tree table inside a
 * composite. The constructor builds a StbTreeTable whose initColumns adds seven fixed columns plus
 * one per enabled statistic. It then installs a serializer that keeps the column layout in the
 * plugin preference store, a label provider backed by those columns, and a TreeViewer with a
 * content provider, a filter and a begin-date sorter. Four display flags drive the filter, and
 * each setter refreshes the viewer. Statistic cells query the shared ActionRuntimeList, which
 * _dispose releases along with the log image.
 */
package com.torrimex.ui.criteria.actionRuntime;

import com.torrimex.app.execution.logs.Statistic;
import com.torrimex.ui.criteria.sessionRuntime.SessionRuntimeViewLabelProvider;
import com.torrimex.ui.session.Session;
import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntimePlugin;
import com.torrimex.ui.sessionruntime.action.ActionRuntime;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeConstants;
import com.torrimex.ui.sessionruntime.action.ActionRuntimeList;
import com.torrimex.ui.sessionruntime.action.LogRuntime;
import com.torrimex.ui.tools.Utils;
import com.torrimex.ui.tools.table.ColumnInfo;
import com.torrimex.ui.tools.table.StbTreeTable;
import com.torrimex.ui.widget.TorrimexWidget;
import com.torrimex.ui.widget.TorrimexWidgetUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ActionTreeTableComposite extends Composite implements TorrimexWidget {
	
	private TreeViewer 					tv;
	private StbTreeTable		actionRunTimeTree;
	private ActionRuntimeLabelProvider 	labelProvider;
	
	/**
	 * Filter flags, read by the ViewerFilter on every refresh; with these defaults every session
	 * and action row is shown, and log rows too.
	 */
	boolean 	displayLog 	= true;
	boolean 	displayDetail = true;
	boolean 	displayErrorOnly = false;
	boolean 	displayWarningOnly = false;

	/**
	 * Supplies statistic values and first-action UUIDs to the statistic cells; _dispose sets it to
	 * null.
	 */
	private ActionRuntimeList actionRuntimeList;

	/** The image of the log rows, made once per widget and disposed in _dispose. */
	private Image logImg = SessionRuntimePlugin.imageDescriptorFromPlugin("com.zenriza.ui.sessionRuntime", "icons/userLog16x16.png").createImage();

	/**
	 * Formats the Start and Finish cells with millisecond precision.
	 */
	SimpleDateFormat sdf  = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
	SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");
	
	public ActionTreeTableComposite(Composite parent, int style, final FormToolkit toolkit,ActionRuntimeList actionRuntimeList, IWorkbenchPartSite site) {
		super(parent, style);
		TorrimexWidgetUtils.addDisposeListener(this);
		setLayout(new GridLayout());
		this.actionRuntimeList = actionRuntimeList;
		// sortListener is already set when it is passed here, because field initialisers run
		// before the constructor body.
		actionRunTimeTree = new StbTreeTable(this,SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION,sortListener) {

			@Override
			public void initColumns() {
				add(new ColumnInfo<Object>("Name",300,false) {

					@Override
					public String getText(Object element) {
						// Rows are SessionRuntime, ActionRuntime or LogRuntime; each column
						// branches on the type and returns null for any type it does not display.
						if(element instanceof SessionRuntime) {
							return ((SessionRuntime)element).getName();
						}else if(element instanceof ActionRuntime) {
							return ((ActionRuntime)element).getName();
						}else if(element instanceof LogRuntime) {
							return ((LogRuntime)element).getName();
						}					
						return null;
					}

					@Override
					public Image getImage(Object element) {
						if(element instanceof SessionRuntime) {

							return SessionRuntimeViewLabelProvider.getStatusImage(((SessionRuntime)element).getStatus());

						} else if(element instanceof ActionRuntime) {
							return ActionRuntimeLabelProvider.getNameImage((ActionRuntime)element);
						} else if(element instanceof LogRuntime) {
							// Every log row shares the single image created for this widget.
							return logImg;
						}							
						return null;
					}
				});

				add(new ColumnInfo<Object>("Iteration",60,false) {

					@Override
					public String getText(Object element) {
						// Only sessions and actions have an iteration, so log rows fall through to
						// null.
						if(element instanceof SessionRuntime) {
							return String.valueOf(((SessionRuntime)element).getIter());
						}else if(element instanceof ActionRuntime) {
							return String.valueOf(((ActionRuntime)element).getActionIter());
						}					
						return null;
					}
				});


				add(new ColumnInfo<Object>("Status",110,false) {

					public String getText(Object element) {
						if(element instanceof SessionRuntime) {
							return ((SessionRuntime)element).getStrStatus();
						}else if(element instanceof ActionRuntime) {
							return ((ActionRuntime)element).getStrStatus();
						}					
						return null;
					}
					
					@Override
					public Image getImage(Object element) {
						if(element instanceof SessionRuntime) {
							return SessionRuntimeViewLabelProvider.getStatusImage(((SessionRuntime)element).getStatus());
						} else if(element instanceof ActionRuntime) {
							// Action status icons also depend on whether the action's errors were
							// tolerated.
							return ActionRuntimeLabelProvider.getStatusImage(((ActionRuntime)element).getStatus(),((ActionRuntime)element).isToleratedErrors());
						}
						return null;
					}

				});

				add(new ColumnInfo<Object>("Start",190,false) {

					@Override
					public String getText(Object element) {
						Date date = null;
						if(element instanceof SessionRuntime) {
							date = ((SessionRuntime)element).getBeginDate();
						}else if(element instanceof ActionRuntime) {
							date = ((ActionRuntime)element).getBeginDate();
						}else if(element instanceof LogRuntime) {
							date = ((LogRuntime)element).getBeginDate();
						}			

						// A row without a date leaves the cell empty instead of passing null to
						// format.
						if(date!=null) {
							return sdf.format(date);
						} else
							return null;
					}

				});

				add(new ColumnInfo<Object>("Finish",190,false) {

					public String getText(Object element) {
						Date date = null;
						if(element instanceof SessionRuntime) {
							date = ((SessionRuntime)element).getEndDate();
						}else if(element instanceof ActionRuntime) {
							date = ((ActionRuntime)element).getEndDate();
						}				
						if(date!=null)
							return sdf.format(date);
						else 
							return null;
					}

				});


				add(new ColumnInfo<Object>("Elapsed Time",95,false) {

					public String getText(Object element) {
						String result = "";
						Date startDate = null;
						Date endDate = null;
						int status = 0;
						if(element instanceof SessionRuntime) {
							startDate = ((SessionRuntime)element).getBeginDate();
							endDate = ((SessionRuntime)element).getEndDate();
							status = ((SessionRuntime)element).getStatus();
						}else if(element instanceof ActionRuntime) {
							startDate = ((ActionRuntime)element).getBeginDate();
							endDate = ((ActionRuntime)element).getEndDate();
							status = ((ActionRuntime)element).getStatus();
						}			

						// no elapsed time shown for these statuses
						if(status == 10 || status == -4)
							return null;

						// With a start date but no end date, the time runs to the current clock,
						// so a row still running shows a larger value after each refresh; a row
						// with no start date gets no time.
						if(startDate!=null) {
							long startTime = startDate.getTime();
							if(endDate != null)
								result = Utils.getElapsedTime(startTime, endDate.getTime());
							else
								result = Utils.getElapsedTime(startTime, System.currentTimeMillis());
						}
						return result;
					}

				});
				add(new ColumnInfo<Object>("Message",110,false) {

					public String getText(Object element) {
						if(element instanceof LogRuntime) {
							return ((LogRuntime)element).getMessage();
						}									
						return null;
					}

				});


				//add statistic columns
				Map<String, Statistic> stats = Session.getInstance().getStatistics();
				// Adds one column per statistic that is not disabled, in the map's iteration
				// order; a hidden statistic still gets a column, created hidden.
				for (final Statistic stat : stats.values()) {
					if (!stat.isDisable()) {
						add(new ColumnInfo<Object>(stat.getLabel(),80,stat.isHidden()) {

							public String getText(Object element) {
								if (element instanceof ActionRuntime) {
									// Values are looked up by the action's UUID and the
									// statistic's name; a missing value leaves the cell blank.
									Long statValue = ActionTreeTableComposite.this.actionRuntimeList.getStatistic(((ActionRuntime)element).getUUID(), stat.getName());
									if(statValue != null)
										return statValue.toString();
								} else if (element instanceof SessionRuntime) {
									// A session row shows the statistic of the first action of its
									// iteration, looked up through that action's UUID.
									String uuid = ActionTreeTableComposite.this.actionRuntimeList.getFirstActionUUID(((SessionRuntime) element).getIter());
									Long statValue = ActionTreeTableComposite.this.actionRuntimeList.getStatistic(uuid,stat.getName());
									if(statValue != null)
										return statValue.toString();
								}
								return null;
							}

						});
					}
				}



			}
		};

		// RAP reads this data key as the row height in pixels.
		actionRunTimeTree.setData("org.eclipse.rap.rwt.customItemHeight", 18);

		actionRunTimeTree.setHeaderVisible(true);
		actionRunTimeTree.setLinesVisible(true);

		GridData gridData = new GridData();
		// Hints of 1 with grab-excess and FILL make the tree take its size from the parent's
		// layout, not from its content, so a long table scrolls instead of enlarging the parent.
		gridData.widthHint = 1;
		gridData.heightHint = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		actionRunTimeTree.setLayoutData(gridData);

		actionRunTimeTree.setSerializer(new StbTreeTable.ISerializer() {

			String columnsSeparator = "/";
			String columnInfosSeparator = ";";

			@Override
			public void saveColumnPreference(Collection<ColumnInfo> cols) {
				String info = "";
				for (ColumnInfo<?> column : cols) {
					// Each column is stored as id;hide;width;position followed by a slash, so a
					// visible Name column of width 300 at position 0 becomes "Name;false;300;0/".
					info += column.getId() + columnInfosSeparator + column.isHide() + columnInfosSeparator + column.getWidth() + columnInfosSeparator + column.getPosition() + columnsSeparator;
				}
				SessionRuntimePlugin.getDefault().getPreferenceStore().setValue(ActionRuntimeConstants.actionColPrefs, info);
			}

			@Override
			public String[] getColumnPreference() {
				String info = SessionRuntimePlugin.getDefault().getPreferenceStore().getString(ActionRuntimeConstants.actionColPrefs);
				if(!info.isEmpty()) {
					// String.split drops the trailing empty entry, so the last slash adds no extra
					// element.
					return info.split(columnsSeparator);
				} else {
					// With nothing saved, a one-entry array is returned instead of splitting.
					return new String[]{""};
				}

			}

		});

		labelProvider = new ActionRuntimeLabelProvider() {
			@Override
			public ColumnInfo getColumn(int index) {
				// Resolves each column index through the table, so the label provider draws with
				// the ColumnInfo objects added in initColumns.
				return actionRunTimeTree.getColumnInfo(index);
			}

		};

		try {

			tv = actionRunTimeTree.createTreeViewer();
			actionRunTimeTree.createContextMenu(site);
		} catch (Exception e) {
			e.printStackTrace();
		}

		tv.setContentProvider(new ActionRuntimeContentProvider());
		tv.setLabelProvider(labelProvider);
		// Hash lookup speeds up finding the tree item for an element, which relies on the
		// elements' equals and hashCode.
		tv.setUseHashlookup(true);
		tv.setFilters(new ViewerFilter[] { new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// For example, with displayErrorOnly on and displayLog on, an action that is not
				// killed or in error still shows when it has logs; with every flag off, all rows
				// are hidden.
				if (element instanceof ActionRuntime) {
					final ActionRuntime action = (ActionRuntime) element;
					if (displayErrorOnly && action.isKilledOrError()) {
						return true;
					} else if (displayWarningOnly && (action.isWarning() || action.hasWarning())) {
						return true;
					} else if (displayDetail && !displayWarningOnly && !displayErrorOnly) {
						return true;
					} else if (displayLog && action.hasLog())
						return true;
				} else {

					// Log rows depend only on displayLog, not on the error or warning flags.
					if (displayLog && element instanceof LogRuntime)
						return true;

					// Session rows follow the same rules as actions, except that only hasWarning
					// is checked for warnings.
					if (element instanceof SessionRuntime) {
						SessionRuntime session = (SessionRuntime) element;
						if (displayErrorOnly && session.isKilledOrError()) {
							return true;
						} else if (displayWarningOnly && session.hasWarning()) {
							return true;
						} else if (displayDetail && !displayWarningOnly && !displayErrorOnly) {
							return true;
						} else if (displayLog && session.hasLog())
							return true;
					}
				}
				return false;
			}
		} });


		// The serializer is installed above, before the saved layout is loaded and the columns
		// refreshed.
		actionRunTimeTree.loadTablePreference();
		actionRunTimeTree.refreshColumns();


		tv.setSorter(new ViewerSorter(){
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {


				// SessionRuntime is checked first; other ObjectRuntime rows use their own begin
				// date, and any other element counts as having none.
				Date d1 = e1 instanceof SessionRuntime ? ((SessionRuntime)e1).getBeginDate() : e1 instanceof ObjectRuntime ? ((ObjectRuntime)e1).getBeginDate() : null;
				Date d2 = e2 instanceof SessionRuntime ? ((SessionRuntime)e2).getBeginDate() : e2 instanceof ObjectRuntime ? ((ObjectRuntime)e2).getBeginDate() : null;


				// Rows without a date sort before dated ones, so comparing a null date with any
				// date gives -1 and two nulls tie at 0.
				if(d1!=null) {
					if(d2!=null) {
						return d1.compareTo(d2);
					}else {
						return 1;
					}
				}else {
					if(d2!=null) {
						return -1;
					}else{
						return 0;
					}
				}
			}

		});

	}

	/**
	 * Each setter changes one filter flag and refreshes so the filter runs again over the current
	 * input.
	 */
	public void setDisplayLog(boolean displayLog) {
		this.displayLog = displayLog;
		tv.refresh();
	}

	public void setDisplayDetail(boolean displayDetail) {
		this.displayDetail = displayDetail;
		tv.refresh();
	}
	

	public void setDisplayError(boolean displayError) {
		this.displayErrorOnly = displayError;
		tv.refresh();
	}
	

	public void setDisplayWarning(boolean displayWarning) {
		this.displayWarningOnly = displayWarning;
		tv.refresh();
	}

	/**
	 * Hands the input to the viewer, whose content provider turns it into rows.
	 */
	public void setInput(Object input) {
		tv.setInput(input);
	}

	public void refresh() {
		tv.refresh();
	}

	int i=-1;


	/**
	 * Clicking the current sort column flips its direction. Clicking another column makes it the
	 * sort column, starting ascending. The direction is only applied when the column is one of the
	 * tree's.
	 */
	SelectionListener sortListener = new SelectionListener() {

		@Override
		public void widgetSelected(SelectionEvent e) {

			// Reads the tree's current sort column and direction before deciding whether this
			// click flips or resets the direction.
			TreeColumn sortColumn = tv.getTree().getSortColumn();
			TreeColumn currentColumn = (TreeColumn) e.widget;
			int dir = tv.getTree().getSortDirection();

			if (sortColumn == currentColumn) {
				dir = dir == SWT.UP ? SWT.DOWN : SWT.UP;
			} else {
				tv.getTree().setSortColumn(currentColumn);
				dir = SWT.UP;
			}

			// The direction is applied only when getColumnIndex finds the column, that is when it
			// returns a value other than -1.
			int sortIdentifier = -1;
			int i = actionRunTimeTree.getColumnIndex(currentColumn);
			if(i!=-1) {
				sortIdentifier = i;
			}
			if (sortIdentifier != -1) {
				tv.getTree().setSortDirection(dir);
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
		}

	};
	
	public TreeViewer getTreeViewer(){
		return tv;
	}
	
	/**
	 * The action list is disposed and cleared before the composite, and the log image disposed.
	 * Statistic cells read that list, so they must not be drawn after this call.
	 */
	public void _dispose() {
		// The image was created when the widget was built, so it is released here with the widget.
		logImg.dispose();
		actionRuntimeList.dispose();
		actionRuntimeList = null;
		super.dispose();
	}
	
}
