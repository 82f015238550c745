/*
 * Resolves paths on external storage and, as a side effect of each check, creates the app's folder
 * tree there.
 */
package com.rennera.lolvideo.update;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
	/**
	 * When storage is mounted, appends path to the storage root, e.g. "/lolvideo/cache/" gives the
	 * root plus "/lolvideo/cache/". Otherwise it returns the root alone.
	 */
	public static String getStoragePath(String path){
		if(isCreateDir())
			return Environment.getExternalStorageDirectory().getPath()+ path;
		else
			return Environment.getExternalStorageDirectory().getPath();
	}
	
	/**
	 * Returns true whenever storage is mounted, whatever mkdirs reports. The uuid folder sits
	 * under a separate dot-prefixed folder.
	 */
	public static boolean isCreateDir(){
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
			String sd = Environment.getExternalStorageDirectory().getPath();	
			File file = new File(sd+"/lolvideo/");
			if (!file.exists()) {
				file.mkdirs();
			}
			
			file = new File(sd+"/lolvideo/photo/");
			if (!file.exists()) {
				file.mkdirs();
			}
			
			file = new File(sd+"/lolvideo/cache/");
			if (!file.exists()) {
				file.mkdirs();
			}
			
			file = new File(sd+"/lolvideo/log/");
			if (!file.exists()) {
				file.mkdirs();
			}
			
			file = new File(sd+"/lolvideo/tmp/");
			if (!file.exists()) {
				file.mkdirs();
			}
			
			file = new File(sd+"/.lolvideo/uuid/");
			if (!file.exists()) {
				file.mkdirs();
			}
			
			return true;
		}
		
		return false;
		
	}	

}
