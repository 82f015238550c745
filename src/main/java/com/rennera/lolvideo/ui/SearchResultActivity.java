/*
 * Shows videos matching the "search_key" intent extra. page and keyword are shared with this
 * package's listeners and SearchResultHandler. Every search hands the same page object to
 * HttpApi.getListByKey, and a refresh resets that page before searching again. MobclickAgent is
 * told about pause and resume for session statistics.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.VideoAdapter;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.HttpApi;
import com.rennera.lolvideo.widget.ptr.PtrListView;

public class SearchResultActivity extends BaseActivity {
	VideoAdapter adapter;
	PtrListView listView;
	Page<Video> page;
	String keyword;

	/**
	 * Searches with the parameter, not the field; the callers shown pass the field.
	 */
	final void searchByKeyword(final String keyword) {
		HttpApi.getInstance().getListByKey(page, keyword,
				new SearchResultHandler(this));
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the favourites layout for its PtrListView.
		setContentView(R.layout.activity_favorite);
		AdController.addBanner(this);

		keyword = getIntent().getStringExtra("search_key");
		setTitle("搜索\"" + this.keyword + "\"的结果");
		page = new Page<Video>();
		listView = (PtrListView) findViewById(R.id.ptr_listview);
		adapter = new VideoAdapter(mActivity);
		listView.setAdapter(adapter);
		listView.setLoadMore(new SearchLoadMoreListener(this));
		listView.setRefresh(new SearchRefreshListener(this));
		listView.setOnItemClickListener(new SearchItemClickListener(this));

		searchByKeyword(keyword);
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

}
