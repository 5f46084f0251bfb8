// A stand-in for React Native.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
	/** Nothing loads the new architecture here. */
	public static boolean getFabricEnabled() {
		return false;
	}
}
