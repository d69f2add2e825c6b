// Stand-in for the engine library's registry of engines, found by host and port; serves the engines of
// this machine only (state under the folder of system property engine.stub.dir).
package com.zenriza.engine.log.engine;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.rmi.*;
import java.util.*;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

public class EngineRegistry {

	private static final EngineRegistry DEFAULT = new EngineRegistry();

	private final Map<String, Engine> engines = new HashMap<String, Engine>();

	public static EngineRegistry getDefault() {
		return DEFAULT;
	}

	/** System property engine.stub.dir, default ${java.io.tmpdir}/engine-stub. */
	public static File getStateDir() {
		return new File(System.getProperty("engine.stub.dir", new File(System.getProperty("java.io.tmpdir"), "engine-stub").getPath()));
	}

	private static volatile String[] localNames;

	/** This machine's host name (its simple name, or "localhost" when unknown). */
	public static String localHostName() {
		if (localNames == null) {
			String name = "localhost", canonical = "localhost";
			try {
				name = InetAddress.getLocalHost().getHostName();
				canonical = InetAddress.getLocalHost().getCanonicalHostName();
			} catch (Exception e) {
				// no name: localhost only
			}
			localNames = new String[] { name, canonical, "localhost" };
		}
		return localNames[0];
	}

	/** localhost, loopback and this machine's host names or addresses. */
	public static boolean isLocalHost(String host) {
		if (host == null || host.isEmpty()) {
			return false;
		}
		localHostName();
		for (String n : localNames) {
			if (n.equalsIgnoreCase(host)) {
				return true;
			}
		}
		try {
			if (host.matches("[0-9.]+") || host.contains(":")) {
				InetAddress a = InetAddress.getByName(host);
				return a.isLoopbackAddress() || NetworkInterface.getByInetAddress(a) != null;
			}
		} catch (Exception e) {
			// not an address of this machine
		}
		return false;
	}

	/** The engine at host:port; java.rmi.ConnectException when the host is not this machine. */
	public synchronized Engine getEngine(String host, int port) throws ConnectException {
		if (!isLocalHost(host)) {
			throw new ConnectException("Connection refused to host: " + host + ":" + port);
		}
		File dir = new File(getStateDir(), "localhost_" + port);
		return engines.computeIfAbsent(dir.getAbsolutePath(), k -> new Engine("localhost", port, dir));
	}

	/** Engines that have a state folder. */
	public synchronized List<Engine> getEngines() {
		List<Engine> list = new ArrayList<Engine>();
		File[] dirs = getStateDir().listFiles();
		for (int i = 0; dirs != null && i < dirs.length; i++) {
			if (dirs[i].isDirectory() && dirs[i].getName().matches("localhost_\\d+")) {
				list.add(call("localhost", Integer.parseInt(dirs[i].getName().substring(10)), e -> e));
			}
		}
		return list;
	}

	private interface Call<T> {
		T run(Engine e) throws RemoteException;
	}

	/** For the members without checked exceptions: a failure comes as IllegalStateException. */
	private <T> T call(String host, int port, Call<T> call) {
		try {
			return call.run(getEngine(host, port));
		} catch (RemoteException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public DeliveryMapWrapper getDelivery(String host, int port, String deliveryName) throws RemoteException {
		return getEngine(host, port).getDelivery(deliveryName);
	}

	public List<String> getLstDeliveries(String host, int port, Boolean includeWsdl) throws RemoteException {
		return getEngine(host, port).getLstDeliveries(includeWsdl);
	}

	public void publishDelivery(String host, int port, InputStream in, String name, Boolean asWsdl) throws RemoteException {
		getEngine(host, port).publishDelivery(in, name, asWsdl);
	}

	/** Throws java.rmi.ConnectException when the engine cannot be reached. */
	public boolean isConnected(String host, int port) throws RemoteException {
		return getEngine(host, port).isConnected();
	}

	/** Triggers of group "Deliveries" for that delivery, as maps (see getSchedule). */
	public List<Map<String, Object>> getLstSchedules(String host, int port, String deliveryName) throws RemoteException {
		return getEngine(host, port).getSchedules(deliveryName);
	}

	/**
	 * One trigger, null when absent. Keys: triggerName, deliveryName, cronExpression (or the daily
	 * interval keys startTimeOfDay/endTimeOfDay "HH:mm:ss", repeatInterval Integer, repeatIntervalUnit
	 * SECOND|MINUTE|HOUR, daysOfWeek Set&lt;Integer&gt; 1=Sunday), startTime/endTime/nextFireTime/
	 * previousFireTime Date, state NORMAL|PAUSED|COMPLETE|ERROR, executionType, parameters Map&lt;String,String&gt;.
	 */
	public Map<String, Object> getSchedule(String host, int port, String triggerName, String group) throws RemoteException {
		return getEngine(host, port).getSchedule(triggerName, group);
	}

	/** Creates or replaces a trigger (keys as getSchedule; "Deliveries" needs an existing deliveryName). */
	public void scheduleJob(String host, int port, String group, Map<String, Object> schedule) throws RemoteException {
		getEngine(host, port).scheduleJob(group, schedule);
	}

	/** Configuration codes of the delivery (empty when none). */
	public String[] getDeliveryConfiguration(String host, int port, String deliveryName) {
		String codes = call(host, port, e -> e.getDelivery(deliveryName).getConfigurationCode());
		return codes == null ? new String[0] : codes.split(" ");
	}

	public boolean isExternalizedDelivery(String host, int port, String deliveryName) {
		return call(host, port, e -> e.getDelivery(deliveryName).isExternalized());
	}

	/** Starts a session (launch mode MANUAL, execution mode MEMORY). */
	public void executeDelivery(String host, int port, String deliveryName, String sessionName, Map<String, Object> variables, String conf) {
		call(host, port, e -> e.executeDelivery(deliveryName, sessionName, variables, conf, "MANUAL", "MEMORY"));
	}

	public void pauseTrigger(String host, int port, String triggerName, String group) {
		call(host, port, e -> e.setTriggerState(triggerName, group, true));
	}

	public void resumeTrigger(String host, int port, String triggerName, String group) {
		call(host, port, e -> e.setTriggerState(triggerName, group, false));
	}

	/** False when the trigger is absent or the engine cannot be reached. */
	public boolean isSchedulePaused(String host, int port, String triggerName, String group) {
		try {
			Map<String, Object> s = getEngine(host, port).getSchedule(triggerName, group);
			return s != null && "PAUSED".equals(s.get("state"));
		} catch (RemoteException e) {
			return false;
		}
	}

	/** Engine version 17.1.14 or later; false when the engine cannot be reached. */
	public boolean isRuntimes17_1_14(String host, int port) {
		try {
			return getEngine(host, port).isVersionAtLeast(17, 1, 14);
		} catch (ConnectException e) {
			return false;
		}
	}

	public void removeJobTrigger(String host, int port, String triggerName, String group) {
		call(host, port, e -> e.removeTrigger(triggerName, group));
	}
}
