/*
 * Implements the Rdbms model object, a Log that carries connection settings as strings plus one
 * enum for the data source type. Each setter first keeps the old value, then stores the new one,
 * and sends a SET notification with both when adapters are listening. The reflective methods map
 * feature IDs onto these accessors and pass any ID they do not know on to LogImpl. For the string
 * features, "set" means non-null. The data source type keeps its own flag instead, so an explicit
 * JDBC still counts as set.
 */
package com.torrimex.app.execution.logs.impl;

import com.torrimex.app.execution.logs.DataSourceTypeType;
import com.torrimex.app.execution.logs.LogsPackage;
import com.torrimex.app.execution.logs.Rdbms;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Features 4 to 12 follow the four Log features; dataSourceType alone is unsettable, with JDBC as
 * its default.
 */
public class RdbmsImpl extends LogImpl implements Rdbms {
	/**
	 * Because the default is null, eIsSet reports any non-null name as set.
	 */
	protected static final String DATA_SOURCE_NAME_EDEFAULT = null;

	protected String dataSourceName = DATA_SOURCE_NAME_EDEFAULT;

	protected static final DataSourceTypeType DATA_SOURCE_TYPE_EDEFAULT = DataSourceTypeType.JDBC;

	protected DataSourceTypeType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

	/**
	 * True after any setDataSourceType call and false at first and after an unset. This flag, not
	 * the value, answers eIsSet, so an explicit JDBC can be told apart from the default.
	 */
	protected boolean dataSourceTypeESet;

	protected static final String DRIVER_EDEFAULT = null;

	protected String driver = DRIVER_EDEFAULT;

	protected static final String PASSWORD_EDEFAULT = null;

	protected String password = PASSWORD_EDEFAULT;

	protected static final String PREFIX_EDEFAULT = null;

	protected String prefix = PREFIX_EDEFAULT;

	protected static final String SCHEMA_EDEFAULT = null;

	protected String schema = SCHEMA_EDEFAULT;

	protected static final String TIMESTAMP_QUERY_EDEFAULT = null;

	protected String timestampQuery = TIMESTAMP_QUERY_EDEFAULT;

	protected static final String URL_EDEFAULT = null;

	protected String url = URL_EDEFAULT;

	protected static final String USER_EDEFAULT = null;

	protected String user = USER_EDEFAULT;

