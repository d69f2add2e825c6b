/*
 * Drives the web workbench in a browser through the WorkbenchIT helpers. Once per class it starts
 * the workbench, reads the engine settings at localhost:42000, creates the report folder, and
 * publishes two one-action deliveries, one marked fail='1'. Before each test a fresh browser
 * session opens with profile Local connected. Each test runs sessions, writes a .criteria file
 * straight into the folder and opens it from the navigator. It then checks the page or polls the
 * saved file until the expected content appears. Every name carries ID, so runs against the same
 * engine do not see each other's sessions.
 */
package com.torrimex.app.session.criteria.presentation;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.click;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrimex.app.session.criteria.Criteria;
import com.torrimex.app.session.criteria.CriteriaFactory;
import com.torrimex.app.session.criteria.Group;
import com.torrimex.app.session.criteria.util.CriteriaResourceFactoryImpl;
import com.torrimex.ui.analytics.LogsIT;
import com.torrimex.ui.analytics.WorkbenchIT;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * End to end: session reports (*.criteria under Public Session Reports) opened from the navigator, on sessions of
 * the engine stand-in. Each test opens a fresh workbench and uses its own names.
 */
public class ReportIT {

	/**
	 * A base-36 nanoTime gives a short suffix that differs between runs.
	 */
	static final String ID = Long.toString(System.nanoTime(), 36);
	static Path reports;

	@Rule
	public TestWatcher shot = WorkbenchIT.screenshotOnFailure();

	@BeforeClass
	public static void start() throws Exception {
		WorkbenchIT.start();
		// the engine's settings (and its log database) made here before the program may hold that database open
		EngineRegistry.getDefault().getEngine("localhost", 42000).getRdbmsProperties();
		// createDirectories also succeeds when the folder already exists from an earlier run.
		reports = Files.createDirectories(WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/navigator"));
		String xml = "<delivery id='D-rep' processId='P' version='1.0'><process id='P' name='Main'><action id='A1' name='Load' duration='0'/>"
				+ "</process></delivery>";
		// The two deliveries are published as "rep-" + ID and "fail-" + ID, the names run()
		// executes later.
		EngineRegistry.getDefault().publishDelivery("localhost", 42000, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "rep-" + ID, false);
		xml = "<delivery id='D-fail' processId='P' version='1.0'><process id='P' name='Main'><action id='A1' name='Load' duration='0' fail='1'/></process></delivery>";
		EngineRegistry.getDefault().publishDelivery("localhost", 42000, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "fail-" + ID, false);
	}

	/** A new browser session with the profile Local picked and its runtime connected. */
	@Before
	public void open() throws Exception {
		WorkbenchIT.fresh();
		see("Information");
		WorkbenchIT.pickProfile("Local");
		see("Connected");
	}

	static void run(String delivery, String session) {
		EngineRegistry.getDefault().executeDelivery("localhost", 42000, delivery, session, null, null);
	}

	/**
	 * A new set on each call makes load() reread the file rather than return a cached resource.
	 */
	static ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("criteria", new CriteriaResourceFactoryImpl());
		return set;
	}

	/** Saves a report whose name filter is the given text. */
	static void report(String name, String filter) throws Exception {
		Criteria criteria = CriteriaFactory.eINSTANCE.createCriteria();
		// The other fields keep their defaults, including the session limit that saved() waits to
		// see change.
		criteria.setSessionName(filter);
		Resource resource = resourceSet().createResource(URI.createFileURI(reports.resolve(name + ".criteria").toString()));
		resource.getContents().add(criteria);
		resource.save(null);
	}

	static Criteria load(String name) {
		return (Criteria) resourceSet().getResource(URI.createFileURI(reports.resolve(name + ".criteria").toString()), true).getContents().get(0);
	}

