/*
 * Fetches the next page only while the last response reports hasMore. Otherwise it ends the
 * load-more indicator at once without a request.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnLoadMoreListener;

class HomeLoadMoreListener implements OnLoadMoreListener {

	final HomeFragment fragment;

	HomeLoadMoreListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		if (fragment.page.hasMore()) {
			fragment.loadNewList();
		} else {
			fragment.listView.loadDataComplete();
		}
	}
}
