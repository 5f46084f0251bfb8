package dev.pririlin.demodulate;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();

	private ReactApplicationContext context() {
		return this.controller.get().getReactInstanceManager().getCurrentReactContext();
	}

	@Test
	public void startRegistersTheModulesUnderTheirNames() {
		this.controller.start().resume();
		assertTrue(context().getNativeModule("BatteryOptimization") instanceof BatteryOptimizationModule);
		assertTrue(context().getNativeModule("MediaTypeDetector") instanceof MediaTypeDetectorModule);
		assertTrue(context().getNativeModule("NativeLogger") instanceof NativeLoggerModule);
		assertSame(context(), ((MainApplication) this.controller.get().getApplication()).getReactHost().getCurrentReactContext());
	}
}
