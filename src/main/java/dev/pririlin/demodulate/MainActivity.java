/*
 * Hosts the React Native root component named Demodulate and reloads the React context when the
 * primary locale or the layout direction changes. onCreate records the starting values, and
 * onConfigurationChanged compares each new configuration against the recorded ones, so other
 * configuration changes leave the running context alone.
 */
package dev.pririlin.demodulate;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

import android.content.res.Configuration;
import android.os.Bundle;

public final class MainActivity extends ReactActivity {
	private String locale = "";
	private int layoutDirection = 0;

	protected String getMainComponentName() {
		return "Demodulate";
	}

	@Override
	protected ReactActivityDelegate createReactActivityDelegate() {
		return new DefaultReactActivityDelegate(this, getMainComponentName(), DefaultNewArchitectureEntryPoint.getFabricEnabled());
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		final String newLocale = newConfig.getLocales().get(0).toString();
		final int newDirection = newConfig.getLayoutDirection();

		// Only the first locale in the list is compared: switching from en_US to fr_FR, or from
		// left-to-right to right-to-left, reloads, while a change that leaves both values equal
		// returns here.
		if (this.locale.equals(newLocale) && this.layoutDirection == newDirection) {
			return;
		}

		this.locale = newLocale;
		this.layoutDirection = newDirection;
		getReactInstanceManager().recreateReactContextInBackground();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.locale = getResources().getConfiguration().getLocales().get(0).toString();
		this.layoutDirection = getResources().getConfiguration().getLayoutDirection();
	}
}
