package com.torrimex.app.execution.logs;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Common base of Profile, Rdbms and Runtime. The settable attribute is unsettable, so isSetSettable
 * tells an explicit value from the default.
 */
public interface Log extends EObject {
	/**
	 * The id attribute if set; otherwise the UUID the resource saves in the XML id attribute.
	 */
	String getId();

	void setId(String value);

	String getName();

	void setName(String value);

	EList<Profile> getProfiles();

	boolean isSettable();

	void setSettable(boolean value);

	void unsetSettable();

	boolean isSetSettable();

	/**
	 * The fragment of EcoreUtil.getURI(this): the resource UUID once attached, the proxy's fragment
	 * for an unresolved proxy.
	 */
	String getUUID();

} // Log
