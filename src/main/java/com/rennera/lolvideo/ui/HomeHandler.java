/*
 * Turns a home feed response into UI updates. It ends the loading indicator and replaces the
 * fragment's page with the parsed Page. On a true result it either resets the list with a new
 * banner or appends more items, and on a false result it shows the page message instead.
 */
package com.rennera.lolvideo.ui;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.update.AdController;

import java.util.List;

import org.apache.http.Header;

class HomeHandler extends AsyncHttpResponseHandler {

	final HomeFragment fragment;

	HomeHandler(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		fragment.listView.loadDataComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		fragment.listView.loadDataComplete();
		fragment.page = JSON.parseObject(responseBody, Page.class);
		if (fragment.page.isResult()) {
			List<Video> list = JSON.parseArray(fragment.page.getData(), Video.class);
			// A missing or empty list changes no rows and shows no ads.
			if (list != null && list.size() > 0) {
				if (fragment.page.isRefresh()) {
					// the first video of a fresh page goes into the header banner
					fragment.video = list.get(0);
					fragment.titleView.setText(fragment.video.getTitle());
					ImageLoader.getInstance().displayImage(fragment.video.getImg(), fragment.imageView);
					// For example, 10 videos give 1 banner and 9 rows, while a single video leaves
					// the list empty.
					fragment.adapter.refresh(list.subList(1, list.size()));
				} else {
					fragment.adapter.loadMore(list);
				}
				AdController.showShotAds(fragment.context, fragment.page.getCurrentPage());
			}
		} else {
			fragment.showMessage(fragment.page.getMsg());
		}
	}
}
