/*
 * Saves a logs model to the file LogsUtils resolves and loads it back into a separate resource
 * set, set up the same way. The model holds a runtime, an rdbms, a profile that references both,
 * and a statistic. The test checks the values, which attributes count as set, the defaults, the
 * ids taken from UUIDs, and how the profile's log list behaves. The cached file URI is first
 * pointed by reflection at a temporary file.
 */
package com.torrimex.app.execution.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torrimex.app.execution.logs.util.LogsResourceFactoryImpl;
import com.torrimex.app.execution.logs.util.LogsUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogsFileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The resource set Session.logFileChanged() builds. */
	private static Resource logsResource(boolean load) {
		ResourceSet resourceSet = new ResourceSetImpl();
		// "*" maps every extension to the logs factory, so the file name's extension has no effect
		// on which factory is used.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new LogsResourceFactoryImpl());
		// The namespace registration lets loading map the saved root element back to the generated
		// classes.
		resourceSet.getPackageRegistry().put("http://www.torrimex.com/app/execution/logs", LogsPackage.eINSTANCE);
		// With load true the file is read through getResource. With load false an empty resource
		// is made for saving. Both use the same URI.
		return load ? resourceSet.getResource(LogsUtils.getLogsFileUri(), true) : resourceSet.createResource(LogsUtils.getLogsFileUri());
	}

	@Test
	public void savedLogsLoadBackInTheShapeTheSessionReads() throws Exception {
		// LogsUtils locates the file through the started resource plug-in; point its cache at a
		// temporary torrimex.logs instead.
		Field cache = LogsUtils.class.getDeclaredField("TORRIMEX_LOGS_FILE_URI");
		cache.setAccessible(true);
		// The field is static, so the target is null. It holds the URI as a String.
		cache.set(null, URI.createFileURI(new File(tmp.getRoot(), "torrimex.logs").getAbsolutePath()).toString());

		LogsFactory f = LogsFactory.eINSTANCE;
		Runtime runtime = f.createRuntime();
		runtime.setName("local");
		runtime.setPort(42001);
		Rdbms rdbms = f.createRdbms();
		rdbms.setName("db");
		rdbms.setDataSourceType(DataSourceTypeType.JNDI);
		rdbms.setDataSourceName("jdbc/logs");
		// Setting false explicitly makes the attribute count as set, which the checks after
		// loading tell apart from the runtime, where it is never set.
		rdbms.setSettable(false);
		Profile profile = f.createProfile();
		profile.setName("all");
		profile.setSettable(true);
		profile.getLogs().addAll(Arrays.asList(runtime, rdbms));
		Statistic stat = f.createStatistic();
		stat.setName("rows");
		stat.setLabel("Rows");
		stat.setHidden(true);
		Logs logs = f.createLogs();
		logs.getRuntime().add(runtime);
		logs.getRdbms().add(rdbms);
		logs.getProfiles().add(profile);
		logs.getStatistic().add(stat);
		DocumentRoot root = f.createDocumentRoot();
		root.setLogs(logs);
		Resource saved = logsResource(false);
		saved.getContents().add(root);
		String runtimeUUID = runtime.getUUID();
		// The id equals the UUID even before the model is saved.
		assertEquals(runtimeUUID, runtime.getId());
		saved.save(null);

		Resource loaded = logsResource(true);
		// Element 0 of the contents is the document root; its first child is the Logs element.
		Logs back = (Logs) ((EObject) loaded.getContents().get(0)).eContents().get(0);
		Runtime r = back.getRuntime().get(0);
		Rdbms d = back.getRdbms().get(0);
		Profile p = back.getProfiles().get(0);
		assertEquals("local", r.toString());
		// The host was never set, so it reads the default and isSetHost stays false.
		assertEquals("localhost", r.getHost());
		assertFalse(r.isSetHost());
		assertEquals(42001, r.getPort());
		assertEquals(DataSourceTypeType.JNDI, d.getDataSourceType());
		assertEquals("jdbc/logs", d.getDataSourceName());
		assertTrue(d.isSetSettable() && !d.isSettable());
		assertFalse(r.isSetSettable());
		assertEquals(Arrays.asList(r, d), p.getLogs());
		Statistic s = back.getStatistic().get(0);
		assertTrue(s.isHidden() && !s.isDisable());
		assertEquals("Rows", s.getLabel());
		// The UUID survives the round trip, is what the session compares and stands in for the id.
		assertEquals(runtimeUUID, r.getUUID());
		// The URI fragment is the UUID, which is why getEObject with the profile's UUID, a few
		// lines below, returns the loaded profile.
		assertEquals(EcoreUtil.getURI(r).fragment(), r.getUUID());
		assertEquals(r.getUUID(), r.getId());
		// The id attribute itself is not set; getId gives the UUID instead.
		assertFalse(r.eIsSet(LogsPackage.Literals.LOG__ID));
		assertSame(p, loaded.getEObject(p.getUUID()));

		// getAllLogs is a copy that ignores duplicates, so the session may add to it while iterating.
		List<Log> all = p.getAllLogs();
		for (Log log : all)
			all.add(log);
		all.add(p);
		// The copy starts with 2 logs. Adding r and d again leaves it at 2, and adding p makes 3,
		// while the profile's own list stays at 2.
		assertEquals(3, all.size());
		assertEquals(2, p.getLogs().size());
	}
}
