// Stand-in for the ad SDK's InterstitialAd: loadAd() is ready at once; showAd(activity) adds
// the activity to `shown` and presents nothing.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {

	public static final List<Activity> shown = new ArrayList<Activity>();

	private InterstitialAdListener listener;
	private boolean ready;

	public InterstitialAd(Context context) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = true;
		if (listener != null) listener.onAdReady();
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		ready = false;
		shown.add(activity);
		if (listener != null) listener.onAdPresent();
	}
}
