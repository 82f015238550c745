/*
 * Toggles the shown video's favorite state through the activity's favoriteDao and sets the button
 * label to match. The stored state, not the label text, decides what each click does.
 */
package com.rennera.lolvideo.ui;

import android.view.View;
import android.widget.TextView;

import com.rennera.lolvideo.entity.Video;

class FavClickListener implements View.OnClickListener {

	final DetailActivity activity;
	final Video video;
	final TextView favText;

	FavClickListener(DetailActivity activity, Video video, TextView favText) {
		this.activity = activity;
		this.video = video;
		this.favText = favText;
	}

	@Override
	public void onClick(View v) {
		if (activity.favoriteDao.isFav(video.getId())) {
			activity.favoriteDao.delFav(video.getId());
			favText.setText("收藏");
		} else {
			activity.favoriteDao.insertFav(video);
			favText.setText("取消收藏");
		}
	}
}
