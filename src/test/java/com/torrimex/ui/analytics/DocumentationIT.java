/*
 * Runs end to end against a workbench started through WorkbenchIT. Before any test, start writes
 * into the workbench's repositories folder a repository file, a package.zip of documentation and a
 * .deliv delivery. The UI tests open a fresh browser session and go through its trees and context
 * menus to Documentation, while the HTTP tests call the servlets relative to the workbench URL.
 * Every name carries ID, so data written by one run differs from that of another run in the same
 * workspace. The helpers poll against a deadline and retry when an element has been redrawn.
 */
package com.torrimex.ui.analytics;

import static com.torrimex.ui.analytics.WorkbenchIT.browser;
import static com.torrimex.ui.analytics.WorkbenchIT.click;
import static com.torrimex.ui.analytics.WorkbenchIT.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torrimex.repository.DeliverablePublication;
import com.torrimex.repository.DeliverableVersion;
import com.torrimex.repository.DocumentRoot;
import com.torrimex.repository.MainDeliverable;
import com.torrimex.repository.Repository;
import com.torrimex.repository.RepositoryFactory;
import com.torrimex.repository.util.RepositoryResourceFactoryImpl;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestWatcher;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.ElementNotInteractableException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * End to end: the documentation of a repository's package (its package.zip) for the package, its process, a session
 * and its actions (each UI test in a fresh workbench), and the servlets /doc, /internaldoc, /repo and /clean.
 */
public class DocumentationIT {

	/**
	 * Base 36 uses the digits and the letters a to z, so for example 36 becomes "10"; this keeps
	 * ID short.
	 */
	static final String ID = Long.toString(System.nanoTime(), 36);
	/**
	 * The label of the runtime item for the engine at localhost:42000, the engine openSession
	 * publishes to.
	 */
	static final String RUNTIME = "Local runtime (localhost:42000) - 17.1.14";
	static final String REPO = "DocRepo" + ID, PROCESS = "PROC" + ID, PACKAGE = "PK" + ID, PUBLICATION = "pub" + ID;
	/**
	 * Set by makeRepository in start, and compared by the /repo tests.
	 */
	static String versionId;
	static byte[] delivery;

	@Rule
	public TestWatcher shot = WorkbenchIT.screenshotOnFailure();

