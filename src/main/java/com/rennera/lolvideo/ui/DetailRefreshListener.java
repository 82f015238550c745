/*
 * On pull-to-refresh, reloads the related-video rows from the list held in MApplication without a
 * network request, then ends the refresh indicator at once.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.widget.ptr.OnRefreshListener;
import com.rennera.lolvideo.widget.ptr.PtrListView;

class DetailRefreshListener implements OnRefreshListener {

	final DetailActivity activity;
	final PtrListView listView;

	DetailRefreshListener(DetailActivity activity, PtrListView listView) {
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public void onRefresh() {
		activity.likeAdapter.refresh(MApplication.getLikeVideos());
		listView.loadDataComplete();
	}
}
