/*
 * Runs deliveries on the engine from EngineFixture, then refreshes a SessionRuntimeList through a
 * UiDisplay and checks its roots against the engine's sessions. Viewer records every callback and
 * notes whether any arrived off the UI thread. Each refresh sets the criterion, starts the refresh
 * and waits until the viewer's refresh callback releases a permit. The second test acts on
 * sessions through the engine each one carries and checks that status changes, restarts and
 * deletions appear after the next refresh.
 */
package com.torrimex.ui.sessionruntime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torrimex.ui.sessionruntime.EngineFixture.UiDisplay;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class SessionRuntimeListTest {

	/** Records the list's callbacks and the thread they came on. */
	static class Viewer implements ISessionRuntimeViewer {
		final List<SessionRuntime> added = new ArrayList<SessionRuntime>(), removed = new ArrayList<SessionRuntime>();
		/**
		 * Released once per refresh callback; the test's refresh helper waits on it.
		 */
		final Semaphore refreshed = new Semaphore(0);
		final UiDisplay display;
		/**
		 * Sticky: once any callback arrives off the UI thread, it stays true.
		 */
		boolean offUiThread;

		Viewer(UiDisplay display) {
			this.display = display;
		}

		void check() {
			offUiThread |= !display.isUiThread();
		}

		public void addSessionRuntime(SessionRuntime s) { check(); added.add(s); }
		public void addSessionRuntime(List<SessionRuntime> l) { check(); added.addAll(l); }
		public void removeSessionRuntime(SessionRuntime s) { check(); removed.add(s); }
		public void removeSessionRuntime(List<SessionRuntime> l) { check(); removed.addAll(l); }
		public void updateSessionRuntime(SessionRuntime s) { check(); }
		public void refresh() { check(); refreshed.release(); }
	}

	@Rule
	public EngineFixture engine = new EngineFixture();
	UiDisplay display;
	SessionRuntimeList list;
	Viewer viewer;

	@Before
	public void setUp() throws Exception {
		display = UiDisplay.create();
		EngineSessionManagerWrapper wrapper = new EngineSessionManagerWrapper(new ArrayList<>());
		// The wrapper starts with no logs and is then given the one local runtime log.
		wrapper.refreshLogs(EngineFixture.localLog());
		list = new SessionRuntimeList("list", wrapper);
		viewer = new Viewer(display);
		list.getChangeListener().add(viewer);
	}

	void refresh(Map<String, Object> criterion) throws Exception {
		list.setCriterion(criterion);
		list.refresh(display);
		// Waiting on the semaphore lets refresh finish on another thread; the test fails if no
		// refresh callback comes within 20 s.
		assertTrue("refresh done", viewer.refreshed.tryAcquire(20, TimeUnit.SECONDS));
	}

	SessionRuntime byName(String name) {
		for (SessionRuntime s : list.getRoots())
			if (name.equals(s.getName()))
				return s;
		// Returns null when no root has that name.
		return null;
	}

	@Test
	public void listsTheSessionsOfADeliveryRunThatMatchTheCriterion() throws Exception {
		// Two runs of the quick delivery under different names, of which only one contains
		// nightly.
		EngineRegistry.getDefault().executeDelivery("localhost", EngineFixture.PORT, "quick", "nightly-load", null, null);
		EngineRegistry.getDefault().executeDelivery("localhost", EngineFixture.PORT, "quick", "other", null, null);
		Map<String, Object> criterion = new HashMap<String, Object>();
		criterion.put("filter", "nightly");
		refresh(criterion);

		assertEquals(1, list.getRoots().size());
		SessionRuntime s = byName("nightly-load");
		assertEquals("EXECUTED", s.getStrStatus());
		assertEquals("D-quick", s.getDeliveryId());
		// ROWS is summed over the session's actions: 10 + 5.
		assertEquals(Long.valueOf(15), list.getStatistic(s.getId(), "ROWS"));
		// The viewer was told about exactly the roots, in the same order.
		assertEquals(list.getRoots(), viewer.added);
		assertFalse("viewer called off the UI thread", viewer.offUiThread);
	}

	@Test
	public void stopRestartAndDeleteShowOnTheNextRefresh() throws Exception {
		EngineRegistry.getDefault().executeDelivery("localhost", EngineFixture.PORT, "long", "long-run", null, null);
		EngineRegistry.getDefault().executeDelivery("localhost", EngineFixture.PORT, "quick", "done", null, null);
		refresh(new HashMap<String, Object>());
		SessionRuntime running = byName("long-run"), done = byName("done");
		assertEquals("RUNNING", running.getStrStatus());

		// the engine the session actions reach: the one recorded in the session header
		running.getEngine().stopSession(running.getId(), false);
		refresh(new HashMap<String, Object>());
		// The refresh updates the same SessionRuntime object instead of replacing it.
		assertSame(running, byName("long-run"));
		assertEquals("KILLED", running.getStrStatus());
		assertTrue(running.isKilledOrError());

		running.getEngine().restartSession(running.getId());
		refresh(new HashMap<String, Object>());
		// Restarting gives the same session a second iteration, which is running again.
		assertEquals(2, running.getIter());
		assertEquals("RUNNING", running.getStrStatus());

		done.getEngine().deleteSession(done.getId());
		refresh(new HashMap<String, Object>());
		// Only long-run remains, and the viewer received one removal, for the very object the list
		// held.
		assertEquals(1, list.getRoots().size());
		assertEquals(1, viewer.removed.size());
		assertSame(done, viewer.removed.get(0));
		assertFalse("viewer called off the UI thread", viewer.offUiThread);
	}
}
