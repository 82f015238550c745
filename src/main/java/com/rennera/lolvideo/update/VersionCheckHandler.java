/*
 * Handles the version check reply: fastjson parses the body into an Update, and isNewer compares
 * its version with the installed versionName. A newer one goes to the checker's update dialog
 * whether or not the user asked.
 */
package com.rennera.lolvideo.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Update;

import org.apache.http.Header;

/**
 * Compares the server's version with the installed versionName. Only a check the user asked for
 * (isResponse) reports "latest" or a failure.
 */
class VersionCheckHandler extends AsyncHttpResponseHandler {

	final UpdateChecker checker;
	final Activity activity;
	final boolean isResponse;

	VersionCheckHandler(UpdateChecker checker, Activity activity, boolean isResponse) {
		this.checker = checker;
		this.activity = activity;
		this.isResponse = isResponse;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// Background checks fail silently.
		if (isResponse) {
			Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		Update update = JSON.parseObject(responseBody, Update.class);
		if (isNewer(update.getVersion(), installedVersion())) {
			checker.showUpdateDialog(update);
		} else if (isResponse) {
			Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
		}
	}

	private String installedVersion() {
		try {
			// Reads versionName from the app's own package info.
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	// compares dotted versions part by part as numbers, "1.10" being newer than "1.9"
	static boolean isNewer(String version, String installed) {
		String[] a = version.split("\\.");
		String[] b = installed.split("\\.");
		// Runs to the longer length, counting a missing part as 0: 3.2.1 against 3.2 decides at
		// index 2 with 1 > 0, giving true, while 2.0 against 2 ends with 0 against 0 and falls
		// through.
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		// Equal versions are not newer.
		return false;
	}
}
