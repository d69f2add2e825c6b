package com.torrimex.repository;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.click;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torrimex.ui.analytics.WorkbenchIT;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.openqa.selenium.By;
import org.openqa.selenium.Cookie;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * End to end: deployments in the repository editor, each test on its own deployment and process (named after it),
 * opened in a new browser session with the editor maximized. The editor's buttons carry no text, so they are
 * clicked at their place in the 1280 pixels wide window, in the row of the trees' filter fields.
 */
public class RepositoryIT {

	static final String ID = Long.toString(System.nanoTime(), 36);
	/** the name the import gives to a package (its day), then to a second one of the same day */
	static final String DAY = new SimpleDateFormat("yyyyMMdd").format(new Date());
	static Path repositories;

	@Rule
	public TestWatcher shot = new TestWatcher() {
		@Override
		protected void failed(Throwable e, Description d) {
			try {
				Files.write(Path.of(System.getProperty("build.dir", "target"), d.getMethodName() + ".png"), browser.getScreenshotAs(OutputType.BYTES));
			} catch (Exception x) {
			}
		}
	};

	@BeforeClass
	public static void start() throws Exception {
		WorkbenchIT.start();
		repositories = WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/repositories");
	}

	static void at(int x, int y) throws Exception {
		new Actions(browser).moveToLocation(x, y).click().perform();
		Thread.sleep(1000);
	}

	static void type(CharSequence... keys) throws Exception {
		new Actions(browser).sendKeys(keys).perform();
		Thread.sleep(1500);
	}

	static void menu(String item, String action) throws Exception {
		new Actions(browser).contextClick(see(item)).perform();
		click(action);
	}

	static List<WebElement> shown(String text) {
		return browser.findElements(By.xpath("//*[normalize-space(text())='" + text + "']")).stream().filter(WebElement::isDisplayed)
				.sorted(Comparator.comparing((WebElement e) -> e.getRect().getY()).thenComparing(e -> e.getRect().getX())).collect(Collectors.toList());
	}

	static int middle(WebElement e) {
		return e.getRect().getY() + e.getRect().getHeight() / 2;
	}

	/** The editor's page of that name (its tab is below its content). */
	static void page(String name) throws Exception {
		see(name);
		List<WebElement> all = shown(name);
		all.get(all.size() - 1).click();
		Thread.sleep(1000);
	}

	/** The button at x in the row of the filter fields: build, analyze, publish, missing settings, current versions, metadata errors. */
	static void button(int x) throws Exception {
		at(x, middle(shown("type filter text").get(0)));
	}

	/** Expands or collapses the row of the package tree. */
	static void twisty(String row) throws Exception {
		WebElement e = see(row);
		at(e.getRect().getX() - 31, middle(e));
	}

	/** Types the value of the selected attribute for the conf DEV (its field is beside the label DEV, at the left). */
	static void value(String value) throws Exception {
		WebElement label = shown("DEV").stream().min(Comparator.comparing(e -> e.getRect().getX())).get();
		at(300, middle(label));
		type(value);
	}

	/** Picks the choice in the dialog of the deliverable's i-th "..." button (0 its confs, 1 its runtimes). */
	static void pick(int i, String choice) throws Exception {
		see("...");
		new Actions(browser).click(shown("...").get(i)).perform();
		see("Choices");
		List<WebElement> choices = shown(choice);
		choices.get(choices.size() - 1).click();
		click("Add >");
		click("OK");
	}

	/** Expands the process unless its child shows. */
	static void expand(String process, String child) throws Exception {
		if (shown(child).isEmpty())
			twisty("Process " + process);
	}

	static void gone(String text) throws Exception {
		By by = By.xpath("//*[normalize-space(text())='" + text + "']");
		for (int i = 0; browser.findElements(by).stream().anyMatch(e -> e.isDisplayed()); i++) {
			assertTrue("the page no longer shows " + text, i < 40);
			Thread.sleep(250);
		}
	}

	/** Writes an empty deployment name-deployment and opens it from the navigator: the getting-started dialog, then the editor maximized. */
	static void open(String name) throws Exception {
		Files.createDirectories(repositories.resolve("files"));
		Files.writeString(repositories.resolve("files/" + name + "-deployment.repository"),
				"<repository:repository xmlns:repository=\"http://www.torrimex.com/repository\" version=\"1\"/>");
		browser.manage().deleteAllCookies();
		browser.get(WorkbenchIT.url);
		click("Deployments");
		type(Keys.ARROW_RIGHT);
		new Actions(browser).doubleClick(see(name + "-deployment")).perform();
		see("To get started with this Deployment Manager import a first Package using the button");
		click("OK");
		new Actions(browser).moveToLocation(245, 85).doubleClick().perform();
		Thread.sleep(1500);
	}

