/*
 * Lists the videos saved as favourites, read from FavDao, in a pull-to-refresh list. Item clicks
 * go to FavsItemClickListener and refreshes to FavsRefreshListener.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;

import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.VideoAdapter;
import com.rennera.lolvideo.db.FavDao;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.widget.ptr.PtrListView;

import java.util.List;

public class FavsActivity extends BaseActivity {

	PtrListView listView;
	VideoAdapter adapter;
	FavDao favoriteDao;

	/**
	 * Also stores the list as MApplication's like videos, so a detail screen opened from here
	 * shows the favourites as related videos. It then ends the list's loading state.
	 */
	final void loadFavorites() {
		List<Video> list = favoriteDao.getAllFav();
		MApplication.setLikeVideos(list);
		adapter.refresh(list);
		listView.loadDataComplete();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_favorite);
		getTitleBar().setTitle("我的收藏");
		favoriteDao = new FavDao(mActivity);
		listView = (PtrListView) findViewById(R.id.ptr_listview);
		adapter = new VideoAdapter(mActivity);
		listView.setAdapter(adapter);
		listView.setRefresh(new FavsRefreshListener(this));
		listView.setOnItemClickListener(new FavsItemClickListener(this));
		loadFavorites();
	}

}
