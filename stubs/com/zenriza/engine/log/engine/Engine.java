// Stand-in for one data-integration engine (the host server this program monitors): it keeps its
// deliveries, quartz schedules and sessions in files under <engine.stub.dir>/localhost_<port>.
package com.zenriza.engine.log.engine;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.rmi.*;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.quartz.DailyTimeIntervalTrigger;
import org.quartz.DateBuilder.IntervalUnit;
import org.quartz.TimeOfDay;
import org.quartz.impl.triggers.CronTriggerImpl;
import org.quartz.impl.triggers.DailyTimeIntervalTriggerImpl;
import org.quartz.spi.OperableTrigger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.zenriza.engine.common.FunctionType;
import com.zenriza.engine.common.IEngineServerAPIV1_2;
import com.zenriza.engine.common.UUID32;
import com.zenriza.engine.common.delivery.DeliveryBuilder;
import com.zenriza.engine.log.exchange.DeliveryMapWrapper;
import com.zenriza.engine.log.object.impl.ActionList;
import com.zenriza.engine.log.object.impl.EngineSessionHeader;
import com.zenriza.engine.log.reader.IActionReader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;
import com.zenriza.engine.log.reader.IUserLogReader;

/**
 * State folder layout: {@code engine.properties} (version=17.1.14, logVersion=1.7.0.0, and the
 * engine's own log database as rdbms.&lt;Rdbms attribute&gt;=value, by default the H2 database {@code log}
 * of this folder, user and password "engine"), {@code deliveries/<name>.deliv}
 * (+ {@code <name>.wsdl} marker for web-service deliveries), {@code schedules/<group>/<trigger>.ser}
 * (the schedule map, serialized),
 * {@code sessions/<id>.ser}. Names are URL-encoded. A session replays its process (see
 * DeliveryMapWrapper) in time: actions run while now is between their begin and end. Due triggers
 * fire when the engine is read. All state is read from the files on each call.
 */
public class Engine implements IEngineServerAPIV1_2 {

	public static final String DELIVERIES = "Deliveries", PURGE = "Purge";

	private final String host;
	private final int port;
	private final File dir;

	Engine(String host, int port, File dir) {
		this.host = host;
		this.port = port;
		this.dir = dir;
	}

	// ----------------------------------------------------------------- files

	private File file(String folder, String name, String ext) {
		File f = new File(dir, folder);
		f.mkdirs();
		return new File(f, URLEncoder.encode(name, StandardCharsets.UTF_8) + ext);
	}

