/*
 * Applies a search response to SearchResultActivity. It ends loading, replaces the activity's page
 * with the parsed Page, and replaces or extends the adapter's rows depending on isRefresh. A false
 * result shows the page message, and an empty list leaves the rows untouched.
 */
package com.rennera.lolvideo.ui;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;

import java.util.List;

import org.apache.http.Header;

class SearchResultHandler extends AsyncHttpResponseHandler {

	final SearchResultActivity activity;

	SearchResultHandler(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		activity.listView.loadDataComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		activity.listView.loadDataComplete();
		activity.page = JSON.parseObject(responseBody, Page.class);
		if (activity.page.isResult()) {
			List<Video> list = JSON.parseArray(activity.page.getData(), Video.class);
			if (list != null && list.size() > 0) {
				// Unlike the home feed, no item is taken out here for a banner.
				if (activity.page.isRefresh()) {
					activity.adapter.refresh(list);
				} else {
					activity.adapter.loadMore(list);
				}
			}
		} else {
			activity.showMessage(activity.page.getMsg());
		}
	}
}
