/*
 * Ends a pull-to-refresh on TypeActivity's list at once, without fetching or changing any data.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnRefreshListener;
import com.rennera.lolvideo.widget.ptr.PtrListView;

class TypeRefreshListener implements OnRefreshListener {

	final TypeActivity activity;
	final PtrListView listView;

	TypeRefreshListener(TypeActivity activity, PtrListView listView) {
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public void onRefresh() {
		listView.loadDataComplete();
	}
}
