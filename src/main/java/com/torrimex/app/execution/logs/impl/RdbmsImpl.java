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
	protected static final String DATA_SOURCE_NAME_EDEFAULT = null;

	protected String dataSourceName = DATA_SOURCE_NAME_EDEFAULT;

	protected static final DataSourceTypeType DATA_SOURCE_TYPE_EDEFAULT = DataSourceTypeType.JDBC;

	protected DataSourceTypeType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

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
		String oldDataSourceName = dataSourceName;
		dataSourceName = newDataSourceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataSourceName, dataSourceName));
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
		boolean oldDataSourceTypeESet = dataSourceTypeESet;
		dataSourceTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDataSourceType, dataSourceType, !oldDataSourceTypeESet));
	}

	@Override
	public void unsetDataSourceType() {
		DataSourceTypeType oldDataSourceType = dataSourceType;
		boolean oldDataSourceTypeESet = dataSourceTypeESet;
		dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;
		dataSourceTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldDataSourceType, DATA_SOURCE_TYPE_EDEFAULT, oldDataSourceTypeESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDriver, driver));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPassword, password));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPrefix, prefix));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSchema, schema));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTimestampQuery, timestampQuery));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldUrl, url));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldUser, user));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getDataSourceName();
		case 5:
			return getDataSourceType();
		case 6:
			return getDriver();
		case 7:
			return getPassword();
		case 8:
			return getPrefix();
		case 9:
			return getSchema();
		case 10:
			return getTimestampQuery();
		case 11:
			return getUrl();
		case 12:
			return getUser();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setDataSourceName((String) newValue);
			return;
		case 5:
			setDataSourceType((DataSourceTypeType) newValue);
			return;
		case 6:
			setDriver((String) newValue);
			return;
		case 7:
			setPassword((String) newValue);
			return;
		case 8:
			setPrefix((String) newValue);
			return;
		case 9:
			setSchema((String) newValue);
			return;
		case 10:
			setTimestampQuery((String) newValue);
			return;
		case 11:
			setUrl((String) newValue);
			return;
		case 12:
			setUser((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			setDataSourceName(DATA_SOURCE_NAME_EDEFAULT);
			return;
		case 5:
			unsetDataSourceType();
			return;
		case 6:
			setDriver(DRIVER_EDEFAULT);
			return;
		case 7:
			setPassword(PASSWORD_EDEFAULT);
			return;
		case 8:
			setPrefix(PREFIX_EDEFAULT);
			return;
		case 9:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case 10:
			setTimestampQuery(TIMESTAMP_QUERY_EDEFAULT);
			return;
		case 11:
			setUrl(URL_EDEFAULT);
			return;
		case 12:
			setUser(USER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return DATA_SOURCE_NAME_EDEFAULT == null ? dataSourceName != null : !DATA_SOURCE_NAME_EDEFAULT.equals(dataSourceName);
		case 5:
			return isSetDataSourceType();
		case 6:
			return DRIVER_EDEFAULT == null ? driver != null : !DRIVER_EDEFAULT.equals(driver);
		case 7:
			return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
		case 8:
			return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
		case 9:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case 10:
			return TIMESTAMP_QUERY_EDEFAULT == null ? timestampQuery != null : !TIMESTAMP_QUERY_EDEFAULT.equals(timestampQuery);
		case 11:
			return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		case 12:
			return USER_EDEFAULT == null ? user != null : !USER_EDEFAULT.equals(user);
		}
		return super.eIsSet(featureID);
	}

} // RdbmsImpl
