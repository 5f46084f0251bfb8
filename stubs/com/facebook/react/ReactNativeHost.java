// A stand-in for React Native.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
	private final Application application;
	private ReactInstanceManager reactInstanceManager;

	protected ReactNativeHost(final Application application) {
		this.application = application;
	}

	public ReactInstanceManager getReactInstanceManager() {
		if (this.reactInstanceManager == null) {
			// Built from getPackages() alone; getUseDeveloperSupport and getJSMainModuleName are
			// never consulted, whereas React Native's builder uses them.
			this.reactInstanceManager = new ReactInstanceManager(this.application, getPackages());
		}
		return this.reactInstanceManager;
	}

	public abstract boolean getUseDeveloperSupport();

	protected abstract List<ReactPackage> getPackages();

	protected abstract String getJSMainModuleName();
}
