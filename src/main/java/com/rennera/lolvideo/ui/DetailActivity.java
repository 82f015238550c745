/*
 * Plays one video in a WebView and lists related videos below it. onCreate reads the Video from
 * the launching intent, counts opens for ads and sets the favourite label. It then builds a header
 * with the title, date, description and a banner, fills the list from MApplication's like videos,
 * and loads the video's web play URL. The WebView stays hidden behind a placeholder until
 * DetailHandler receives a message. enterFullScreen and smallScreenPlay switch size, orientation
 * and status bar together and keep fullScreen in step, and onKeyDown reads that flag so back
 * leaves full screen first.
 */
package com.rennera.lolvideo.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.MApplication;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.VideoAdapter;
import com.rennera.lolvideo.db.FavDao;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.CommonUtil;
import com.rennera.lolvideo.update.DisplayUtils;
import com.rennera.lolvideo.update.Logger;
import com.rennera.lolvideo.widget.TitleBar;
import com.rennera.lolvideo.widget.ptr.PtrListView;

public class DetailActivity extends BaseActivity {

	/**
	 * Package-private so the listeners and DetailHandler in this package can reach these views.
	 */
	FrameLayout playerContainer;
	WebView webView;
	View placeholderView;
	TitleBar titleBar;
	View smallScreenButton;

	boolean fullScreen = false;

	/**
	 * Any message it receives shows webView and hides placeholderView.
	 */
	Handler handler = new DetailHandler(this);

	VideoAdapter likeAdapter;

	FavDao favoriteDao;

	/**
	 * Read once in onCreate; enterFullScreen uses it as the player height after requesting
	 * landscape, where the portrait width becomes the height.
	 */
	private int screenWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_detail);

		// The Video the launching screen put under the "video" key.
		final Video video = (Video) getIntent().getSerializableExtra("video");

		favoriteDao = new FavDao(mActivity);

		// every adCycle-th open shows an ad and resets the counter
		int count = CommonUtil.getIntConfigData("times");
		// Example: with adCycle 3 and a stored 0, the next opens store 1, 2 and 3, and the open
		// after that shows the ad and stores 0.
		if (count == AdController.adCycle) {
			AdController.showShotAds(mActivity);
			CommonUtil.saveIntConfigData("times", 0);
		} else {
			count++;
			CommonUtil.saveIntConfigData("times", count);
		}

		screenWidth = new DisplayUtils(mActivity).getDisplayWidth();

		titleBar = getTitleBar();
		titleBar.setTitle("详情");
		titleBar.setRightButton("全屏", new DetailPlayClickListener(this));

		// The label starts from the stored favourite state; FavClickListener is given the same
		// TextView along with the video.
		boolean isFav = favoriteDao.isFav(video.getId());

		TextView favText = (TextView) findViewById(R.id.detail_top_bar_favorite);
		favText.setVisibility(View.VISIBLE);
		if (isFav) {
			favText.setText("取消收藏");
		} else {
			favText.setText("收藏");
		}
		favText.setOnClickListener(new FavClickListener(this, video, favText));

		View header = LayoutInflater.from(this).inflate(
				R.layout.detail_listview_header, null);
		TextView detailTitle = (TextView) header
				.findViewById(R.id.detail_listview_header_title);
		TextView detailDate = (TextView) header
				.findViewById(R.id.detail_listview_header_date);
		TextView detailDesc = (TextView) header
				.findViewById(R.id.detail_listview_header_desc);

		detailTitle.setText(video.getTitle());
		detailDate.setText(video.getDate());
		detailDesc.setText(video.getDesc().trim());

		// The banner goes into the list header, so it scrolls away with the video details.
		AdController.addBanner(this, header);

		PtrListView listView = (PtrListView) findViewById(R.id.ptr_listview);
		listView.addHeaderView(header);
		likeAdapter = new VideoAdapter(mActivity);

		listView.setAdapter(likeAdapter);

		// The related list is whatever the launching screen stored as like videos, such as the
		// search results or the favourites.
		likeAdapter.refresh(MApplication.getLikeVideos());

		listView.setRefresh(new DetailRefreshListener(this, listView));
		listView.setOnItemClickListener(new DetailItemClickListener(this));

		// the small-screen button, wired to DetailSmallScreenListener
		smallScreenButton = findViewById(R.id.detail_small_screen);

		playerContainer = (FrameLayout) findViewById(R.id.detail_player_container);
		webView = (WebView) findViewById(R.id.detail_webview);
		// Hidden until DetailHandler reveals it; the placeholder covers the player area meanwhile.
		webView.setVisibility(View.INVISIBLE);
		placeholderView = findViewById(R.id.detail_placeholder_background);

		smallScreenButton.setOnClickListener(new DetailSmallScreenListener(this));

		WebSettings webSettings = webView.getSettings();

		// The play page runs with JavaScript, plugins and zoom enabled, and overview mode fits it
		// to the view width.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setBuiltInZoomControls(true);

		webSettings.setSupportZoom(true);

		webView.loadUrl(video.getWebPlayUrl());

		webView.setWebChromeClient(new DetailChromeClient(this));

	}

	@Override
	protected void onDestroy() {
		// The WebView is destroyed before the activity's own teardown so the page it holds is
		// released.
		webView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In full screen, back restores the small player and consumes the key instead of leaving
		// the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && fullScreen) {
			smallScreenPlay();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	final void enterFullScreen() {
		Logger.log("full screen play called!");
		setFullScreenFlag(true);
		fullScreen = true;
		mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) playerContainer
				.getLayoutParams();
		// The cast needs playerContainer's parent to be a LinearLayout; the top margin is cleared
		// so the player reaches the screen edge.
		param.topMargin = 0;
		param.height = screenWidth;
		param.width = LinearLayout.LayoutParams.MATCH_PARENT;
		playerContainer.setLayoutParams(param);
		titleBar.setVisibility(View.GONE);
	}

	public void smallScreenPlay() {
		Logger.log("small screen play called!");
		setFullScreenFlag(false);
		fullScreen = false;
		mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) playerContainer
				.getLayoutParams();
		// 180 dp, converted to pixels for the current display density.
		param.height = CommonUtil.dip2px(mActivity, 180f);
		param.width = LinearLayout.LayoutParams.MATCH_PARENT;
		playerContainer.setLayoutParams(param);
		titleBar.setVisibility(View.VISIBLE);
	}

	private void setFullScreenFlag(boolean flag) {
		WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
		if (flag) {
			// OR sets only the fullscreen bit, and AND with its complement clears only that bit,
			// so the window's other flags stay as they were.
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		} else {
			attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		mActivity.getWindow().setAttributes(attrs);
	}

}
