package com.rennera.lolvideo.ui;

import android.view.View;

class DetailSmallScreenListener implements View.OnClickListener {

	final DetailActivity activity;

	DetailSmallScreenListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Acts only in full screen. Leaving full screen also hides this button.
		if (activity.fullScreen) {
			activity.smallScreenPlay();
			activity.smallScreenButton.setVisibility(View.GONE);
		}
	}
}