	private List<String> names(String folder, String ext) {
		List<String> names = new ArrayList<String>();
		File[] files = new File(dir, folder).listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.getName().endsWith(ext)) {
					names.add(URLDecoder.decode(f.getName().substring(0, f.getName().length() - ext.length()), StandardCharsets.UTF_8));
				}
			}
		}
		Collections.sort(names);
		return names;
	}

	synchronized Properties properties() {
		Properties p = new Properties();
		File f = new File(dir, "engine.properties");
		try {
			if (f.exists()) {
				try (InputStream in = new FileInputStream(f)) {
					p.load(in);
				}
			}
			if (p.getProperty("version") == null || p.getProperty("logVersion") == null || p.getProperty("rdbms.url") == null && p.getProperty("rdbms.dataSourceName") == null) {
				p.putIfAbsent("version", "17.1.14");
				p.putIfAbsent("logVersion", "1.7.0.0");
				if (p.getProperty("rdbms.url") == null && p.getProperty("rdbms.dataSourceName") == null) {
					// the engine's own log database: an embedded H2 database in the state folder, made now
					p.setProperty("rdbms.driver", "org.h2.Driver");
					p.setProperty("rdbms.url", "jdbc:h2:" + new File(dir, "log").getAbsolutePath());
					p.setProperty("rdbms.user", "engine");
					p.setProperty("rdbms.password", "engine");
					com.zenriza.engine.log.EngineSessionManager.testRdbms(p.getProperty("rdbms.url"), "org.h2.Driver", "engine", "engine", null, null, null, null);
				}
				dir.mkdirs();
				try (OutputStream out = new FileOutputStream(f)) {
					p.store(out, "engine stand-in " + host + ":" + port);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return p;
	}

	/** The engine's own log database: Rdbms attribute name -> value (from rdbms.* of engine.properties). */
	public Map<String, Object> getRdbmsProperties() {
		Map<String, Object> map = new TreeMap<String, Object>();
		for (String key : properties().stringPropertyNames()) {
			if (key.startsWith("rdbms.")) {
				map.put(key.substring(6), properties().getProperty(key));
			}
		}
		return map;
	}

	// ----------------------------------------------------------------- server API

	@Override
	public boolean isConnected() {
		return true;
	}

	@Override
	public Map<String, Object> getVersion() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("runtime", properties().getProperty("version"));
		map.put("log", properties().getProperty("logVersion"));
		return map;
	}

	/** True when the engine version is at least the one given, e.g. (17, 1, 14). */
	public boolean isVersionAtLeast(int... wanted) {
		String[] v = properties().getProperty("version").split("\\.");
		for (int i = 0; i < wanted.length; i++) {
			String d = i < v.length ? v[i].replaceAll("\\D.*", "") : "";
			int n = d.isEmpty() ? 0 : Integer.parseInt(d);
			if (n != wanted[i]) {
				return n > wanted[i];
			}
		}
		return true;
	}

	@Override
	public synchronized List<String> getLstDeliveries(Boolean includeWsdl) {
		List<String> names = names("deliveries", ".deliv");
		if (Boolean.FALSE.equals(includeWsdl)) {
			names.removeIf(n -> file("deliveries", n, ".wsdl").exists());
		}
		return names;
	}

	public synchronized void publishDelivery(InputStream in, String name, Boolean asWsdl) throws RemoteException {
		try {
			byte[] data = in.readAllBytes();
			new DeliveryMapWrapper(new ByteArrayInputStream(data));
			Files.write(file("deliveries", name, ".deliv").toPath(), data);
			File wsdl = file("deliveries", name, ".wsdl");
			if (Boolean.TRUE.equals(asWsdl)) {
				wsdl.createNewFile();
			} else {
				wsdl.delete();
			}
		} catch (Exception e) {
			throw new RemoteException("Cannot publish delivery " + name + ": " + e.getMessage(), e);
		}
	}

	public synchronized DeliveryMapWrapper getDelivery(String name) throws RemoteException {
		File f = file("deliveries", name, ".deliv");
		if (!f.exists()) {
			throw new RemoteException("Unknown delivery: " + name);
		}
		try (InputStream in = new FileInputStream(f)) {
			return new DeliveryMapWrapper(in);
		} catch (Exception e) {
			throw new RemoteException("Unreadable delivery " + name, e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, Object> get(Map<String, Object> question) throws RemoteException {
		Map<String, Object> answer = new HashMap<String, Object>();
		for (Map.Entry<String, Object> q : question.entrySet()) {
			if (!FunctionType.getDeliveryParams.name().equals(q.getKey())) {
				throw new RemoteException("Unsupported question: " + q.getKey());
			}
			Object arg = q.getValue();
			String name = arg instanceof Map ? (String) ((Map<String, Object>) arg).get("name") : (String) arg;
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("name", name);
			params.put("parameters", getDelivery(name).getParameters());
			answer.put(q.getKey(), params);
		}
		return answer;
	}

	// ----------------------------------------------------------------- sessions

	/** Executes a delivery; returns the new session id. variables: "/*&#47;name" or "name" -> value. */
	public synchronized String executeDelivery(String deliveryName, String sessionName, Map<String, Object> variables, String conf,
			String launchMode, String executionMode) throws RemoteException {
		DeliveryMapWrapper d = getDelivery(deliveryName);
		if (conf != null) {
			if (d.getConfigurationCode() == null || !(" " + d.getConfigurationCode() + " ").contains(" " + conf + " ")) {
				throw new IllegalArgumentException("Configuration " + conf + " is not defined for delivery " + deliveryName);
			}
			try (InputStream in = new FileInputStream(file("deliveries", deliveryName, ".deliv"))) {
				d = new DeliveryMapWrapper(new DeliveryBuilder(conf).pipedBuild(in));
			} catch (Exception e) {
				throw new RemoteException("Cannot build configuration " + conf, e);
			}
		} else if (d.isExternalized()) {
			throw new IllegalArgumentException("Delivery " + deliveryName + " is externalized: a configuration is needed");
		}
		Element process = DeliveryMapWrapper.child(d.getElement(), "process");
		if (process == null || !process.hasAttribute("id")) {
			throw new IllegalArgumentException("Delivery " + deliveryName + " has no process");
		}
		Sess s = new Sess();
		s.id = UUID32.generate().toString();
		s.timeStamp = UUID32.decode(s.id).getTimeStamp();
		s.name = sessionName == null || sessionName.isEmpty() ? deliveryName : sessionName;
		s.deliveryName = deliveryName;
		s.deliveryId = d.getDeliveryId();
		s.processId = process.getAttribute("id");
		s.packageId = d.getPackageId();
		s.configuration = conf;
		s.launchMode = launchMode;
		s.executionMode = executionMode;
		s.logVersion = properties().getProperty("logVersion");
		for (Map.Entry<String, Object> p : d.getParameters().entrySet()) {
			s.parameters.put(p.getKey(), (String) ((Map<?, ?>) p.getValue()).get("value"));
		}
		if (variables != null) {
			for (Map.Entry<String, Object> v : variables.entrySet()) {
				s.parameters.put(v.getKey().startsWith("/*/") ? v.getKey().substring(3) : v.getKey(), v.getValue() == null ? null : String.valueOf(v.getValue()));
			}
		}
		try {
			StringWriter w = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(process), new StreamResult(w));
			s.process = w.toString();
		} catch (Exception e) {
			throw new RemoteException("Cannot store the process", e);
		}
		s.iters.add(plan(s, 1, System.currentTimeMillis()));
		save(s);
		return s.id;
	}

	private Iter plan(Sess s, int iterNo, long start) throws RemoteException {
		Iter it = new Iter();
		it.iter = iterNo;
		try {
			Element process = DeliveryMapWrapper.parse(new ByteArrayInputStream(s.process.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
			run(it, process, null, start, new HashMap<String, Integer>(), s.parameters);
		} catch (Exception e) {
			throw new RemoteException("Cannot read the process", e);
		}
		return it;
	}

	/** Plans one action and, unless it fails, its child actions one after the other. */
	private Act run(Iter it, Element e, Act parent, long t, Map<String, Integer> counts, Map<String, String> params) {
		Act a = new Act();
		a.actionId = e.getAttribute("id");
		a.actionIter = counts.merge(a.actionId, 1, Integer::sum);
		a.parentId = parent == null ? null : parent.actionId;
		a.parentIter = parent == null ? 1 : parent.actionIter;
		a.name = e.hasAttribute("name") ? e.getAttribute("name") : a.actionId;
		a.type = parent == null ? 1 : intAttr(e, "type");
		a.num = it.actions.size() + 1;
		a.tolerated = Boolean.parseBoolean(e.getAttribute("toleratedErrors"));
		if (e.hasAttribute("technology")) {
			a.vars.put("CORE_ACTION_TECHNOLOGY", e.getAttribute("technology"));
		}
		if (e.hasAttribute("toleratedErrors")) {
			a.vars.put("CORE_TOLERATED_ERROR", String.valueOf(a.tolerated));
		}
		if (parent == null) {
			a.vars.putAll(params);
		}
		List<Element> children = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Element c = (Element) n;
				switch (c.getLocalName()) {
				case "action": children.add(c); break;
				case "stat": a.stats.merge(c.getAttribute("name"), Long.parseLong(c.getAttribute("value")), Long::sum); break;
				case "variable": a.vars.put(c.getAttribute("name"), c.getAttribute("value")); break;
				case "log": a.logs.add(new String[] { c.getAttribute("name"), c.getAttribute("message") }); break;
				default:
				}
			}
		}
		it.actions.add(a);
		a.begin = t;
		t += intAttr(e, "duration");
		a.status = it.iter <= intAttr(e, "fail") ? -1 : 1;
		if (a.status == 1) {
			for (Element c : children) {
				Act child = run(it, c, a, t, counts, params);
				t = child.end;
				if (child.status == -1 && !child.tolerated) {
					a.status = -1;
					break;
				}
			}
		}
		a.end = t;
		return a;
	}

	private static int intAttr(Element e, String name) {
		return e.hasAttribute(name) ? Integer.parseInt(e.getAttribute(name).trim()) : 0;
	}

	private File sessionFile(String id) {
		return file("sessions", id, ".ser");
	}

	private void save(Sess s) throws RemoteException {
		write(sessionFile(s.id), s);
	}

	private Sess load(String id) throws RemoteException {
		if (id == null || !sessionFile(id).exists()) {
			throw new RemoteException("Unknown session: " + id);
		}
		return (Sess) read(sessionFile(id));
	}

	@Override
	public synchronized void deleteSession(String id) throws RemoteException {
		Sess s = load(id);
		if (s.last().root().end > System.currentTimeMillis()) {
			throw new RemoteException("Session " + id + " is running");
		}
		sessionFile(id).delete();
	}

	@Override
	public synchronized void stopSession(String id, boolean force) throws RemoteException {
		Sess s = load(id);
		long now = System.currentTimeMillis();
		if (s.last().root().end <= now) {
			throw new RemoteException("Session " + id + " is not running");
		}
		s.last().actions.removeIf(a -> a.begin > now);
		for (Act a : s.last().actions) {
			if (a.end > now) {
				a.end = now;
				a.status = -2;
			}
		}
		save(s);
	}

	@Override
	public synchronized void restartSession(String id) throws RemoteException {
		Sess s = load(id);
		Act root = s.last().root();
		if (root.end > System.currentTimeMillis() || root.status == 1) {
			throw new RemoteException("Only a session in error or killed can be restarted");
		}
		s.iters.add(plan(s, s.last().iter + 1, System.currentTimeMillis()));
		save(s);
	}

	public synchronized boolean hasSession(String id) {
		return id != null && sessionFile(id).exists();
	}

	/** Headers (last iteration) of all sessions, after firing the due triggers. */
	public synchronized List<SessionView> readSessions() throws RemoteException {
		fireDueTriggers();
		long now = System.currentTimeMillis();
		List<SessionView> list = new ArrayList<SessionView>();
		for (String id : names("sessions", ".ser")) {
			Sess s = load(id);
			list.add(new SessionView(this, s, s.last(), now));
		}
		return list;
	}

	/** Iterations (one header each, oldest first), started action runs and user logs of a session. */
	public synchronized ActionList readActionList(String sessionId, String logId, String logName, String logType) throws RemoteException {
		Sess s = load(sessionId);
		long now = System.currentTimeMillis();
		List<ISessionHeaderReader> iterations = new ArrayList<ISessionHeaderReader>();
		List<IActionReader> actions = new ArrayList<IActionReader>();
		List<IUserLogReader> logs = new ArrayList<IUserLogReader>();
		for (Iter it : s.iters) {
			SessionView v = new SessionView(this, s, it, now);
			v.setLog(logId, logName, logType);
			iterations.add(v);
			for (Act a : it.actions) {
				if (a.begin <= now) {
					actions.add(new ActionView(s, it, a, now));
					for (int i = 0; i < a.logs.size(); i++) {
						logs.add(new UserLogView(s.id, it.iter, a, i));
					}
				}
			}
		}
		return new ActionList(sessionId, iterations, actions, logs);
	}

	/** Variables of one action run (null when that action has not run). */
	public synchronized Map<String, String> readVariables(String sessionId, int sessIter, String actionId, int actionIter) throws RemoteException {
		Sess s = load(sessionId);
		for (Iter it : s.iters) {
			for (Act a : it.actions) {
				if (it.iter == sessIter && a.actionId.equals(actionId) && a.actionIter == actionIter && a.begin <= System.currentTimeMillis()) {
					return new LinkedHashMap<String, String>(a.vars);
				}
			}
		}
		return null;
	}

	// ----------------------------------------------------------------- schedules

	/** Creates or replaces a trigger from a schedule map (keys: see getSchedule). */
	public synchronized void scheduleJob(String group, Map<String, Object> schedule) throws RemoteException {
		Map<String, Object> s = new LinkedHashMap<String, Object>(schedule);
		String name = (String) s.get("triggerName");
		if (name == null || name.isEmpty()) {
			throw new IllegalArgumentException("triggerName is needed");
		}
		if (DELIVERIES.equals(group)) {
			getDelivery((String) s.get("deliveryName"));
		}
		s.putIfAbsent("startTime", new Date());
		s.putIfAbsent("state", "NORMAL");
		s.putIfAbsent("executionType", "MEMORY");
		s.put("parameters", new LinkedHashMap<Object, Object>(s.get("parameters") instanceof Map ? (Map<?, ?>) s.get("parameters") : new HashMap<Object, Object>()));
		if (s.get("daysOfWeek") != null) {
			s.put("daysOfWeek", new TreeSet<Object>((Collection<?>) s.get("daysOfWeek")));
		}
		s.remove("previousFireTime");
		Date first = trigger(s).getFireTimeAfter(new Date(Math.max(((Date) s.get("startTime")).getTime() - 1000, System.currentTimeMillis())));
		s.put("nextFireTime", first);
		if (first == null) {
			s.put("state", "COMPLETE");
		}
		store(group, s);
	}

	/** Null when absent. */
	public synchronized Map<String, Object> getSchedule(String triggerName, String group) throws RemoteException {
		fireDueTriggers();
		return readSchedule(group, triggerName);
	}

	public synchronized List<Map<String, Object>> getSchedules(String deliveryName) throws RemoteException {
		fireDueTriggers();
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (String n : names("schedules/" + DELIVERIES, ".ser")) {
			Map<String, Object> s = readSchedule(DELIVERIES, n);
			if (deliveryName == null || deliveryName.equals(s.get("deliveryName"))) {
				list.add(s);
			}
		}
		return list;
	}

	public synchronized boolean setTriggerState(String triggerName, String group, boolean paused) throws RemoteException {
		Map<String, Object> s = readSchedule(group, triggerName);
		if (s != null && !"COMPLETE".equals(s.get("state"))) {
			s.put("state", paused ? "PAUSED" : "NORMAL");
			Date next = (Date) s.get("nextFireTime");
			if (!paused && next != null && next.getTime() < System.currentTimeMillis()) {
				s.put("nextFireTime", trigger(s).getFireTimeAfter(new Date()));
			}
			store(group, s);
			return true;
		}
		return false;
	}

	public synchronized boolean removeTrigger(String triggerName, String group) {
		return file("schedules/" + group, triggerName, ".ser").delete();
	}

	/** Fires (once, whatever the number of missed times) every NORMAL trigger whose next fire time is past. */
	private void fireDueTriggers() throws RemoteException {
		for (String group : Arrays.asList(DELIVERIES, PURGE)) {
			for (String n : names("schedules/" + group, ".ser")) {
				Map<String, Object> s = readSchedule(group, n);
				Date next = (Date) s.get("nextFireTime");
				if (!"NORMAL".equals(s.get("state")) || next == null || next.getTime() > System.currentTimeMillis()) {
					continue;
				}
				@SuppressWarnings("unchecked")
				Map<String, String> params = (Map<String, String>) s.get("parameters");
				try {
					if (DELIVERIES.equals(group)) {
						executeDelivery((String) s.get("deliveryName"), (String) s.get("deliveryName"), new HashMap<String, Object>(params), null, "SCHEDULED",
								(String) s.get("executionType"));
					} else {
						purge(params);
					}
					s.put("previousFireTime", next);
					next = trigger(s).getFireTimeAfter(new Date());
					s.put("nextFireTime", next);
					s.put("state", next == null ? "COMPLETE" : "NORMAL");
				} catch (RuntimeException | RemoteException e) {
					s.put("state", "ERROR");
				}
				store(group, s);
			}
		}
	}

	/** Purge job: parameters purgeUnit SESSION (keep the purgeValue newest finished sessions) or DAY (drop those older than purgeValue days). */
	private void purge(Map<String, String> params) throws RemoteException {
		if (params.get("purgeUnit") == null || params.get("purgeValue") == null) {
			throw new IllegalArgumentException("purgeUnit and purgeValue are needed");
		}
		long value = Long.parseLong(params.get("purgeValue"));
		long now = System.currentTimeMillis();
		List<Sess> done = new ArrayList<Sess>();
		for (String id : names("sessions", ".ser")) {
			Sess s = load(id);
			if (s.last().root().end <= now) {
				done.add(s);
			}
		}
		done.sort((a, b) -> Long.compare(b.timeStamp, a.timeStamp));
		for (int i = 0; i < done.size(); i++) {
			boolean drop = "DAY".equals(params.get("purgeUnit")) ? done.get(i).timeStamp < now - value * 86400000L : i >= value;
			if (drop) {
				sessionFile(done.get(i).id).delete();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static OperableTrigger trigger(Map<String, Object> s) {
		try {
			if (s.get("cronExpression") != null) {
				CronTriggerImpl t = new CronTriggerImpl();
				t.setCronExpression((String) s.get("cronExpression"));
				t.setStartTime((Date) s.get("startTime"));
				t.setEndTime((Date) s.get("endTime"));
				return t;
			}
			DailyTimeIntervalTriggerImpl t = new DailyTimeIntervalTriggerImpl();
			t.setStartTime((Date) s.get("startTime"));
			t.setEndTime((Date) s.get("endTime"));
			t.setStartTimeOfDay(timeOfDay((String) s.getOrDefault("startTimeOfDay", "00:00:00")));
			t.setEndTimeOfDay(timeOfDay((String) s.getOrDefault("endTimeOfDay", "23:59:59")));
			t.setRepeatIntervalUnit(IntervalUnit.valueOf((String) s.getOrDefault("repeatIntervalUnit", "HOUR")));
			t.setRepeatInterval((Integer) s.getOrDefault("repeatInterval", 1));
			t.setRepeatCount(DailyTimeIntervalTrigger.REPEAT_INDEFINITELY);
			if (s.get("daysOfWeek") != null) {
				t.setDaysOfWeek(new java.util.HashSet<Integer>((Set<Integer>) s.get("daysOfWeek")));
			}
			return t;
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException("Invalid cron expression: " + e.getMessage(), e);
		}
	}

	private static TimeOfDay timeOfDay(String hms) {
		String[] p = hms.split(":");
		return new TimeOfDay(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 0);
	}

	private void store(String group, Map<String, Object> s) throws RemoteException {
		write(file("schedules/" + group, (String) s.get("triggerName"), ".ser"), new LinkedHashMap<String, Object>(s));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> readSchedule(String group, String triggerName) throws RemoteException {
		File f = file("schedules/" + group, triggerName, ".ser");
		return f.exists() ? (Map<String, Object>) read(f) : null;
	}

	private static void write(File f, Serializable o) throws RemoteException {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
			out.writeObject(o);
		} catch (IOException e) {
			throw new RemoteException("Cannot write " + f, e);
		}
	}

	private static Object read(File f) throws RemoteException {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
			return in.readObject();
		} catch (Exception e) {
			throw new RemoteException("Cannot read " + f, e);
		}
	}

	// ----------------------------------------------------------------- records and views

	static String format(long time) {
		return new SimpleDateFormat(EngineSessionHeader.DATE_PATTERN).format(new Date(time));
	}

	/** Time of a date in EngineSessionHeader.DATE_PATTERN; -1 when null or not in the pattern. */
	public static long parse(String date) {
		try {
			return date == null ? -1 : new SimpleDateFormat(EngineSessionHeader.DATE_PATTERN).parse(date).getTime();
		} catch (java.text.ParseException e) {
			return -1;
		}
	}

	static class Sess implements Serializable {
		private static final long serialVersionUID = 1L;
		String id, name, deliveryName, deliveryId, processId, packageId, configuration, launchMode, executionMode, logVersion, process;
		long timeStamp;
		Map<String, String> parameters = new LinkedHashMap<String, String>();
		List<Iter> iters = new ArrayList<Iter>();

		Iter last() {
			return iters.get(iters.size() - 1);
		}
	}

	static class Iter implements Serializable {
		private static final long serialVersionUID = 1L;
		int iter;
		List<Act> actions = new ArrayList<Act>();

		Act root() {
			return actions.get(0);
		}
	}

	static class Act implements Serializable {
		private static final long serialVersionUID = 1L;
		String actionId, parentId, name;
		int actionIter, parentIter, type, num, status;
		boolean tolerated;
		long begin, end;
		Map<String, Long> stats = new LinkedHashMap<String, Long>();
		Map<String, String> vars = new LinkedHashMap<String, String>();
		List<String[]> logs = new ArrayList<String[]>();
	}

	/** A session header as read at one instant; getIter/status/dates are those of one iteration. */
	public static class SessionView implements ISessionHeaderReader {
		private final Sess s;
		private final Iter it;
		private final long now;
		private final String host, guestHost;
		private final int port;
		private final Map<Integer, Map<String, Long>> stats = new TreeMap<Integer, Map<String, Long>>();
		private String logId, logName, logType;

		SessionView(Engine engine, Sess s, Iter it, long now) {
			this.s = s;
			this.it = it;
			this.now = now;
			this.host = engine.host;
			this.port = engine.port;
			this.guestHost = EngineRegistry.localHostName();
			for (Iter i : s.iters) {
				Map<String, Long> m = new TreeMap<String, Long>();
				for (Act a : i.actions) {
					if (a.end <= now) {
						a.stats.forEach((k, v) -> m.merge(k, v, Long::sum));
					}
				}
				stats.put(i.iter, m);
			}
		}

		/** Set by the log that reads the session. */
		public void setLog(String logId, String logName, String logType) {
			this.logId = logId;
			this.logName = logName;
			this.logType = logType;
		}

		public String getLogId() { return logId; }
		public String getLogName() { return logName; }
		public String getLogType() { return logType; }
		public String getId() { return s.id; }
		public String getName() { return s.name; }
		public String getEngineHost() { return host; }
		public int getEnginePort() { return port; }
		public String getGuestHost() { return guestHost; }
		public String getLaunchMode() { return s.launchMode; }
		public String getExecutionMode() { return s.executionMode; }
		public int getStatus() { return it.root().end > now ? 2 : it.root().status; }
		public String getConfiguration() { return s.configuration; }
		public String getDeliveryId() { return s.deliveryId; }
		public String getDeliveryName() { return s.deliveryName; }
		public String getProcessId() { return s.processId; }
		public String getVersion() { return s.logVersion; }
		public String getFirstActionId() { return it.root().actionId; }
		public String getPackageId() { return s.packageId; }
		public long getTimeStamp() { return s.timeStamp; }
		public String getStrBeginDate() { return format(it.root().begin); }
		public String getStrEndDate() { return it.root().end > now ? null : format(it.root().end); }
		public int getIter() { return it.iter; }
		public String getParentSessionId() { return null; }
		public Map<String, Long> getStatistics(int iter) { return stats.get(iter); }

		public Map<String, Long> getStatistics() {
			Map<String, Long> all = new TreeMap<String, Long>();
			stats.values().forEach(m -> m.forEach((k, v) -> all.merge(k, v, Long::sum)));
			return all;
		}
	}

	static class ActionView implements IActionReader {
		private final Sess s;
		private final Iter it;
		private final Act a;
		private final long now;

		ActionView(Sess s, Iter it, Act a, long now) {
			this.s = s;
			this.it = it;
			this.a = a;
			this.now = now;
		}

		public String getSessionId() { return s.id; }
		public int getSessIter() { return it.iter; }
		public String getActionId() { return a.actionId; }
		public int getActionIter() { return a.actionIter; }
		public String getParentId() { return a.parentId; }
		public int getParentIter() { return a.parentIter; }
		public String getName() { return a.name; }
		public int getStatus() { return a.end > now ? 2 : a.status; }
		public String getStrBeginDate() { return format(a.begin); }
		public String getStrEndDate() { return a.end > now ? null : format(a.end); }
		public int getType() { return a.type; }
		public int getNum() { return a.num; }
		public int getVersion() { return Integer.parseInt((s.logVersion + "000").replace(".", "").substring(0, 4)); }
		public int getNbExecution() { return a.actionIter; }
		public boolean isBeginAction() { return a.parentId == null; }
		public boolean isToleratedErrors() { return a.tolerated; }

		/** "compilation" -> action id (documentation page), plus "processRef" for the process. */
		public Map<String, String> getAltIds() {
			Map<String, String> ids = new HashMap<String, String>();
			ids.put("compilation", a.actionId);
			if (a.type == 1) {
				ids.put("processRef", a.actionId);
			}
			return ids;
		}
		public String getTechnology() { return a.vars.get("CORE_ACTION_TECHNOLOGY"); }
		public Map<String, Long> getStatistics() { return a.end > now ? new HashMap<String, Long>() : new HashMap<String, Long>(a.stats); }

		public boolean hasChildren() {
			for (Act c : it.actions) {
				if (a.actionId.equals(c.parentId) && a.actionIter == c.parentIter && c.begin <= now) {
					return true;
				}
			}
			return false;
		}
	}

	static class UserLogView implements IUserLogReader {
		private final String sessionId;
		private final int sessIter, index;
		private final Act a;

		UserLogView(String sessionId, int sessIter, Act a, int index) {
			this.sessionId = sessionId;
			this.sessIter = sessIter;
			this.a = a;
			this.index = index;
		}

		public String getSessionId() { return sessionId; }
		public int getSessIter() { return sessIter; }
		public String getActionId() { return a.actionId; }
		public int getActionIter() { return a.actionIter; }
		public int getNum() { return index + 1; }
		public String getName() { return a.logs.get(index)[0]; }
		public String getMessage() { return a.logs.get(index)[1]; }
		public Date getDate() { return new Date(a.begin); }
	}
}
