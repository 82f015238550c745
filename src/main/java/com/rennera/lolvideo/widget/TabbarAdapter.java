/*
 * Supplies GridView cells for BottomTabbar, reading the titles, icon lists and currentIndex from
 * the bar on every draw. Calling notifyDataSetChanged after changing any of them refreshes the
 * cells.
 */
package com.rennera.lolvideo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennera.lolvideo.R;

/**
 * 底部导航栏适配器
 */
class TabbarAdapter extends BaseAdapter {

	final BottomTabbar tabbar;
	TabbarAdapter(BottomTabbar tabbar){
		this.tabbar = tabbar;
	}
	@Override
	public int getCount() {
		// One cell per title, so no titles means an empty grid.
		return tabbar.titles.size();
	}

	@Override
	public Object getItem(int position) {
		// No item objects or ids are exposed, so clicks rely on the position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TabViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new TabViewHolder();
			convertView = LayoutInflater.from(tabbar.context).inflate(R.layout.item_tabbar, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.tab_icon);
			viewHolder.indicator = (ImageView) convertView.findViewById(R.id.tab_indicator);
			viewHolder.title = (TextView) convertView.findViewById(R.id.tab_title);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TabViewHolder) convertView.getTag();
		}

		viewHolder.title.setText(tabbar.titles.get(position));

		// Only the current cell uses its selected icon and the selected text colour. Icon lists
		// shorter than the titles throw IndexOutOfBoundsException here.
		if (position == tabbar.currentIndex) {
			viewHolder.icon.setImageDrawable(tabbar.getResources().getDrawable(tabbar.selectedIcons.get(position)));
			viewHolder.title.setTextColor(tabbar.getResources().getColor(R.color.selected_color));
		} else {
			viewHolder.icon.setImageDrawable(tabbar.getResources().getDrawable(tabbar.normalIcons.get(position)));
			viewHolder.title.setTextColor(tabbar.getResources().getColor(R.color.normal_color));
		}

		return convertView;
	}
}
