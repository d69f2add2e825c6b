/*
 * Converts engine triggers of the "Deliveries" and "Purge" groups into cron model objects and
 * converts a delivery model back into an engine schedule map. deliveryToModel and purgeToModel
 * fetch the schedule map through read, copy its parameters, and then let fill build the trigger
 * and copy the dates and state. The trigger comes from parseCronExpression when a "cronExpression"
 * key is present and from toDailyInterval otherwise. Any failure is printed and swallowed, and
 * withTrigger then puts in the default cron trigger. toSchedule and toCronExpression run the other
 * way, writing the same map keys and a quartz expression string.
 */
package com.torrimex.quartz.cron.parser;

import com.torrimex.quartz.cron.BasicCronType;
import com.torrimex.quartz.cron.BasicCronTypeMode;
import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.CronTrigger;
import com.torrimex.quartz.cron.DailyIntervalTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DayCronType;
import com.torrimex.quartz.cron.DayCronTypeMode;
import com.torrimex.quartz.cron.DayOfMonth;
import com.torrimex.quartz.cron.DayOfMonthMode;
import com.torrimex.quartz.cron.DayOfWeek;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.ExecType;
import com.torrimex.quartz.cron.IntervalUnit;
import com.torrimex.quartz.cron.MonthCronType;
import com.torrimex.quartz.cron.MonthCronTypeMode;
import com.torrimex.quartz.cron.PurgeType;
import com.torrimex.quartz.cron.PurgeUnit;
import com.torrimex.quartz.cron.QuartzType;
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.Trigger;
import com.torrimex.quartz.cron.TriggerState;
import com.torrimex.quartz.cron.util.CronUtils;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Builds the cron model of an engine trigger (quartz group "Deliveries" or "Purge"): a cron trigger
 * parsed from its quartz expression ("sec min hour day-of-month month day-of-week [year]") or a daily
 * interval trigger, with its dates, state and parameters. Callers get a model in every case: when the
 * trigger cannot be read, it holds the names and the default cron trigger.
 */
public class CronParser {

	/**
	 * Quartz group name passed to read for delivery triggers.
	 */
	private static final String DELIVERIES = "Deliveries";

	/**
	 * Quartz group name passed to read for purge triggers.
	 */
	private static final String PURGE = "Purge";

	/**
	 * Month names in calendar order; names turns JAN into 1 through DEC into 12.
	 */
	private static final String[] MONTHS = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

	/**
	 * Matches a whole field that is one plain range such as "10-20"; a field like "10-20,30" does
	 * not match and falls through to the list case.
	 */
	private static final Pattern RANGE = Pattern.compile("(\\d+)-(\\d+)");

	private static final Pattern INCREMENT = Pattern.compile("(\\d+|\\*)/(\\d+)");

	/**
	 * Builds the delivery model, including its parameter list, from the engine schedule and the
	 * delivery's own parameter definitions.
	 */
	public static DeliveryType deliveryToModel(String deliveryName, String triggerName, String host, int port) {
		DeliveryType delivery = CronFactory.eINSTANCE.createDeliveryType();
		delivery.setName(deliveryName);
		delivery.setTriggerName(triggerName);
		// Kept when the schedule is missing or has an unknown "executionType" literal.
		delivery.setExecutionType(ExecType.MEMORY);
		try {
			// Throws when the engine has no such trigger; the catch below then returns a model
			// holding only the names, MEMORY and the default trigger.
			Map<String, Object> schedule = read(host, port, triggerName, DELIVERIES);
			ExecType execType = ExecType.get((String) schedule.get("executionType"));
			if (execType != null) {
				delivery.setExecutionType(execType);
			}
			// Parameters are added before fill, so a cron expression that cannot be parsed still
			// leaves them in the model, but the delivery's unpassed parameters are then not added.
			Map<String, String> passed = parameters(schedule);
			for (Map.Entry<String, String> p : passed.entrySet()) {
				// The trigger passes these values on each run, so they are in use.
				addParameter(delivery, p.getKey(), p.getValue(), true);
			}
			fill(delivery, schedule);
			// the delivery's other parameters, unticked, as for a new schedule
			for (Map.Entry<String, Object> p : EngineRegistry.getDefault().getDelivery(host, port, deliveryName).getParameters().entrySet()) {
				// Names already passed by the trigger are skipped so that each parameter appears
				// only once.
				if (!passed.containsKey(p.getKey())) {
					// Each registry parameter is itself a map, and only its "value" entry is used.
					addParameter(delivery, p.getKey(), (String) ((Map<?, ?>) p.getValue()).get("value"), false);
				}
			}
		} catch (Exception e) {
			// Errors are printed, not rethrown, so callers always get a model back.
			e.printStackTrace();
		}
		// Fills in the default cron trigger when fill never ran or failed.
		return withTrigger(delivery);
	}

