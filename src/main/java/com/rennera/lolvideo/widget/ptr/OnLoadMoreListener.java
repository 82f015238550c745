/*
 * Called by PtrListView when the last row becomes visible.
 */
package com.rennera.lolvideo.widget.ptr;

/**
 * 加载更多监听
 */
public interface OnLoadMoreListener {

	void onLoadMore();
}
