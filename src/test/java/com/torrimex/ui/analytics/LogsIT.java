package com.torrimex.ui.analytics;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.openqa.selenium.By;
import org.openqa.selenium.ElementClickInterceptedException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.interactions.WheelInput.ScrollOrigin;

/**
 * End to end: Window > Parameters, the logs editor on torrimex.logs: its profiles, its RDBMS logs (AutoInit and Test
 * against the engine stand-in's H2 log database, a JNDI name without naming service) and the profile drop-down and
 * Logs view after a save. Each test runs in a fresh browser session with its own names.
 */
public class LogsIT {

	static final String ID = Long.toString(System.nanoTime(), 36);
	static Path logsFile;

	@Rule
	public TestWatcher shot = WorkbenchIT.screenshotOnFailure();

	@BeforeClass
	public static void start() throws Exception {
		WorkbenchIT.start();
		logsFile = WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/torrimex.logs");
	}

	/** A new browser session (its own settings, so no remembered profile), then Window > Parameters. */
	@Before
	public void openParameters() throws Exception {
		WorkbenchIT.fresh();
		see("Information");
		click("Window");
		click("Parameters");
		shown("Profiles");
	}

	/** Waits for a displayed element of the text (exactly, or a part of it), the rightmost one: the editor's. */
	public static WebElement shown(String text, boolean part) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			WebElement found = null;
			for (WebElement e : browser.findElements(By.xpath(part ? "//*[contains(text(),'" + text + "')]" : "//*[normalize-space(text())='" + text + "']")))
				if (e.isDisplayed() && (found == null || e.getRect().getX() >= found.getRect().getX()))
					found = e;
			if (found != null)
				return found;
			assertTrue("the page shows " + text, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
	}

	public static WebElement shown(String text) throws InterruptedException {
		return shown(text, false);
	}

	public static boolean shows(String text) {
		return browser.findElements(By.xpath("//*[normalize-space(text())='" + text + "']")).stream().anyMatch(WebElement::isDisplayed);
	}

	/** Waits for a text field holding the value. */
	static void field(String value) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			try {
				if (browser.findElements(By.tagName("input")).stream().anyMatch(e -> value.equals(e.getDomProperty("value"))))
					return;
			} catch (StaleElementReferenceException e) {
			}
			assertTrue("a field holds " + value, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
	}

	/** Clicks once no modal dialog (e.g. a progress one) covers the element. */
	static void click(String text) throws InterruptedException {
		for (int i = 0;; i++) {
			try {
				shown(text).click();
				break;
			} catch (ElementClickInterceptedException e) {
				if (i == 20)
					throw e;
				Thread.sleep(500);
			}
		}
		Thread.sleep(600);
	}

	/** Types into the field right of a label, replacing its text. */
	static void type(String label, String text) throws InterruptedException {
		WebElement l = shown(label);
		new Actions(browser).moveToElement(l, l.getRect().getWidth() / 2 + 40, 0).click().keyDown(Keys.CONTROL).sendKeys("a")
				.keyUp(Keys.CONTROL).sendKeys(text).sendKeys(Keys.TAB).perform();
		Thread.sleep(600);
	}

	static void scroll(int down) throws InterruptedException {
		new Actions(browser).scrollFromOrigin(ScrollOrigin.fromElement(shown("Connection")), 0, down).perform();
		Thread.sleep(600);
	}

	static void save() throws Exception {
		click("File");
		click("Save");
		long end = System.currentTimeMillis() + 10000;
		while (shows("*Parameters"))
			assertTrue("saved", System.currentTimeMillis() < end);
	}

	/** RDBMS page: Add, a name, AutoInit from the engine stand-in at localhost:42000. */
	static void addRdbmsByAutoInit(String name) throws Exception {
		click("RDBMS");
		click("Add");
		type("Name", name);
		click("AutoInit");
		type("Host", "localhost");
		type("Port", "42000");
		click("OK");
		field("org.h2.Driver");
	}

	static void tickShowInLogsSelection() throws InterruptedException {
		scroll(400);
		WebElement l = shown("Show in logs selection");
		new Actions(browser).moveToElement(l, l.getRect().getWidth() / 2 + 28, 0).click().perform();
		Thread.sleep(600);
	}

	/** Opens the profile drop-down by its arrow. */
	static void openProfiles(String current) throws InterruptedException {
		WebElement profiles = shown(current);
		new Actions(browser).moveToElement(profiles, profiles.getRect().getWidth() / 2 + 16, 0).click().perform();
		Thread.sleep(600);
	}

	@Test
	public void parametersOpenTheLogsFileOnItsProfileAndRdbmsPages() throws Exception {
		shown("Profile Local");
		click("RDBMS");
		shown("Show in logs selection");
		shown("AutoInit");
	}

