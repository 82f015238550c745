/*
 * Builds the app's server requests on AsyncHttpClient. Every method sends a GET and hands the
 * response to the given handler, so results arrive asynchronously. List requests start from the
 * page's own parameters and add one filter.
 */
package com.rennera.lolvideo.update;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;

public class HttpApi {
	
	// the server address is a setting: -Dlolvideo.host=host:port points the app elsewhere, and
	// -Dlolvideo.updateHost=host:port does so for the update check, which goes over HTTPS
	public static String host = System.getProperty("lolvideo.host", "203.0.113.1");
	public static String updateHost = System.getProperty("lolvideo.updateHost", host);
	/**
	 * Built once when the class loads, so changing host later does not change baseUrl.
	 */
	public static String baseUrl = "http://" + host + "/lol/androidfront/";

	private static AsyncHttpClient client;
	private static HttpApi instance = null;

	/**
	 * Each call replaces the shared client with a new one. The instance methods read that static
	 * client, so they rely on getInstance having run.
	 */
	public static HttpApi getInstance() {
		if (instance == null) {
			instance = new HttpApi();
		}

		client = new AsyncHttpClient();

		return instance;
	}

	public void getListByType(Page<Video> page, int typeId, AsyncHttpResponseHandler handler) {
		// catId is added to the parameters object that the page returns.
		RequestParams params = page.getParams();
		params.put("catId", typeId);
		client.get(baseUrl + "listVideoForHttpPlay.action", params, handler);
	}

	public void getNewList(Page<Video> page, AsyncHttpResponseHandler handler) {
		RequestParams params = page.getParams();
		// Same endpoint as getListByType, with catId -1.
		params.put("catId", -1);
		client.get(baseUrl + "listVideoForHttpPlay.action", params, handler);
	}

	public void getListByKey(Page<Video> page, String searchKey, AsyncHttpResponseHandler handler) {
		RequestParams params = page.getParams();
		params.put("searchKey", searchKey);
		client.get(baseUrl + "listSearchVideoForHttpPlay.action", params,
				handler);
	}

	public void checkUpdate(AsyncHttpResponseHandler handler) {
		// Uses updateHost and a fixed query naming the software and OS instead of baseUrl.
		client.get(
				"https://" + updateHost + "/oms/phone/clientVersionFroJson.action?softName=androidLol&osName=android",
				handler);
	}

	public void feedback(String type, String detail, AsyncHttpResponseHandler handler) {

	}

	public void getSearchHotKey(AsyncHttpResponseHandler handler) {
		client.get(baseUrl + "listHotKey.action", handler);
	}

	public void downloadApk(String url, AsyncHttpResponseHandler handler) {
		// The URL is used as given, with no base prefix.
		client.get(url, handler);
	}

	public void getHeroList(AsyncHttpResponseHandler handler) {
		client.get(baseUrl + "listVideoHero.action", handler);
	}

	public void getTypeList(AsyncHttpResponseHandler handler) {
		client.get(baseUrl + "listVideoModule.action", handler);
	}
}
