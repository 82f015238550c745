/*
 * Opens the search results for a tapped hot keyword: the row's SearchKey comes from the activity's
 * keywordAdapter, and its title travels under the search_key extra.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.entity.SearchKey;

/**
 * 关键字集合点击事件
 */
class SearchKeyItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;
	SearchKeyItemClickListener(SearchActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes keywordAdapter as is.
		SearchKey searchKey = activity.keywordAdapter.getItem(position);
		Intent intent = new Intent(activity.context, SearchResultActivity.class);
		intent.putExtra("search_key",searchKey.getTitle());
		activity.startActivity(intent);
	}
}
