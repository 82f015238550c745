/*
 * Opens the header banner's video in the detail screen after storing the current list in
 * MApplication. Until a refreshed page sets fragment.video, clicks do nothing.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;

import com.rennera.lolvideo.MApplication;

class HomeBannerClickListener implements View.OnClickListener {

	final HomeFragment fragment;

	HomeBannerClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.video != null) {
			MApplication.setLikeVideos(fragment.adapter.getList());
			Intent intent = new Intent(fragment.context, DetailActivity.class);
			intent.putExtra("video", fragment.video);
			fragment.startActivity(intent);
		}
	}
}
