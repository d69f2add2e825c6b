/*
 * Extends Log with a host, a port and two boolean flags. Each is paired with unset and isSet, so
 * an unset value stays distinct from one set to its default. It also declares operations to
 * connect and to list, fetch and publish deliveries, all of which may throw Exception.
 */
package com.torrimex.app.execution.logs;

import com.zenriza.engine.log.exchange.DeliveryMapWrapper;

import java.io.InputStream;
import java.util.List;

public interface Runtime extends Log {
	boolean isHideInNavigator();

	void setHideInNavigator(boolean value);

	void unsetHideInNavigator();

	boolean isSetHideInNavigator();

	String getHost();

	void setHost(String value);

	void unsetHost();

	boolean isSetHost();

	boolean isNoSessionAccess();

	void setNoSessionAccess(boolean value);

	void unsetNoSessionAccess();

	boolean isSetNoSessionAccess();

	int getPort();

	void setPort(int value);

	void unsetPort();

	boolean isSetPort();

	List<String> getDeliveries(Boolean includeWsdl) throws Exception;

	DeliveryMapWrapper getDelivery(String deliveryName) throws Exception;

	void publishDelivery(InputStream inputStream, String deliveryName,
			Boolean asWsdl) throws Exception;

	void connect() throws Exception;

} // Runtime
