/*
 * Builds a form-based editor for one delivery schedule and drives it through load, edit and save.
 * init loads the cron resource and takes its delivery schedule, which createPartControl then
 * copies into widgets; both the cron field and the daily interval fields are always filled, and
 * the radios decide which set is enabled. Every widget change marks the editor dirty. doSave first
 * runs apply to write the widgets back into the same model object, then checks the runtime,
 * schedules the trigger and writes the file, and finally refreshes the state labels from the
 * runtime.
 */
package com.torrimex.quartz.cron.croneditor;

import com.torrimex.app.authorization.Action;
import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.DailyIntervalTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.DocumentRoot;
import com.torrimex.quartz.cron.IntervalUnit;
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.TriggerState;
import com.torrimex.quartz.cron.parser.CronParser;
import com.torrimex.quartz.cron.util.CronUtils;
import com.torrimex.ui.session.Session;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.quartz.cron.editor.editor.input.ScheduleEditorInput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor of a delivery schedule (default editor of *.cron): the delivery model of the temporary cron
 * file, with its name, start and end, its cron or daily interval trigger and its parameters. Saving
 * writes the file and sets the trigger (group "Deliveries") on the runtime; a new schedule is then
 * added to the navigator under its delivery.
 */
public class DeliveryScheduleEditor extends EditorPart {

	/**
	 * Used for display in format, for parsing in parse and in the field labels, so changing it
	 * changes which dates the user can type.
	 */
	private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private ScheduleEditorInput input;
	private Resource resource;
	private DeliveryType schedule;
	/**
	 * Decides whether the name is editable, which authorization action applies, whether doSave
	 * checks for duplicates and whether creation listeners are notified; the first successful save
	 * clears it.
	 */
	private boolean isNew;
	/**
	 * Starts true for a new schedule (see init), so Save is available before any edit.
	 */
	private boolean dirty;

	private FormToolkit toolkit;
	private ScrolledForm form;
	private Text name, start, end, cron, from, to;
	private Label state, next, last;
	private Button cronMode, dailyMode;
	private Spinner interval;
	private Combo unit;
	/**
	 * Indexed by Day value minus one, so the Day values must run from 1 to Day.VALUES.size().
	 */
	private final Button[] days = new Button[Day.VALUES.size()];
	/**
	 * Parallel to schedule.getParameter() by position; apply writes entry i back to parameter i.
	 */
	private final List<Button> paramEnabled = new ArrayList<Button>();
	private final List<Text> paramValues = new ArrayList<Text>();

	@Override
	public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException {
		setSite(site);
		setInput(editorInput);
		setPartName(editorInput.getName());
		input = (ScheduleEditorInput) editorInput;
		isNew = dirty = input.isNew();
		resource = new ResourceSetImpl().getResource(input.getURI(), true);
		// Takes the first root of the resource, which must be a DocumentRoot holding a delivery
		// schedule.
		schedule = ((DocumentRoot) resource.getContents().get(0)).getDeliverySchedule();
	}

