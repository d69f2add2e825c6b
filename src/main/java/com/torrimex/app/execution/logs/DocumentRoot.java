package com.torrimex.app.execution.logs;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Root of a logs document; its single logs element is kept in the mixed feature map.
 */
public interface DocumentRoot extends EObject {
	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	Logs getLogs();

	void setLogs(Logs value);

} // DocumentRoot
