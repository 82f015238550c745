package com.rennera.lolvideo.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list with pull to refresh at its top and load more at its last row. Either starts only when
 * no load runs, and the load runs until loadDataComplete().
 */
public class PtrListView extends ListView implements AbsListView.OnScrollListener {

	OnRefreshListener refreshListener;
	OnLoadMoreListener loadMoreListener;
	boolean loading = false;
	float downY = -1;

	public PtrListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public void setRefresh(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void setLoadMore(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public void loadDataComplete() {
		loading = false;
	}

	// watched before the rows see it, so a pull that starts on a clickable header counts too
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = canScrollVertically(-1) ? -1 : ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			if (downY >= 0 && !loading && refreshListener != null && PtrUtils.isPull(this, downY, ev.getY())) {
				loading = true;
				refreshListener.onRefresh();
			}
			downY = -1;
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (loadMoreListener != null && !loading && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			loading = true;
			loadMoreListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