	@Test
	public void addsRenamesAndDeletesAProfileAndChoosesItsLogs() throws Exception {
		String name = "Team" + ID, renamed = "Squad" + ID;
		click("Add");
		type("Name", name);
		click("...");
		click("Runtime Local runtime");
		click("Add >");
		click("OK");
		field("Local runtime");
		save();
		String file = Files.readString(logsFile);
		assertTrue(file, file.matches("(?s).*<logs:profiles [^>]*name=\"" + name + "\" settable=\"true\" logs=\"_wNArcfoDEfGsP_LJsyHSsw\"/>.*"));
		// offered in the profile drop-down; picked, the Logs view lists its log
		openProfiles("<No Profile selected>");
		click(name);
		shown("Connected");

		click("Profile " + name);
		type("Name", renamed);
		shown("Profile " + renamed);
		save();
		file = Files.readString(logsFile);
		assertTrue(file, file.contains("name=\"" + renamed + "\"") && !file.contains(name));

		click("Profile " + renamed);
		click("Remove");
		save();
		assertFalse(shows("Profile " + renamed));
		assertFalse(Files.readString(logsFile).contains(renamed));
	}

	@Test
	public void addsAnRdbmsLogFillsItByAutoInitAndTestsItsJdbcAndJndiConnections() throws Exception {
		String name = "Db" + ID;
		addRdbmsByAutoInit(name);
		String url = "jdbc:h2:" + WorkbenchIT.work.resolve("engine/localhost_42000/log");
		field(url);
		Path tests = WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/internal/log/rdbms-test.log");
		long before = Files.exists(tests) ? Files.readAllLines(tests).size() : 0;

		scroll(400);
		click("Test");
		Thread.sleep(2000);
		assertFalse(shows("Error"));
		List<String> lines = Files.readAllLines(tests);
		assertEquals(before + 1, lines.size());
		assertTrue(lines.get(lines.size() - 1), lines.get(lines.size() - 1).endsWith("connection to " + url + " OK"));

		type("Password", "wrong");
		click("Test");
		shown("Wrong user name or password", true);
		click("OK");
		// offered in the drop-down with its wrong password, the log shows as Error in the Logs view
		tickShowInLogsSelection();
		save();
		openProfiles("<No Profile selected>");
		click(name);
		shown("Error");

		click("Datasource");
		type("Datasource name", "jdbc/engineLog");
		click("Test");
		shown("java.naming.factory.initial", true);
		click("OK");

		save();
		String file = Files.readString(logsFile);
		assertTrue(file, file.matches("(?s).*<logs:rdbms [^>]*name=\"" + name + "\" settable=\"true\" dataSourceName=\"jdbc/engineLog\" "
				+ "dataSourceType=\"JNDI\" driver=\"org.h2.Driver\" password=\"wrong\" url=\"" + url + "\" user=\"engine\"/>.*"));
	}

	/** The text field right of the label. */
	static WebElement fieldOf(String label) throws InterruptedException {
		WebElement l = shown(label);
		int y = l.getRect().getY() + l.getRect().getHeight() / 2;
		return browser.findElements(By.tagName("input")).stream().filter(e -> e.isDisplayed() && e.getRect().getX() > l.getRect().getX()
				&& Math.abs(e.getRect().getY() + e.getRect().getHeight() / 2 - y) < 10).findFirst().get();
	}

	@Test
	public void theConnectionFieldsFollowTheTypeOfTheSelectedLog() throws Exception {
		click("RDBMS");
		click("Add");
		type("Name", "Jndi" + ID);
		click("Datasource");
		click("Add");
		type("Name", "Jdbc" + ID);
		assertTrue(fieldOf("Driver").isEnabled());
		assertFalse(fieldOf("Datasource name").isEnabled());
		click("Rdbms Jndi" + ID);
		assertFalse(fieldOf("Driver").isEnabled());
		assertTrue(fieldOf("Datasource name").isEnabled());
	}

	@Test
	public void theProfileDropDownAndTheLogViewFollowTheSavedFile() throws Exception {
		String name = "Watch" + ID, renamed = "Seen" + ID;
		addRdbmsByAutoInit(name);
		tickShowInLogsSelection();
		save();
		openProfiles("<No Profile selected>");
		click(name);
		// the Logs view: the log of the engine's own database, connected
		shown("Connected");
		assertTrue(shows(name));

		scroll(-400);
		type("Name", renamed);
		save();
		shown(renamed);
		assertFalse(shows(name));

		tickShowInLogsSelection();
		save();
		int before = browser.findElements(By.xpath("//*[normalize-space(text())='" + renamed + "']")).size();
		openProfiles(renamed);
		shown("Local");
		assertEquals("an unticked log is not offered", before, browser.findElements(By.xpath("//*[normalize-space(text())='" + renamed + "']")).size());
		new Actions(browser).sendKeys(Keys.ESCAPE).perform();
	}
}
