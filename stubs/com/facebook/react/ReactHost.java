// A stand-in for React Native.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

public interface ReactHost {
	ReactApplicationContext getCurrentReactContext();
}
