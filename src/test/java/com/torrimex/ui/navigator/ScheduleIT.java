/*
 * Drives the workbench in a browser against the engine at localhost:42000 and checks results both
 * on the page and on the engine through EngineRegistry. Each test starts from a fresh browser
 * session with profile Local picked and the navigator maximized. The schedule tests publish their
 * own delivery, expand it under Runtimes, and create or edit a schedule in its editor. Helpers
 * wait either by polling the page or by pausing a fixed second after steps that change the tree or
 * layout. Names carry ID so that a run does not reuse items left on the engine by earlier runs.
 */
package com.torrimex.ui.navigator;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.click;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torrimex.ui.analytics.WorkbenchIT;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.Rectangle;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/** End to end: the schedule editor opened from the navigator on the engine stand-in's runtime, and the runtime editor. */
public class ScheduleIT {

	/**
	 * Base-36 form of nanoTime modulo one million, so at most four characters (36^4 = 1,679,616
	 * exceeds 999,999). It is appended to delivery and schedule names so a run is unlikely to meet
	 * items of earlier runs.
	 */
	static final String ID = Long.toString(System.nanoTime() % 1000000, 36);
	/** The runtime's label starts so; its version follows once the runtime has been reached. */
	static final String RUNTIME = "Local runtime (localhost:42000)";

	@Rule
	public TestWatcher shot = WorkbenchIT.screenshotOnFailure();

	@BeforeClass
	public static void start() throws Exception {
		// Runs once for the class; each test's browser session comes from fresh() in open().
		WorkbenchIT.start();
	}

	/** A new browser session with the profile Local picked and the navigator maximized; deliveries are published before Runtimes is expanded. */
	@Before
	public void open() throws Exception {
		WorkbenchIT.fresh();
		// Waits for the navigator's Runtimes item, so the page is loaded before a profile is
		// picked.
		see("Runtimes");
		WorkbenchIT.pickProfile("Local");
		maximizeNavigator();
	}

	/** Its tab, whose title is shortened while the view is narrow; an editor that opens restores it. */
	static void maximizeNavigator() throws Exception {
		// The XPath matches the tab by its full title, by the single letter, or by an N-prefixed
		// title with an ellipsis, so it is found however far it has been shortened.
		// Double-clicking the tab maximizes it.
		new Actions(browser).doubleClick(find("//*[normalize-space(text())='Navigator' or normalize-space(text())='N' or starts-with(text(),'N') and contains(text(),'...')]")).perform();
		// A fixed pause, because the next steps look elements up by text and position right away.
		Thread.sleep(1000);
	}

