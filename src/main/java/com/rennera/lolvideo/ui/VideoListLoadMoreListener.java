/*
 * Loads the next page for the fixed type while the last response reports hasMore. Otherwise it
 * ends the load-more indicator without a request.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.widget.ptr.OnLoadMoreListener;

class VideoListLoadMoreListener implements OnLoadMoreListener {

	final VideoListActivity activity;
	final Type type;

	VideoListLoadMoreListener(VideoListActivity activity, Type type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onLoadMore() {
		if (activity.page.hasMore()) {
			activity.loadVideosByType(type.getId());
		} else {
			activity.listView.loadDataComplete();
		}
	}
}
