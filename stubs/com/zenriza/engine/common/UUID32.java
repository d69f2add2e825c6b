// Stand-in for the engine's 32 character session ids: 12 hex digits of creation time (ms) + 20 random hex digits.
package com.zenriza.engine.common;

import java.security.SecureRandom;

public final class UUID32 {

	private static final SecureRandom RANDOM = new SecureRandom();

	private final long timeStamp;
	private final String text;

	private UUID32(long timeStamp, String text) {
		this.timeStamp = timeStamp;
		this.text = text;
	}

	/** A new id stamped with the current time. */
	public static UUID32 generate() {
		StringBuilder b = new StringBuilder(String.format("%012x", System.currentTimeMillis() & 0xFFFFFFFFFFFFL));
		while (b.length() < 32) {
			b.append(Integer.toHexString(RANDOM.nextInt(16)));
		}
		return new UUID32(Long.parseLong(b.substring(0, 12), 16), b.toString());
	}

	/** Null when the text is not 32 hexadecimal digits. */
	public static UUID32 decode(String text) {
		if (text == null || !text.matches("[0-9a-fA-F]{32}")) {
			return null;
		}
		return new UUID32(Long.parseLong(text.substring(0, 12), 16), text.toLowerCase());
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	@Override
	public String toString() {
		return text;
	}
}
