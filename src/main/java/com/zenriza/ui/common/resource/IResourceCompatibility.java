package com.zenriza.ui.common.resource;

import org.eclipse.core.runtime.IPath;

/**
 * Environment hook offered as an OSGi service by the hosting environment.
 */
public interface IResourceCompatibility {

	/**
	 * The folder that holds the application data, or null to use the plug-in state location.
	 */
	IPath getRootEnvironmentPath();

	/**
	 * Records the local port the servlets are reached on.
	 */
	void setPort(String port);
}
