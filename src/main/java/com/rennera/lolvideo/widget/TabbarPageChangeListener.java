/*
 * Keeps the bottom tab bar in step with the pager: a selected page redraws the tab bar and then
 * notifies the tab bar's listener.
 */
package com.rennera.lolvideo.widget;

import android.support.v4.view.ViewPager;

/**
 * 页面切换时同步底部导航栏
 */
class TabbarPageChangeListener implements ViewPager.OnPageChangeListener {
	final BottomTabbar tabbar;
	TabbarPageChangeListener(BottomTabbar tabbar){
		this.tabbar = tabbar;
	}
	@Override
	public void onPageSelected(int position) {
		tabbar.changeTabbar(position);
		// The listener is optional.
		if (tabbar.pageChangeListener != null) {
			tabbar.pageChangeListener.onChange(position);
		}
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
