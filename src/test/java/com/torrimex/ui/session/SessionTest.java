/*
 * Writes a logs model, with three runtimes, two databases and three profiles (two of them nested
 * in the third), to the file location LogsUtils reports. It then stores the outer profile's UUID
 * as the last selection and has a new Session load that file. The assertions cover which logs are
 * offered for selection, which are selected once nested profiles are flattened, and which runtimes
 * belong to the session. They also check that the engine logs' ids match and that connection
 * outcomes, success or ConnectException, reach both the logs and a registered listener.
 */
package com.torrimex.ui.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torrimex.app.execution.logs.DocumentRoot;
import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.Logs;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Profile;
import com.torrimex.app.execution.logs.Rdbms;
import com.torrimex.app.execution.logs.Runtime;
import com.torrimex.app.execution.logs.util.LogsResourceFactoryImpl;
import com.torrimex.app.execution.logs.util.LogsUtils;
import com.torrimex.ui.sessionruntime.EngineFixture;
import com.zenriza.engine.log.EngineSessionManager;
import com.zenriza.engine.log.ILog;

import java.io.File;
import java.lang.reflect.Field;
import java.rmi.ConnectException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	@Rule
	public EngineFixture engine = new EngineFixture();

	/** The per-browser preference store of RAP needs a running workbench; a plain store stands in. */
	static final PreferenceStore PREFS = new PreferenceStore();
	static {
		// Creates, before any test runs, an instance whose preference store is PREFS; the test
		// then checks the last-profile key through PREFS.
		new SessionPlugin() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return PREFS;
			}
		};
	}

	@Test
	public void remembersTheProfileAndSelectsTheLogsOfItsNestedProfiles() throws Exception {
		LogsFactory f = LogsFactory.eINSTANCE;
		Runtime local = EngineFixture.runtime("local", "localhost", EngineFixture.PORT);
		// Settable true makes local one of the selectable logs.
		local.setSettable(true);
		Runtime hidden = EngineFixture.runtime("hidden", "localhost", EngineFixture.PORT + 1);
		hidden.setHideInNavigator(true);
		// A host under the reserved .invalid domain, so connecting to it fails.
		Runtime remote = EngineFixture.runtime("remote", "engine.invalid", 42000);
		Rdbms db = f.createRdbms();
		db.setName("db");
		db.setUrl("jdbc:none");
		// "Show in logs selection" ticked, then unticked: set, but false, so not selectable
		db.setSettable(false);
		Profile inner = f.createProfile();
		inner.setName("inner");
		inner.getLogs().addAll(Arrays.asList(hidden, db));
		Rdbms db2 = f.createRdbms();
		db2.setName("db2");
		Profile inner2 = f.createProfile();
		inner2.setName("inner2");
		inner2.getLogs().add(db2);
		Profile all = f.createProfile();
		all.setName("all");
		all.setSettable(true);
		// Mixes direct logs with two nested profiles, so selecting all must also reach the logs
		// inside inner and inner2.
		all.getLogs().addAll(Arrays.asList(local, inner, remote, inner2));
		Logs logs = f.createLogs();
		logs.getRuntime().addAll(Arrays.asList(local, hidden, remote));
		logs.getRdbms().addAll(Arrays.asList(db, db2));
		logs.getProfiles().addAll(Arrays.asList(inner, inner2, all));
		DocumentRoot root = f.createDocumentRoot();
		root.setLogs(logs);
		// the file Session.logFileChanged() reads through LogsUtils (its cached location)
		Field cache = LogsUtils.class.getDeclaredField("TORRIMEX_LOGS_FILE_URI");
		cache.setAccessible(true);
		// Points the cached location into the temporary folder, so the saved file is the one
		// Session reads back.
		cache.set(null, URI.createFileURI(new File(tmp.getRoot(), "torrimex.logs").getAbsolutePath()).toString());
		ResourceSet set = new ResourceSetImpl();
		// Every extension maps to the logs resource factory, and registering the package lets the
		// saved document's namespace be resolved when it is read.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new LogsResourceFactoryImpl());
		set.getPackageRegistry().put(LogsPackage.eNS_URI, LogsPackage.eINSTANCE);
		Resource resource = set.createResource(LogsUtils.getLogsFileUri());
		resource.getContents().add(root);
		resource.save(null);
		// The UUID stored as the last selected profile is what logFileChanged is expected to
		// select.
		PREFS.setValue("lastUserSelectedPofil", all.getUUID());

		Session session = new Session();
		final Map<String, Exception> heard = new HashMap<String, Exception>();
		session.addLogListener(new EngineSessionManager.LogListener() {
			public void handleLogConnection(ILog log, Exception e, String message) {
				// Records each connection outcome by log name, with a null exception for a
				// success.
				heard.put(log.getName(), e);
			}
		});
		Log selected = session.logFileChanged();

		assertEquals("all", selected.getName());
		assertSame(selected, session.getSelectedProfile());
		// Only local and all have settable true; db has it set to false and the others never set
		// it.
		assertEquals(new HashSet<String>(Arrays.asList("local", "all")), names(session.getSelectableLogs()));
		// Nested profiles are flattened: inner gives hidden and db, and inner2 gives db2. The
		// profiles themselves are not listed.
		assertEquals(new HashSet<String>(Arrays.asList("local", "remote", "hidden", "db", "db2")), names(session.getSelectedLogs()));
		// Only Runtime entries are session runtimes, and the one hidden in the navigator is left
		// out.
		assertEquals(new HashSet<String>(Arrays.asList("local", "remote")), names(session.getSessionRuntimes()));
		assertEquals(all.getUUID(), PREFS.getString("lastUserSelectedPofil"));

		// one engine log per Runtime/Rdbms of the profile, keyed by the Log id
		Map<String, ILog> statut = new HashMap<String, ILog>();
		for (ILog log : session.getSelectedProfilsStatut())
			statut.put(log.getName(), log);
		// Five selected logs give five engine logs.
		assertEquals(5, statut.size());
		for (Log log : session.getSelectedLogs())
			assertEquals(log.getId(), statut.get(log.getName()).getLogId());
		assertTrue(statut.get("local").isConnected());
		assertTrue(statut.get("remote").getConnectionException() instanceof ConnectException);
		// assertNull also passes if local was never reported at all.
		assertNull(heard.get("local"));
		assertTrue(heard.get("remote") instanceof ConnectException);
	}

	private static HashSet<String> names(Iterable<? extends Log> logs) {
		HashSet<String> names = new HashSet<String>();
		for (Log log : logs)
			names.add(log.getName());
		return names;
	}
}
