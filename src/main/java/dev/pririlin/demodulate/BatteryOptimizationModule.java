/*
 * Exposes to JavaScript, under the name BatteryOptimization, one method that opens the system
 * screen listing apps' battery optimization settings, launched from whichever activity is current.
 */
package dev.pririlin.demodulate;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public final class BatteryOptimizationModule extends ReactContextBaseJavaModule {
	public BatteryOptimizationModule(final ReactApplicationContext reactContext) {
		super(reactContext);
	}

	@Override
	public String getName() {
		return "BatteryOptimization";
	}

	@ReactMethod
	public final void openBatteryOptimizationSettings() {
		final Activity currentActivity = getReactApplicationContext().getCurrentActivity();
		// With no current activity the call does nothing and reports nothing back to JavaScript.
		if (currentActivity != null) {
			final Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
			// setFlags replaces any flags already on the intent.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			currentActivity.startActivity(intent);
		}
	}
}
