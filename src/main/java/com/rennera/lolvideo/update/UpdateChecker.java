/*
 * checkUpdate stores the activity and sends the version request with a VersionCheckHandler.
 * showUpdateDialog and installOrDownload use that stored activity, so they work only after
 * checkUpdate has run.
 */
package com.rennera.lolvideo.update;

import android.app.Activity;

import com.rennera.lolvideo.entity.Update;

import java.io.File;

public class UpdateChecker {
	
	Activity activity;
	
	final void showUpdateDialog(Update update){
		// A forced update gets a dialog with UpdateConfirmListener; otherwise a new-version dialog
		// with UpdateDialogClickListener is shown.
		if (update.isForceUpdate()) {
			CommonUtil
					.createForceDialog(activity, update.getUpdateMsg(),
							new UpdateConfirmListener(this, update)).show();
		} else {
			CommonUtil.createNewVersionDialog(
					activity,
					update.getUpdateMsg(),
					new UpdateDialogClickListener(this,update))
					.show();
		}
	}
	
	// install the cached apk if its md5 matches, otherwise download it again
	final void installOrDownload(Update update){
		String apkPath = StorageUtils.getStoragePath("/lolvideo/cache/");
		File file = new File(apkPath + File.separator + "update.apk");
		String md5 = CommonUtil.md5sum(file.getAbsolutePath());
		if (file.exists() && md5.equalsIgnoreCase(update.getMd5())) {
			CommonUtil.installPkgByFile(activity, file);
		} else {
			// An old file is removed so the download handler gets the same path to fill.
			if (file.exists()) {
				file.delete();
			}

            Logger.log("=== DownloadApk! ===");
			HttpApi.getInstance().downloadApk(update.getDownloadUrl(),new ApkDownloadHandler(this,file,update));
		}
	}
	
	public void checkUpdate(Activity ctx,boolean isResponse){
		activity = ctx;
		HttpApi.getInstance().checkUpdate(new VersionCheckHandler(this,ctx,isResponse));
	}
	
}
