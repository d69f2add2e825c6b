/*
 * Checks that delivery schedules edited as a model reach the engine and come back unchanged.
 * Before each test, a delivery named "Load" is published to a stub engine whose directory is a
 * fresh temporary folder. The save helper then sends the model, converted to a schedule, under the
 * group "Deliveries" and reads the delivery back into a new model by its trigger name. The first
 * test covers cron triggers: the default one, a weekly one, and text round trips of cron
 * expressions. The second covers a daily interval trigger, enabled parameters and a paused state.
 */
package com.torrimex.quartz.cron.croneditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.quartz.cron.CronFactory;
import com.torrimex.quartz.cron.DailyIntervalTrigger;
import com.torrimex.quartz.cron.Day;
import com.torrimex.quartz.cron.DeliveryType;
import com.torrimex.quartz.cron.ScheduleParameter;
import com.torrimex.quartz.cron.TriggerState;
import com.torrimex.quartz.cron.parser.CronParser;
import com.torrimex.quartz.cron.util.CronUtils;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What the schedule editor's save sends to the engine: the model it edits, read back the same. */
public class ScheduleSaveTest {
	private static final String HOST = "localhost";
	private static final int PORT = 42071;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final EngineRegistry engine = EngineRegistry.getDefault();

	@Before
	public void engineWithDelivery() throws Exception {
		// The directory property is set before the first engine call of each test, so whatever the
		// engine writes goes under a folder that the rule deletes after the test.
		System.setProperty("engine.stub.dir", tmp.newFolder("engine").getPath());
		// The delivery is named "Load", the same name that model() gives and that save() reads
		// back by.
		engine.publishDelivery(HOST, PORT, new ByteArrayInputStream("<delivery id=\"v1\" processId=\"P\"/>".getBytes("UTF-8")), "Load", false);
	}

	private DeliveryType save(DeliveryType model) throws Exception {
		// The model read back is a new object, so the assertions compare what was sent with what
		// the engine returns.
		engine.scheduleJob(HOST, PORT, "Deliveries", CronParser.toSchedule(model));
		return CronParser.deliveryToModel("Load", model.getTriggerName(), HOST, PORT);
	}

	private static DeliveryType model(String triggerName) {
		DeliveryType model = CronFactory.eINSTANCE.createDeliveryType();
		model.setName("Load");
		model.setTriggerName(triggerName);
		model.setTrigger(CronUtils.createDefaultCronTrigger());
		return model;
	}

	@Test
	public void defaultAndWeeklyCronTriggersReachTheEngine() throws Exception {
		DeliveryType model = model("nightly");
		// The default trigger fires at midnight every day.
		assertEquals("0 0 0 * * ?", CronParser.toCronExpression(CronUtils.createDefaultCronTrigger()));
		DeliveryType back = save(model);
		Calendar next = back.getNextExecution().toGregorianCalendar();
		// Hour and minute are never negative, so their sum is 0 only at 00:00; 06:30, for example,
		// gives 36.
		assertEquals(0, next.get(Calendar.HOUR_OF_DAY) + next.get(Calendar.MINUTE));

		model.setTrigger(CronParser.parseCronExpression("0 30 6 ? * MON"));
		back = save(model);
		// EcoreUtil.equals compares the two triggers feature by feature, since the one read back
		// is a different object.
		assertTrue(EcoreUtil.equals(model.getTrigger(), back.getTrigger()));
		next = back.getNextExecution().toGregorianCalendar();
		assertEquals(Calendar.MONDAY, next.get(Calendar.DAY_OF_WEEK));
		assertEquals(6, next.get(Calendar.HOUR_OF_DAY));
		// The expressions use steps, ranges, lists, the nth-weekday (#) form, and the L and W
		// forms, and each must print back exactly as parsed.
		for (String cron : new String[] {"0 0/15 8-18 ? 1,3 2#2 2030", "0 0 12 LW * ?", "5 0 1 1,15 * ?", "0 0 3 ? * 6L"})
			assertEquals(cron, CronParser.toCronExpression(CronParser.parseCronExpression(cron)));
	}

	@Test
	public void dailyIntervalEnabledParametersAndPauseAreKept() throws Exception {
		DeliveryType model = model("office");
		DailyIntervalTrigger daily = CronUtils.createDefaultDailyIntervalTrigger();
		// Without Sunday, the day list differs from the default one, so the equality check below
		// shows the chosen days are kept.
		daily.getDayOfWeek().remove(Day.SUNDAY);
		model.setTrigger(daily);
		for (String name : new String[] {"on", "off"}) {
			ScheduleParameter p = CronFactory.eINSTANCE.createScheduleParameter();
			p.setName(name);
			p.setValue(name + "1");
			// Only "on" is enabled, so the single parameter read back must carry the value "on1".
			p.setIsEnabled(name.equals("on"));
			model.getParameter().add(p);
		}
		DeliveryType back = save(model);
		assertTrue(EcoreUtil.equals(daily, back.getTrigger()));
		assertEquals(1, back.getParameter().size());
		assertEquals("on1", back.getParameter().get(0).getValue());
		assertEquals(TriggerState.NORMAL, back.getState());

		// The model read back is sent again as paused and fetched raw by its trigger name "office"
		// and group, where the state is stored as text.
		back.setState(TriggerState.PAUSED);
		engine.scheduleJob(HOST, PORT, "Deliveries", CronParser.toSchedule(back));
		Map<String, Object> stored = engine.getSchedule(HOST, PORT, "office", "Deliveries");
		assertEquals("PAUSED", stored.get("state"));
	}
}
