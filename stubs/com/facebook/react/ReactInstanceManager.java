// A stand-in for React Native.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public class ReactInstanceManager {
	private final Context context;
	private final List<ReactPackage> packages;
	private ReactApplicationContext currentReactContext;
	private Activity currentActivity;

	ReactInstanceManager(final Context context, final List<ReactPackage> packages) {
		this.context = context;
		this.packages = packages;
	}

	/**
	 * Builds the context at once on the calling thread, unlike React Native, which loads the JS
	 * bundle in the background; the previous context is simply replaced, not torn down.
	 */
	public void createReactContextInBackground() {
		this.currentReactContext = new ReactApplicationContext(this.context, this.packages);
		this.currentReactContext.onHostResume(this.currentActivity);
	}

	public void recreateReactContextInBackground() {
		createReactContextInBackground();
	}

	public ReactApplicationContext getCurrentReactContext() {
		return this.currentReactContext;
	}

	public void onHostResume(final Activity activity) {
		this.currentActivity = activity;
		this.currentReactContext.onHostResume(activity);
	}
}
