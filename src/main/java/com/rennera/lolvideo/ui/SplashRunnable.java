/*
 * Moves from the splash screen to MainActivity and finishes the splash, so Back does not return to
 * it.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;

import com.rennera.lolvideo.MainActivity;

class SplashRunnable implements Runnable {

	final SplashActivity activity;

	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
