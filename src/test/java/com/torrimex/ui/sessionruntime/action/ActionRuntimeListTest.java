/*
 * Runs the quick delivery once, takes its session id from the wrapper's session list, and builds
 * an ActionRuntimeList for that session. The list's updateMenuAction override marks the end of a
 * refresh, and the test waits for it. The test then walks the session's tree: the process, its two
 * actions and Load's log. It checks that log and warning flags are carried up to the session, that
 * statistics are summed, and that every viewer callback ran on the UI thread. A second refresh
 * with nothing changed must produce no further add, remove or update callbacks.
 */
package com.torrimex.ui.sessionruntime.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrimex.ui.sessionruntime.EngineFixture;
import com.torrimex.ui.sessionruntime.EngineFixture.UiDisplay;
import com.torrimex.ui.sessionruntime.EngineSessionManagerWrapper;
import com.torrimex.ui.sessionruntime.ObjectRuntime;
import com.torrimex.ui.sessionruntime.SessionRuntime;
import com.zenriza.engine.log.engine.EngineRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;

public class ActionRuntimeListTest {
	@Rule
	public EngineFixture engine = new EngineFixture();

	@Test
	public void showsTheActionTreeLogsWarningsAndStatisticsOfOneSession() throws Exception {
		EngineRegistry.getDefault().executeDelivery("localhost", EngineFixture.PORT, "quick", "s1", null, null);
		final UiDisplay display = UiDisplay.create();
		EngineSessionManagerWrapper wrapper = new EngineSessionManagerWrapper(new ArrayList<>());
		wrapper.refreshLogs(EngineFixture.localLog());
		// The first session reported to add is s1, the only run on this engine's fresh state
		// folder.
		String sessionId = wrapper.refreshSessionList(new java.util.HashMap<String, Object>(), "l", false, null).getSessionToAdd().get(0).getId();

		final Semaphore done = new Semaphore(0);
		final boolean[] offUiThread = { false };
		final List<Object> added = new ArrayList<Object>();
		// The override releases done, so updateMenuAction serves as the end-of-refresh signal.
		ActionRuntimeList list = new ActionRuntimeList("actions", wrapper, sessionId) {
			@Override
			public void updateMenuAction() {
				done.release();
			}
		};
		list.getChangeListener().add(new IActionRuntimeViewer() {
			// Every callback except refresh appends, with null for removals and updates, so
			// added.size() counts all of them.
			void add(Object o) {
				offUiThread[0] |= !display.isUiThread();
				added.add(o);
			}
			public void addActionRuntime(ActionRuntime a) { add(a); }
			public void removeActionRuntime(ActionRuntime a) { add(null); }
			public void updateActionRuntime(ActionRuntime a) { add(null); }
			public void addSessionRuntime(SessionRuntime s) { add(s); }
			public void removeSessionRuntime(SessionRuntime s) { add(null); }
			public void updateSessionRuntime(SessionRuntime s) { add(null); }
			public void addLogRuntime(LogRuntime l) { add(l); }
			public void refresh() { offUiThread[0] |= !display.isUiThread(); }
		});
		list.refresh(display);
		assertTrue(done.tryAcquire(20, TimeUnit.SECONDS));

		SessionRuntime session = list.getLastSession();
		List<ObjectRuntime> top = list.getChildren(session);
		// The session has one top child, the process, which holds Load and Check in delivery
		// order.
		assertEquals(1, top.size());
		ActionRuntime process = (ActionRuntime) top.get(0);
		assertEquals("1|P.1", process.getUUID());
		List<ObjectRuntime> children = list.getChildren(process);
		assertEquals(2, children.size());
		ActionRuntime load = (ActionRuntime) children.get(0), check = (ActionRuntime) children.get(1);
		assertEquals("Load", load.getName());
		assertEquals("WARNING", check.getStrStatus());
		// Load's first child is its log entry.
		LogRuntime log = (LogRuntime) list.getChildren(load).get(0);
		assertEquals("loaded", log.getMessage());
		// flags climb from the action to its session
		assertTrue(load.hasLog() && process.hasLog() && session.hasLog());
		assertTrue(check.hasWarning() && process.hasWarning() && session.hasWarning());
		// Load has a log but no warning; the warnings come from Check only.
		assertFalse(load.hasWarning());
		// The process's statistic sums its actions: 10 + 5.
		assertEquals(Long.valueOf(15), list.getStatistic(process.getUUID(), "ROWS"));
		// Five callbacks, matching the session, the process, Load, Check and the log.
		assertEquals(5, added.size());
		assertFalse("viewer called off the UI thread", offUiThread[0]);

		// nothing changed: a second refresh adds nothing
		list.refresh(display);
		assertTrue(done.tryAcquire(20, TimeUnit.SECONDS));
		// An unchanged size means the second pass made no add, remove or update callback at all.
		assertEquals(5, added.size());
	}
}
