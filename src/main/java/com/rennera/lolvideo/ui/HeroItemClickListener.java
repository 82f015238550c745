/*
 * Opens the video list for the tapped grid entry and passes its Type as the "type" extra. Position
 * indexes the adapter directly, because the grid adds no header row.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.entity.Type;

class HeroItemClickListener implements AdapterView.OnItemClickListener {

	final HeroListFragment fragment;

	HeroItemClickListener(HeroListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Type type = fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.context, VideoListActivity.class);
		intent.putExtra("type", type);
		fragment.startActivity(intent);
	}
}
