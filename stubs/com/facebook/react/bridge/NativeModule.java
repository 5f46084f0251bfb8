// A stand-in for React Native.
package com.facebook.react.bridge;

public interface NativeModule {
	String getName();
}
