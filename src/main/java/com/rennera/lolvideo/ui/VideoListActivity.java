/*
 * Lists the videos of one Type passed as the "type" extra, paged through a shared Page. onCreate
 * makes a fresh Page and hands it, with the type id, to HttpApi.getListByType, and the results go
 * to VideoListHandler. The load-more and refresh listeners receive the whole Type.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;

import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.VideoAdapter;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.HttpApi;
import com.rennera.lolvideo.widget.ptr.PtrListView;

public class VideoListActivity extends BaseActivity {
	PtrListView listView;

	VideoAdapter adapter;

	Page<Video> page;

	final void loadVideosByType(final int type) {
		HttpApi.getInstance().getListByType(page, type,
				new VideoListHandler(this));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorite);

		AdController.addBanner(this);

		Type type = (Type) getIntent().getSerializableExtra("type");

		getTitleBar().setTitle(type.getName());

		// Starts at currentPage 0, nextPage 1 and totalPage 1 before the first request.
		page = new Page<Video>();
		listView = (PtrListView) findViewById(R.id.ptr_listview);
		adapter = new VideoAdapter(mActivity);
		listView.setAdapter(adapter);

		listView.setLoadMore(new VideoListLoadMoreListener(this, type));
		listView.setRefresh(new VideoListRefreshListener(this, type));

		listView.setOnItemClickListener(new VideoListItemClickListener(this));

		loadVideosByType(type.getId());

	}

}
