package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rennera.lolvideo.stub.StubServer;
import com.rennera.lolvideo.ui.SplashActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared by the tests: the stub server on free ports, which -Dlolvideo.host and
 * -Dlolvideo.updateHost hand to the app, and a wait that runs the main looper until the app's
 * async callbacks have shown their effect.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected static StubServer server;

	protected AppTest() {
		if (server == null) {
			try {
				server = StubServer.start(0, 0);
			} catch (IOException | GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
			// read by HttpApi when the app first uses it
			System.setProperty("lolvideo.host", "127.0.0.1:" + server.getPort());
			System.setProperty("lolvideo.updateHost", "127.0.0.1:" + server.getTlsPort());
		}
	}

	/**
	 * Starts the manifest's launcher activity as a phone would and follows the splash, after its
	 * delay, to the main screen.
	 */
	public static MainActivity launchMainScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rennera.lolvideo");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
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
