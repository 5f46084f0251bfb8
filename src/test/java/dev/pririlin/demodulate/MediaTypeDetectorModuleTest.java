/*
 * Feeds canned HTTP bodies from a local MockWebServer to the MediaTypeDetector module and checks
 * the resolved URL and stream type, or the class of the rejection. The bodies cover PLS and M3U
 * playlists, DASH and Smooth Streaming manifests, HTML, an empty body, and a server that never
 * answers.
 */
package dev.pririlin.demodulate;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTypeDetectorModuleTest {
	/**
	 * The rule starts the server before each test and shuts it down after.
	 */
	@Rule
	public final MockWebServer server = new MockWebServer();
	private final MediaTypeDetectorModule detector = (MediaTypeDetectorModule) Robolectric.buildActivity(MainActivity.class).setup().get().getReactInstanceManager().getCurrentReactContext().getNativeModule("MediaTypeDetector");

	/** Resolves to "url type", or the rejection's exception class. */
	private String detect(final MockResponse response, final int timeout) throws Exception {
		// The response is queued before the request so the server has an answer ready.
		this.server.enqueue(response);
		final CompletableFuture<String> result = new CompletableFuture<>();
		this.detector.detect(this.server.url("/s").toString(), "DetectorTest", timeout, new Promise() {
			@Override
			public void resolve(final Object value) {
				result.complete(((WritableMap) value).getString("url") + " " + ((WritableMap) value).getString("type"));
			}

			@Override
			public void reject(final Throwable reason) {
				result.complete(reason.getClass().getSimpleName());
			}
		});
		// Waits at most ten seconds, longer than the 5000 ms used by default; swapping the server
		// URL for "URL" keeps expectations free of the random port.
		return result.get(10, TimeUnit.SECONDS).replace(this.server.url("/s").toString(), "URL");
	}

	private String detect(final String body) throws Exception {
		return detect(new MockResponse().setBody(body), 5000);
	}

	@Test
	public void plsGivesItsFirstEntry() throws Exception {
		// Leading spaces before File1= are tolerated, the entry's case is kept, and the second
		// entry is ignored.
		assertEquals("http://Radio/A?K=1 default", detect("[playlist]\n  File1=http://Radio/A?K=1\nFile2=http://radio/2\n"));
		// The second detect argument is what goes out as the User-Agent header.
		assertEquals("DetectorTest", this.server.takeRequest().getHeader("User-Agent"));
	}

	@Test
	public void m3uGivesItsLiveEntryOrItselfAsHls() throws Exception {
		// "file" with no fileN= line falls through to M3U.
		assertEquals("http://radio/Live default", detect("#EXTM3U\n#EXTINF:10,a.ts\na.ts\n#EXTINF:-1,Radio file\nhttp://radio/Live\n"));
		// With no live entry (duration -1) the playlist's own URL is reported as HLS.
		assertEquals("URL hls", detect("#EXTM3U\n#EXTINF:10,\na.ts\n"));
	}

	@Test
	public void manifestsAndOtherBodies() throws Exception {
		assertEquals("URL dash", detect("<?xml version=\"1.0\"?>\n<MPD type=\"static\">"));
		assertEquals("URL smoothstreaming", detect("<SmoothStreamingMedia MajorVersion=\"2\">"));
		assertEquals("URL default", detect("<html>radio</html>"));
		// An empty body also falls back to default.
		assertEquals("URL default", detect(""));
	}

	@Test
	public void aRequestPastTheTimeoutIsRejected() throws Exception {
		// NO_RESPONSE keeps the socket silent so the 200 ms timeout fires; the simple class name
		// must be exactly InterruptedIOException, not a subclass.
		assertEquals("InterruptedIOException", detect(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE), 200));
	}
}
