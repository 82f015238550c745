/*
 * Starts a search from the typed keyword. Empty input goes to the activity's own search with an
 * empty string. Any other text opens SearchResultActivity with that text under search_key.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * 搜索按钮监听
 */
class SearchButtonClickListener implements View.OnClickListener {
	final SearchActivity activity;
	final EditText searchInput;
	SearchButtonClickListener(SearchActivity activity,EditText searchInput){
		this.activity = activity;
		this.searchInput = searchInput;
	}
	@Override
	public void onClick(View v) {
		String keyword = searchInput.getText().toString();
		// Whitespace-only text is not empty, so it still opens the result screen.
		if(TextUtils.isEmpty(keyword)){
			activity.search("");
		}else{
			Intent intent = new Intent(activity.context, SearchResultActivity.class);
			intent.putExtra("search_key",keyword);
			activity.startActivity(intent);
		}
	}
}
