// A stand-in for React Native.
package com.facebook.react.soloader;

public enum OpenSourceMergedSoMapping {
	INSTANCE
}
