package com.rennera.lolvideo.update;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.i;
import com.rennera.lolvideo.entity.Page;
import com.rennera.lolvideo.entity.Video;

public class HttpApi {
	
	public static String host = "203.0.113.1";
	public static String baseUrl = "http://" + host + "/lol/androidfront/";

	private static com.loopj.android.http.b client;
	private static HttpApi instance = null;

	public static HttpApi getInstance() {
		if (instance == null) {
			instance = new HttpApi();
		}

		client = new com.loopj.android.http.b();

		return instance;
	}

	public void getListByType(Page<Video> page, int typeId, i handler) {
		RequestParams params = page.getParams();
		params.put("catId", typeId);
		client.get(baseUrl + "listVideoForHttpPlay.action", params, handler);
	}

	public void getNewList(Page<Video> page, i handler) {
		RequestParams params = page.getParams();
		params.put("catId", -1);
		client.get(baseUrl + "listVideoForHttpPlay.action", params, handler);
	}

	public void getListByKey(Page<Video> page, String searchKey, i handler) {
		RequestParams params = page.getParams();
		params.put("searchKey", searchKey);
		client.get(baseUrl + "listSearchVideoForHttpPlay.action", params,
				handler);
	}

	public void checkUpdate(i handler) {
		client.get(
				"http://203.0.113.1/oms/phone/clientVersionFroJson.action?softName=androidLol&osName=android",
				handler);
	}

	public void feedback(String type, String detail, i handler) {

	}

	public void getSearchHotKey(i handler) {
		client.get(baseUrl + "listHotKey.action", handler);
	}

	public void downloadApk(String url, i handler) {
		client.get(url, handler);
	}

	public void getHeroList(i handler) {
		client.get(baseUrl + "listVideoHero.action", handler);
	}

	public void getTypeList(i handler) {
		client.get(baseUrl + "listVideoModule.action", handler);
	}
}
