/*
 * Handles the update APK download: the body is written to the given file and the file's md5 is
 * checked against the update's. A match hands the file to the package installer, while a mismatch
 * or a failed request shows the download-failed toast through the checker's activity.
 */
package com.rennera.lolvideo.update;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennera.lolvideo.entity.Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;

/**
 * Saves the downloaded APK and installs it when its md5 matches the update's.
 */
class ApkDownloadHandler extends AsyncHttpResponseHandler {

	final UpdateChecker checker;
	final File file;
	final Update update;

	ApkDownloadHandler(UpdateChecker checker, File file, Update update) {
		this.checker = checker;
		this.file = file;
		this.update = update;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Toast.makeText(checker.activity, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(responseBody);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Case is ignored because md5sum gives lowercase hex and the update's value may use either
		// case.
		if (CommonUtil.md5sum(file.getAbsolutePath()).equalsIgnoreCase(update.getMd5())) {
			CommonUtil.installPkgByFile(checker.activity, file);
		} else {
			onFailure(statusCode, headers, responseBody, null);
		}
	}
}