	@BeforeClass
	public static void start() throws Exception {
		WorkbenchIT.start();
		// WorkbenchIT.start runs first so that work is set before the repositories folder is
		// resolved under it.
		versionId = makeRepository(WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/repositories"));
	}

	/**
	 * Test data: a repository REPO (in the deployments folder) with a process PROCESS whose selected package PACKAGE has
	 * a package.zip with its documentation (index.html, PROCESS.html, A1.html, style.css), and a remote publication of
	 * its built, selected version 1 (a .deliv). Returns the version id.
	 */
	static String makeRepository(Path home) throws IOException {
		RepositoryFactory f = RepositoryFactory.eINSTANCE;
		Repository repo = f.createRepository();
		repo.setVersion(BigDecimal.ONE);
		com.torrimex.repository.Process process = f.createProcess();
		process.setId(PROCESS);
		process.setName("Doc process " + ID);
		com.torrimex.repository.Package pkg = f.createPackage();
		pkg.setId(PACKAGE);
		pkg.setName("Doc package " + ID);
		// The selected package, so /doc?processId= resolves to it.
		pkg.setSelected(true);
		process.getPackage().add(pkg);
		MainDeliverable main = f.createMainDeliverable();
		main.setName("Main");
		DeliverableVersion version = f.createDeliverableVersion();
		// The version belongs to pkg; its id names the .deliv file and is the id /repo reports.
		version.setPackage(pkg);
		version.setSelected(true);
		version.setVersion("1");
		main.getVersion().add(version);
		process.getDeliverable().add(main);
		repo.getProcess().add(process);
		DeliverablePublication publication = f.createDeliverablePublication();
		publication.setName(PUBLICATION);
		// Remote, so /repo getLstDeliveries lists it.
		publication.setRemote(true);
		main.setPublication(publication);
		repo.getPublication().add(publication);

		Path files = Files.createDirectories(home.resolve("files"));
		ResourceSetImpl set = new ResourceSetImpl();
		// The factory is registered for the .repository extension so the save below writes the
		// repository format, with the repository wrapped in a DocumentRoot.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("repository", new RepositoryResourceFactoryImpl());
		Resource resource = set.createResource(URI.createFileURI(files.resolve(REPO + ".repository").toString()));
		DocumentRoot root = f.createDocumentRoot();
		root.setRepository(repo);
		resource.getContents().add(root);
		resource.save(null);

		// Package data lives under data, then the repository id, then processes and the process
		// id, with packages and deliveries below that.
		Path processDir = home.resolve("data").resolve(repo.getId()).resolve("processes").resolve(PROCESS);
		Path zip = Files.createDirectories(processDir.resolve("packages").resolve(PACKAGE)).resolve("package.zip");
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
			String[][] entries = { { "index.html", "<html><body><h1>Package " + ID + "</h1><a href=\"" + PROCESS + ".html\">process</a></body></html>" },
					{ PROCESS + ".html", "<html><body><h1>Process " + ID + "</h1><a href=\"index.html\">package</a></body></html>" },
					{ "A1.html", "<html><body><h1>Action A1</h1></body></html>" }, { "style.css", "h1 { color: navy; }" } };
			for (String[] entry : entries) {
				// Entries sit under ___internal___/doc/html/, and the URLs the doc servlet returns
				// end in doc/html/packages/<package>/index.html.
				out.putNextEntry(new ZipEntry("___internal___/doc/html/" + entry[0]));
				out.write(entry[1].getBytes(StandardCharsets.UTF_8));
			}
		}
		// One parameter and one process, so getDeliveryHeaders is expected to give one parameter
		// and no process; the id is the version id.
		delivery = ("<delivery id=\"" + version.getId() + "\" processId=\"" + PROCESS + "\" packageId=\"" + PACKAGE + "\" version=\"1\">"
				+ "<parameter name=\"P\" value=\"v\"/><process id=\"" + PROCESS + "\" name=\"Main\"><action id=\"A1\" name=\"Load\" type=\"0\" duration=\"100\"/></process></delivery>")
				.getBytes(StandardCharsets.UTF_8);
		Files.write(Files.createDirectories(processDir.resolve("deliveries")).resolve(version.getId() + ".deliv"), delivery);
		return version.getId();
	}

	/** A new browser session in the Default perspective with the profile Local picked. */
	static void open() throws Exception {
		// A fresh workbench, then, once the Information view shows, the menus Window, Open
		// Perspective and Default.
		WorkbenchIT.fresh();
		see("Information");
		click("Window");
		click("Open Perspective");
		click("Default");
		WorkbenchIT.pickProfile("Local");
	}

	/** The last shown element with that text, or null. */
	static WebElement shown(String text) {
		// Matches elements whose own text, with whitespace normalized, equals text; the list is
		// reversed so the last match in document order is tried first.
		List<WebElement> all = browser.findElements(By.xpath("//*[normalize-space(text())='" + text + "']"));
		Collections.reverse(all);
		try {
			return all.stream().filter(WebElement::isDisplayed).findFirst().orElse(null);
		} catch (StaleElementReferenceException e) {
			return null; // redrawn meanwhile
		}
	}

	/** Expands the tree item (selected, then the right arrow key) until it shows the child. */
	static void expand(String item, String child) throws Exception {
		// Fails with a message after 60 seconds of retries.
		long end = System.currentTimeMillis() + 60000;
		while (shown(child) == null) {
			assertTrue(item + " shows " + child, System.currentTimeMillis() < end);
			WebElement shown = shown(item);
			try {
				if (shown != null) {
					shown.click();
					Thread.sleep(500);
					// The right arrow expands the selected item; up to 60 down arrows, 100 ms
					// apart, then scroll the child into the drawn rows.
					new Actions(browser).sendKeys(Keys.ARROW_RIGHT).perform();
					// the tree draws only its visible rows: walk down to the child
					for (int i = 0; i < 60 && shown(child) == null; i++) {
						new Actions(browser).sendKeys(Keys.ARROW_DOWN).perform();
						Thread.sleep(100);
					}
				}
			} catch (StaleElementReferenceException | ElementNotInteractableException e) {
				// redrawn meanwhile: try again
			}
			// Gives the tree time to redraw before the next check.
			Thread.sleep(1000);
		}
	}

