/*
 * Handles the hot-keyword HTTP response for SearchActivity. It reads the hotKeys string from the
 * JSON body, parses that string into SearchKey objects and passes a non-empty list to the
 * activity's keyword adapter.
 */
package com.rennera.lolvideo.ui;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.SearchKey;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class HotKeysResponseHandler extends AsyncHttpResponseHandler {
	final SearchActivity activity;
	HotKeysResponseHandler(SearchActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// The body is decoded with the platform default charset. If the body is not a JSON
			// object, or has no hotKeys entry, a JSONException is thrown and only logged.
			JSONObject object = new JSONObject(new String(responseBody));
			String json = object.getString("hotKeys");
			List<SearchKey> keywords = JSON.parseArray(json,SearchKey.class);
			// A null or empty list leaves the adapter's current contents untouched.
			if (keywords != null && keywords.size() > 0) {
				activity.keywordAdapter.refresh(keywords);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