	@Override
	public void createPartControl(Composite parent) {
		toolkit = new FormToolkit(parent.getDisplay());
		form = toolkit.createScrolledForm(parent);
		form.setText("Schedule of " + schedule.getName());
		toolkit.decorateFormHeading(form.getForm());
		Composite body = form.getBody();
		body.setLayout(new GridLayout(2, false));

		name = text(body, "Schedule name", schedule.getTriggerName());
		name.setEditable(isNew);
		state = label(body, "State");
		next = label(body, "Next execution");
		last = label(body, "Last execution");
		start = text(body, "Start (" + DATE_PATTERN + ")", format(schedule.getStart()));
		end = text(body, "End (" + DATE_PATTERN + ")", format(schedule.getEnd()));

		Composite modes = composite(body, "Trigger", 2);
		cronMode = toolkit.createButton(modes, "Cron", SWT.RADIO);
		dailyMode = toolkit.createButton(modes, "Daily interval", SWT.RADIO);
		// Any trigger that is not a CronTrigger selects the daily mode and is cast to
		// DailyIntervalTrigger below.
		boolean isCron = schedule.getTrigger() instanceof CronTrigger;
		cronMode.setSelection(isCron);
		dailyMode.setSelection(!isCron);

		// The mode not in use is filled from a default trigger, so switching radios shows usable
		// values instead of empty fields.
		cron = text(body, "Cron expression", CronParser.toCronExpression(isCron ? (CronTrigger) schedule.getTrigger() : CronUtils.createDefaultCronTrigger()));
		toolkit.createLabel(body, "");
		toolkit.createLabel(body, "sec min hour day-of-month month day-of-week [year]\ne.g. 0 30 6 * * ? every day at 6:30, 0 30 6 ? * MON on Mondays");

		DailyIntervalTrigger daily = isCron ? CronUtils.createDefaultDailyIntervalTrigger() : (DailyIntervalTrigger) schedule.getTrigger();
		from = text(body, "From (HH:mm:ss)", CronParser.toTime(daily.getStartTimeOfDay()));
		to = text(body, "To (HH:mm:ss)", CronParser.toTime(daily.getEndTimeOfDay()));
		Composite every = composite(body, "Every", 2);
		interval = new Spinner(every, SWT.BORDER);
		// Selection from the model, minimum 1, maximum 999, no decimal digits, step 1, page step
		// 10.
		interval.setValues(daily.getInterval(), 1, 999, 0, 1, 10);
		unit = new Combo(every, SWT.READ_ONLY);
		for (IntervalUnit u : IntervalUnit.VALUES) {
			unit.add(u.getLiteral());
		}
		// Items are added in IntervalUnit.VALUES order, so the index equals the unit value (SECOND
		// 0, MINUTE 1, HOUR 2); apply maps it back with IntervalUnit.get.
		unit.select(daily.getIntervalUnit().getValue());
		Composite week = composite(body, "Days", 4);
		for (Day d : Day.VALUES) {
			days[d.getValue() - 1] = toolkit.createButton(week, d.getLiteral(), SWT.CHECK);
			days[d.getValue() - 1].setSelection(daily.getDayOfWeek().contains(d));
		}

		toolkit.createLabel(body, "Parameters");
		toolkit.createLabel(body, schedule.getParameter().isEmpty() ? "none" : "checked ones are passed to the delivery");
		for (ScheduleParameter p : schedule.getParameter()) {
			Button enabled = toolkit.createButton(body, p.getName(), SWT.CHECK);
			enabled.setSelection(p.isIsEnabled());
			paramEnabled.add(enabled);
			// A null label leaves the checkbox in the label column, so each parameter takes one
			// grid row.
			paramValues.add(text(body, null, p.getValue()));
		}

		showState(schedule);
		showMode();
		listen(body);
		// Disabling the body disables every field, so a user without the create or update right
		// can only view.
		body.setEnabled(Session.getInstance().isAuthorized(isNew ? Action.RUNTIME_DELIVERY_SCHEDULE_CREATE : Action.RUNTIME_DELIVERY_SCHEDULE_UPDATE));
	}