	/**
	 * Waits up to 30 seconds for the item, then finds it again for the right-click, because the
	 * element may have been redrawn, and picks the action from its context menu.
	 */
	static void menu(String item, String action) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (shown(item) == null) {
			assertTrue("the page shows " + item, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
		new Actions(browser).contextClick(shown(item)).perform();
		click(action);
	}

	/** Waits until a browser editor's page (a frame of the workbench) shows the text. */
	static void seePage(String text) throws Exception {
		// Each iframe is searched from inside it, and the driver goes back to the top page before
		// the next frame or the return, so later lookups start from the workbench page.
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			for (WebElement frame : browser.findElements(By.tagName("iframe"))) {
				browser.switchTo().frame(frame);
				boolean shown = browser.findElement(By.tagName("body")).getText().contains(text);
				browser.switchTo().defaultContent();
				if (shown)
					return;
			}
			assertTrue("a documentation page shows " + text, System.currentTimeMillis() < end);
			Thread.sleep(250);
		}
	}

	/** Opens the repository in its editor and shows its process and package. */
	static void openRepository() throws Exception {
		open();
		// The Deployments tree shows REPO because makeRepository saved it; the labels below carry
		// the prefixes Process and Package.
		expand("Deployments", REPO);
		new Actions(browser).doubleClick(shown(REPO)).perform();
		see("Process Doc process " + ID);
		expand("Process Doc process " + ID, "Package Doc package " + ID);
	}

