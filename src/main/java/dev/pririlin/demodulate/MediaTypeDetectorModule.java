/*
 * Exposes to JavaScript, as MediaTypeDetector, an asynchronous probe that fetches a URL, reads at
 * most its first 2048 bytes and classifies it as a PLS playlist, an M3U/HLS playlist, a DASH
 * manifest, a Smooth Streaming manifest or plain media. detect runs detectInner on a new thread,
 * and the first non-null detector result resolves the promise as a map of url and type.
 */
package dev.pririlin.demodulate;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class MediaTypeDetectorModule extends ReactContextBaseJavaModule {
	public MediaTypeDetectorModule(final ReactApplicationContext reactContext) {
		super(reactContext);
	}

	// Reads the first bytes of the response and tries each format detector in turn
	private final Pair detectInner(final String url, final String userAgent, final int timeout) throws IOException {
		// timeout caps the whole call in milliseconds, redirects included, and execute blocks
		// until the response arrives.
		final Response response = new OkHttpClient.Builder().callTimeout(timeout, TimeUnit.MILLISECONDS).followRedirects(true).followSslRedirects(true).build().newCall(new Request.Builder().url(url).header("User-Agent", userAgent).get().build()).execute();

		Throwable failure = null;
		try {
			final byte[] buffer = new byte[2048];
			// One read may deliver fewer than 2048 bytes, so the detectors see only what this
			// first read returns.
			final int read = new BufferedInputStream(response.body() != null ? response.body().byteStream() : null).read(buffer);
			if (read <= 0) {
				return new Pair(url, "default");
			} else {
				final byte[] bytes = Arrays.copyOf(buffer, read);
				// Kept as sent, so the URLs taken from it keep their case; the markers below match
				// ignoring case.
				final String chunk = new String(bytes, StandardCharsets.UTF_8);
				// The order matters: PLS is tried first, so a body with both #EXTM3U and a File1=
				// line resolves as PLS.
				final List strategies = CollectionsKt.listOf(new Function0[]{new Function0() {
					public final Pair invoke() {
						return MediaTypeDetectorModule.this.tryDetectPls(url, chunk);
					}
				}, new Function0() {
					public final Pair invoke() {
						return MediaTypeDetectorModule.this.tryDetectM3u(url, chunk);
					}
				}, new Function0() {
					public final Pair invoke() {
						return MediaTypeDetectorModule.this.tryDetectDash(url, chunk);
					}
				}, new Function0() {
					public final Pair invoke() {
						return MediaTypeDetectorModule.this.tryDetectSmoothStreaming(url, chunk);
					}
				}});
				final Iterator strategyIterator = strategies.iterator();

				Pair result;
				// If all four detectors return null, the original URL is reported as default
				// media.
				do {
					if (!strategyIterator.hasNext()) {
						return new Pair(url, "default");
					}

					result = (Pair) ((Function0) strategyIterator.next()).invoke();
				} while (result == null);

				return result;
			}
		} catch (final Throwable e) {
			failure = e;
			throw e;
		} finally {
			// Closes the response on both paths, attaching any failure while closing to the
			// exception already thrown.
			CloseableKt.closeFinally(response, failure);
		}
	}

	private final Pair tryDetectDash(final String url, final String chunk) {
		// This is a substring match anywhere in the chunk, ignoring case.
		return StringsKt.contains(chunk, "<mpd", true) ? new Pair(url, "dash") : null;
	}

	private final Pair tryDetectM3u(final String url, final String chunk) {
		if (!StringsKt.contains(chunk, "#extm3u", true)) {
			return null;
		} else {
			// Pairs each trimmed line with the next one; the line after a live #EXTINF entry is the stream URL
			final Iterator linePairs = SequencesKt.zipWithNext(SequencesKt.map(StringsKt.lineSequence(chunk), line -> StringsKt.trim(line).toString())).iterator();
			Pair extInfEntry = null;
			while (linePairs.hasNext()) {
				final Pair candidate = (Pair) linePairs.next();
				final String line = (String) candidate.component1();
				if (StringsKt.startsWith(line, "#extinf:-1", true) || StringsKt.startsWith(line, "#extinf:0", true)) {
					extInfEntry = candidate;
					break;
				}
			}
			// A marker on the last line never starts a pair, so it falls through to hls.
			final String extInfUrl = extInfEntry != null ? (String) extInfEntry.getSecond() : null;
			return extInfUrl != null ? new Pair(extInfUrl, "default") : new Pair(url, "hls");
		}
	}

	private final Pair tryDetectPls(final String url, final String chunk) {
		// Require the "file" keyword to be present at all
		if (!StringsKt.contains(chunk, "file", true)) {
			return null;
		} else {
			final List fileUrls = SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.map(StringsKt.lineSequence(chunk), line -> StringsKt.trim(line).toString()), line -> extractPlsFileUrl(line)));
			final String fileUrl = !fileUrls.isEmpty() ? (String) CollectionsKt.first(fileUrls) : null;
			return fileUrl != null ?
					new Pair(fileUrl, "default") :
					null;
		}
	}

	private static String extractPlsFileUrl(final String line) {
		// Needs at least one digit and a non-empty value after the equals sign.
		final MatchResult match = new Regex("^file\\d+=(.+)$", RegexOption.IGNORE_CASE).find(line, 0);
		if (match != null) {
			final List groupValues = match.getGroupValues();
			if (groupValues != null) {
				return (String) groupValues.get(1);
			}
		}
		return null;
	}

	private final Pair tryDetectSmoothStreaming(final String url, final String chunk) {
		return StringsKt.contains(chunk, "<smooth", true) ?
				new Pair(url, "smoothstreaming") :
				null;
	}

	@ReactMethod
	public final void detect(final String url, final String userAgent, final int timeout, final Promise promise) {
		(new Thread(() -> {
			try {
				final Pair result = this.detectInner(url, userAgent, timeout);
				final String detectedUrl = (String) result.component1();
				final String detectedType = (String) result.component2();
				final WritableMap resData = Arguments.createMap();
				resData.putString("url", detectedUrl);
				resData.putString("type", detectedType);
				promise.resolve(resData);
			} catch (final Exception e) {
				promise.reject(e);
			}
		})).start();
	}

	@Override
	public String getName() {
		return "MediaTypeDetector";
	}
}
