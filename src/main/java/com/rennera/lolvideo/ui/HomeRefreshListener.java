/*
 * Resets the shared page with initPage before fetching, so the request starts from the initial
 * page state.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnRefreshListener;

class HomeRefreshListener implements OnRefreshListener {

	final HomeFragment fragment;

	HomeRefreshListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.page.initPage();
		fragment.loadNewList();
	}
}
