package com.torrimex.ui.navigator;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.click;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torrimex.ui.analytics.WorkbenchIT;
import com.zenriza.engine.log.engine.Engine;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * End to end: the navigator on the shipped runtime of the engine stand-in (deliveries and schedules put in its state
 * folder) and on the public session-report folder. Each test opens a fresh workbench and uses its own names.
 */
public class NavigatorIT {

	/**
	 * Appended to every name a test creates, so tests sharing one program and engine state never
	 * see each other's deliveries, schedules or folders.
	 */
	static final String ID = Long.toString(System.nanoTime(), 36);
	/**
	 * The whole label of the shipped runtime; see matches normalized text exactly, so a part of it
	 * would not be found.
	 */
	static final String RUNTIME = "Local runtime (localhost:42000) - 17.1.14";
	static Path reports;

	@Rule
	public TestWatcher shot = WorkbenchIT.screenshotOnFailure();

	@BeforeClass
	public static void start() throws Exception {
		WorkbenchIT.start();
		// Resolved only after start, which sets work; folders created or renamed under Public
		// Session Reports are checked here on disk.
		reports = WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/navigator");
	}

	/** A new browser session with the navigator maximized and the profile Local picked. */
	@Before
	public void open() throws Exception {
		WorkbenchIT.fresh();
		see("Information");
		click("Runtimes");
		// Ctrl+M maximizes the part with focus, which the click on Runtimes just gave to the
		// navigator.
		new Actions(browser).keyDown(Keys.CONTROL).sendKeys("m").keyUp(Keys.CONTROL).perform();
		see("Navigator");
		// pickProfile waits for "<No Profile selected>", which holds because fresh deleted the
		// cookies that remember a profile.
		WorkbenchIT.pickProfile("Local");
	}

