// A stand-in for React Native.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
	private final ReactActivityDelegate delegate = createReactActivityDelegate();

	protected abstract String getMainComponentName();

	protected ReactActivityDelegate createReactActivityDelegate() {
		return new ReactActivityDelegate(this, getMainComponentName());
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.delegate.loadApp();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// There is no onPause counterpart here, so unlike React Native the activity stays current
		// after it pauses.
		getReactInstanceManager().onHostResume(this);
	}

	public ReactInstanceManager getReactInstanceManager() {
		return this.delegate.getReactInstanceManager();
	}
}
