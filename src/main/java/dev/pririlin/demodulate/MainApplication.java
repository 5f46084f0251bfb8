/*
 * Sets up the application-wide React Native host. The host names index as the JavaScript entry
 * module, enables Hermes, turns developer support off and adds this app's three native packages to
 * the autolinked ones. onCreate initialises SoLoader with the merged native library mapping so
 * that native code can be loaded later.
 */
package dev.pririlin.demodulate;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;

import java.util.List;

public final class MainApplication extends Application implements ReactApplication {
	private final ReactNativeHost reactNativeHost = new DefaultReactNativeHost(this) {
		private final boolean hermesEnabled = true;
		// newArchEnabled is never assigned, so isNewArchEnabled() always returns false.
		private boolean newArchEnabled;

		@Override
		public boolean getUseDeveloperSupport() {
			// With developer support off there is no dev menu or packager connection, so the
			// JavaScript bundle is loaded from the app itself.
			return false;
		}

		@Override
		protected List getPackages() {
			// The three extra packages are appended after the list built from this host, keeping
			// that list's order.
			final List packages = new PackageList(this).getPackages();
			packages.add(new BatteryOptimizationPackage());
			packages.add(new MediaTypeDetectorPackage());
			packages.add(new NativeLoggerPackage());
			return packages;
		}

		@Override
		protected String getJSMainModuleName() {
			return "index";
		}

		@Override
		protected Boolean isHermesEnabled() {
			return this.hermesEnabled;
		}

		@Override
		protected boolean isNewArchEnabled() {
			return this.newArchEnabled;
		}
	};

	@Override
	public ReactNativeHost getReactNativeHost() {
		return this.reactNativeHost;
	}

	@Override
	public ReactHost getReactHost() {
		// Built from the same host instance that getReactNativeHost() returns.
		return DefaultReactHost.getDefaultReactHost(this.getApplicationContext(), this.getReactNativeHost());
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity, so native loading is ready before a React
		// context is created.
		SoLoader.init(this, OpenSourceMergedSoMapping.INSTANCE);
	}
}
