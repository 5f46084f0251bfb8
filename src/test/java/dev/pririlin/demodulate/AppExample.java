/*
 * Runs the app under Robolectric as a manual end-to-end check, driven by system properties. It
 * detects the media type of the "url" property, optionally logs "msg" under "tag", then opens
 * battery settings and prints the intent Android would have started. Each step prints its outcome
 * rather than asserting it.
 */
package dev.pririlin.demodulate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, then calls its native modules as the app's JS would. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
	@Test
	public void run() throws Exception {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Sends android.util.Log output to the console so the logger calls below show up.
		ShadowLog.stream = System.out;
		final ReactApplicationContext context = activity.getReactInstanceManager().getCurrentReactContext();
		final CountDownLatch done = new CountDownLatch(1);
		((MediaTypeDetectorModule) context.getNativeModule("MediaTypeDetector")).detect(System.getProperty("url"), "AppExample", 10000, new Promise() {
			@Override
			public void resolve(final Object value) {
				System.out.println(((WritableMap) value).getString("url") + " " + ((WritableMap) value).getString("type"));
				done.countDown();
			}

			@Override
			public void reject(final Throwable reason) {
				System.out.println("rejected: " + reason);
				done.countDown();
			}
		});
		// Both callbacks count down, so this returns whether detection resolved or rejected.
		done.await();
		if (System.getProperty("tag") != null) {
			final NativeLoggerModule logger = (NativeLoggerModule) context.getNativeModule("NativeLogger");
			logger.i(System.getProperty("tag"), System.getProperty("msg"));
			logger.e(System.getProperty("tag"), System.getProperty("msg"));
		}
		((BatteryOptimizationModule) context.getNativeModule("BatteryOptimization")).openBatteryOptimizationSettings();
		// Robolectric records started intents instead of launching them, so this reads back what
		// openBatteryOptimizationSettings asked for.
		final Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println(started.getAction() + " flags=0x" + Integer.toHexString(started.getFlags()));
	}
}
