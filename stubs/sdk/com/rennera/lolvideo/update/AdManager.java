// Stand-in for the wall-ad SDK's manager: each call only adds its activity to
// `insertAds` (showInsertAd) or `adWalls` (showAdsWall).
package com.rennera.lolvideo.update;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

	public static final List<Activity> insertAds = new ArrayList<Activity>();
	public static final List<Activity> adWalls = new ArrayList<Activity>();

	public AdManager(Context context) {
	}

	public void showInsertAd(Activity activity) {
		insertAds.add(activity);
	}

	public void showAdsWall(Activity activity) {
		adWalls.add(activity);
	}
}
