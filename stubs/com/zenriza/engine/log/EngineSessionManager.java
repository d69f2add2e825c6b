// Stand-in for the engine log library's session manager: reads sessions, actions, user logs and
// statistics from the logs it is given (engines by host:port, or log databases).
package com.zenriza.engine.log;

import java.io.*;
import java.net.*;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.*;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import com.zenriza.engine.log.engine.Engine;
import com.zenriza.engine.log.engine.EngineLog;
import com.zenriza.engine.log.engine.EngineRegistry;
import com.zenriza.engine.log.object.impl.ActionList;
import com.zenriza.engine.log.reader.IObjectReader;
import com.zenriza.engine.log.reader.ISessionHeaderReader;

/**
 * Reads the sessions of a set of logs. Use (e.g. by the UI's EngineSessionManagerWrapper):
 * <ul>
 * <li>{@code new EngineSessionManager(listeners)}: the list is kept (not copied); every log's
 * {@code getObjectReader().getLogListener()} returns it, and its listeners hear
 * {@code handleLogConnection(log, exception, message)} when a log connects (exception null) or fails.</li>
 * <li>{@code addRuntimeLog(logId, name, host, port)}: the log of the engine at host:port (only this
 * machine's hosts answer); {@code addRdbmsLog(logId, name, connection)}: a log database, connection keys
 * as the Rdbms attributes (dataSourceType, dataSourceName, or url/driver/user/password; schema, prefix): it
 * connects with them as {@code testRdbms} does, then holds the sessions of the engines whose
 * {@code getRdbmsProperties} name the same database. Both replace a log of
 * the same id, connect at once and never throw: see {@link ILog#getConnectionException()}.</li>
 * <li>{@code removeLogs()}, {@code getLogs()}.</li>
 * <li>{@code findSessions(criterion)}: headers of the connected logs (one per session id, newest first)
 * with their statistics. Criterion keys (all optional): "nbSessions" Integer (the newest n),
 * "filter" String (session name; * or % are wildcards, else "contains"; case-insensitive),
 * "statusList" List&lt;Integer&gt;, "beginDate"/"endDate" Date (the session began within),
 * "deliveryIds"/"processIds" String or Collection&lt;String&gt;.</li>
 * <li>{@code getActionList(sessionId)}: iterations (one header each), action runs, user logs and the
 * ActionTree (uuid "sessIter|actionId.actionIter"); null when no connected log holds the session.</li>
 * <li>{@code getActionVariables(sessionId, sessIter, actionId, actionIter)}: name -&gt; value (the
 * process run holds the session parameters; CORE_TOLERATED_ERROR, CORE_ACTION_TECHNOLOGY).</li>
 * <li>{@code getSessionStatistic(sessionId)}: statistic -&gt; sum over all iterations.</li>
 * <li>static {@code getRdbmsProperties(host, port)}, {@code testRdbms(...)}.</li>
 * </ul>
 * Thread-safe.
 */
public class EngineSessionManager {

	public interface LogListener {
		void handleLogConnection(ILog log, Exception e, String message);
	}

	private final List<LogListener> listeners;
	private final Map<String, AbstractLog> logs = new LinkedHashMap<String, AbstractLog>();

	public EngineSessionManager(List<LogListener> listeners) {
		this.listeners = listeners != null ? listeners : new ArrayList<LogListener>();
	}

	public ILog addRuntimeLog(String logId, String name, final String host, final int port) {
		return add(new AbstractLog(logId, name, "RUNTIME") {
			@Override
			List<Engine> engines() throws Exception {
				return Collections.singletonList(EngineRegistry.getDefault().getEngine(host, port));
			}

			@Override
			String version(List<Engine> engines) {
				return (String) engines.get(0).getVersion().get("runtime");
			}
		});
	}

