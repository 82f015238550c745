/*
 * Passes the detail web view's loading progress and title back to DetailActivity. Full progress
 * posts message 0 to the activity's handler after 300 ms, and a fixed "page not found" title hides
 * the web view.
 */
package com.rennera.lolvideo.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DetailChromeClient extends WebChromeClient {

	final DetailActivity activity;

	DetailChromeClient(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			activity.handler.sendEmptyMessageDelayed(0, 300L);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if ("找不到网页".equals(title)) {
			// The shown title is swapped for a string resource before the default handling runs.
			title = activity.getString(2131361811);
			activity.webView.setVisibility(View.GONE);
		}
		super.onReceivedTitle(view, title);
	}
}
