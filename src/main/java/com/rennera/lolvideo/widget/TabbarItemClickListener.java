/*
 * Turns a tap on a tab cell into a ViewPager page change. Before setViewPager is called the tap
 * does nothing, and the highlight is not moved here.
 */
package com.rennera.lolvideo.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * 底部导航栏点击事件
 */
class TabbarItemClickListener implements AdapterView.OnItemClickListener {
	final BottomTabbar tabbar;
	TabbarItemClickListener(BottomTabbar tabbar){
		this.tabbar = tabbar;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(tabbar.viewPager != null) {
			tabbar.viewPager.setCurrentItem(position);
		}
	}
}
