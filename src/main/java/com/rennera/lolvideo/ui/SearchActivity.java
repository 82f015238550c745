package com.rennera.lolvideo.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.SearchKeyAdapter;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.HttpApi;

/**
 * Shows hot search keywords in a grid next to a free-text search field.
 */
public class SearchActivity extends BaseActivity {
	SearchKeyAdapter keywordAdapter;

	/**
	 * Keywords arrive later in HotKeysResponseHandler. Until then the grid stays empty.
	 */
	private void loadHotKeys() {
		HttpApi.getInstance().getSearchHotKey(new HotKeysResponseHandler(this));
	}

	/**
	 * SearchButtonClickListener calls this for an empty field, which opens no results: the user
	 * is asked to type a keyword. A typed keyword is opened by the listener itself.
	 */
	final void search(final String keyword) {
		showMessage("请输入搜索关键字");
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		AdController.addBanner(this);
		setTitle("视频搜索");

		keywordAdapter = new SearchKeyAdapter(mActivity);
		GridView gridView = (GridView) findViewById(R.id.search_key_grid);
		gridView.setAdapter(keywordAdapter);
		gridView.setOnItemClickListener(new SearchKeyItemClickListener(this));

		EditText editText = (EditText) findViewById(R.id.search_key_input);
		findViewById(R.id.search_key_button).setOnClickListener(
				new SearchButtonClickListener(this, editText));

		// Requested last, after the adapter is attached, so the handler has a grid to fill.
		loadHotKeys();
	}

}
