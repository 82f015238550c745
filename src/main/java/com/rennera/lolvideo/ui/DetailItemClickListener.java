/*
 * Opens the tapped related video in a new detail screen and finishes the current one, so detail
 * screens replace each other instead of stacking.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.entity.Video;

class DetailItemClickListener implements AdapterView.OnItemClickListener {

	final DetailActivity activity;

	DetailItemClickListener(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Row 0 is not an adapter item, so a tap on row 3 opens adapter item 2.
		if (pos != 0) {
			Video video = activity.likeAdapter.getItem(pos - 1);
			Intent intent = new Intent(activity.context, DetailActivity.class);
			intent.putExtra("video", video);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
