/*
 * Opens a tapped favorite in the detail screen. It first stores the whole favorites list in
 * MApplication, where the detail screen's refresh reads it back for its related list.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.entity.Video;

class FavsItemClickListener implements AdapterView.OnItemClickListener {

	final FavsActivity activity;

	FavsItemClickListener(FavsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has no header row, so position indexes the adapter directly.
		Video video = activity.adapter.getItem(position);
		MApplication.setLikeVideos(activity.adapter.getList());
		Intent intent = new Intent(activity.context, DetailActivity.class);
		intent.putExtra("video", video);
		activity.startActivity(intent);
	}
}
