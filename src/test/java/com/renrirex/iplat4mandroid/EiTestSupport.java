package com.renrirex.iplat4mandroid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import eiserver.EiServer;

/**
 * Test helpers: point the framework's service-address setting at a stand-in EI server, and run the
 * main looper until an asynchronous EI reply has been handled.
 */
public final class EiTestSupport {

	public static EiServer startServer() throws Exception {
		EiServer server = new EiServer();
		RuntimeEnvironment.getApplication().getSharedPreferences("CURRENT_SERVICE_CONFIG", Context.MODE_PRIVATE)
				.edit().putString("URL", server.address()).commit();
		return server;
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
