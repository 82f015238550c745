/*
 * Applies a paged video response to VideoListActivity. It ends loading, replaces the activity's
 * page with the parsed Page, and resets or extends the adapter's rows by isRefresh. After a
 * non-empty page it asks AdController for ads with the current page number, and a false result
 * shows the page message.
 */
package com.rennera.lolvideo.ui;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.update.AdController;

import java.util.List;

import org.apache.http.Header;

class VideoListHandler extends AsyncHttpResponseHandler {

	final VideoListActivity activity;

	VideoListHandler(VideoListActivity activity) {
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
			List<Video> items = JSON.parseArray(activity.page.getData(), Video.class);
			// An empty list changes no rows and triggers no ads.
			if (items != null && items.size() > 0) {
				if (activity.page.isRefresh()) {
					activity.adapter.refresh(items);
				} else {
					activity.adapter.loadMore(items);
				}
				AdController.showShotAds(activity.context, activity.page.getCurrentPage());
			}
		} else {
			activity.showMessage(activity.page.getMsg());
		}
	}
}