	/** Publishes a delivery of a package to the engine stand-in, runs it once and shows the delivery's sessions. */
	static void openSession(String name, String packageId) throws Exception {
		open();
		// A delivery of PROCESS with one action, A1 named Load, for the given package id.
		String xml = "<delivery id='D-" + name + "' processId='" + PROCESS + "' packageId='" + packageId + "' version='1'><process id='" + PROCESS
				+ "' name='Main'><action id='A1' name='Load' duration='0'/></process></delivery>";
		EngineRegistry.getDefault().publishDelivery("localhost", 42000, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), name, false);
		// The session is named "session-" plus the delivery name, so openSession("session-doc-" +
		// ID) gives the session "session-session-doc-" + ID.
		EngineRegistry.getDefault().executeDelivery("localhost", 42000, name, "session-" + name, null, null);
		expand("Runtimes", RUNTIME);
		expand(RUNTIME, name);
		// The runtime tree lists the delivery under RUNTIME; opening it shows its sessions.
		new Actions(browser).doubleClick(shown(name)).perform();
		see("session-" + name);
	}

	@Test
	public void documentationOfAPackageOpensInAnEditor() throws Exception {
		openRepository();
		menu("Package Doc package " + ID, "Documentation");
		see("Doc package " + ID);
		// The editor's frame shows the heading of index.html.
		seePage("Package " + ID);
	}

	@Test
	public void documentationOfAProcessOpensInAnEditorAndInABrowserWindow() throws Exception {
		openRepository();
		// The workbench window is kept so the test can come back to it after the documentation
		// window opens.
		String workbench = browser.getWindowHandle();
		menu("Process Doc process " + ID, "Documentation in a browser window");
		long end = System.currentTimeMillis() + 30000;
		while (browser.getWindowHandles().size() < 2)
			assertTrue("a browser window opens", System.currentTimeMillis() < end);
		// The only other window is the documentation window.
		for (String window : browser.getWindowHandles())
			if (!window.equals(workbench))
				browser.switchTo().window(window);
		try {
			see("Process " + ID);
		} finally {
			// In finally, so the window is closed and the workbench is back even if see fails.
			browser.close();
			browser.switchTo().window(workbench);
		}
		menu("Process Doc process " + ID, "Documentation");
		seePage("Process " + ID);
	}

	@Test
	public void documentationOfASessionShowsItsPackages() throws Exception {
		openSession("session-doc-" + ID, PACKAGE);
		menu("session-session-doc-" + ID, "Documentation");
		seePage("Package " + ID);
	}

	@Test
	public void documentationOfASessionWhosePackageIsInNoRepositoryIsNotFound() throws Exception {
		// A package id that no repository holds.
		openSession("no-doc-" + ID, "unknown" + ID);
		menu("session-no-doc-" + ID, "Documentation");
		seePage("No documentation was found");
	}

	@Test
	public void documentationOfEachActionOfASession() throws Exception {
		openSession("action-doc-" + ID, PACKAGE);
		// Opens the session's editor; its tree runs from the session to the process, named Main in
		// the delivery, and then to the action, named Load.
		new Actions(browser).doubleClick(shown("session-action-doc-" + ID)).perform();
		expand("session-action-doc-" + ID, "Main");
		expand("Main", "Load");
		// The action's documentation is A1.html, named after the action id.
		menu("Load", "Documentation");
		seePage("Action A1");
		shown("session-action-doc-" + ID).click(); // the session's editor tab
		// The process's documentation is PROCESS.html, named after the process id.
		menu("Main", "Documentation");
		seePage("Process " + ID);
	}

	static HttpURLConnection get(String path) throws IOException {
		// The base URL keeps WorkbenchIT.url up to its last slash; for a URL ending in /analytics,
		// path replaces that last segment.
		HttpURLConnection c = (HttpURLConnection) new URL(WorkbenchIT.url.substring(0, WorkbenchIT.url.lastIndexOf('/')) + path).openConnection();
		// Redirects are not followed, so the tests can assert a 302 and read its Location.
		c.setInstanceFollowRedirects(false);
		return c;
	}

	static String body(HttpURLConnection c) throws IOException {
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void docGivesTheUrlOfAKnownPackagesDocumentation() throws Exception {
		// /doc answers 200 with the documentation URL as its body, not with a redirect.
		HttpURLConnection doc = get("/doc?packageId=" + PACKAGE);
		assertEquals(200, doc.getResponseCode());
		String url = body(doc);
		assertEquals("/rwt-resources/com.zenriza.ui.repository/doc/html/packages/" + PACKAGE + "/index.html", url);
		assertTrue(body(get(url)).contains("Package " + ID));
		// a process id leads to its selected package and to the process page
		assertTrue(body(get(body(get("/doc?processId=" + PROCESS)))).contains("Process " + ID));
	}

	@Test
	public void docSendsAnUnknownPackageToDocNotFound() throws Exception {
		// An unknown package is redirected to docnotfound.html.
		HttpURLConnection doc = get("/doc?packageId=unknown" + ID);
		assertEquals(302, doc.getResponseCode());
		assertTrue(doc.getHeaderField("Location").endsWith("/docnotfound.html"));
		assertTrue(body(get("/docnotfound.html")).contains("No documentation was found"));
	}

	@Test
	public void internalDocLeadsToAResourceOfThePackageDocumentation() throws Exception {
		// A resource takes two redirects before its content.
		HttpURLConnection internal = get("/internaldoc/style.css?packageId=" + PACKAGE);
		assertEquals(302, internal.getResponseCode());
		HttpURLConnection doc = get(internal.getHeaderField("Location"));
		assertEquals(302, doc.getResponseCode());
		assertEquals("h1 { color: navy; }", body(get(doc.getHeaderField("Location"))));
	}

	@Test
	public void repoListsTheRemotePublications() throws Exception {
		String list = body(get("/repo/" + REPO + "/getLstDeliveries"));
		// The entry carries the version id and the publication name, with webservice false.
		assertTrue(list, list.contains("<delivery id=\"" + versionId + "\" name=\"" + PUBLICATION + "\" webservice=\"false\" />"));
		// With webservice=true, this publication is not listed.
		assertTrue(list, !body(get("/repo/" + REPO + "/getLstDeliveries?webservice=true")).contains(PUBLICATION));
	}

	@Test
	public void repoListsAPublicationNamedOutsideLatin1() throws Exception {
		// A copy of the repository file, saved as REPO plus "euro", with every occurrence of the
		// publication name prefixed by the XML character reference of the euro sign.
		Path files = WorkbenchIT.work.resolve("data/.metadata/.plugins/com.torrimex.ui.analytics/torrimex/repositories/files");
		String xml = new String(Files.readAllBytes(files.resolve(REPO + ".repository")), StandardCharsets.UTF_8);
		Path euro = files.resolve(REPO + "euro.repository");
		Files.write(euro, xml.replace(PUBLICATION, "&#x20ac;" + PUBLICATION).getBytes(StandardCharsets.UTF_8));
		try {
			// The copy is served under its own file name, and the name comes back as the euro sign
			// itself.
			String list = body(get("/repo/" + REPO + "euro/getLstDeliveries"));
			assertTrue(list, list.contains(" name=\"\u20ac" + PUBLICATION + "\" "));
		} finally {
			// In finally, so the copy is gone whatever the outcome.
			Files.delete(euro);
		}
	}

	@Test
	public void repoGivesADeliveryUnlessTheCallerHasItOrItIsMissing() throws Exception {
		// Without a version or a current id, the body is exactly the .deliv bytes.
		HttpURLConnection fresh = get("/repo/" + REPO + "/getDelivery?name=" + PUBLICATION);
		assertEquals(200, fresh.getResponseCode());
		assertEquals(new String(delivery, StandardCharsets.UTF_8), body(fresh));
		assertEquals(200, get("/repo/" + REPO + "/getDelivery?name=" + PUBLICATION + "&version=1").getResponseCode());
		// A caller whose currentId is already the version id gets 304.
		assertEquals(304, get("/repo/" + REPO + "/getDelivery?name=" + PUBLICATION + "&currentId=" + versionId).getResponseCode());
		// An absent version and an unknown repository both give 204.
		assertEquals(204, get("/repo/" + REPO + "/getDelivery?name=" + PUBLICATION + "&version=2").getResponseCode());
		assertEquals(204, get("/repo/Missing" + ID + "/getDelivery?name=" + PUBLICATION).getResponseCode());
	}

	@Test
	public void repoTellsWhetherADeliveryExists() throws Exception {
		assertEquals(200, get("/repo/" + REPO + "/existDelivery?name=" + PUBLICATION + "&version=1").getResponseCode());
		assertEquals(204, get("/repo/" + REPO + "/existDelivery?name=missing" + ID).getResponseCode());
	}

	@Test
	public void repoGivesTheDeliveryHeadersWithoutTheirProcess() throws Exception {
		// The first delivery element of the headers document.
		Document headers = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(get("/repo/" + REPO + "/getDeliveryHeaders").getInputStream());
		Element delivery = (Element) headers.getDocumentElement().getElementsByTagName("delivery").item(0);
		assertEquals(versionId, delivery.getAttribute("id"));
		assertEquals(1, delivery.getElementsByTagName("parameter").getLength());
		assertEquals(0, delivery.getElementsByTagName("process").getLength());
	}

	@Test
	public void cleanEndsTheHttpSessionOfTheWorkbench() throws Exception {
		// A Basic authorization header for the workbench login.
		String admin = "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes());
		HttpURLConnection workbench = get("/analytics");
		workbench.setRequestProperty("Authorization", admin);
		assertEquals(200, workbench.getResponseCode());
		// The session cookie is the name=value part before the first semicolon.
		String session = workbench.getHeaderField("Set-Cookie").split(";")[0];
		HttpURLConnection clean = get("/clean");
		clean.setRequestProperty("Cookie", session);
		// /clean gets the same session cookie and answers 200.
		assertEquals(200, clean.getResponseCode());
		HttpURLConnection again = get("/analytics");
		again.setRequestProperty("Authorization", admin);
		again.setRequestProperty("Cookie", session);
		assertEquals(200, again.getResponseCode());
		// the session of the cookie has ended, so the server starts another
		assertNotNull(again.getHeaderField("Set-Cookie"));
		assertNotEquals(session, again.getHeaderField("Set-Cookie").split(";")[0]);
	}
}
