/*
 * Switches playback between full screen and small screen, choosing by the activity's fullScreen
 * flag on each click.
 */
package com.rennera.lolvideo.ui;

import android.view.View;

class DetailPlayClickListener implements View.OnClickListener {

	final DetailActivity activity;

	DetailPlayClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.fullScreen) {
			activity.smallScreenPlay();
		} else {
			activity.enterFullScreen();
		}
	}
}
