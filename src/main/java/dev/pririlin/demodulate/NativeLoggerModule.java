/*
 * Lets JavaScript write to the Android system log through the NativeLogger module: i logs at info
 * level and e at error level, each taking the log tag first and the message second.
 */
package dev.pririlin.demodulate;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public final class NativeLoggerModule extends ReactContextBaseJavaModule {
	public NativeLoggerModule(final ReactApplicationContext reactContext) {
		super(reactContext);
	}

	@Override
	public String getName() {
		return "NativeLogger";
	}

	@ReactMethod
	public final void i(final String name, final String msg) {
		Log.i(name, msg);
	}

	@ReactMethod
	public final void e(final String name, final String msg) {
		Log.e(name, msg);
	}
}