	private static void addParameter(DeliveryType delivery, String name, String value, boolean enabled) {
		ScheduleParameter param = CronFactory.eINSTANCE.createScheduleParameter();
		param.setName(name);
		param.setValue(value);
		param.setIsEnabled(enabled);
		delivery.getParameter().add(param);
	}

	/**
	 * Builds the purge model; the unit and value come from the trigger's parameters "purgeUnit"
	 * and "purgeValue".
	 */
	public static PurgeType purgeToModel(String triggerName, String host, int port) {
		PurgeType purge = CronFactory.eINSTANCE.createPurgeType();
		purge.setName(triggerName);
		purge.setTriggerName(triggerName);
		purge.setPurgeUnit(PurgeUnit.SESSION);
		try {
			Map<String, Object> schedule = read(host, port, triggerName, PURGE);
			Map<String, String> params = parameters(schedule);
			// An absent or unknown unit literal keeps SESSION.
			if (PurgeUnit.get(params.get("purgeUnit")) != null) {
				purge.setPurgeUnit(PurgeUnit.get(params.get("purgeUnit")));
			}
			if (params.get("purgeValue") != null) {
				// A non-numeric value throws NumberFormatException, which skips fill and leaves
				// the default trigger in place.
				purge.setPurgeValue(Integer.parseInt(params.get("purgeValue")));
			}
			fill(purge, schedule);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return withTrigger(purge);
	}

	/**
	 * Fetches one trigger's schedule map and turns a missing trigger into an exception that names
	 * the trigger, its group and host:port.
	 */
	private static Map<String, Object> read(String host, int port, String triggerName, String group) throws Exception {
		Map<String, Object> schedule = EngineRegistry.getDefault().getSchedule(host, port, triggerName, group);
		if (schedule == null) {
			throw new IllegalArgumentException("No trigger " + triggerName + " in group " + group + " on " + host + ":" + port);
		}
		return schedule;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> parameters(Map<String, Object> schedule) {
		// A schedule without "parameters" yields an empty map, so the callers' loops simply run
		// zero times.
		Map<String, String> params = (Map<String, String>) schedule.get("parameters");
		return params != null ? params : new java.util.HashMap<String, String>();
	}

	/**
	 * Generic so that each caller gets back its own subtype, the same object it passed in.
	 */
	private static <T extends QuartzType> T withTrigger(T quartz) {
		if (quartz.getTrigger() == null) {
			quartz.setTrigger(CronUtils.createDefaultCronTrigger());
		}
		return quartz;
	}

	/** Trigger first: when it fails nothing else of the schedule is taken. */
	private static void fill(QuartzType quartz, Map<String, Object> schedule) throws DatatypeConfigurationException {
		// When a "cronExpression" key is present the trigger is a cron trigger; otherwise the map
		// is read as a daily interval trigger.
		String cron = (String) schedule.get("cronExpression");
		Trigger trigger = cron != null ? parseCronExpression(cron) : toDailyInterval(schedule);
		DatatypeFactory df = DatatypeFactory.newInstance();
		quartz.setStart(toXml(df, (Date) schedule.get("startTime")));
		quartz.setEnd(toXml(df, (Date) schedule.get("endTime")));
		quartz.setNextExecution(toXml(df, (Date) schedule.get("nextFireTime")));
		quartz.setLastExecution(toXml(df, (Date) schedule.get("previousFireTime")));
		// An absent or unknown state literal leaves the model's state as it was.
		TriggerState state = TriggerState.get((String) schedule.get("state"));
		if (state != null) {
			quartz.setState(state);
		}
		quartz.setTrigger(trigger);
	}

	/**
	 * Null dates stay null, so unset start, end or fire times remain unset in the model.
	 */
	private static XMLGregorianCalendar toXml(DatatypeFactory df, Date date) {
		if (date == null) {
			return null;
		}
		// The calendar uses the JVM default time zone, and that zone offset is carried into the
		// XML value.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		return df.newXMLGregorianCalendar(cal);
	}

	@SuppressWarnings("unchecked")
	private static DailyIntervalTrigger toDailyInterval(Map<String, Object> schedule) throws DatatypeConfigurationException {
		DatatypeFactory df = DatatypeFactory.newInstance();
		DailyIntervalTrigger trigger = CronFactory.eINSTANCE.createDailyIntervalTrigger();
		// Missing times of day default to the whole day, from 00:00:00 to 23:59:59.
		trigger.setStartTimeOfDay(toTime(df, (String) schedule.get("startTimeOfDay"), "00:00:00"));
		trigger.setEndTimeOfDay(toTime(df, (String) schedule.get("endTimeOfDay"), "23:59:59"));
		// Without "repeatInterval" the model's own default interval is kept.
		if (schedule.get("repeatInterval") != null) {
			trigger.setInterval((Integer) schedule.get("repeatInterval"));
		}
		IntervalUnit unit = IntervalUnit.get((String) schedule.get("repeatIntervalUnit"));
		// An absent or unknown unit falls back to HOUR.
		trigger.setIntervalUnit(unit != null ? unit : IntervalUnit.HOUR);
		Collection<Integer> days = (Collection<Integer>) schedule.get("daysOfWeek");
		if (days == null || days.isEmpty()) {
			// quartz runs a daily interval trigger on every day when none is given
			trigger.getDayOfWeek().addAll(Day.VALUES);
		} else {
			// The TreeSet sorts the numbers and drops duplicates; for example, {5, 2, 2} adds the
			// Day of 2, then the Day of 5.
			for (Integer d : new TreeSet<Integer>(days)) {
				trigger.getDayOfWeek().add(Day.get(d));
			}
		}
		return trigger;
	}

	/**
	 * Parses "H:m[:s]" into a time with no time zone; for example, "08:30" gives 8, 30 and 0
	 * seconds.
	 */
	private static XMLGregorianCalendar toTime(DatatypeFactory df, String hms, String dflt) {
		String[] p = (hms != null ? hms : dflt).split(":");
		return df.newXMLGregorianCalendarTime(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 0,
				DatatypeConstants.FIELD_UNDEFINED);
	}

	/**
	 * The cron trigger of a quartz cron expression. Lists, ranges and increments that no mode holds as
	 * such are expanded into the selected values. Throws IllegalArgumentException on what it cannot
	 * read (such as "L-3").
	 */
	public static CronTrigger parseCronExpression(String expression) {
		// Upper-casing lets "jan" and "mon" match the name tables; splitting on runs of whitespace
		// ignores repeated spaces.
		String[] fields = expression.trim().toUpperCase().split("\\s+");
		// Quartz expressions have six fields, plus an optional seventh field for the year.
		if (fields.length < 6 || fields.length > 7) {
			throw new IllegalArgumentException("Not a quartz cron expression: " + expression);
		}
		CronTrigger trigger = CronFactory.eINSTANCE.createCronTrigger();
		trigger.setSecond(basic(fields[0], 0, 59));
		trigger.setMinute(basic(fields[1], 0, 59));
		trigger.setHour(basic(fields[2], 0, 23));
		// Day of month (field 3) and day of week (field 5) are read together, because exactly one
		// of them must be "?".
		trigger.setDay(day(fields[3], fields[5]));
		MonthCronType month = CronFactory.eINSTANCE.createMonthCronType();
		// Month names become numbers first; for example, "JAN-MAR" becomes "1-3" and is expanded
		// to 1, 2, 3.
		String m = names(fields[4], MONTHS, 1);
		month.setMode(isEvery(m) ? MonthCronTypeMode.EVERY_MONTH : MonthCronTypeMode.SELECTED);
		if (!isEvery(m)) {
			month.getSelected().addAll(expand(m, 1, 12));
		}
		trigger.setMonth(month);
		// A missing year is read as "*", which gives the EVERY mode, and toCronExpression drops
		// that year again.
		trigger.setYear(basic(fields.length == 7 ? fields[6] : "*", 1970, 2099));
		return trigger;
	}

	private static boolean isEvery(String field) {
		return field.equals("*") || field.equals("?");
	}

	/**
	 * Tests are made in this order: "*" or "?", then one whole range, then one whole increment,
	 * and anything else is expanded as a list; for example, "0,30" gives SELECTED [0, 30].
	 */
	private static BasicCronType basic(String field, int min, int max) {
		BasicCronType basic = CronFactory.eINSTANCE.createBasicCronType();
		Matcher range = RANGE.matcher(field), increment = INCREMENT.matcher(field);
		if (isEvery(field)) {
			basic.setMode(BasicCronTypeMode.EVERY);
		} else if (range.matches()) {
			basic.setMode(BasicCronTypeMode.RANGE);
			basic.setStart(check(Integer.parseInt(range.group(1)), min, max));
			basic.setEnd(check(Integer.parseInt(range.group(2)), min, max));
		} else if (increment.matches()) {
			basic.setMode(BasicCronTypeMode.INCREMENT);
			basic.setStart(increment.group(1).equals("*") ? min : check(Integer.parseInt(increment.group(1)), min, max));
			basic.setIncrement(Integer.parseInt(increment.group(2)));
		} else {
			basic.setMode(BasicCronTypeMode.SELECTED);
			basic.getSelected().addAll(expand(field, min, max));
		}
		return basic;
	}

	private static DayCronType day(String dayOfMonth, String dayOfWeek) {
		DayCronType day = CronFactory.eINSTANCE.createDayCronType();
		DayOfMonth dom = CronFactory.eINSTANCE.createDayOfMonth();
		DayOfWeek dow = CronFactory.eINSTANCE.createDayOfWeek();
		day.setDayOfMonth(dom);
		day.setDayOfWeek(dow);
		// "?" in day of month selects day-of-week mode; day of month is then set to every day.
		if (dayOfMonth.equals("?")) {
			day.setMode(DayCronTypeMode.DAY_OF_WEEK);
			String w = names(dayOfWeek, new String[] {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"}, 1);
			// "2#3" means the third occurrence of day 2, and "6L" means the last occurrence of day
			// 6; only one digit is accepted as the day.
			Matcher nth = Pattern.compile("(\\d)#([1-5])").matcher(w), last = Pattern.compile("(\\d)L").matcher(w);
			if (nth.matches()) {
				dow.getDay().add(Day.get(check(Integer.parseInt(nth.group(1)), 1, 7)));
				dow.setOccurrence(Integer.parseInt(nth.group(2)));
			} else if (last.matches()) {
				dow.getDay().add(Day.get(check(Integer.parseInt(last.group(1)), 1, 7)));
				dow.setOccurrence(-1);
			} else {
				// "*" or "?" selects all seven days, and a lone "L" means day 7; for example,
				// "MON-FRI" has already become "2-6" and gives days 2 to 6.
				for (int d : expand(isEvery(w) ? "1-7" : w.equals("L") ? "7" : w, 1, 7)) {
					dow.getDay().add(Day.get(d));
				}
			}
			dom.setMode(DayOfMonthMode.EVERY_DAY);
		} else {
			// For example, "0 0 12 * * ?" passes this check, but "0 0 12 * * *" is rejected.
			if (!dayOfWeek.equals("?")) {
				throw new IllegalArgumentException("Day of month and day of week cannot both be given");
			}
			day.setMode(DayCronTypeMode.DAY_OF_MONTH);
			if (dayOfMonth.equals("*")) {
				dom.setMode(DayOfMonthMode.EVERY_DAY);
			} else if (dayOfMonth.equals("L")) {
				dom.setMode(DayOfMonthMode.LAST_DAY);
			} else if (dayOfMonth.equals("LW")) {
				dom.setMode(DayOfMonthMode.LAST_WEEKDAY);
			} else if (dayOfMonth.matches("\\d+W")) {
				dom.setMode(DayOfMonthMode.NEAREST_WEEKDAY);
				// "15W" stores 15 with the nearest-weekday mode; the digits are everything before
				// the trailing W.
				dom.getSelected().add(check(Integer.parseInt(dayOfMonth.substring(0, dayOfMonth.length() - 1)), 1, 31));
			} else {
				dom.setMode(DayOfMonthMode.SELECTED);
				dom.getSelected().addAll(expand(dayOfMonth, 1, 31));
			}
		}
		return day;
	}

	/** Replaces the names (JAN.., SUN..) by their numbers, counted from first. */
	private static String names(String field, String[] names, int first) {
		// Each name is replaced wherever it occurs in the field, with the number first plus its
		// index; for example, with first 1, "SUN,SAT" becomes "1,7".
		for (int i = 0; i < names.length; i++) {
			field = field.replace(names[i], String.valueOf(first + i));
		}
		return field;
	}

	/** The values of a list of n, a-b, a/s, a-b/s or * /s items, sorted. */
	private static List<Integer> expand(String field, int min, int max) {
		TreeSet<Integer> values = new TreeSet<Integer>();
		for (String item : field.split(",")) {
			String[] step = item.split("/");
			// The step after "/" defaults to 1 when absent.
			int inc = step.length > 1 ? Integer.parseInt(step[1]) : 1;
			String[] bounds = step[0].split("-");
			// A star item starts at the field minimum; any other item's start is range-checked.
			int from = step[0].equals("*") ? min : check(Integer.parseInt(bounds[0]), min, max);
			// A single number stands alone unless it has a step or is a star, in which case it
			// runs to max; for example, "5/20" on minutes gives 5, 25, 45.
			int to = bounds.length > 1 ? check(Integer.parseInt(bounds[1]), min, max) : step.length > 1 || step[0].equals("*") ? max : from;
			// Rejects items with more than one "/" or "-", a step below 1, or a descending range
			// such as "20-10".
			if (step.length > 2 || bounds.length > 2 || inc < 1 || to < from) {
				throw new IllegalArgumentException("Unsupported cron field: " + field);
			}
			// For example, "1-10/3" on days of month adds 1, 4, 7 and 10.
			for (int v = from; v <= to; v += inc) {
				values.add(v);
			}
		}
		// Returns the values sorted, with duplicates from overlapping items already merged by the
		// set.
		return new java.util.ArrayList<Integer>(values);
	}

	/**
	 * Returns the value so it can be range-checked inline where it is parsed.
	 */
	private static int check(int value, int min, int max) {
		if (value < min || value > max) {
			throw new IllegalArgumentException("Value " + value + " out of range " + min + "-" + max);
		}
		return value;
	}

	/**
	 * The engine schedule (keys of EngineRegistry.getSchedule) of a delivery model: the inverse of
	 * deliveryToModel. Only the enabled parameters are passed; a paused schedule stays paused.
	 */
	public static Map<String, Object> toSchedule(DeliveryType delivery) {
		Map<String, Object> schedule = new java.util.HashMap<String, Object>();
		schedule.put("triggerName", delivery.getTriggerName());
		schedule.put("deliveryName", delivery.getName());
		// getLiteral is called directly, so the delivery must have an execution type;
		// deliveryToModel always sets one.
		schedule.put("executionType", delivery.getExecutionType().getLiteral());
		if (delivery.getStart() != null) {
			schedule.put("startTime", delivery.getStart().toGregorianCalendar().getTime());
		}
		if (delivery.getEnd() != null) {
			schedule.put("endTime", delivery.getEnd().toGregorianCalendar().getTime());
		}
		// Only the paused state is written, and for any other state the key is left out.
		if (delivery.getState() == TriggerState.PAUSED) {
			schedule.put("state", TriggerState.PAUSED.getLiteral());
		}
		// The LinkedHashMap keeps the model's parameter order; unticked parameters are left out.
		Map<String, String> params = new java.util.LinkedHashMap<String, String>();
		for (ScheduleParameter p : delivery.getParameter()) {
			if (p.isIsEnabled()) {
				params.put(p.getName(), p.getValue());
			}
		}
		schedule.put("parameters", params);
		// Any trigger that is not a cron trigger is taken to be a daily interval trigger.
		if (delivery.getTrigger() instanceof CronTrigger) {
			schedule.put("cronExpression", toCronExpression((CronTrigger) delivery.getTrigger()));
		} else {
			DailyIntervalTrigger d = (DailyIntervalTrigger) delivery.getTrigger();
			schedule.put("startTimeOfDay", toTime(d.getStartTimeOfDay()));
			schedule.put("endTimeOfDay", toTime(d.getEndTimeOfDay()));
			schedule.put("repeatInterval", d.getInterval());
			schedule.put("repeatIntervalUnit", d.getIntervalUnit().getLiteral());
			TreeSet<Integer> days = new TreeSet<Integer>();
			for (Day day : d.getDayOfWeek()) {
				days.add(day.getValue());
			}
			schedule.put("daysOfWeek", days);
		}
		return schedule;
	}

	/** "HH:mm:ss" of a time of day. */
	public static String toTime(XMLGregorianCalendar time) {
		// An undefined second prints as 00; for example, 9:05 with no seconds gives "09:05:00".
		return String.format("%02d:%02d:%02d", time.getHour(), time.getMinute(), time.getSecond() == DatatypeConstants.FIELD_UNDEFINED ? 0 : time.getSecond());
	}

	/**
	 * The quartz cron expression of a cron trigger. A SELECTED mode with no value gives the lowest value,
	 * so the default trigger is "0 0 0 * * ?" (every day at midnight); an every-year year is left out.
	 */
	public static String toCronExpression(CronTrigger trigger) {
		// Only the field of the active day mode is written, and the other field stays "?".
		DayCronType day = trigger.getDay();
		String dayOfMonth = "?", dayOfWeek = "?";
		if (day.getMode() == DayCronTypeMode.DAY_OF_WEEK) {
			DayOfWeek dow = day.getDayOfWeek();
			List<Integer> days = new java.util.ArrayList<Integer>();
			for (Day d : dow.getDay()) {
				days.add(d.getValue());
			}
			// For example, days [2] with occurrence 3 give "2#3", occurrence -1 gives "2L", and
			// occurrence 0 with days [2, 6] gives "2,6".
			dayOfWeek = days.isEmpty() ? "*" : dow.getOccurrence() > 0 ? days.get(0) + "#" + dow.getOccurrence()
					: dow.getOccurrence() < 0 ? days.get(0) + "L" : list(days, 1);
		} else {
			DayOfMonth dom = day.getDayOfMonth();
			switch (dom.getMode()) {
			// An empty selection prints as 1 through list.
			case SELECTED: dayOfMonth = list(dom.getSelected(), 1); break;
			case LAST_DAY: dayOfMonth = "L"; break;
			case LAST_WEEKDAY: dayOfMonth = "LW"; break;
			case NEAREST_WEEKDAY: dayOfMonth = list(dom.getSelected(), 1) + "W"; break;
			default: dayOfMonth = "*";
			}
		}
		MonthCronType month = trigger.getMonth();
		// For example, seconds SELECTED [0, 30], minute EVERY, hour RANGE 8 to 17, days of month
		// [1, 15] and every month give "0,30 * 8-17 1,15 * ?".
		String cron = basic(trigger.getSecond(), 0) + " " + basic(trigger.getMinute(), 0) + " " + basic(trigger.getHour(), 0) + " " + dayOfMonth + " "
				+ (month.getMode() == MonthCronTypeMode.EVERY_MONTH ? "*" : list(month.getSelected(), 1)) + " " + dayOfWeek;
		// A null or EVERY year gives the six-field form; any other year is appended as a seventh
		// field, and an empty selection prints as 1970.
		return trigger.getYear() == null || trigger.getYear().getMode() == BasicCronTypeMode.EVERY ? cron : cron + " " + basic(trigger.getYear(), 1970);
	}

	/**
	 * Writes a field back in the forms that the parsing basic reads; any mode other than EVERY,
	 * RANGE or INCREMENT is written as a list.
	 */
	private static String basic(BasicCronType basic, int min) {
		switch (basic.getMode()) {
		case EVERY: return "*";
		case RANGE: return basic.getStart() + "-" + basic.getEnd();
		case INCREMENT: return basic.getStart() + "/" + basic.getIncrement();
		default: return list(basic.getSelected(), min);
		}
	}

	private static String list(List<Integer> values, int min) {
		StringBuilder b = new StringBuilder();
		for (Integer v : values) {
			b.append(b.length() > 0 ? "," : "").append(v);
		}
		// An empty list prints the given minimum so the field is never blank; for example, empty
		// seconds give "0".
		return b.length() > 0 ? b.toString() : String.valueOf(min);
	}
}
