// A stand-in for React Native.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
	private final ReactApplicationContext reactContext;

	public ReactContextBaseJavaModule(final ReactApplicationContext reactContext) {
		this.reactContext = reactContext;
	}

	/**
	 * React Native's class also offers getCurrentActivity; this stub exposes only the context.
	 */
	protected final ReactApplicationContext getReactApplicationContext() {
		return this.reactContext;
	}
}
