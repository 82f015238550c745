/*
 * Caches a tab cell's views in the cell's tag, so recycled cells skip findViewById.
 */
package com.rennera.lolvideo.widget;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 底部导航栏条目视图缓存
 */
class TabViewHolder {
	public ImageView icon;
	public ImageView indicator;
	public TextView title;
}
