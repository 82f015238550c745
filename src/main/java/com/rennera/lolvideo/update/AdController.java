/*
 * Decides whether and which ads appear, using MobclickAgent online config values held in static
 * fields. passMarket gates initAd, banners, interstitials and notices. initAd builds the ad
 * objects only when passMarket is already true, so getOnlineValue must run before initAd for ads
 * to exist. Interstitials are split between two networks by a random percentage and can be limited
 * to every nth page.
 */
package com.rennera.lolvideo.update;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController {
	
	/**
	 * Only the banner methods read this flag.
	 */
	public static boolean adsEnabled = true;
	public static boolean passMarket = false;
	private static BaiduAds baiduAds;
	private static AdManager wallAds;
	
	/**
	 * Percent of interstitials sent to the wall network; the rest go to the Baidu one.
	 */
	private static int insertChancePercent = 30;
	public static int pageAdCycle = 5;
	public static int adCycle = 5;
	private static Random random;
	private static boolean showShotAd = true;

	/**
	 * Reads the market_config_new JSON and copies its boolean under AdKeys.marketKey into
	 * passMarket. An empty value, a missing or null key, or malformed JSON leaves passMarket as it
	 * was.
	 */
	public static void getOnlineValue(Context context) {
		String msg = MobclickAgent.getConfigParams(context, "market_config_new");
		Logger.log("AllConfig.MARKET_CONFIG_VER is \ufffd\ufffdmarket_config_new");
		if (!TextUtils.isEmpty(msg)) {
			try {
				JSONObject json = new JSONObject(msg);
				if (!json.isNull(AdKeys.marketKey)) {
					passMarket = json.getBoolean(AdKeys.marketKey);
					Logger.log("passMarket is \ufffd\ufffd" + passMarket);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			Logger.log("No market value!");
		}
	}

	public static void getOnlineValues(Activity context){
		String ymShotEnd = MobclickAgent.getConfigParams(context,
				"ym_shot_end");
		String adCycleStr = MobclickAgent.getConfigParams(context,
				"ad_cycle");
		String adPageCycle = MobclickAgent.getConfigParams(context,
				"ad_page_cycle");
		String showShotStr = MobclickAgent.getConfigParams(context,
				"show_shot_ad");

		Logger.log("\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\u07f2\ufffd\ufffd\ufffdymShotEnd\ufffd\ufffd" + ymShotEnd);
		Logger.log("\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\u07f2\ufffd\ufffd\ufffdadCycle\ufffd\ufffd" + adCycleStr);
		Logger.log("\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\u07f2\ufffd\ufffd\ufffdadPageCycle\ufffd\ufffd" + adPageCycle);
		Logger.log("\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\u07f2\ufffd\ufffd\ufffdShowShot\ufffd\ufffd" + showShotStr);

		// Each value is applied only if present. Integer.valueOf throws NumberFormatException on
		// non-numeric text. Boolean.valueOf gives true only for "true" in any case, so "yes" turns
		// shot ads off.
		if(!TextUtils.isEmpty(adPageCycle))
			pageAdCycle = Integer.valueOf(adPageCycle);
		if(!TextUtils.isEmpty(adCycleStr))
			adCycle = Integer.valueOf(adCycleStr);
		if(!TextUtils.isEmpty(ymShotEnd))
			insertChancePercent = Integer.valueOf(ymShotEnd);
		if(!TextUtils.isEmpty(showShotStr))
			showShotAd = Boolean.valueOf(showShotStr);
	}

	/**
	 * Shows nothing unless passMarket and showShotAd are true and the device is online.
	 * getRandomInt gives 0 to 99, so a chance of 30 sends values 0 to 29, about 30 percent, to the
	 * wall network. Before initAd it returns 50, which picks Baidu whenever the chance is 50 or
	 * less.
	 */
	public static void showShotAds(final Activity activity) {
		if (!passMarket || !showShotAd) return;
		if (!NetworkUtils.isConnected(activity)) return;

		// pick the ad network by a random percentage
		if(getRandomInt() < insertChancePercent)
			wallAds.showInsertAd(activity);
		else
			baiduAds.showInsertAd(activity);
	}

	public static void showAdWall(final Activity activity) {
		wallAds.showAdsWall(activity);
	}

	public static void showShotAds(Activity context, int pageIndex){
		// With the default cycle of 5, pages 0, 5, 10 and so on show an interstitial.
		if(pageIndex % pageAdCycle == 0){
			showShotAds(context);
		}
	}

	public static void initAd(Context context){
		Logger.log("begin init ad !!");
		if (!passMarket) return;
		baiduAds = new BaiduAds(context);
		wallAds = new AdManager(context);
		random = new Random();
		Logger.log("end init ad !!");
	}
	
	public static void addBanner(Activity activity, View bannerView){
		if (!passMarket || !adsEnabled) return;
		baiduAds.showBannerAd(activity, bannerView);
	}
	
	public static int getRandomInt(){
		// 50 is the fallback when initAd has not created the generator.
		return random != null ? random.nextInt(100) : 50;
	}
	
	public static void addBanner(Activity activity){
		if (!passMarket || !adsEnabled) return;
		baiduAds.showBannerAd(activity);
	}

	public static void showNotify(Context context) {
		if (!passMarket){
			Logger.log("do not pass market!");
			return;
		}
		String msg = MobclickAgent
				.getConfigParams(context, "notify");
		if (!TextUtils.isEmpty(msg)) {
			try {
				JSONObject json = new JSONObject(msg);
				// Only code 0 shows the msg text in a dialog; any other code does nothing. A
				// missing key is caught as a JSONException.
				int type = json.getInt("code");
				String note = json.getString("msg");
				if (type == 0) {
					CommonUtil.createDialog(context, note).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
