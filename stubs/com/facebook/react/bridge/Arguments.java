// A stand-in for React Native.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public final class Arguments {
	public static WritableMap createMap() {
		// Backed by a plain HashMap of strings, unlike React Native's native-backed map, so only
		// string values can be stored.
		final Map<String, String> map = new HashMap<>();
		return new WritableMap() {
			@Override
			public void putString(final String key, final String value) {
				map.put(key, value);
			}

			@Override
			public String getString(final String key) {
				return map.get(key);
			}
		};
	}
}
