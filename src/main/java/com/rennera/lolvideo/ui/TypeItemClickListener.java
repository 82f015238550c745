/*
 * Opens the video list for the tapped entry in TypeActivity and passes the Type as the "type"
 * extra. It reads from the adapter given at construction rather than from the activity. Position
 * indexes that adapter with no header offset.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.adapter.TypeListAdapter;
import com.rennera.lolvideo.entity.Type;

class TypeItemClickListener implements AdapterView.OnItemClickListener {

	final TypeActivity activity;
	final TypeListAdapter adapter;

	TypeItemClickListener(TypeActivity activity, TypeListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Type type = adapter.getItem(position);
		Intent intent = new Intent(activity.context, VideoListActivity.class);
		intent.putExtra("type", type);
		activity.startActivity(intent);
	}
}