	public ILog addRdbmsLog(String logId, String name, Map<String, Object> connection) {
		final Map<String, Object> conn = new HashMap<String, Object>(connection);
		return add(new AbstractLog(logId, name, "RDBMS") {
			private volatile boolean connected;

			@Override
			List<Engine> engines() throws Exception {
				if (empty(conn.get("url")) && empty(conn.get("dataSourceName"))) {
					throw new SQLException("No url nor data source name for log " + getName());
				}
				if (!connected) {
					// the log's own settings, as its Test does
					if ("JNDI".equals(conn.get("dataSourceType"))) {
						testRdbms((String) conn.get("dataSourceName"), null, null, null, null);
					} else {
						testRdbms((String) conn.get("url"), (String) conn.get("driver"), (String) conn.get("user"), (String) conn.get("password"), null, null, null, null);
					}
					connected = true;
				}
				List<Engine> list = new ArrayList<Engine>();
				for (Engine e : EngineRegistry.getDefault().getEngines()) {
					Map<String, Object> db = e.getRdbmsProperties();
					boolean same = !empty(conn.get("url")) ? conn.get("url").equals(db.get("url")) : conn.get("dataSourceName").equals(db.get("dataSourceName"));
					if (same && text(conn.get("schema")).equals(text(db.get("schema"))) && text(conn.get("prefix")).equals(text(db.get("prefix")))) {
						list.add(e);
					}
				}
				return list;
			}

			@Override
			String version(List<Engine> engines) {
				return engines.isEmpty() ? null : (String) engines.get(0).getVersion().get("log");
			}
		});
	}

	private static boolean empty(Object o) {
		return o == null || o.toString().isEmpty();
	}

	private static String text(Object o) {
		return o == null ? "" : o.toString();
	}

	private ILog add(AbstractLog log) {
		synchronized (logs) {
			logs.put(log.getLogId(), log);
		}
		log.connect();
		return log;
	}

	public void removeLogs() {
		synchronized (logs) {
			logs.clear();
		}
	}

	public Collection<ILog> getLogs() {
		synchronized (logs) {
			return new ArrayList<ILog>(logs.values());
		}
	}

