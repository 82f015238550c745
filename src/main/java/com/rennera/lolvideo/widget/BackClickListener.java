package com.rennera.lolvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 返回键监听
 */
class BackClickListener implements View.OnClickListener {
	final TitleBar bar;
	final Context context;
	BackClickListener(TitleBar bar,Context context){
		this.bar = bar;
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
