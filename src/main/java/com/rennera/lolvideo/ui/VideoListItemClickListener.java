/*
 * Opens a tapped video in the detail screen after storing the adapter's whole list in MApplication
 * for the detail screen's related list. Position indexes the adapter directly, with no header
 * offset.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.entity.Video;

class VideoListItemClickListener implements AdapterView.OnItemClickListener {

	final VideoListActivity activity;

	VideoListItemClickListener(VideoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Video video = activity.adapter.getItem(position);
		MApplication.setLikeVideos(activity.adapter.getList());
		Intent intent = new Intent(activity.context, DetailActivity.class);
		intent.putExtra("video", video);
		activity.startActivity(intent);
	}
}