	private void notifyListeners(ILog log, Exception e) {
		List<LogListener> copy;
		synchronized (listeners) {
			copy = new ArrayList<LogListener>(listeners);
		}
		for (LogListener l : copy) {
			l.handleLogConnection(log, e, e == null ? null : e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	public SessionList findSessions(Map<String, Object> criterion) {
		Map<String, Object> c = criterion != null ? criterion : new HashMap<String, Object>();
		Map<String, ISessionHeaderReader> found = new LinkedHashMap<String, ISessionHeaderReader>();
		for (ILog log : getLogs()) {
			try {
				for (ISessionHeaderReader s : log.getObjectReader().readSessions()) {
					if (!found.containsKey(s.getId()) && matches(s, c)) {
						found.put(s.getId(), s);
					}
				}
			} catch (Exception e) {
				// the log records the failure (getConnectionException)
			}
		}
		List<ISessionHeaderReader> list = new ArrayList<ISessionHeaderReader>(found.values());
		list.sort((a, b) -> Long.compare(b.getTimeStamp(), a.getTimeStamp()));
		Object nb = c.get("nbSessions");
		if (nb instanceof Integer && (Integer) nb >= 0 && list.size() > (Integer) nb) {
			list = new ArrayList<ISessionHeaderReader>(list.subList(0, (Integer) nb));
		}
		return new SessionList(list);
	}

	@SuppressWarnings("unchecked")
	private static boolean matches(ISessionHeaderReader s, Map<String, Object> c) {
		Object filter = c.get("filter");
		if (filter instanceof String && !((String) filter).isEmpty()) {
			String f = (String) filter;
			boolean wild = f.contains("*") || f.contains("%");
			String regex = wild ? Pattern.quote(f).replace("*", "\\E.*\\Q").replace("%", "\\E.*\\Q") : ".*" + Pattern.quote(f) + ".*";
			if (s.getName() == null || !Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(s.getName()).matches()) {
				return false;
			}
		}
		if (c.get("statusList") instanceof Collection && !((Collection<Integer>) c.get("statusList")).contains(s.getStatus())) {
			return false;
		}
		// when the session was made (a restart begins a later iteration of the same session)
		long begin = s.getTimeStamp();
		if (c.get("beginDate") instanceof Date && begin < ((Date) c.get("beginDate")).getTime()) {
			return false;
		}
		if (c.get("endDate") instanceof Date && begin > ((Date) c.get("endDate")).getTime()) {
			return false;
		}
		return in(c.get("deliveryIds"), s.getDeliveryId()) && in(c.get("processIds"), s.getProcessId());
	}

	private static boolean in(Object wanted, String value) {
		if (wanted instanceof Collection) {
			return ((Collection<?>) wanted).contains(value);
		}
		return wanted == null || wanted.equals(value);
	}

	private IObjectReader readerOf(String sessionId) throws Exception {
		for (ILog log : getLogs()) {
			if (log.isConnected() && log.getObjectReader().hasSession(sessionId)) {
				return log.getObjectReader();
			}
		}
		return null;
	}

	/** Null when no connected log holds the session. */
	public ActionList getActionList(String sessionId) throws Exception {
		IObjectReader r = readerOf(sessionId);
		return r == null ? null : r.readActionList(sessionId);
	}

	/** Null when the session or the action run is unknown. */
	public Map<String, String> getActionVariables(String sessionId, int sessIter, String actionId, int actionIter) throws Exception {
		IObjectReader r = readerOf(sessionId);
		return r == null ? null : r.readVariables(sessionId, sessIter, actionId, actionIter);
	}

	/** Statistic name -> sum over all iterations; null when the session is unknown. */
	public Map<String, Long> getSessionStatistic(String sessionId) throws Exception {
		IObjectReader r = readerOf(sessionId);
		if (r == null) {
			return null;
		}
		List<ISessionHeaderReader> iterations = r.readActionList(sessionId).getIterations();
		return iterations.get(iterations.size() - 1).getStatistics();
	}

	/** The log database of the engine at host:port (keys: Rdbms attribute names, String values). */
	public static Map<String, Object> getRdbmsProperties(String host, int port) throws Exception {
		return EngineRegistry.getDefault().getEngine(host, port).getRdbmsProperties();
	}

	/** Opens the JNDI data source; throws when it cannot be reached. driverPath: unused for JNDI. */
	public static void testRdbms(String dataSourceName, String schema, String prefix, String driverPath, String logDir) throws Exception {
		if (empty(dataSourceName)) {
			throw new IllegalArgumentException("No data source name");
		}
		DataSource ds = (DataSource) new InitialContext().lookup(dataSourceName);
		try (Connection c = ds.getConnection()) {
			check(c, dataSourceName, schema, logDir);
		}
	}

	/** Connects through the JDBC driver (loaded from the jars of driverPath when not null); throws when it fails. */
	public static void testRdbms(String url, String driver, String user, String password, String schema, String prefix, String driverPath, String logDir)
			throws Exception {
		ClassLoader loader = EngineSessionManager.class.getClassLoader();
		if (driverPath != null) {
			List<URL> jars = new ArrayList<URL>();
			File[] files = new File(driverPath).listFiles((d, n) -> n.endsWith(".jar"));
			for (int i = 0; files != null && i < files.length; i++) {
				jars.add(files[i].toURI().toURL());
			}
			loader = new URLClassLoader(jars.toArray(new URL[0]), loader);
		}
		Driver d = (Driver) Class.forName(driver, true, loader).getDeclaredConstructor().newInstance();
		Properties p = new Properties();
		if (user != null) {
			p.setProperty("user", user);
		}
		if (password != null) {
			String plain = EngineLog.testConnection2(password);
			p.setProperty("password", plain != null ? plain : password);
		}
		try (Connection c = d.connect(url, p)) {
			if (c == null) {
				throw new SQLException("Driver " + driver + " does not accept " + url);
			}
			check(c, url, schema, logDir);
		}
	}

	private static void check(Connection c, String name, String schema, String logDir) throws Exception {
		if (!c.isValid(10)) {
			throw new SQLException("Connection to " + name + " is not valid");
		}
		if (logDir != null) {
			new File(logDir).mkdirs();
			try (Writer w = new FileWriter(new File(logDir, "rdbms-test.log"), true)) {
				w.write(new Date() + " connection to " + name + " OK\n");
			}
		}
	}

	/** A log: its engines are read for sessions. */
	private abstract class AbstractLog implements ILog, IObjectReader {
		private final String logId, name, type;
		private volatile Exception exception = new IllegalStateException("Not connected");
		private volatile String version;

		AbstractLog(String logId, String name, String type) {
			this.logId = logId;
			this.name = name;
			this.type = type;
		}

		abstract List<Engine> engines() throws Exception;

		abstract String version(List<Engine> engines);

		public String getLogId() { return logId; }
		public String getName() { return name; }
		public String getType() { return type; }
		public boolean isConnected() { return exception == null; }
		public String getVersion() { return version; }
		public Exception getConnectionException() { return exception; }
		public IObjectReader getObjectReader() { return this; }
		public List<LogListener> getLogListener() { return listeners; }

		public boolean connect() {
			try {
				engines0();
			} catch (Exception e) {
				// recorded
			}
			return isConnected();
		}

		/** The engines; records the state and tells the listeners when it changes. */
		private List<Engine> engines0() throws Exception {
			Exception before = exception;
			try {
				List<Engine> list = engines();
				version = version(list);
				exception = null;
				if (before != null) {
					notifyListeners(this, null);
				}
				return list;
			} catch (Exception e) {
				exception = e;
				if (before == null || !Objects.equals(before.getMessage(), e.getMessage())) {
					notifyListeners(this, e);
				}
				throw e;
			}
		}

		public List<ISessionHeaderReader> readSessions() throws Exception {
			List<ISessionHeaderReader> list = new ArrayList<ISessionHeaderReader>();
			for (Engine e : engines0()) {
				for (Engine.SessionView s : e.readSessions()) {
					s.setLog(logId, name, type);
					list.add(s);
				}
			}
			return list;
		}

		private Engine engineOf(String sessionId) throws Exception {
			for (Engine e : engines0()) {
				if (e.hasSession(sessionId)) {
					return e;
				}
			}
			return null;
		}

		public boolean hasSession(String sessionId) throws Exception {
			return engineOf(sessionId) != null;
		}

		public ActionList readActionList(String sessionId) throws Exception {
			Engine e = engineOf(sessionId);
			return e == null ? null : e.readActionList(sessionId, logId, name, type);
		}

		public Map<String, String> readVariables(String sessionId, int sessIter, String actionId, int actionIter) throws Exception {
			Engine e = engineOf(sessionId);
			return e == null ? null : e.readVariables(sessionId, sessIter, actionId, actionIter);
		}
	}

	/** Headers found by findSessions, with their statistics. */
	public static class SessionList {
		private final List<ISessionHeaderReader> sessions;
		private final Map<String, SessionStatistic> statistics = new LinkedHashMap<String, SessionStatistic>();

		public SessionList(List<ISessionHeaderReader> sessions) {
			this.sessions = sessions;
			for (ISessionHeaderReader s : sessions) {
				statistics.put(s.getId(), new SessionStatistic(s));
			}
		}

		/** Newest first. */
		public List<ISessionHeaderReader> getSessions() {
			return sessions;
		}

		/** Session id -> SessionStatistic. */
		public Map<String, SessionStatistic> getSessionsStatistic() {
			return statistics;
		}
	}

	/** Statistics of one session. */
	public static class SessionStatistic {
		private final ISessionHeaderReader session;

		public SessionStatistic(ISessionHeaderReader session) {
			this.session = session;
		}

		/** Sum over all iterations. */
		public Map<String, Long> getStatistics() {
			return session.getStatistics();
		}

		/** One iteration; null for an unknown iteration. */
		public Map<String, Long> getStatistics(int iter) {
			return session.getStatistics(iter);
		}
	}
}