	static WebElement find(String xpath) throws Exception {
		// Polls every 250 ms for up to 30 s; once the deadline passes, the assertion fails with
		// the XPath in its message.
		long end = System.currentTimeMillis() + 30000;
		while (browser.findElements(By.xpath(xpath)).isEmpty()) {
			assertTrue("the page shows " + xpath, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
		// The parentheses make last() pick the last match in the whole document rather than the
		// last match under each parent. When several elements match, the one latest in document
		// order is used.
		return browser.findElement(By.xpath("(" + xpath + ")[last()]"));
	}

	static WebElement runtime() throws Exception {
		return find("//*[starts-with(normalize-space(text()),'" + RUNTIME + "')]");
	}

	static void publish(String delivery) throws Exception {
		// The delivery id is D- plus the name. Its one parameter, REGION, is what the
		// paused-schedule test expects the editor to list.
		String xml = "<delivery id='D-" + delivery + "' processId='P'><parameter name='REGION' value='EU'/><process id='P' name='Main'/></delivery>";
		EngineRegistry.getDefault().publishDelivery("localhost", 42000, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), delivery, false);
	}

	static void expand(String item) throws Exception {
		expand(see(item));
	}

	static void expand(WebElement item) throws Exception {
		// Clicking selects the row, and the Right arrow then expands the selected tree item; a
		// second passes before the next lookup.
		item.click();
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		Thread.sleep(1000);
	}

	static void menu(String item, String action) throws Exception {
		// Right-clicks the item to open its context menu, then clicks the entry labelled action.
		new Actions(browser).contextClick(see(item)).perform();
		click(action);
	}

	/** The text field on the row of a label of the editor. */
	static WebElement field(String label) throws Exception {
		Rectangle l = see(label).getRect();
		for (WebElement input : browser.findElements(By.tagName("input"))) {
			Rectangle r = input.getRect();
			// An input counts when it is shown, starts right of the label, and has its vertical
			// centre within 12 pixels of the label's, using integer halves. For example, a label
			// at y 100 with height 20 (centre 110) matches an input at y 96 with height 28 (centre
			// 110). The first such input in page order is returned.
			if (input.isDisplayed() && r.x > l.x && Math.abs(r.y + r.height / 2 - l.y - l.height / 2) < 12)
				return input;
		}
		// fail throws, so the return below is never reached; it is there only because the method
		// must return a value.
		fail("no field beside " + label);
		return null;
	}

	static void type(String label, String text) throws Exception {
		field(label).click();
		// Ctrl+A selects the field's current text, so the typed text replaces it instead of being
		// appended.
		new Actions(browser).keyDown(Keys.CONTROL).sendKeys("a").keyUp(Keys.CONTROL).sendKeys(text).perform();
	}

	static void save() throws Exception {
		click("File");
		click("Save");
		// Gives the save a second before the tests query the engine.
		Thread.sleep(1000);
	}

	/** Closes the editor and maximizes the navigator again. */
	static void close() throws Exception {
		click("File");
		click("Close");
		maximizeNavigator();
	}

	static Map<String, Object> trigger(String name) throws Exception {
		// Looks the trigger up by name in the Deliveries group; the tests read its cronExpression,
		// nextFireTime and parameters entries.
		return EngineRegistry.getDefault().getSchedule("localhost", 42000, name, "Deliveries");
	}

	/** The next fire time is shown by the editor as it is on the engine. */
	static Calendar next(String name) throws Exception {
		// The page must show the time in this pattern, formatted in the JVM's default time zone.
		// The returned Calendar uses that zone too, so its hour and weekday are local values.
		Date next = (Date) trigger(name).get("nextFireTime");
		see(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(next));
		Calendar c = Calendar.getInstance();
		c.setTime(next);
		return c;
	}

	@Test
	public void newScheduleDailyThenWeeklyShowsUnderItsDelivery() throws Exception {
		String delivery = "sched-" + ID, name = "morning-" + ID;
		publish(delivery);
		expand("Runtimes");
		expand(runtime());
		expand(delivery);
		menu(delivery, "New Schedule");
		see("Schedule of " + delivery);
		type("Schedule name", name);
		// Second 0, minute 30, hour 6, on any day.
		type("Cron expression", "0 30 6 * * ?");
		save();
		assertEquals("0 30 6 * * ?", trigger(name).get("cronExpression"));
		Calendar daily = next(name);
		assertEquals(6, daily.get(Calendar.HOUR_OF_DAY));
		// A daily 06:30 firing lands today or tomorrow, so it is at most one day away.
		assertTrue(daily.getTimeInMillis() - System.currentTimeMillis() <= 86400000L);
		close();
		expand(delivery);
		new Actions(browser).doubleClick(see(name)).perform();
		// The same trigger, now firing only on Mondays.
		type("Cron expression", "0 30 6 ? * MON");
		save();
		assertEquals(Calendar.MONDAY, next(name).get(Calendar.DAY_OF_WEEK));
		// Editing added no trigger: the delivery still has exactly one schedule.
		assertEquals(1, EngineRegistry.getDefault().getLstSchedules("localhost", 42000, delivery).size());
	}

	@Test
	public void existingScheduleChangedWhilePausedStaysPausedUntilResumed() throws Exception {
		String delivery = "edit-" + ID, name = "early-" + ID;
		publish(delivery);
		Map<String, Object> s = new HashMap<String, Object>();
		s.put("triggerName", name);
		s.put("deliveryName", delivery);
		s.put("cronExpression", "0 0 3 * * ?");
		// Created directly on the engine, with no parameters, so the editor opens an existing
		// trigger.
		EngineRegistry.getDefault().scheduleJob("localhost", 42000, "Deliveries", s);
		expand("Runtimes");
		expand(runtime());
		expand(delivery);
		menu(name, "Pause schedule");
		new Actions(browser).doubleClick(see(name)).perform();
		see("PAUSED");
		// The editor loads the cron expression stored on the engine.
		assertEquals("0 0 3 * * ?", field("Cron expression").getAttribute("value"));
		// the delivery's parameter that the trigger does not pass is listed, unticked
		see("REGION");
		type("Cron expression", "0 15 4 * * ?");
		save();
		assertEquals("0 15 4 * * ?", trigger(name).get("cronExpression"));
		// REGION stayed unticked, so the saved trigger passes no parameters.
		assertEquals(Map.of(), trigger(name).get("parameters"));
		// Saving an edit leaves the pause in place.
		assertTrue(EngineRegistry.getDefault().isSchedulePaused("localhost", 42000, name, "Deliveries"));
		close();
		menu(name, "Resume schedule");
		assertFalse(EngineRegistry.getDefault().isSchedulePaused("localhost", 42000, name, "Deliveries"));
		// Date.getHours reads the local hour, which matches the 04:15 of the new expression.
		assertEquals(4, ((Date) trigger(name).get("nextFireTime")).getHours());
	}

	@Test
	public void runtimeOpensInItsEditor() throws Exception {
		expand("Runtimes");
		expand(runtime());
		// Double-clicking opens the runtime editor; the checks below read its title, address,
		// version and Default on the page.
		new Actions(browser).doubleClick(runtime()).perform();
		see("Runtime Local runtime");
		see("localhost:42000");
		see("17.1.14");
		see("Default");
	}
}
