/*
 * Lets React Native obtain the battery-optimization native module: each new React context gets its
 * own BatteryOptimizationModule, built on that context and nothing else.
 */
package dev.pririlin.demodulate;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public final class BatteryOptimizationPackage implements ReactPackage {
	@Override
	public List<NativeModule> createNativeModules(final ReactApplicationContext reactContext) {
		return List.of(new BatteryOptimizationModule(reactContext));
	}
}
