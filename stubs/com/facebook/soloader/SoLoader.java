// A stand-in for React Native.
package com.facebook.soloader;

import android.content.Context;

/** A JVM loads no native libraries: there is nothing to initialise. */
public final class SoLoader {
	public static void init(final Context context, final Object mapping) {
	}
}
