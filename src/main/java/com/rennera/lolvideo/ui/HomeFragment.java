/*
 * Builds the home feed as a pull-to-refresh list with a banner header, paged through one shared
 * Page object. A refresh resets the page, and load-more checks hasMore before calling loadNewList.
 * HomeHandler replaces the page with each response, fills the banner from the first video of a
 * refreshed page and lists the rest.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennera.lolvideo.BaseFragment;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.VideoAdapter;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.HttpApi;
import com.rennera.lolvideo.widget.ptr.PtrListView;

public class HomeFragment extends BaseFragment {

	PtrListView listView;
	VideoAdapter adapter;
	/**
	 * Passed with every request and replaced by each parsed response, so the paging state always
	 * comes from the last reply.
	 */
	Page<Video> page;

	TextView titleView;
	ImageView imageView;
	Video video;

	final void loadNewList() {
		HttpApi.getInstance().getNewList(page, new HomeHandler(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2130903076, container, false);
		View headerView = inflater.inflate(2130903082, null);

		AdController.addBanner(context, headerView);
		titleView = (TextView) headerView.findViewById(R.id.title);

		imageView = (ImageView) headerView.findViewById(R.id.img);
		imageView.setOnClickListener(new HomeBannerClickListener(this));

		page = new Page<Video>();
		listView = (PtrListView) view.findViewById(R.id.listview);
		// As a header, this row takes list position 0, which is why item clicks subtract one.
		listView.addHeaderView(headerView);
		adapter = new VideoAdapter(context);
		listView.setAdapter(adapter);
		listView.setLoadMore(new HomeLoadMoreListener(this));
		listView.setRefresh(new HomeRefreshListener(this));
		listView.setOnItemClickListener(new HomeItemClickListener(this));
		loadNewList();
		return view;
	}
}
