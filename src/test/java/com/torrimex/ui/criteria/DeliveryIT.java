package com.torrimex.ui.criteria;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.click;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.ui.analytics.WorkbenchIT;
import com.zenriza.engine.log.engine.Engine;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * End to end: a delivery deployed on the engine stand-in, opened from the navigator, executed, its sessions
 * filtered and sorted, a session's actions, and the stop and restart of sessions.
 */
public class DeliveryIT {

	static final String ID = Long.toString(System.nanoTime(), 36);

	@BeforeClass
	public static void start() throws Exception {
		WorkbenchIT.start();
	}

	/** Puts a delivery of process P+name on the engine: Extract (a log), Check (a tolerated error) and Load. */
	static String deliver(String name, int loadMillis) throws Exception {
		Path dir = Files.createDirectories(WorkbenchIT.work.resolve("engine/localhost_42000/deliveries"));
		Files.writeString(dir.resolve(name + ".deliv"), "<delivery id='D-" + name + "' processId='P" + name + "' version='1.0' buildUser='tester'>"
				+ "<description>Test delivery " + name + "</description><parameter name='REGION' value='EU'/><process id='P" + name + "' name='Main'>"
				+ "<action id='A1' name='Extract'><log name='info' message='rows read'/></action>"
				+ "<action id='A2' name='Check' fail='1' toleratedErrors='true'/>"
				+ "<action id='A3' name='Load' duration='" + loadMillis + "' fail='1'/></process></delivery>");
		return name;
	}

	static Engine engine() throws Exception {
		return EngineRegistry.getDefault().getEngine("localhost", 42000);
	}

	/** Opens the delivery from the navigator (Runtimes, the runtime, a double-click on the delivery). */
	static void open(String delivery) throws Exception {
		WorkbenchIT.fresh();
		see("Runtimes");
		if (!browser.findElements(By.xpath("//*[text()='<No Profile selected>']")).isEmpty()) {
			WorkbenchIT.pickProfile("Local");
		}
		click("Runtimes");
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		seeContaining("(localhost:42000)").click();
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		new Actions(browser).doubleClick(see(delivery)).perform();
		see("Test delivery " + delivery);
	}