	/** Uploads the test package as process.pck with the given process and package ids. */
	static void importPackage(String process, String packageId) throws Exception {
		Path pck = Files.createDirectories(WorkbenchIT.work.resolve("pck/" + packageId)).resolve(process + ".pck");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(pck))) {
			for (String entry : new String[] { "metadata.xml", "process.xml" }) {
				String xml = new String(RepositoryIT.class.getResourceAsStream("pck/" + entry).readAllBytes(), StandardCharsets.UTF_8);
				zip.putNextEntry(new ZipEntry(entry));
				zip.write(xml.replace("processId=\"orders\"", "processId=\"" + process + "\"").replace("PK1", packageId).getBytes(StandardCharsets.UTF_8));
			}
		}
		browser.findElement(By.cssSelector("input[type=file]")).sendKeys(pck.toString());
		see("File: " + process + ".pck has been correctly imported");
		click("OK");
	}

	/** A deployment with the package, the conf DEV and a deliverable of the process on DEV (and on the local runtime). */
	static void deliverable(String name, boolean runtime) throws Exception {
		open(name);
		importPackage(name, "PK1");
		page("Configuration");
		click("Add");
		type("DEV");
		page("Builds");
		menu("Process " + name, "Create deliverable");
		click("Main Deliverable " + name);
		pick(0, "Conf DEV");
		if (runtime)
			pick(1, "Runtime Local runtime");
		click("Package " + DAY);
		click("Main Deliverable " + name);
	}

	/** Sets the url, then the password, of the deliverable's conf DEV in the value field below the metadata tree. */
	static void values(boolean password) throws Exception {
		click("Url");
		value("jdbc:h2:mem:dev");
		if (password) {
			click("Password");
			value("secret");
		}
	}

	/** A deployment whose deliverable has its values and a build, the version shown. */
	static void built(String name) throws Exception {
		deliverable(name, true);
		values(true);
		see("SYNCH");
		button(412); // Build all
		twisty("Main Deliverable " + name);
		see("Deliverable Version 1");
	}

	@Test
	public void opensAnEmptyDeploymentFromTheNavigator() throws Exception {
		open("open" + ID);
		see("Builds");
		see("Metadata");
		see("Configuration");
	}

	@Test
	public void importsAPackageThenASecondVersionWithItsMetadata() throws Exception {
		String name = "import" + ID;
		open(name);
		importPackage(name, "PK1");
		importPackage(name, "PK2");
		see("Process " + name);
		see("Package " + DAY);
		see("Package " + DAY + "_1");
		page("Metadata");
		see("Database");
		see("Url");
		see("Password");
		try (var files = Files.find(repositories.resolve("data"), 6, (p, a) -> p.endsWith(Path.of(name, "packages", "PK2", "package.zip")))) {
			assertEquals(1, files.count());
		}
	}

	@Test
	public void addsAndRemovesConfsButNotOneInUse() throws Exception {
		deliverable("conf" + ID, false);
		page("Configuration");
		click("Add");
		type("QA");
		click("Conf QA");
		click("Remove");
		gone("Conf QA");
		click("Conf DEV");
		click("Remove");
		see("The configuration DEV cannot be deleted because it is referenced by other objects");
		click("OK");
		see("Conf DEV");
	}

	@Test
	public void createsADeliverableOfAProcess() throws Exception {
		String name = "deliverable" + ID;
		open(name);
		importPackage(name, "PK1");
		menu("Process " + name, "Create deliverable");
		see("Main Deliverable " + name);
		see("CONF_NOT_SET");
	}

	@Test
	public void setsValuesPerConfAndSavesThem() throws Exception {
		String name = "values" + ID;
		deliverable(name, false);
		see("VALUE_NOT_SET");
		values(true);
		see("SYNCH");
		click("File");
		click("Save");
		String saved = Files.readString(repositories.resolve("files/" + name + "-deployment.repository"));
		assertTrue(saved, saved.contains("value=\"jdbc:h2:mem:dev\""));
	}

	@Test
	public void buildsPublishesAndAnalyzesOnTheRuntimeThatListsTheDelivery() throws Exception {
		String name = "publish" + ID;
		built(name);
		button(467); // Analyze all, before publishing
		see("UNEXISTS");
		button(522); // Publish all
		see("MATCH");
		Path delivery = WorkbenchIT.work.resolve("engine/localhost_42000/deliveries/" + name + ".deliv");
		String xml = Files.readString(delivery);
		assertTrue(xml, xml.contains("<parameter conf=\"DEV\" name=\"db/@url\" value=\"jdbc:h2:mem:dev\"/>"));
		// another delivery of that name on the runtime: the analysis no longer matches the current version
		Files.writeString(delivery, xml.replaceFirst(" id=\"[^\"]+\"", " id=\"other\""));
		button(467); // Analyze all
		see("NOT_MATCH");
		new Actions(browser).moveToLocation(66, 85).doubleClick().perform(); // restores the editor
		Thread.sleep(1500);
		var profiles = see("<No Profile selected>");
		new Actions(browser).moveToElement(profiles, profiles.getRect().getWidth() / 2 + 16, 0).click().perform();
		click("Local");
		click("Runtimes");
		type(Keys.ARROW_RIGHT);
		click("Local runtime (localhost:42000) - 17.1.14");
		type(Keys.ARROW_RIGHT);
		see(name);
	}

	@Test
	public void testConnectionOpensTheVersionsDelivery() throws Exception {
		built("connection" + ID);
		menu("Deliverable Version 1", "Test connection");
		see("db/@url :");
		see("Execute");
	}

	@Test
	public void downloadsTheVersionsDeliv() throws Exception {
		String name = "download" + ID;
		built(name);
		String workbench = browser.getWindowHandle();
		menu("Deliverable Version 1", "Download");
		for (int i = 0; browser.getWindowHandles().size() < 2; i++) {
			assertTrue("a window opens", i < 40);
			Thread.sleep(250);
		}
		List<String> windows = new ArrayList<String>(browser.getWindowHandles());
		windows.remove(workbench);
		browser.switchTo().window(windows.get(0));
		String download = browser.getCurrentUrl();
		browser.close();
		browser.switchTo().window(workbench);
		// the new window has not the sign-in header of the browser's first one: the test asks with it
		HttpURLConnection c = (HttpURLConnection) new URL(download).openConnection();
		StringBuilder cookies = new StringBuilder();
		for (Cookie cookie : browser.manage().getCookies())
			cookies.append(cookie.getName()).append('=').append(cookie.getValue()).append("; ");
		c.setRequestProperty("Cookie", cookies.toString());
		c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes()));
		assertEquals("attachment; filename=\"" + name + ".deliv\"", c.getHeaderField("Content-Disposition"));
		String deliv = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(deliv, deliv.contains("<parameter conf=\"DEV\" name=\"db/@password\" value=\"secret\"/>"));
		assertTrue(deliv, deliv.contains("<action duration=\"100\" id=\"A1\" name=\"Load orders\""));
	}

	@Test
	public void deletesAnUnusedPackageButNotABuiltOne() throws Exception {
		String name = "delete" + ID;
		built(name);
		importPackage(name, "PK2");
		click("Package " + DAY + "_1");
		type(Keys.DELETE);
		see("Are you sure you want to delete this element ?");
		click("OK");
		gone("Package " + DAY + "_1");
		click("Package " + DAY);
		type(Keys.DELETE);
		see("The package " + DAY + " cannot be deleted because it is referenced by other objects");
		click("OK");
		see("Package " + DAY);
	}

	@Test
	public void filtersMissingSettingsCurrentVersionsAndMetadataErrors() throws Exception {
		String name = "filter" + ID;
		open(name);
		importPackage(name, "PK1");
		importPackage(name, "PK2");
		button(614); // only current versions
		expand(name, "Package " + DAY + "_1");
		see("Package " + DAY + "_1");
		gone("Package " + DAY);
		button(614);
		button(580); // only items with missing settings: the process has no deliverable
		gone("Process " + name);
		button(580);
		see("Process " + name);
		// the metadata of a deliverable whose url only is set: the error filter keeps the password
		page("Configuration");
		click("Add");
		type("DEV");
		page("Builds");
		menu("Process " + name, "Create deliverable");
		expand(name, "Main Deliverable " + name);
		click("Main Deliverable " + name);
		pick(0, "Conf DEV");
		click("Process " + name);
		click("Main Deliverable " + name);
		values(false);
		click("Password");
		button(1233); // only attributes with missing settings
		see("Password");
		gone("Url");
	}
}
