package dev.pririlin.demodulate;

import H1.r_2;
import H1.u_2;

import android.content.res.Configuration;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends r_2 {
	private String locale = "";
	private int layoutDirection = 0;

	protected String j0() {
		return "Demodulate";
	}

	@Override
	protected u_2 h0() {
		return new com.facebook.react.defaults.b_2(this, j0(), com.facebook.react.defaults.a_2.a());
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		final String newLocale = newConfig.getLocales().get(0).toString();
		final int newDirection = newConfig.getLayoutDirection();

		// Other configuration changes return here. Only a new primary locale or layout direction
		// goes on.
		if (Intrinsics.areEqual(this.locale, newLocale) && this.layoutDirection == newDirection) {
			return;
		}

		this.locale = newLocale;
		this.layoutDirection = newDirection;
		i0().j0();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Seeded at creation so the first change is compared with the real startup values rather
		// than "" and 0.
		this.locale = getResources().getConfiguration().getLocales().get(0).toString();
		this.layoutDirection = getResources().getConfiguration().getLayoutDirection();
	}
}
