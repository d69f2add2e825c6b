/*
 * Lets the user pick a date as today, yesterday, a count of days back or an absolute day, kept in
 * step with a RelativeDate model. A combo chooses the mode, a spinner holds the day count and a
 * date picker shows the day. Every widget listener leads into updateDate, which stores the new
 * value in the model, redraws all three widgets from it, and then tells this widget's own modify
 * listeners. While that redraw runs, disableListening is raised so the programmatic changes to the
 * combo, spinner and picker do not re-enter updateDate.
 */
package com.torrimex.ui.tools.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;

public class RelativeDateWidget extends Composite {
	CCombo comboBoxItem;
	private DateTime dateItem;
	private Spinner spinnerItem;
	RelativeDate rd;
	/**
	 * These are the combo item positions. The listeners and updateDate compare getSelectionIndex
	 * against them, so the add calls below must keep the same order.
	 */
	int todayIndex = 0;
	int yesterdayIndex = 1;
	int dayAgoIndex = 2;
	private int absoluteIndex = 3;
	/**
	 * True only while updateDate rewrites the widgets; every listener ignores events raised in
	 * that window.
	 */
	private boolean disableListening;
	/**
	 * Absolute dates reach the model as text in this year/month/day pattern.
	 */
	public SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

	public RelativeDateWidget(Composite parent, int style, String label) {
		super(parent, style);
		rd = new RelativeDate();
		// A non-null label adds a leading column, giving four columns instead of three.
		this.setLayout(new GridLayout(label != null ? 4 : 3, false));
		if (label != null) {
			Label labelItem = new Label(this, SWT.NONE);
			labelItem.setText(label);
		}
		comboBoxItem = new CCombo(this, SWT.NONE);
		comboBoxItem.add("Today", todayIndex);
		comboBoxItem.add("Yesterday", yesterdayIndex);
		comboBoxItem.add("nDaysAgo", dayAgoIndex);
		comboBoxItem.add("Absolute", absoluteIndex);
		// The first selection follows the kind of the freshly created model; if no check matches,
		// nothing is selected.
		if (rd.isAbsolute()) {
			comboBoxItem.select(absoluteIndex);
		} else if (rd.isDayAgo()) {
			comboBoxItem.select(dayAgoIndex);
		} else if (rd.isToday()) {
			comboBoxItem.select(todayIndex);
		} else if (rd.isYesterday()) {
			comboBoxItem.select(yesterdayIndex);
		}
		comboBoxItem.setEditable(false);
		spinnerItem = new Spinner(this, SWT.NONE);

		GridData gd = new GridData();
		gd.widthHint = 35;
		spinnerItem.setLayoutData(gd);

		// Caps the day count at 3650.
		spinnerItem.setMaximum(10 * 365);
		dateItem = new DateTime(this, SWT.BORDER | SWT.DROP_DOWN | SWT.MEDIUM);
		disableListening = false;
		comboBoxItem.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				if (!disableListening) {
					if (comboBoxItem.getSelectionIndex() == dayAgoIndex) {
						// Day-count mode sends the model -D followed by the spinner text, for
						// example -D5 for five days back.
						updateDate("-D" + spinnerItem.getText());
					} else if (comboBoxItem.getSelectionIndex() == todayIndex) {
						// today is selected
						updateDate("today");
					} else if (comboBoxItem.getSelectionIndex() == yesterdayIndex) {
						// yesterday is selected
						updateDate("yesterday");
					} else if (comboBoxItem.getSelectionIndex() == absoluteIndex) {
						// absolute date is selected
						updateDate("absolute");
					}
				}
			}
		});

		dateItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (!disableListening) {
					if (comboBoxItem.getSelectionIndex() == absoluteIndex) {
						updateDate("absolute");
					} else {
						// Moving the picker outside absolute mode turns the picked day into a day
						// count, so picking a date three days back sends -D3.
						spinnerItem.setSelection(offset());
						updateDate("-D" + spinnerItem.getText());
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// unused
			}
		});
		spinnerItem.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!disableListening) {
					// Reacts only while the model is in day-count mode, and reads the spinner's
					// numeric selection rather than its text.
					if (rd.isDayAgo()) {
						updateDate("-D" + spinnerItem.getSelection());
					}
				}
			}
		});
	}

	/**
	 * Whole days from the picked date to now, rounded, so a daylight-saving hour between them does
	 * not change the count; picking three days back gives 3, and future dates give zero or negative
	 * values.
	 */
	private int offset() {
		return (int) Math.round((System.currentTimeMillis() - getCalendar(dateItem).getTime().getTime()) / (24 * 60 * 60 * 1000.0));
	}

	/**
	 * Order matters: the model is set first, then the combo and spinner enablement, then the
	 * picker from the model's absolute date, and last the spinner count computed from that picker.
	 * The finally block clears the flag even if the model throws, but listeners are notified only
	 * after a normal return.
	 */
	void updateDate(String value) {
		disableListening = true;
		try {
			if (value.equals("absolute")) {
				// The picker's day is formatted with sdf before it is handed to the model.
				rd.setRelativeDate(dateToString(getCalendar(dateItem).getTime()));
			} else {
				rd.setRelativeDate(value);
			}
			if (rd.isDayAgo()) {
					spinnerItem.setEnabled(true);
		        comboBoxItem.select(dayAgoIndex);
			} else {
				if (rd.isToday()) {
					spinnerItem.setEnabled(false);
		            comboBoxItem.select(todayIndex);
				} else if (rd.isYesterday()) {
					spinnerItem.setEnabled(false);
		            comboBoxItem.select(yesterdayIndex);
				} else {
		            comboBoxItem.select(absoluteIndex);
		            spinnerItem.setEnabled(false);
				}
			}
			updateDateTime(dateItem, rd.getAbsoluteDate());
			int days = offset();
			// Today or a future date leaves the spinner at zero instead of a negative count.
			if (days > 0) {
				spinnerItem.setSelection(days);
			} else {
				spinnerItem.setSelection(0);
			}
			dateItem.setToolTipText(rd.getAbsoluteStrDate());
		} finally {
			disableListening = false;
		}
		notifyModification();
	}

	int dateTimeWidth = 50;
	int spinnerWidth = 45;
	String defaultValue;

	/**
	 * Copies only year, month and day, so the time of day stays at the moment of the call; offset
	 * depends on this, because now minus such a date is close to a whole number of days.
	 */
	public static Calendar getCalendar(DateTime dt) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, dt.getYear());
		cal.set(Calendar.MONTH, dt.getMonth());
		cal.set(Calendar.DAY_OF_MONTH, dt.getDay());
		return cal;
	}

	/**
	 * DateTime and Calendar both use zero-based months, so the month passes through unchanged.
	 */
	public static void updateDateTime(DateTime dateItem, Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		dateItem.setYear(cal.get(Calendar.YEAR));
		dateItem.setMonth(cal.get(Calendar.MONTH));
		dateItem.setDay(cal.get(Calendar.DAY_OF_MONTH));
	}

	private String dateToString(Date date) {
		return sdf.format(date);
	}

	private Date stringToDate(String string) {
		try {
			return sdf.parse(string);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores the default and applies it at once through setValue.
	 */
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		setValue(defaultValue);
	}

	/** A null value (the bound feature not set) keeps the widget's current date. */
	public void setValue(String string) {
		if (string != null) {
			updateDate(string);
		}
	}

	public String getValue() {
		return rd.getValue();
	}

	public DateTime getDateTime() {
		return dateItem;
	}

	/**
	 * Runs under the list lock. Listeners get a ModifyEvent whose widget is this composite and
	 * whose data is the model's relative date value.
	 */
	private void notifyModification() {
		synchronized (listeners) {
			if (listeners.size() > 0) {
				Event e = new Event();
				e.widget = this;
				ModifyEvent event = new ModifyEvent(e);
				event.widget = this;
				event.data = rd.getRelativeDate();
				event.display = this.getDisplay();
				for (ModifyListener listener : listeners) {
					listener.modifyText(event);
				}
			}
		}
	}

	List<ModifyListener> listeners = new ArrayList<ModifyListener>();

	public void addModifyListener(ModifyListener m) {
		synchronized (listeners) {
			listeners.add(m);
		}
	}

	public void removeModifyListener(ModifyListener m) {
		synchronized (listeners) {
			listeners.remove(m);
		}
	}

	public Date getDate() {
		return rd.getAbsoluteDate();
	}

}
