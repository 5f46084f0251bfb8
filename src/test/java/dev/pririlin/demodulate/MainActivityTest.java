/*
 * Checks how MainActivity wires the React stubs under Robolectric: the modules registered by name,
 * when a configuration change rebuilds the React context, that battery settings need a resumed
 * activity, and that the logger writes at INFO and ERROR levels. Each test gets an activity that
 * has only been created; tests that need a current activity start and resume it first.
 */
package dev.pririlin.demodulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * create() alone runs onCreate, which builds the React context, but not onResume, so the
	 * context has no current activity yet.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();

	/**
	 * Looked up on every call because a configuration change may swap the context for a new one.
	 */
	private ReactApplicationContext context() {
		return this.controller.get().getReactInstanceManager().getCurrentReactContext();
	}

	@Test
	public void startRegistersTheModulesUnderTheirNames() {
		this.controller.start().resume();
		assertTrue(context().getNativeModule("BatteryOptimization") instanceof BatteryOptimizationModule);
		assertTrue(context().getNativeModule("MediaTypeDetector") instanceof MediaTypeDetectorModule);
		assertTrue(context().getNativeModule("NativeLogger") instanceof NativeLoggerModule);
		// The host and the instance manager must hand out the very same context object.
		assertSame(context(), ((MainApplication) this.controller.get().getApplication()).getReactHost().getCurrentReactContext());
	}

	@Test
	public void newLocaleOrLayoutDirectionRecreatesTheReactContext() {
		final ReactApplicationContext started = context();
		final Configuration config = new Configuration(this.controller.get().getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		this.controller.configurationChange(config);
		// An orientation change alone keeps the context; only locale and layout direction trigger
		// recreation.
		assertSame(started, context());
		config.setLocale(Locale.FRANCE);
		this.controller.configurationChange(config);
		final ReactApplicationContext french = context();
		assertNotSame(started, french);
		// Arabic makes the layout direction right-to-left while the locale stays French, so this
		// checks the direction change on its own.
		config.setLayoutDirection(new Locale("ar"));
		this.controller.configurationChange(config);
		assertNotSame(french, context());
	}

	@Test
	public void batterySettingsOpenFromTheCurrentActivityOnly() {
		final BatteryOptimizationModule module = (BatteryOptimizationModule) context().getNativeModule("BatteryOptimization");
		module.openBatteryOptimizationSettings();
		// Before onResume no activity is current, so nothing is started.
		assertNull(shadowOf(this.controller.get()).getNextStartedActivity());
		this.controller.start().resume();
		module.openBatteryOptimizationSettings();
		final Intent intent = shadowOf(this.controller.get()).getNextStartedActivity();
		assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", intent.getAction());
		// Exact equality: no flag other than NEW_TASK may be set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
	}

	@Test
	public void nativeLoggerLogsAtInfoAndError() {
		final NativeLoggerModule logger = (NativeLoggerModule) context().getNativeModule("NativeLogger");
		logger.i("Player", "playing");
		logger.e("Player", "failed");
		// Entries come back in the order they were logged, INFO first.
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Player");
		assertEquals(Log.INFO, logs.get(0).type);
		assertEquals("playing", logs.get(0).msg);
		assertEquals(Log.ERROR, logs.get(1).type);
		assertEquals("failed", logs.get(1).msg);
	}
}
