/*
 * Sets up the main screen: it runs the AdController calls, puts a search button in the title bar,
 * and binds four pager pages to a bottom tab bar whose selection drives the title. Page changes
 * reach onChange through the tab bar, which registers this activity as its listener, and an update
 * check runs last.
 */
package com.rennera.lolvideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rennera.lolvideo.adapter.MainPagerAdapter;
import com.rennera.lolvideo.ui.SearchActivity;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.UpdateChecker;
import com.rennera.lolvideo.widget.BottomTabbar;
import com.rennera.lolvideo.widget.OnTabChangeListener;
import com.rennera.lolvideo.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Main screen: home, heroes, categories and more in a ViewPager under the bottom tabbar.
 */
public class MainActivity extends BaseActivity implements OnTabChangeListener, View.OnClickListener {

	TitleBar titleBar;
	BottomTabbar tabbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// online config decides whether ads run at all
		AdController.getOnlineValue(this);
		AdController.getOnlineValues(this);
		AdController.initAd(this);
		AdController.showNotify(this);

		titleBar = getTitleBar();
		// Routes the right button's clicks to onClick below.
		titleBar.setRightButton("搜索", this);

		ViewPager viewPager = (ViewPager) findViewById(R.id.main_pager);
		viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));

		tabbar = (BottomTabbar) findViewById(R.id.main_tabbar);
		// The titles and both image lists follow the same tab order, so index i names, draws and
		// highlights the same tab.
		tabbar.setTitles(new ArrayList<String>(Arrays.asList(getString(R.string.tab_home),
				getString(R.string.tab_hero), getString(R.string.tab_type), getString(R.string.tab_more))));
		tabbar.setTabImgRes(
				new ArrayList<Integer>(Arrays.asList(R.drawable.tab_home_normal, R.drawable.tab_hero_normal,
						R.drawable.tab_type_normal, R.drawable.tab_more_normal)),
				new ArrayList<Integer>(Arrays.asList(R.drawable.tab_home_selected, R.drawable.tab_hero_selected,
						R.drawable.tab_type_selected, R.drawable.tab_more_selected)));
		tabbar.setTitleColor(getResources().getColor(R.color.normal_color),
				getResources().getColor(R.color.selected_color));
		tabbar.setViewPager(viewPager);
		tabbar.setOnPageChangeListener(this);
		// Called once by hand because no page change has fired yet, so the title starts as the
		// first tab's.
		onChange(0);

		new UpdateChecker().checkUpdate(this, false);
	}

	@Override
	public void onChange(int position) {
		// Reads the tab bar's current title instead of using position.
		titleBar.setTitle(tabbar.getCurrentTitle());
	}

	// the title bar's right button opens the search
	@Override
	public void onClick(View v) {
		startActivity(new Intent(mActivity, SearchActivity.class));
	}

}