	static WebElement seeContaining(String text) throws InterruptedException {
		By by = By.xpath("(//*[contains(text(),'" + text + "')])[last()]");
		for (long end = System.currentTimeMillis() + 60000; browser.findElements(by).isEmpty();) {
			assertTrue("the page shows " + text, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
		return browser.findElement(by);
	}

	/** Waits until the editor area (not the views beside it) no longer shows the text. */
	static void gone(String text) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 60000; !inEditor(text).isEmpty();) {
			assertTrue("the editor no longer shows " + text, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
	}

	static List<WebElement> inEditor(String text) {
		List<WebElement> list = browser.findElements(By.xpath("//*[normalize-space(text())='" + text + "']"));
		list.removeIf(e -> !e.isDisplayed() || e.getRect().getX() < 165 || e.getRect().getX() > 1040);
		return list;
	}

	/** Types into the text field that follows a label (a label with a colon may be followed by spaces). */
	static void type(String label, String text) throws InterruptedException {
		WebElement field = (label.contains(":") ? seeContaining(label) : see(label)).findElement(By.xpath("following::input[1]"));
		field.click();
		field.sendKeys(Keys.chord(Keys.CONTROL, "a"), Keys.BACK_SPACE, text);
	}

	/** Clicks the column header of the editor's table: the lowest such text of the editor (not the Information view's). */
	static void header(String text) throws InterruptedException {
		see(text);
		inEditor(text).stream().max((x, y) -> Integer.compare(x.getRect().getY(), y.getRect().getY())).get().click();
		Thread.sleep(1000);
	}

	/** The refresh button of the session filter, right of the status drop-down: whole, and the Status button holds its text. */
	static void refresh() throws InterruptedException {
		WebElement status = seeContaining("Status: ");
		assertTrue("the Status button holds its text", status.getRect().getWidth() <= status.findElement(By.xpath("parent::div")).getRect().getWidth());
		WebElement button = status.findElement(By.xpath("parent::div/following-sibling::div[1]"));
		assertTrue("the refresh button is usable", button.getRect().getWidth() >= button.getRect().getHeight());
		button.click();
		Thread.sleep(500);
	}

	static String session(String delivery, String name) throws Exception {
		engine().executeDelivery(delivery, name, null, null, "MANUAL", "MEMORY");
		return name;
	}

	@Test
	public void opensADeliveryFromTheNavigatorAndReadsItsFieldsAndParameters() throws Exception {
		String delivery = deliver("Read" + ID, 0);
		open(delivery);
		assertTrue(browser.findElements(By.tagName("input")).stream().anyMatch(i -> ("D-" + delivery).equals(i.getAttribute("value"))));
		see("tester");
		see("1.0");
		see("REGION :");
		assertEquals("EU", see("REGION :").findElement(By.xpath("following::input[1]")).getAttribute("value"));
		assertEquals(delivery, see("Session").findElement(By.xpath("following::input[1]")).getAttribute("value"));
	}

	@Test
	public void executesTheDeliveryWithAnEditedParameterAndSeesItsNewSession() throws Exception {
		String delivery = deliver("Exec" + ID, 0);
		open(delivery);
		type("REGION :", "US");
		type("Session", "run " + ID);
		click("Execute");
		see("The delivery has been successfully started");
		click("OK");
		see("run " + ID);
		for (Engine.SessionView s : engine().readSessions())
			if (s.getName().equals("run " + ID))
				assertEquals("US", engine().readVariables(s.getId(), 1, "P" + delivery, 1).get("REGION"));
		// the Variables view, first opened by its tab (its title shortened) after the session is selected, shows its variables
		click("run " + ID);
		browser.findElement(By.xpath("(//*[normalize-space(text())='Variables' or normalize-space(text())='V'])[last()]")).click();
		see("REGION");
		see("US");
	}

	@Test
	public void filtersTheSessionsByNameStatusCountAndDate() throws Exception {
		String delivery = deliver("Filter" + ID, 600000);
		String alpha = session(delivery, "alpha " + ID);
		String beta = session(delivery, "beta " + ID);
		engine().stopSession(engine().readSessions().stream().filter(s -> s.getName().equals(beta)).findFirst().get().getId(), false);
		open(delivery);
		see(alpha);
		see(beta);
		type("Name:", "alpha");
		refresh();
		gone(beta);
		see(alpha);
		type("Name:", "nothing like it");
		refresh();
		gone(alpha);
		type("Name:", "");
		type("Sessions:", "1");
		refresh();
		see(beta);
		gone(alpha);
		type("Sessions:", "100");
		click("Status: All");
		click("EXECUTED");
		click("Status: EXECUTED");
		click("KILLED");
		click("Status: EXECUTED, KILLED");
		click("EXECUTED");
		see("Status: KILLED");
		// the editor maximized, where the row no longer overflows the form: a text shown before is measured already
		new Actions(browser).doubleClick(inEditor(delivery).stream().min((x, y) -> Integer.compare(x.getRect().getY(), y.getRect().getY())).get()).perform();
		click("Status: KILLED");
		click("EXECUTED");
		see("Status: EXECUTED, KILLED");
		refresh();
		see(beta);
		gone(alpha);
		// From: today, now: no session began since
		WebElement from = seeContaining("From:").findElement(By.xpath("following::input[1]"));
		from.click();
		from.sendKeys(Keys.ARROW_UP, Keys.ARROW_UP);
		assertEquals("Today", from.getAttribute("value"));
		refresh();
		gone(alpha);
		gone(beta);
	}

	@Test
	public void sortsTheSessionsByAColumn() throws Exception {
		String delivery = deliver("Sort" + ID, 0);
		String b = session(delivery, "b " + ID);
		String a = session(delivery, "a " + ID);
		open(delivery);
		// newest first
		assertTrue(see(a).getRect().getY() < see(b).getRect().getY());
		header("Name");
		assertTrue(see(a).getRect().getY() < see(b).getRect().getY());
		header("Name");
		assertTrue(see(b).getRect().getY() < see(a).getRect().getY());
		header("Start");
		assertTrue(see(b).getRect().getY() < see(a).getRect().getY());
	}

	@Test
	public void opensTheActionsOfASessionWithTheirLogsAndFilters() throws Exception {
		String delivery = deliver("Actions" + ID, 0);
		String run = session(delivery, "actions " + ID);
		open(delivery);
		new Actions(browser).doubleClick(see(run)).perform();
		see("Warnings only");
		// the session's row, the top one of the action tree (the delivery editor behind it and its status menu hold hidden ones)
		for (long end = System.currentTimeMillis() + 60000; inEditor("ERROR").isEmpty(); Thread.sleep(250))
			assertTrue("the action tree shows the session", System.currentTimeMillis() < end);
		inEditor("ERROR").stream().min((x, y) -> Integer.compare(x.getRect().getY(), y.getRect().getY())).get().click();
		Thread.sleep(500);
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		click("Main");
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		see("Load");
		see("WARNING");
		click("Extract");
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		see("rows read");
		click("Logs");
		gone("rows read");
		click("Errors only");
		gone("Extract");
		see("Load");
		click("Errors only");
		click("Warnings only");
		see("Check");
		gone("Load");
		click("Warnings only");
		click("Refresh");
		see("Load");
		see("Extract");
	}

	@Test
	public void stopsARunningSession() throws Exception {
		String delivery = deliver("Stop" + ID, 600000);
		String run = session(delivery, "stop " + ID);
		open(delivery);
		see("RUNNING");
		new Actions(browser).contextClick(see(run)).perform();
		click("Stop");
		see("Are you sure you want to stop this session?");
		click("OK");
		see("Session stopped");
		click("OK");
		see("KILLED");
	}

	@Test
	public void restartsAFailedSession() throws Exception {
		String delivery = deliver("Restart" + ID, 0);
		String run = session(delivery, "restart " + ID);
		open(delivery);
		see("ERROR");
		new Actions(browser).contextClick(see(run)).perform();
		click("Restart");
		see("Are you sure you want to restart this session ?");
		click("OK");
		see("Session restarted");
		click("OK");
		see("EXECUTED");
		List<Engine.SessionView> sessions = engine().readSessions();
		assertTrue(sessions.stream().anyMatch(s -> s.getName().equals(run) && s.getIter() == 2));
	}
}