	/** Waits until the saved report has the given limit. */
	static Criteria saved(String name, int limit) throws Exception {
		// The test fails once 20 seconds pass without the expected limit.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			assertTrue("the report is saved", System.currentTimeMillis() < end);
			try {
				// Loading can throw while the file is missing or only partly written. Such
				// RuntimeExceptions are swallowed and the load is retried after 250 ms.
				Criteria criteria = load(name);
				// Each test types a new limit, so a file with that limit shows that the save from
				// the page has reached disk.
				if (criteria.getSessionNumberLimit() == limit)
					return criteria;
			} catch (RuntimeException writing) {
			}
			Thread.sleep(250);
		}
	}

	static void openReport(String name) throws Exception {
		// Refreshing lets the tree pick up a file written to disk after the session opened.
		new Actions(browser).contextClick(see("Public Session Reports")).perform();
		click("Refresh");
		click("Public Session Reports");
		// The right arrow expands the selected node, so the report shows up for the double-click.
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		new Actions(browser).doubleClick(see(name)).perform();
	}

	/** The text field after a label of the report's last page (the labels end with a non-breaking space). */
	static WebElement field(String label) throws Exception {
		// [last()] takes the last matching label on the page. starts-with tolerates the label's
		// trailing character, so "Name:" matches.
		By by = By.xpath("(//*[starts-with(normalize-space(text()),'" + label + "')])[last()]/following::input[1]");
		// The first page of a report may take up to 60 seconds to show its fields.
		long end = System.currentTimeMillis() + 60000;
		while (browser.findElements(by).isEmpty()) {
			assertTrue("the page shows " + label, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
		return browser.findElement(by);
	}

	static void type(String label, String text) throws Exception {
		field(label).click();
		// Ctrl+A selects the old text so the typed value replaces it, and Enter applies it. The
		// one-second pause gives the page time to react.
		new Actions(browser).keyDown(Keys.CONTROL).sendKeys("a").keyUp(Keys.CONTROL).sendKeys(text, Keys.ENTER).perform();
		Thread.sleep(1000);
	}

	@Test
	public void changesAReportSavesItAndReopensIt() throws Exception {
		// One session ends executed and one failed. Both match the name filter "edit" + ID typed
		// below.
		run("rep-" + ID, "edit" + ID + "-kept");
		run("fail-" + ID, "edit" + ID + "-failed");
		// With a null filter the report starts out listing every session, so the failed one can be
		// seen before filtering.
		report("edited-" + ID, null);
		openReport("edited-" + ID);
		see("edit" + ID + "-failed");
		type("Name:", "edit" + ID);
		// Selects EXECUTED as the status filter. The "..." dialog then adds Status and then Name
		// as groups, in that order.
		click("Status: All");
		click("EXECUTED");
		click("...");
		click("Status");
		click("Add >");
		click("Name");
		click("Add >");
		click("OK");
		field("From:").click();
		click("Yesterday");
		type("Sessions:", "5");
		// Ctrl+S saves the report. saved() waits until the file holds the limit 5 typed just
		// above.
		new Actions(browser).keyDown(Keys.CONTROL).sendKeys("s").keyUp(Keys.CONTROL).perform();
		Criteria saved = saved("edited-" + ID, 5);
		assertEquals("edit" + ID, saved.getSessionName());
		// EXECUTED is stored as 1, and ERROR as -1 in the dashboard test.
		assertEquals(Arrays.asList(1), saved.getStatus());
		assertEquals(Arrays.asList(Group.STATUS, Group.NAME), saved.getGroup());
		assertEquals("yesterday", saved.getStartDate());

		// A new browser session means the values checked below come from the saved file, not from
		// the page state.
		open();
		openReport("edited-" + ID);
		see("Status: EXECUTED");
		assertEquals("Yesterday", field("From:").getAttribute("value"));
		assertEquals("edit" + ID, field("Name:").getAttribute("value"));
		assertEquals("5", field("Sessions:").getAttribute("value"));
		// grouped by status, then name: the executed session under its name group, the failed one filtered out
		click("EXECUTED");
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		click("edit" + ID + "-kept");
		new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
		// Two elements with the session's text are expected: its Name group node and the session
		// row under it.
		for (long end = System.currentTimeMillis() + 20000; browser.findElements(By.xpath("//*[normalize-space(text())='edit" + ID + "-kept']")).size() < 2;)
			assertTrue("the session shows under its name group", System.currentTimeMillis() < end);
		assertFalse(LogsIT.shows("Multiple problems have occurred"));
		// Only EXECUTED is kept, so the failed session has no row.
		assertTrue(browser.findElements(By.xpath("//*[normalize-space(text())='edit" + ID + "-failed']")).isEmpty());
	}

	@Test
	public void dashboardCountsTheSessionsByStatusAndSaves() throws Exception {
		// Two executed runs and one failed run give the expected counts Executed: 2 and Error: 1.
		run("rep-" + ID, "dash" + ID + "-1");
		run("rep-" + ID, "dash" + ID + "-2");
		run("fail-" + ID, "dash" + ID + "-3");
		report("dashboard-" + ID, "dash" + ID);
		openReport("dashboard-" + ID);
		see("dash" + ID + "-3");
		click("Dashboard");
		type("Sessions:", "7");
		// The dashboard is drawn in the iframe that follows the Sessions field. Its text can only
		// be found after switching into it, and the finally block switches back even when a lookup
		// fails.
		WebElement frame = field("Sessions:").findElement(By.xpath("following::iframe[1]"));
		browser.switchTo().frame(frame);
		try {
			for (String count : new String[] { "Executed: 2", "Error: 1", "Running: 0", "Killed: 0", "Dead: 0" })
				see(count);
		} finally {
			browser.switchTo().defaultContent();
		}
		// once the dashboard has been shown, a status ticked on the Sessions page filters both pages
		click("Sessions");
		LogsIT.shown("Status: All").click();
		Thread.sleep(500);
		// the menu's item, right of the failed session's status
		LogsIT.shown("ERROR").click();
		// Waits until an executed session leaves the list, which shows the ERROR filter has been
		// applied.
		for (long end = System.currentTimeMillis() + 20000; LogsIT.shows("dash" + ID + "-1");)
			assertTrue("the Sessions page lists only the failed session", System.currentTimeMillis() < end);
		LogsIT.shown("dash" + ID + "-3");
		click("Dashboard");
		LogsIT.shown("Status: ERROR");
		browser.switchTo().frame(frame);
		try {
			// With the ERROR filter only the failed session is counted: Executed 0, Error 1.
			see("Executed: 0");
			see("Error: 1");
			// Ctrl+S in the dashboard saves the report
			new Actions(browser).moveToElement(see("Statistics")).click().keyDown(Keys.CONTROL).sendKeys("s").keyUp(Keys.CONTROL).perform();
		} finally {
			browser.switchTo().defaultContent();
		}
		// The status chosen on the Sessions page is saved as -1, with the limit 7 typed on the
		// dashboard page.
		assertEquals(Arrays.asList(-1), saved("dashboard-" + ID, 7).getStatus());
	}

	@Test
	public void deletesAFinishedSessionFromTheReport() throws Exception {
		run("rep-" + ID, "deleted" + ID);
		// The engine id is read before deleting, so hasSession can check the engine afterwards.
		String id = EngineRegistry.getDefault().getEngine("localhost", 42000).readSessions().stream()
				.filter(s -> s.getName().equals("deleted" + ID)).findFirst().get().getId();
		report("delete-" + ID, "deleted" + ID);
		openReport("delete-" + ID);
		WebElement row = see("deleted" + ID);
		new Actions(browser).contextClick(row).perform();
		click("Delete");
		see("Are you sure you want to delete this session?");
		click("OK");
		see("Session deleted");
		click("OK");
		assertFalse(EngineRegistry.getDefault().getEngine("localhost", 42000).hasSession(id));
		long end = System.currentTimeMillis() + 20000;
		// the table drops its row (rows are reused, so the cell may stay with another text)
		try {
			// The loop ends once the cell is hidden or shows other text.
			// StaleElementReferenceException means the element was removed, which also passes.
			while (row.isDisplayed() && row.getText().equals("deleted" + ID))
				assertTrue("the table drops the session", System.currentTimeMillis() < end);
		} catch (StaleElementReferenceException gone) {
		}
	}
}
