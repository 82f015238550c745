/*
 * Resets the shared page with initPage, then refetches videos of the type given at construction.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.widget.ptr.OnRefreshListener;

class VideoListRefreshListener implements OnRefreshListener {

	final VideoListActivity activity;
	final Type type;

	VideoListRefreshListener(VideoListActivity activity, Type type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onRefresh() {
		activity.page.initPage();
		activity.loadVideosByType(type.getId());
	}
}
