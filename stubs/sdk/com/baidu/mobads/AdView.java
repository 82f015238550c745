// Stand-in for the ad SDK's banner AdView: an empty View; the app id and secret are only stored.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public static String appSid;
	public static String appSec;

	public AdView(Context context) {
		super(context);
	}

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public static void setAppSec(Context context, String sec) {
		appSec = sec;
	}
}
