/*
 * Adds database connection settings to the common Log features. dataSourceType chooses whether
 * driver, url, user and password apply or dataSourceName does; it is unsettable and falls back to
 * its JDBC default.
 */
package com.torrimex.app.execution.logs;

/**
 * A JDBC connection (driver, url, user, password) or a JNDI data source (dataSourceName).
 */
public interface Rdbms extends Log {
	String getDataSourceName();

	void setDataSourceName(String value);

	DataSourceTypeType getDataSourceType();

	void setDataSourceType(DataSourceTypeType value);

	void unsetDataSourceType();

	boolean isSetDataSourceType();

	String getDriver();

	void setDriver(String value);

	String getPassword();

	void setPassword(String value);

	String getPrefix();

	void setPrefix(String value);

	String getSchema();

	void setSchema(String value);

	String getTimestampQuery();

	void setTimestampQuery(String value);

	String getUrl();

	void setUrl(String value);

	String getUser();

	void setUser(String value);

} // Rdbms
