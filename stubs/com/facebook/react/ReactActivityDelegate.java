// A stand-in for React Native.
package com.facebook.react;

import android.app.Activity;

public class ReactActivityDelegate {
	private final Activity activity;

	/**
	 * mainComponentName is ignored: no JS component is rendered, unlike React Native, which mounts
	 * it in a root view.
	 */
	public ReactActivityDelegate(final Activity activity, final String mainComponentName) {
		this.activity = activity;
	}

	public ReactInstanceManager getReactInstanceManager() {
		return ((ReactApplication) this.activity.getApplication()).getReactNativeHost().getReactInstanceManager();
	}

	/** The React context is made once, by the first activity that loads the app. */
	protected void loadApp() {
		if (getReactInstanceManager().getCurrentReactContext() == null) {
			getReactInstanceManager().createReactContextInBackground();
		}
	}
}
