/*
 * Reveals DetailActivity's player when any message arrives, whatever its what or payload: the
 * WebView becomes visible and the placeholder is removed from the layout.
 */
package com.rennera.lolvideo.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class DetailHandler extends Handler {
  final DetailActivity activity;

  DetailHandler(final DetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(final Message msg) {

    this.activity.webView.setVisibility(View.VISIBLE);
    this.activity.placeholderView.setVisibility(View.GONE);

  }
}
