/*
 * Closes the screen on click, but only when the held context is an Activity. Any other context
 * makes the click a no-op.
 */
package com.rennera.lolvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 返回键监听
 */
class BackClickListener implements View.OnClickListener {
	final Context context;
	BackClickListener(Context context){
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.finish();
		}
	}
}
