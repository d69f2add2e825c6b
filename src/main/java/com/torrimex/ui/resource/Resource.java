package com.torrimex.ui.resource;

import com.zenriza.ui.common.resource.IResourceCompatibility;

import org.eclipse.core.runtime.IPath;

/**
 * Holds the environment compatibility service. Until an OSGi service is tracked, a default is
 * used: no root environment path (the plug-in state location is then the home) and a recorded
 * port.
 */
public class Resource {

	static final IResourceCompatibility DEFAULT = new IResourceCompatibility() {
		private volatile String port;

		@Override
		public IPath getRootEnvironmentPath() {
			return null;
		}

		@Override
		public void setPort(String port) {
			this.port = port;
		}
	};

	private static volatile IResourceCompatibility compatibility = DEFAULT;

	public static IResourceCompatibility getCompatibility() {
		return compatibility;
	}

	/**
	 * A null service restores the default.
	 */
	static void setCompatibility(IResourceCompatibility service) {
		compatibility = service != null ? service : DEFAULT;
	}
}
