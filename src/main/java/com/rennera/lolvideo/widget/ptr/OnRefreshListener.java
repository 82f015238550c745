/*
 * Called by PtrListView after a long enough pull from its top.
 */
package com.rennera.lolvideo.widget.ptr;

/**
 * 下拉刷新监听
 */
public interface OnRefreshListener {

	void onRefresh();
}
