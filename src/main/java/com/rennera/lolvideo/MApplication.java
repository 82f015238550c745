/*
 * Process-wide holder: it keeps the running Application as a static instance, sets up the image
 * loader once at start, and stores the shared list of related videos.
 */
package com.rennera.lolvideo;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rennera.lolvideo.entity.Video;

import java.util.ArrayList;
import java.util.List;

public class MApplication extends Application {

	private static MApplication instance;

	// the list a screen showed when it opened DetailActivity, read back as the related videos
	private static List<Video> likeVideos = new ArrayList<Video>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Done here so the image loader is ready before the first activity is created.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Null until onCreate has run.
	 */
	public static MApplication getInstance() {
		return instance;
	}

	public static List<Video> getLikeVideos() {
		return likeVideos;
	}

	public static void setLikeVideos(List<Video> likeVideos) {
		MApplication.likeVideos = likeVideos;
	}

}
