// Stand-in for the engine library's helper that encodes password values as the engine stores them.
package com.zenriza.engine.log.engine;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class EngineLog {

	private static final String PREFIX = "{b64}";

	private EngineLog() {
	}

	/** Stored form of a plain value. */
	public static String testConnection(String plain) {
		return plain == null ? null : PREFIX + Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
	}

	/** Plain value of a stored form; null when it is not one. */
	public static String testConnection2(String stored) {
		if (stored == null || !stored.startsWith(PREFIX)) {
			return null;
		}
		try {
			return new String(Base64.getDecoder().decode(stored.substring(PREFIX.length())), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
