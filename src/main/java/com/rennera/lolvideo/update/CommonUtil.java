/*
 * Static helpers for the update and UI code: prompt and update dialogs, int settings in the
 * private config preferences, dp to pixel conversion, hiding the keyboard, a file md5 and starting
 * the package installer.
 */
package com.rennera.lolvideo.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennera.lolvideo.MApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtil {

	public static AlertDialog createDialog(Context context, String msg) {
		// A null button listener means OK just closes the dialog.
		return new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", null).create();
	}

	// OK runs the listener, cancel only closes the dialog
	public static AlertDialog createDialog(Context context, String msg,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", listener).setNegativeButton("取消", null).create();
	}

	public static AlertDialog createNewVersionDialog(Activity activity, String msg,
			DialogInterface.OnClickListener listener) {
		// The negative button has no listener, so postponing only closes the dialog.
		return new AlertDialog.Builder(activity).setTitle("发现新版本").setMessage(msg)
				.setPositiveButton("立即更新", listener).setNegativeButton("以后再说", null).create();
	}

	// a forced update can only be confirmed
	public static AlertDialog createForceDialog(Activity activity, String msg,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(activity).setTitle("发现新版本").setMessage(msg)
				.setPositiveButton("立即更新", listener).setCancelable(false).create();
	}

	/**
	 * Returns 0 for a key never saved, and needs MApplication.onCreate to have run, since it reads
	 * through the static instance.
	 */
	public static int getIntConfigData(String key) {
		return MApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE)
				.getInt(key, 0);
	}

	/**
	 * commit writes synchronously, so a following getIntConfigData sees the value.
	 */
	public static void saveIntConfigData(String key, int value) {
		MApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
				.putInt(key, value).commit();
	}

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before the cast rounds to nearest: 11dp at density 1.5 is 16.5, plus 0.5
		// gives 17.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void hideKb(Activity activity) {
		// Without a focused view there is no window token to hide from, so nothing happens.
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/**
	 * The file's md5 in hex, or an empty string when the file can't be read.
	 */
	public static String md5sum(String path) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			InputStream in = new FileInputStream(path);
			byte[] buffer = new byte[8192];
			int len;
			// Reads in 8 KB chunks until read returns -1 at end of file.
			while ((len = in.read(buffer)) > 0) {
				digest.update(buffer, 0, len);
			}
			in.close();
			// Signum 1 keeps the digest positive, and %032x pads leading zeros, so the result is
			// always 32 lowercase hex digits.
			return String.format("%032x", new BigInteger(1, digest.digest()));
		} catch (IOException e) {
			return "";
		} catch (NoSuchAlgorithmException e) {
			return "";
		}
	}

	public static void installPkgByFile(Activity activity, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// NEW_TASK lets the installer start in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
