/*
 * Opens a tapped feed row in the detail screen, storing the adapter's list in MApplication for the
 * detail screen's related list.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.entity.Video;

class HomeItemClickListener implements AdapterView.OnItemClickListener {

	final HomeFragment fragment;

	HomeItemClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the banner header, so row 5 maps to adapter item 4.
		if (position != 0) {
			Video video = fragment.adapter.getItem(position - 1);
			MApplication.setLikeVideos(fragment.adapter.getList());
			Intent intent = new Intent(fragment.context, DetailActivity.class);
			intent.putExtra("video", video);
			fragment.startActivity(intent);
		}
	}
}
