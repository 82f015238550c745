/*
 * Opens DetailActivity for a tapped search result, passing the Video as the "video" extra.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.entity.Video;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
  final SearchResultActivity activity;

  SearchItemClickListener(final SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(final AdapterView<?> parent, final View view,
      final int position, final long id) {
    // The whole result list is stored as the like videos first, so the detail screen's related
    // list shows the other results.
    MApplication.setLikeVideos(this.activity.adapter.getList());

    Video video = this.activity.adapter.getItem(position);
    Intent intent = new Intent(this.activity.mActivity, DetailActivity.class);
    intent.putExtra("video", video);
    this.activity.startActivity(intent);
  }
}
