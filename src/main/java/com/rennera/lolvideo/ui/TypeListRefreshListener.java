/*
 * Answers a pull-to-refresh on the type list by refetching all types through loadTypes.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnRefreshListener;

class TypeListRefreshListener implements OnRefreshListener {

	final TypeListFragment fragment;

	TypeListRefreshListener(TypeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadTypes();
	}
}
