/*
 * Turns the results list's load-more calls into another keyword search while pages remain.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnLoadMoreListener;

/**
 * 加载更多监听
 */
class SearchLoadMoreListener implements OnLoadMoreListener {
	final SearchResultActivity activity;
	SearchLoadMoreListener(SearchResultActivity activity){
		this.activity = activity;
	}
	@Override
	public void onLoadMore() {
		if (activity.page.hasMore()) {
			activity.searchByKeyword(activity.keyword);
		} else {
			// Clears the list's loading flag so that scrolling to the end can trigger it again.
			activity.listView.loadDataComplete();
		}
	}
}