	static void publish(String delivery) throws Exception {
		String xml = "<delivery id='D-" + delivery + "' processId='P' packageId='PK' version='1.0'><process id='P' name='Main'>"
				+ "<action id='A1' name='Load' duration='0'/></process></delivery>";
		EngineRegistry.getDefault().publishDelivery("localhost", 42000, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), delivery, false);
	}

	static void schedule(String delivery, String trigger) throws Exception {
		Map<String, Object> s = new HashMap<String, Object>();
		s.put("triggerName", trigger);
		s.put("deliveryName", delivery);
		s.put("cronExpression", "0 0 3 * * ?");
		// The job group "Deliveries" is the one the pause test later asks isSchedulePaused about.
		EngineRegistry.getDefault().scheduleJob("localhost", 42000, "Deliveries", s);
	}

	static void expand(String item) throws Exception {
		click(item);
		// The right arrow expands the selected item; the sleep lets its children arrive before the
		// next lookup.
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		Thread.sleep(1000);
	}

	/** Opens the item's context menu (again if it does not come) and picks the action. */
	static void menu(String item, String action) throws Exception {
		By entry = By.xpath("//*[normalize-space(text())='" + action + "']");
		// Up to 30 rounds of 500 ms, about 15 s; only a displayed entry counts, since hidden menus
		// may hold the same text.
		for (int i = 0; i < 30; i++) {
			for (WebElement shown : browser.findElements(entry)) {
				if (shown.isDisplayed()) {
					shown.click();
					Thread.sleep(500);
					return;
				}
			}
			// Rounds 0, 5, 10 and so on right-click again, so a menu that never came gets another
			// chance while an open one is not reopened every round.
			if (i % 5 == 0)
				new Actions(browser).contextClick(see(item)).perform();
			Thread.sleep(500);
		}
		fail("the menu of " + item + " shows " + action);
	}

	/** Types into the focused field and lets the program see it. */
	static void type(CharSequence... keys) throws Exception {
		new Actions(browser).sendKeys(keys).perform();
		Thread.sleep(1500);
	}

	/** The image the tree shows beside the item. */
	static String image(String item) throws Exception {
		// The image is a sibling div whose style holds a url(...); the whole style string is
		// returned so callers only compare it.
		return see(item).findElement(By.xpath("preceding-sibling::div[contains(@style,'url(')]")).getAttribute("style");
	}

	/** The item's image once it differs from the given one (the decorations come with a later request). */
	static String decorated(String item, String before) throws Exception {
		// Alternating clicks on Runtimes and the item change the selection, prompting the later
		// request; after 20 tries the last image is returned anyway, leaving the failure to the
		// caller's assertion.
		for (int i = 0; i < 20 && image(item).equals(before); i++)
			click(i % 2 == 0 ? "Runtimes" : item);
		return image(item);
	}

	@Test
	public void showsTheRootsAndARuntimeWithItsDeliveriesAndSchedules() throws Exception {
		publish("browse-" + ID);
		schedule("browse-" + ID, "nightly-" + ID);
		for (String root : new String[] { "My Session Reports", "Public Session Reports", "Deployments" })
			see(root);
		expand("Runtimes");
		expand(RUNTIME);
		expand("browse-" + ID);
		see("nightly-" + ID);
	}

	@Test
	public void refreshShowsANewDelivery() throws Exception {
		expand("Runtimes");
		expand(RUNTIME);
		publish("refreshed-" + ID);
		menu(RUNTIME, "Refresh");
		see("refreshed-" + ID);
	}

	@Test
	public void executeDeliveryStartsASessionOnTheEngine() throws Exception {
		publish("run-" + ID);
		expand("Runtimes");
		expand(RUNTIME);
		menu("run-" + ID, "Execute delivery");
		see("The delivery has been successfully started");
		click("OK");
		Engine engine = EngineRegistry.getDefault().getEngine("localhost", 42000);
		assertEquals(1, engine.readSessions().stream().filter(s -> s.getDeliveryName().equals("run-" + ID)).count());
	}

	@Test
	public void pauseAndResumeAScheduleWithItsOverlay() throws Exception {
		publish("paused-" + ID);
		schedule("paused-" + ID, "pausable-" + ID);
		expand("Runtimes");
		expand(RUNTIME);
		expand("paused-" + ID);
		String running = image("pausable-" + ID);
		menu("pausable-" + ID, "Pause schedule");
		assertTrue(EngineRegistry.getDefault().isSchedulePaused("localhost", 42000, "pausable-" + ID, "Deliveries"));
		String paused = decorated("pausable-" + ID, running);
		assertNotEquals(running, paused);
		menu("pausable-" + ID, "Resume schedule");
		assertFalse(EngineRegistry.getDefault().isSchedulePaused("localhost", 42000, "pausable-" + ID, "Deliveries"));
		// After resuming, the image must match the one shown before pausing.
		assertEquals(running, decorated("pausable-" + ID, paused));
	}

	@Test
	public void newFolderRefusesABadNameAndMakesTheFolder() throws Exception {
		menu("Public Session Reports", "New Folder");
		type("a/b");
		// The wizard shows its error message in a text field; "a/b" holds a path separator.
		assertTrue(browser.findElements(By.xpath("//textarea|//input")).stream().anyMatch(t -> "File name incorrect".equals(t.getAttribute("value").trim())));
		// Three backspaces remove exactly the three characters of "a/b".
		type(Keys.BACK_SPACE, Keys.BACK_SPACE, Keys.BACK_SPACE, "folder-" + ID);
		click("Finish");
		expand("Public Session Reports");
		see("folder-" + ID);
		assertTrue(Files.isDirectory(reports.resolve("folder-" + ID)));
	}

	@Test
	public void renameRenamesAReportFolder() throws Exception {
		Files.createDirectories(reports.resolve("old-" + ID));
		// The folder is made on disk directly, so the tree only lists it after Refresh.
		menu("Public Session Reports", "Refresh");
		expand("Public Session Reports");
		menu("old-" + ID, "Rename");
		type("new-" + ID);
		click("Finish");
		see("new-" + ID);
		assertTrue(Files.isDirectory(reports.resolve("new-" + ID)));
		assertFalse(Files.exists(reports.resolve("old-" + ID)));
	}
}
