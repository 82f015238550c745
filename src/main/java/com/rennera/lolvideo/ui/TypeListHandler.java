/*
 * Fills the type list from the response's "modules" field, parsed as an array of Type. The loading
 * indicator is ended on both success and failure. A missing or empty array keeps the current rows,
 * and JSON errors are only printed.
 */
package com.rennera.lolvideo.ui;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Type;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class TypeListHandler extends AsyncHttpResponseHandler {

	final TypeListFragment fragment;

	TypeListHandler(TypeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		fragment.listView.loadDataComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		fragment.listView.loadDataComplete();
		try {
			JSONObject object = new JSONObject(new String(responseBody));
			// Here modules is parsed as a whole array, unlike HeroListHandler, which parses it as
			// a single object.
			String modules = object.getString("modules");
			List<Type> list = JSON.parseArray(modules, Type.class);
			if (list != null && list.size() > 0) {
				fragment.adapter.refresh(list);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
