/*
 * Hands a pull-to-refresh on the favorites list to FavsActivity.loadFavorites.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnRefreshListener;

class FavsRefreshListener implements OnRefreshListener {

	final FavsActivity activity;

	FavsRefreshListener(FavsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadFavorites();
	}
}
