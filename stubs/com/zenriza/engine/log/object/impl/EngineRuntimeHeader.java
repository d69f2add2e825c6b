// Stand-in for the engine log library's description of one engine (name, host, port).
package com.zenriza.engine.log.object.impl;

public class EngineRuntimeHeader {

	private final String name;
	private final String host;
	private final int port;

	public EngineRuntimeHeader(String name, String host, int port) {
		this.name = name;
		this.host = host;
		this.port = port;
	}

	public String getName() {
		return name;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}
}