	protected RdbmsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LogsPackage.Literals.RDBMS;
	}

	@Override
	public String getDataSourceName() {
		return dataSourceName;
	}

	@Override
	public void setDataSourceName(String newDataSourceName) {
		// The old value has to be taken before the assignment so that the notification can carry
		// both the old and the new value.
		String oldDataSourceName = dataSourceName;
		dataSourceName = newDataSourceName;
		// The notification is built only when some adapter would receive it, which avoids the
		// allocation on objects nobody observes.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__DATA_SOURCE_NAME, oldDataSourceName, dataSourceName));
	}

	@Override
	public DataSourceTypeType getDataSourceType() {
		return dataSourceType;
	}

	@Override
	public void setDataSourceType(DataSourceTypeType newDataSourceType) {
		DataSourceTypeType oldDataSourceType = dataSourceType;
		// null stands for the default, as in the generated form of enum attributes.
		dataSourceType = newDataSourceType == null ? DATA_SOURCE_TYPE_EDEFAULT : newDataSourceType;
		// The old flag becomes the last notification argument, telling listeners whether this call
		// moved the feature from unset to set. For example, setDataSourceType(JDBC) on a fresh
		// object has old and new both JDBC, yet the flag goes from false to true, so listeners
		// still see a change.
		boolean oldDataSourceTypeESet = dataSourceTypeESet;
		dataSourceTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__DATA_SOURCE_TYPE, oldDataSourceType, dataSourceType, !oldDataSourceTypeESet));
	}

	@Override
	public void unsetDataSourceType() {
		DataSourceTypeType oldDataSourceType = dataSourceType;
		boolean oldDataSourceTypeESet = dataSourceTypeESet;
		// Restores JDBC and clears the flag together. The UNSET notification passes the old flag,
		// so unsetting a feature that was never set reports no change of set state.
		dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;
		dataSourceTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, LogsPackage.RDBMS__DATA_SOURCE_TYPE, oldDataSourceType, DATA_SOURCE_TYPE_EDEFAULT, oldDataSourceTypeESet));
	}

	@Override
	public boolean isSetDataSourceType() {
		return dataSourceTypeESet;
	}

	@Override
	public String getDriver() {
		return driver;
	}

	@Override
	public void setDriver(String newDriver) {
		String oldDriver = driver;
		driver = newDriver;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__DRIVER, oldDriver, driver));
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__PASSWORD, oldPassword, password));
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	@Override
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__PREFIX, oldPrefix, prefix));
	}

	@Override
	public String getSchema() {
		return schema;
	}

	@Override
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__SCHEMA, oldSchema, schema));
	}

	@Override
	public String getTimestampQuery() {
		return timestampQuery;
	}

	@Override
	public void setTimestampQuery(String newTimestampQuery) {
		String oldTimestampQuery = timestampQuery;
		timestampQuery = newTimestampQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__TIMESTAMP_QUERY, oldTimestampQuery, timestampQuery));
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__URL, oldUrl, url));
	}

	@Override
	public String getUser() {
		return user;
	}

	@Override
	public void setUser(String newUser) {
		String oldUser = user;
		user = newUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LogsPackage.RDBMS__USER, oldUser, user));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LogsPackage.RDBMS__DATA_SOURCE_NAME:
			return getDataSourceName();
		case LogsPackage.RDBMS__DATA_SOURCE_TYPE:
			return getDataSourceType();
		case LogsPackage.RDBMS__DRIVER:
			return getDriver();
		case LogsPackage.RDBMS__PASSWORD:
			return getPassword();
		case LogsPackage.RDBMS__PREFIX:
			return getPrefix();
		case LogsPackage.RDBMS__SCHEMA:
			return getSchema();
		case LogsPackage.RDBMS__TIMESTAMP_QUERY:
			return getTimestampQuery();
		case LogsPackage.RDBMS__URL:
			return getUrl();
		case LogsPackage.RDBMS__USER:
			return getUser();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException. A null data source type is stored as JDBC and still marks the feature as
	 * set.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LogsPackage.RDBMS__DATA_SOURCE_NAME:
			setDataSourceName((String) newValue);
			return;
		case LogsPackage.RDBMS__DATA_SOURCE_TYPE:
			setDataSourceType((DataSourceTypeType) newValue);
			return;
		case LogsPackage.RDBMS__DRIVER:
			setDriver((String) newValue);
			return;
		case LogsPackage.RDBMS__PASSWORD:
			setPassword((String) newValue);
			return;
		case LogsPackage.RDBMS__PREFIX:
			setPrefix((String) newValue);
			return;
		case LogsPackage.RDBMS__SCHEMA:
			setSchema((String) newValue);
			return;
		case LogsPackage.RDBMS__TIMESTAMP_QUERY:
			setTimestampQuery((String) newValue);
			return;
		case LogsPackage.RDBMS__URL:
			setUrl((String) newValue);
			return;
		case LogsPackage.RDBMS__USER:
			setUser((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The string features are reset through their setters to null, so listeners get a SET
	 * notification. Only the data source type goes through unsetDataSourceType and sends UNSET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LogsPackage.RDBMS__DATA_SOURCE_NAME:
			setDataSourceName(DATA_SOURCE_NAME_EDEFAULT);
			return;
		case LogsPackage.RDBMS__DATA_SOURCE_TYPE:
			unsetDataSourceType();
			return;
		case LogsPackage.RDBMS__DRIVER:
			setDriver(DRIVER_EDEFAULT);
			return;
		case LogsPackage.RDBMS__PASSWORD:
			setPassword(PASSWORD_EDEFAULT);
			return;
		case LogsPackage.RDBMS__PREFIX:
			setPrefix(PREFIX_EDEFAULT);
			return;
		case LogsPackage.RDBMS__SCHEMA:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case LogsPackage.RDBMS__TIMESTAMP_QUERY:
			setTimestampQuery(TIMESTAMP_QUERY_EDEFAULT);
			return;
		case LogsPackage.RDBMS__URL:
			setUrl(URL_EDEFAULT);
			return;
		case LogsPackage.RDBMS__USER:
			setUser(USER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LogsPackage.RDBMS__DATA_SOURCE_NAME:
			// All the string defaults are null, so each of these tests takes its non-null branch.
			// For example, a url of "x" gives true and a null url gives false.
			return DATA_SOURCE_NAME_EDEFAULT == null ? dataSourceName != null : !DATA_SOURCE_NAME_EDEFAULT.equals(dataSourceName);
		case LogsPackage.RDBMS__DATA_SOURCE_TYPE:
			return isSetDataSourceType();
		case LogsPackage.RDBMS__DRIVER:
			return DRIVER_EDEFAULT == null ? driver != null : !DRIVER_EDEFAULT.equals(driver);
		case LogsPackage.RDBMS__PASSWORD:
			return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
		case LogsPackage.RDBMS__PREFIX:
			return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
		case LogsPackage.RDBMS__SCHEMA:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case LogsPackage.RDBMS__TIMESTAMP_QUERY:
			return TIMESTAMP_QUERY_EDEFAULT == null ? timestampQuery != null : !TIMESTAMP_QUERY_EDEFAULT.equals(timestampQuery);
		case LogsPackage.RDBMS__URL:
			return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		case LogsPackage.RDBMS__USER:
			return USER_EDEFAULT == null ? user != null : !USER_EDEFAULT.equals(user);
		}
		return super.eIsSet(featureID);
	}

} // RdbmsImpl
