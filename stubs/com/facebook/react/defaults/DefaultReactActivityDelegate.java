// A stand-in for React Native.
package com.facebook.react.defaults;

import android.app.Activity;

import com.facebook.react.ReactActivityDelegate;

public class DefaultReactActivityDelegate extends ReactActivityDelegate {
	/**
	 * fabricEnabled is ignored, whereas React Native uses it to choose the new renderer.
	 */
	public DefaultReactActivityDelegate(final Activity activity, final String mainComponentName, final boolean fabricEnabled) {
		super(activity, mainComponentName);
	}
}
