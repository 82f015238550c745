package com.rennera.lolvideo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rennera.lolvideo.stub.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shared by the tests: the stub server on the port that -Dlolvideo.host names, and a wait that
 * runs the main looper until the app's async callbacks have shown their effect.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected static StubServer server;

	protected AppTest() {
		if (server == null) {
			String host = System.getProperty("lolvideo.host");
			try {
				server = StubServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		assertTrue("timed out", condition.getAsBoolean());
	}
}
