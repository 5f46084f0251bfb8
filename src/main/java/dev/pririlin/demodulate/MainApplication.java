package dev.pririlin.demodulate;

import H1.L_2;
import H1.k_2;
import H1.w_2;
import H1.y_2;

import V3.a_2;
import V3.b_2;
import V3.l_2;

import android.app.Application;
import android.content.Context;

import com.facebook.react.defaults.d_2;
import com.facebook.react.defaults.f_2;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;

import java.util.List;

public final class MainApplication extends Application implements w_2 {
	private final L_2 reactNativeHost = (new f_2(this) {
		private final boolean isEnabled = true;
		// isReady is never assigned, so z() always returns false.
		private boolean isReady;

		@Override
		public boolean u() {
			return false;
		}

		@Override
		protected List m() {
			// The four extra packages are appended after the list built from this host, keeping
			// that list's order.
			final List packages = new k_2(this).a();
			packages.add(new a_2());
			packages.add(new b_2());
			packages.add(new V3.k_2());
			packages.add(new l_2());
			return packages;
		}

		@Override
		protected String j() {
			return "index";
		}

		@Override
		protected Boolean y() {
			return this.isEnabled;
		}

		@Override
		protected boolean z() {
			return this.isReady;
		}
	});

	@Override
	public L_2 a() {
		return this.reactNativeHost;
	}

	@Override
	public y_2 b() {
		Context applicationContext = this.getApplicationContext();
		// Built from the same host instance that a() returns.
		return d_2.e(applicationContext, this.a(), null, 4, null);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		SoLoader.l(this, OpenSourceMergedSoMapping.a);
	}
}
