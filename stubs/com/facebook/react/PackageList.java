// A stand-in for React Native.
package com.facebook.react;

import java.util.ArrayList;

/** The list of linked libraries' packages: none are linked here. */
public class PackageList {
	public PackageList(final ReactNativeHost reactNativeHost) {
	}

	public ArrayList<ReactPackage> getPackages() {
		return new ArrayList<>();
	}
}
