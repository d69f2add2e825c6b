package com.torrimex.ui.analytics;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * End to end: starts the program as the README does, signs in as the sample user and sees the workbench. The other
 * end-to-end tests share its program and browser: they call {@link #start()} and use {@link #see} and {@link #click}.
 */
public class WorkbenchIT {

	public static Process program;
	public static ChromeDriver browser;
	public static String url;
	/** the program's folders: data (-data), engine (the engine stand-in's state) and program.log */
	public static Path work;

	/** Starts the program and the browser once for all the end-to-end tests; they stop when the tests' JVM ends. */
	@BeforeClass
	public static synchronized void start() throws Exception {
		if (program != null)
			return;
		Runtime.getRuntime().addShutdownHook(new Thread(WorkbenchIT::stop));
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		work = Files.createTempDirectory("workbench-it");
		// the tests reach the engine stand-in's state that the program keeps
		System.setProperty("engine.stub.dir", work.resolve("engine").toString());
		File log = work.resolve("program.log").toFile();
		// the shipped first-start settings: one runtime on this machine and one profile selecting it
		Path settings = Path.of("workspace/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/torrimex.logs");
		Files.copy(settings, Files.createDirectories(work.resolve("data").resolve(settings.subpath(1, settings.getNameCount() - 1))).resolve("torrimex.logs"));
		String target = System.getProperty("build.dir", "target");
		Files.copy(Path.of(target, "configuration/config.ini"), Files.createDirectories(work.resolve("configuration")).resolve("config.ini"));
		program = new ProcessBuilder("java", "-Dorg.osgi.service.http.port=" + port,
				"-Dorg.eclipse.equinox.http.jetty.http.host=127.0.0.1", "-Danalytics.signin.users=users.properties",
				"-Dengine.stub.dir=" + work.resolve("engine"),
				"-jar", target + "/plugins/org.eclipse.osgi-3.20.0.jar", "-configuration", work.resolve("configuration").toString(),
				"-data", work.resolve("data").toString(), "-consoleLog")
				.redirectErrorStream(true).redirectOutput(log).start();
		url = "http://127.0.0.1:" + port + "/analytics";
		long end = System.currentTimeMillis() + 60000;
		while (status(url) != 401)
			assertTrue("the program answers " + url, System.currentTimeMillis() < end && program.isAlive());

		ChromeOptions options = new ChromeOptions().setBinary("/usr/bin/chromium").addArguments("--headless=new", "--no-sandbox",
				"--disable-gpu", "--disable-quic", "--no-first-run", "--disable-background-networking",
				"--disable-component-update", "--disable-sync", "--window-size=1280,1400");
		browser = new ChromeDriver(new ChromeDriverService.Builder().usingDriverExecutable(new File("/usr/bin/chromedriver")).build(), options);
		browser.executeCdpCommand("Network.enable", Map.of());
		browser.executeCdpCommand("Network.setExtraHTTPHeaders", Map.of("headers",
				Map.of("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes()))));
	}

	private static int status(String address) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
			return c.getResponseCode();
		} catch (Exception e) {
			return -1;
		}
	}

	private static void stop() {
		if (browser != null)
			browser.quit();
		if (program != null)
			program.destroy();
	}

	/** A new UI session with no remembered settings (the selected profile and perspective are kept in cookies). */
	public static void fresh() {
		browser.manage().deleteAllCookies();
		browser.get(url);
	}

	/** A rule that keeps a screenshot of the browser, named after the test, when a test fails. */
	public static TestWatcher screenshotOnFailure() {
		return new TestWatcher() {
			@Override
			protected void failed(Throwable e, Description d) {
				try {
					Files.write(Path.of(System.getProperty("build.dir", "target"), d.getMethodName() + ".png"), browser.getScreenshotAs(OutputType.BYTES));
				} catch (Exception x) {
				}
			}
		};
	}

	/** Picks a profile in the tool bar's drop-down, whose arrow opens the list, while none is selected. */
	public static void pickProfile(String profile) throws InterruptedException {
		WebElement profiles = see("<No Profile selected>");
		new Actions(browser).moveToElement(profiles, profiles.getRect().getWidth() / 2 + 16, 0).click().perform();
		click(profile);
	}

	public static WebElement see(String text) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		By by = By.xpath("(//*[normalize-space(text())='" + text + "'])[last()]");
		while (browser.findElements(by).isEmpty()) {
			assertTrue("the page shows " + text, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
		return browser.findElement(by);
	}

	public static void click(String text) throws InterruptedException {
		see(text).click();
		Thread.sleep(500);
	}

	@Test
	public void signedInUserSeesTheWorkbenchItsViewsAndPicksAProfile() throws Exception {
		fresh();
		see("Information");
		click("Window");
		click("Open Perspective");
		click("Default");
		see("Navigator");
		click("Window");
		click("Show View");
		click("Other...");
		new Actions(browser).doubleClick(see("Analytics")).perform();
		for (String view : new String[] { "Information", "Logs", "Navigator", "Statistics", "Variables" })
			see(view);
		click("Cancel");
		// the profile drop-down lists the selectable profiles of torrimex.logs; its arrow opens the list
		pickProfile("Local");
		see("Local runtime");
		see("Connected");
		// Help > Help Contents: the help's index page, in a new window
		String workbench = browser.getWindowHandle();
		click("Help");
		click("Help Contents");
		for (long end = System.currentTimeMillis() + 20000; browser.getWindowHandles().size() < 2;)
			assertTrue("a window opens", System.currentTimeMillis() < end);
		browser.switchTo().window(browser.getWindowHandles().stream().filter(w -> !w.equals(workbench)).findFirst().get());
		try {
			see("Analytics Help");
			see("No help contents are installed.");
		} finally {
			browser.close();
			browser.switchTo().window(workbench);
		}
		Files.write(Path.of(System.getProperty("build.dir", "target"), "workbench.png"), browser.getScreenshotAs(OutputType.BYTES));
	}
}
