// A stand-in for React Native.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.ReactPackage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
	private final Map<String, NativeModule> nativeModules = new HashMap<>();
	private Activity currentActivity;

	/** Asks every package for its modules, which JS then finds by name. */
	public ReactApplicationContext(final Context base, final List<ReactPackage> packages) {
		super(base);
		for (final ReactPackage reactPackage : packages) {
			for (final NativeModule module : reactPackage.createNativeModules(this)) {
				// A later module with the same name silently replaces an earlier one, whereas
				// React Native rejects duplicate names unless overriding is allowed.
				this.nativeModules.put(module.getName(), module);
			}
		}
	}

	public NativeModule getNativeModule(final String name) {
		return this.nativeModules.get(name);
	}

	public Activity getCurrentActivity() {
		return this.currentActivity;
	}

	/**
	 * Only records the activity; React Native also notifies registered lifecycle listeners.
	 */
	public void onHostResume(final Activity activity) {
		this.currentActivity = activity;
	}
}
