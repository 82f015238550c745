/*
 * On pull-to-refresh, resets the shared page to currentPage 0, nextPage 1 and totalPage 1, then
 * runs the same keyword search again.
 */
package com.rennera.lolvideo.ui;

import com.rennera.lolvideo.widget.ptr.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener {
  final SearchResultActivity activity;

  SearchRefreshListener(final SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.page.initPage();
    this.activity.searchByKeyword(this.activity.keyword);
  }
}
