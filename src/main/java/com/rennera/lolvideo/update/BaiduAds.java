/*
 * Wraps the Baidu ad SDK. init registers the app sid and secret, creates one static interstitial
 * shared with BaiduAdListener and starts loading it. Banners are added to a LinearLayout with id
 * bn_ad_layout.
 */
package com.rennera.lolvideo.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.rennera.lolvideo.R;

public class BaiduAds {
	
	 public static String appSid = AdKeys.baiduAppSid;
	 public static String appSec = AdKeys.baiduAppSec;
	 static InterstitialAd interAd;


	public BaiduAds(Context context){
		init(context);
	}
	 
	public static void init(Context context){
		AdView.setAppSid(context, appSid);
		AdView.setAppSec(context, appSec);

		interAd = new InterstitialAd(context);
		interAd.setListener(new BaiduAdListener());
		interAd.loadAd();
	}
	
	/**
	 * Looks the layout up in the activity's content. Each call adds another AdView.
	 */
	public static void showBannerAd(Activity activity){
		Logger.log("======add baidu banner=====");
		AdView adView = new AdView(activity);
		LinearLayout ll = (LinearLayout)activity.findViewById(R.id.bn_ad_layout);
		ll.addView(adView);
	}
	
	/**
	 * Same as above but searches the given view, for layouts not found through the activity.
	 */
	public static void showBannerAd(Activity activity, View anyView){
		Logger.log("======add baidu banner=====");
		AdView adView = new AdView(activity);
		LinearLayout ll = (LinearLayout)anyView.findViewById(R.id.bn_ad_layout);
		ll.addView(adView);
	}
	
	/**
	 * Returns true when an ad was ready and shown. Otherwise it starts a load and returns false,
	 * and that call shows nothing.
	 */
	public static boolean showInsertAd(Activity activity){
		boolean shown = true;
		if(interAd.isAdReady()) {
			Logger.log("=== baidu ad show ===");
			interAd.showAd(activity);
		} else {
			Logger.log("=== interAd is unload ===");
			interAd.loadAd();
			shown = false;
		}
		
		return shown;
	}

}
