/*
 * Checks how engine triggers become schedule models. Before each test a new engine folder is set,
 * a delivery "Load" is published, and two jobs are scheduled in group Deliveries: a paused cron
 * trigger "nightly" with parameter P1=x, and a daily-interval trigger "office". The tests read
 * these back with deliveryToModel, check the fallback to the default cron trigger, parse cron
 * strings directly, read a purge job, and load a temporary cron file written by CronUtils.
 */
package com.torrimex.quartz.cron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torrimex.quartz.cron.parser.CronParser;
import com.torrimex.quartz.cron.util.CronResourceFactoryImpl;
import com.torrimex.quartz.cron.util.CronUtils;
import com.torrimex.ui.resource.ResourcePluginTorrimex;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CronParserTest {
	private static final String HOST = "localhost";
	private static final int PORT = 42070;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final EngineRegistry engine = EngineRegistry.getDefault();

	@Before
	public void engineWithTriggers() throws Exception {
		// A new folder is set for each test, before any engine call below.
		System.setProperty("engine.stub.dir", tmp.newFolder("engine").getPath());
		engine.publishDelivery(HOST, PORT, new ByteArrayInputStream("<delivery id=\"v1\" processId=\"P\"/>".getBytes("UTF-8")), "Load", false);
		Map<String, Object> cron = schedule("nightly");
		// The fields are: second 0, minute 0/15 (every 15 from 0), hour 8-18, day of month ?,
		// months JAN,MAR-APR, day of week MON#2 (the second Monday), and a year. The checks in the
		// first test map each of these onto the model.
		cron.put("cronExpression", "0 0/15 8-18 ? JAN,MAR-APR MON#2 2030");
		// The HashMap copy hands the engine a mutable map, since Map.of is immutable.
		cron.put("parameters", new HashMap<String, String>(Map.of("P1", "x")));
		engine.scheduleJob(HOST, PORT, "Deliveries", cron);
		// Pausing gives the PAUSED state checked in the first test and again after the file round
		// trip.
		engine.pauseTrigger(HOST, PORT, "nightly", "Deliveries");
		Map<String, Object> daily = schedule("office");
		daily.put("startTimeOfDay", "08:30:00");
		daily.put("endTimeOfDay", "17:00:00");
		daily.put("repeatInterval", 20);
		daily.put("repeatIntervalUnit", "MINUTE");
		// The days are inserted as 6, 2, 4. The model returns them as Monday, Wednesday, Friday,
		// in week order.
		daily.put("daysOfWeek", new LinkedHashSet<Integer>(Arrays.asList(6, 2, 4)));
		engine.scheduleJob(HOST, PORT, "Deliveries", daily);
	}

	/**
	 * The base job map that each test fills with its own trigger settings.
	 */
	private static Map<String, Object> schedule(String triggerName) {
		Map<String, Object> s = new HashMap<String, Object>();
		s.put("triggerName", triggerName);
		s.put("deliveryName", "Load");
		return s;
	}

	@Test
	public void engineTriggersBecomeTheirModel() {
		DeliveryType nightly = CronParser.deliveryToModel("Load", "nightly", HOST, PORT);
		assertEquals(TriggerState.PAUSED, nightly.getState());
		assertNotNull(nightly.getNextExecution());
		assertEquals("P1", nightly.getParameter().get(0).getName());
		assertEquals("x", nightly.getParameter().get(0).getValue());
		CronTrigger c = (CronTrigger) nightly.getTrigger();
		assertEquals(Arrays.asList(0), c.getSecond().getSelected());
		assertEquals(BasicCronTypeMode.INCREMENT, c.getMinute().getMode());
		assertEquals(15, c.getMinute().getIncrement());
		assertEquals(BasicCronTypeMode.RANGE, c.getHour().getMode());
		assertEquals(8, c.getHour().getStart());
		assertEquals(18, c.getHour().getEnd());
		assertEquals(DayCronTypeMode.DAY_OF_WEEK, c.getDay().getMode());
		assertEquals(Arrays.asList(Day.MONDAY), c.getDay().getDayOfWeek().getDay());
		assertEquals(2, c.getDay().getDayOfWeek().getOccurrence());
		// JAN,MAR-APR expands to months 1, 3 and 4.
		assertEquals(Arrays.asList(1, 3, 4), c.getMonth().getSelected());
		assertEquals(Arrays.asList(2030), c.getYear().getSelected());

		DeliveryType office = CronParser.deliveryToModel("Load", "office", HOST, PORT);
		assertEquals(TriggerState.NORMAL, office.getState());
		assertNotNull(office.getNextExecution());
		DailyIntervalTrigger d = (DailyIntervalTrigger) office.getTrigger();
		assertEquals(8, d.getStartTimeOfDay().getHour());
		assertEquals(30, d.getStartTimeOfDay().getMinute());
		assertEquals(17, d.getEndTimeOfDay().getHour());
		assertEquals(20, d.getInterval());
		assertEquals(IntervalUnit.MINUTE, d.getIntervalUnit());
		assertEquals(Arrays.asList(Day.MONDAY, Day.WEDNESDAY, Day.FRIDAY), d.getDayOfWeek());
	}

	@Test
	public void unreadableTriggerGivesTheDefaultModel() throws Exception {
		Map<String, Object> s = schedule("lastDays");
		// The parser cannot read the L-3 day field, and "absent" is never scheduled. Both yield
		// the default trigger but keep the requested trigger name.
		s.put("cronExpression", "0 0 12 L-3 * ?");
		engine.scheduleJob(HOST, PORT, "Deliveries", s);
		for (String trigger : new String[] {"lastDays", "absent"}) {
			DeliveryType model = CronParser.deliveryToModel("Load", trigger, HOST, PORT);
			assertEquals(trigger, model.getTriggerName());
			assertTrue(EcoreUtil.equals(CronUtils.createDefaultCronTrigger(), model.getTrigger()));
		}
	}

	@Test
	public void cronFieldsAndPurge() throws Exception {
		// 1-5/2 gives 1, 3, 5, and adding 20 gives [1, 3, 5, 20]. Month * becomes every month. The
		// year is absent, so it becomes EVERY.
		CronTrigger c = CronParser.parseCronExpression("0 30 6 1-5/2,20 * ?");
		assertEquals(DayOfMonthMode.SELECTED, c.getDay().getDayOfMonth().getMode());
		assertEquals(Arrays.asList(1, 3, 5, 20), c.getDay().getDayOfMonth().getSelected());
		assertEquals(MonthCronTypeMode.EVERY_MONTH, c.getMonth().getMode());
		assertEquals(BasicCronTypeMode.EVERY, c.getYear().getMode());
		assertEquals(DayOfMonthMode.LAST_WEEKDAY, CronParser.parseCronExpression("0 0 1 LW * ?").getDay().getDayOfMonth().getMode());
		try {
			// Here both day fields are given, with * for day of month and MON for day of week. The
			// parser rejects this with IllegalArgumentException.
			CronParser.parseCronExpression("0 0 12 * * MON");
			fail("day of month and day of week together");
		} catch (IllegalArgumentException expected) {
		}
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("triggerName", "purge");
		p.put("cronExpression", "0 0 2 * * ?");
		// Purge settings arrive as strings; "30" is read back as the int 30.
		p.put("parameters", new HashMap<String, String>(Map.of("purgeUnit", "DAY", "purgeValue", "30")));
		engine.scheduleJob(HOST, PORT, "Purge", p);
		PurgeType purge = CronParser.purgeToModel("purge", HOST, PORT);
		assertEquals(PurgeUnit.DAY, purge.getPurgeUnit());
		assertEquals(30, purge.getPurgeValue());
		// "0 0 2 * * ?" fires at 2:00, so hour 2 is the single selected value.
		assertEquals(Arrays.asList(2), ((CronTrigger) purge.getTrigger()).getHour().getSelected());
	}

	@Test
	public void temporaryDeliveryCronFileLoadsBack() throws Exception {
		// CronUtils writes under the started resource plug-in's temp folder; give it one.
		ResourcePluginTorrimex plugin = new ResourcePluginTorrimex();
		set(ResourcePluginTorrimex.class, null, "plugin", plugin);
		set(ResourcePluginTorrimex.class, plugin, "isInit", true);
		set(ResourcePluginTorrimex.class, plugin, "TORRIMEX_WEBAPP_TEMP_IsSet", true);
		set(ResourcePluginTorrimex.class, null, "TORRIMEX_WEBAPP_TEMP", new Path(tmp.newFolder("temp").getPath()));

		// The reflection calls above set the plug-in singleton, its init flags and the static temp
		// path, so the file is written under the test's temp folder.
		URI uri = CronUtils.createTemporaryDeliveryCronFile("Load", "nightly", HOST, PORT);
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("cron", new CronResourceFactoryImpl());
		DocumentRoot root = (DocumentRoot) set.getResource(uri, true).getContents().get(0);
		// The expected model is rebuilt from the engine to compare with what the file holds.
		DeliveryType expected = CronParser.deliveryToModel("Load", "nightly", HOST, PORT), back = root.getDeliverySchedule();
		assertTrue(EcoreUtil.equals(expected.getTrigger(), back.getTrigger()));
		assertTrue(EcoreUtil.equals(expected.getParameter(), back.getParameter()));
		assertEquals(TriggerState.PAUSED, back.getState());
		// Next execution times are compared through their XML form.
		assertEquals(expected.getNextExecution().toXMLFormat(), back.getNextExecution().toXMLFormat());
	}

	/**
	 * Pass null as target for a static field.
	 */
	private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		f.set(target, value);
	}
}
