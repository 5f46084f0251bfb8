// A stand-in for React Native.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;

public final class DefaultReactHost {
	public static ReactHost getDefaultReactHost(final Context context, final ReactNativeHost reactNativeHost) {
		// The context argument is ignored and the host can only report the current context, where
		// React Native's host also starts, reloads and destroys React.
		return () -> reactNativeHost.getReactInstanceManager().getCurrentReactContext();
	}
}
