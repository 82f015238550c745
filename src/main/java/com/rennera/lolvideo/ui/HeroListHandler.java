/*
 * Handles the type-list response for HeroListFragment. It ends the pull-to-refresh, reads the
 * "modules" string, strips its first and last characters and parses the rest as one Type. The grid
 * then shows that type's children, and parse errors are only printed.
 */
package com.rennera.lolvideo.ui;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Type;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class HeroListHandler extends AsyncHttpResponseHandler {

	final HeroListFragment fragment;

	HeroListHandler(HeroListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (fragment.refreshLayout != null) {
			fragment.refreshLayout.refreshComplete();
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		fragment.refreshLayout.refreshComplete();
		try {
			JSONObject object = new JSONObject(new String(responseBody));
			String modules = object.getString("modules");
			// For example, modules "[{...}]" becomes "{...}", so only a one-element array parses
			// as one object.
			Type type = JSON.parseObject(modules.substring(1, modules.length() - 1), Type.class);
			// Only the type's children are shown. An empty array (no type), or a null or empty
			// child list, keeps the grid unchanged.
			if (type != null && type.getChildren() != null && type.getChildren().size() > 0) {
				fragment.adapter.refresh(type.getChildren());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
