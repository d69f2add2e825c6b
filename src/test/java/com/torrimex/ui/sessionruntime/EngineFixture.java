/*
 * A JUnit rule that points the property engine.stub.dir at a new temporary folder and publishes
 * two deliveries on PORT before each test, then restores the property's previous value after the
 * test. Static helpers build Runtime logs for the list tests. UiDisplay is a Display that runs
 * asyncExec and syncExec on one daemon thread, so tests can check that viewers are called on that
 * thread.
 */
package com.torrimex.ui.sessionruntime;

import com.torrimex.app.execution.logs.Log;
import com.torrimex.app.execution.logs.LogsFactory;
import com.torrimex.app.execution.logs.Runtime;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.swt.widgets.Display;
import org.junit.rules.ExternalResource;

/**
 * Test support (a rule): an engine stand-in in a fresh state folder with two published deliveries, and a
 * Display whose asyncExec/syncExec run on one "UI" thread, as RAP's does.
 */
public class EngineFixture extends ExternalResource {

	/**
	 * Two actions with ROWS 10 and 5, which the list tests see summed as 15. The first action
	 * writes the log message loaded; the second's failure is tolerated, and the action test sees
	 * it as WARNING.
	 */
	public static final String QUICK = "<delivery id='D-quick' processId='P' packageId='PK' version='1.0'><process id='P' name='Main'>"
			+ "<action id='A1' name='Load' duration='0'><stat name='ROWS' value='10'/><log name='info' message='loaded'/></action>"
			+ "<action id='A2' name='Check' duration='0' fail='1' toleratedErrors='true'><stat name='ROWS' value='5'/></action>"
			+ "</process></delivery>";

	/**
	 * One action whose duration keeps its session RUNNING while the session list test stops and
	 * restarts it.
	 */
	public static final String LONG = "<delivery id='D-long' processId='P' packageId='PK' version='1.0'><process id='P' name='Main'>"
			+ "<action id='W' name='Wait' duration='600000'/></process></delivery>";

	public static final int PORT = 42917;

	private String dir;

	@Override
	protected void before() throws Exception {
		// setProperty returns the previous value, which is kept in dir so after() can restore it.
		dir = System.setProperty("engine.stub.dir", Files.createTempDirectory("engine-stub").toString());
		publish("quick", QUICK);
		publish("long", LONG);
	}

	@Override
	protected void after() {
		// A null previous value means the property was unset, so it is cleared; setProperty would
		// reject a null value.
		if (dir == null)
			System.clearProperty("engine.stub.dir");
		else
			System.setProperty("engine.stub.dir", dir);
	}

	static void publish(String name, String xml) throws Exception {
		EngineRegistry.getDefault().publishDelivery("localhost", PORT, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), name, false);
	}

	public static Runtime runtime(String name, String host, int port) {
		Runtime r = LogsFactory.eINSTANCE.createRuntime();
		r.setName(name);
		r.setHost(host);
		r.setPort(port);
		return r;
	}

	public static List<Log> localLog() {
		// A single runtime log on PORT, the engine these tests publish to.
		return Collections.<Log> singletonList(runtime("local", "localhost", PORT));
	}

	/** A Display made without RAP's UI session; only its thread and exec methods are used. */
	public static class UiDisplay extends Display {
		ExecutorService ui;
		volatile Thread uiThread;

		public static UiDisplay create() throws Exception {
			// Building through Object's serialization constructor means no Display constructor
			// runs and no RAP UI session is needed; Display's own fields stay at their defaults.
			Constructor<?> c = sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(UiDisplay.class,
					Object.class.getDeclaredConstructor());
			UiDisplay d = (UiDisplay) c.newInstance();
			// The thread factory records the executor's one worker as uiThread and marks it a
			// daemon, so it does not keep the JVM alive.
			d.ui = Executors.newSingleThreadExecutor(r -> {
				d.uiThread = new Thread(r, "ui");
				d.uiThread.setDaemon(true);
				return d.uiThread;
			});
			// An empty task forces the worker to start, so uiThread is set before create returns.
			d.ui.submit(() -> null).get();
			return d;
		}

		public boolean isUiThread() {
			return Thread.currentThread() == uiThread;
		}

		@Override
		public Thread getThread() {
			return uiThread;
		}

		@Override
		public void asyncExec(Runnable runnable) {
			// Runs later on the single worker thread, in submission order.
			ui.execute(runnable);
		}

		@Override
		public void syncExec(Runnable runnable) {
			// On the UI thread, waiting on the executor would block its only thread for good, so
			// the runnable runs inline instead.
			if (isUiThread()) {
				runnable.run();
				return;
			}
			try {
				ui.submit(runnable).get();
			} catch (Exception e) {
				// A failure of the runnable, or an interrupted wait, is rethrown unchecked.
				throw new RuntimeException(e);
			}
		}
	}
}