	private Text text(Composite parent, String label, String value) {
		if (label != null) {
			toolkit.createLabel(parent, label);
		}
		Text text = toolkit.createText(parent, value != null ? value : "", SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.widthHint = 300;
		text.setLayoutData(data);
		return text;
	}

	private Label label(Composite parent, String label) {
		toolkit.createLabel(parent, label);
		Label value = toolkit.createLabel(parent, "");
		value.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		return value;
	}

	private Composite composite(Composite parent, String label, int columns) {
		toolkit.createLabel(parent, label);
		Composite composite = toolkit.createComposite(parent);
		composite.setLayout(new GridLayout(columns, false));
		return composite;
	}

	/** Any change makes the editor dirty; the trigger radios also switch the fields in use. */
	private void listen(Composite parent) {
		// Recurses into nested composites so the radios, spinner, combo and day checkboxes inside
		// them also get listeners.
		for (Control c : parent.getChildren()) {
			if (c instanceof Text) {
				((Text) c).addModifyListener(e -> setDirty());
			} else if (c instanceof Spinner) {
				((Spinner) c).addModifyListener(e -> setDirty());
			} else if (c instanceof Button || c instanceof Combo) {
				// Shared by every button and the combo; showMode only reads the cron radio, so
				// calling it for other selections is harmless.
				SelectionAdapter l = new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						showMode();
						setDirty();
					}
				};
				if (c instanceof Button) {
					((Button) c).addSelectionListener(l);
				} else {
					((Combo) c).addSelectionListener(l);
				}
			} else if (c instanceof Composite) {
				listen((Composite) c);
			}
		}
	}

	/**
	 * Fires PROP_DIRTY only on the change from clean to dirty, not on every keystroke.
	 */
	private void setDirty() {
		if (!dirty) {
			dirty = true;
			firePropertyChange(PROP_DIRTY);
		}
	}

	private void showMode() {
		boolean isCron = cronMode.getSelection();
		cron.setEnabled(isCron);
		for (Control c : new Control[] {from, to, interval, unit}) {
			c.setEnabled(!isCron);
		}
		for (Button d : days) {
			d.setEnabled(!isCron);
		}
	}

	private void showState(DeliveryType s) {
		// Shows the trigger state when one is set, "new" for an unsaved schedule, and nothing
		// otherwise.
		state.setText(s.isSetState() ? s.getState().getLiteral() : isNew ? "new" : "");
		next.setText(format(s.getNextExecution()));
		last.setText(format(s.getLastExecution()));
		form.getBody().layout(true, true);
	}

	private static String format(XMLGregorianCalendar date) {
		// The instant is formatted in the JVM default time zone; a null date gives an empty
		// string.
		return date == null ? "" : new SimpleDateFormat(DATE_PATTERN).format(date.toGregorianCalendar().getTime());
	}

	private static XMLGregorianCalendar parse(Text text) throws Exception {
		// A blank field means no start or end and stores null.
		if (text.getText().trim().isEmpty()) {
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar();
		try {
			cal.setTime(new SimpleDateFormat(DATE_PATTERN).parse(text.getText().trim()));
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not a date (" + DATE_PATTERN + "): " + text.getText());
		}
		// Converting from GregorianCalendar keeps the local zone offset in the stored date.
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
	}

	private static XMLGregorianCalendar time(Text text) throws Exception {
		// Accepts H:mm, HH:mm or HH:mm:ss; for example "6:30" becomes 6, 30 and 0 seconds. The
		// regex does not check ranges.
		if (!text.getText().trim().matches("\\d{1,2}:\\d{2}(:\\d{2})?")) {
			throw new IllegalArgumentException("Not a time (HH:mm:ss): " + text.getText());
		}
		String[] p = text.getText().trim().split(":");
		// The time zone is left undefined, so the value is a plain time of day.
		return DatatypeFactory.newInstance().newXMLGregorianCalendarTime(Integer.parseInt(p[0]), Integer.parseInt(p[1]),
				p.length > 2 ? Integer.parseInt(p[2]) : 0, DatatypeConstants.FIELD_UNDEFINED);
	}

	/** The fields into the model; IllegalArgumentException on a field it cannot read. */
	private void apply() throws Exception {
		// Fields are written in order into the live model; when a later one fails, the earlier
		// ones have already changed, although nothing is saved.
		schedule.setTriggerName(name.getText().trim());
		schedule.setStart(parse(start));
		schedule.setEnd(parse(end));
		if (cronMode.getSelection()) {
			schedule.setTrigger(CronParser.parseCronExpression(cron.getText()));
		} else {
			// A new trigger is built on each save and replaces the previous one, so days that are
			// no longer checked disappear.
			DailyIntervalTrigger daily = CronFactory.eINSTANCE.createDailyIntervalTrigger();
			daily.setStartTimeOfDay(time(from));
			daily.setEndTimeOfDay(time(to));
			daily.setInterval(interval.getSelection());
			daily.setIntervalUnit(IntervalUnit.get(unit.getSelectionIndex()));
			for (Day d : Day.VALUES) {
				if (days[d.getValue() - 1].getSelection()) {
					daily.getDayOfWeek().add(d);
				}
			}
			schedule.setTrigger(daily);
		}
		// Relies on the parameter list keeping the order it had when the widgets were built.
		for (int i = 0; i < paramEnabled.size(); i++) {
			schedule.getParameter().get(i).setIsEnabled(paramEnabled.get(i).getSelection());
			schedule.getParameter().get(i).setValue(paramValues.get(i).getText());
		}
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		String host = input.getHost();
		int port = input.getPort();
		try {
			apply();
			// Only a new schedule can clash, because the name of an existing one is not editable.
			if (isNew && EngineRegistry.getDefault().getSchedule(host, port, schedule.getTriggerName(), "Deliveries") != null) {
				throw new IllegalArgumentException("The schedule " + schedule.getTriggerName() + " already exists");
			}
			// paused or resumed from the navigator meanwhile: the trigger keeps its state
			if (EngineRegistry.getDefault().isSchedulePaused(host, port, schedule.getTriggerName(), "Deliveries")) {
				schedule.setState(TriggerState.PAUSED);
			} else {
				schedule.unsetState();
			}
			// The trigger is set on the runtime before the file is written; if scheduling throws,
			// the file is left as it was.
			EngineRegistry.getDefault().scheduleJob(host, port, "Deliveries", CronParser.toSchedule(schedule));
			resource.save(null);
		} catch (Exception e) {
			MessageDialog.openError(getSite().getShell(), "Save", e.getMessage());
			// Cancelling tells the caller that the save failed, and the editor stays dirty.
			monitor.setCanceled(true);
			return;
		}
		String triggerName = schedule.getTriggerName();
		if (isNew) {
			isNew = false;
			name.setEditable(false);
			// Gives the listeners the new trigger's path under its delivery resource, so the
			// navigator can add it.
			Session.getInstance().notifyScheduleCreationListeners(triggerName, input.getResource(), input.getResource().getResourceId() + "/" + triggerName);
		}
		setPartName(triggerName);
		// Reloads the schedule from the runtime so the state and the next and last executions
		// reflect what was actually scheduled.
		showState(CronParser.deliveryToModel(schedule.getName(), triggerName, host, port));
		dirty = false;
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		// Save As is not supported, which is why doSaveAs does nothing.
		return false;
	}

	@Override
	public boolean isDirty() {
		return dirty;
	}

	@Override
	public void setFocus() {
		form.setFocus();
	}

	@Override
	public void dispose() {
		// The toolkit is null when the editor is disposed before createPartControl has run.
		if (toolkit != null) {
			toolkit.dispose();
		}
		super.dispose();
	}
}
