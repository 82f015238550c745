/*
 * Base for the app's activities: it exposes the activity to subclasses and their helper listeners,
 * looks up the layout's title bar, mirrors titles into it and shows short toasts.
 */
package com.rennera.lolvideo;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.rennera.lolvideo.widget.TitleBar;

public class BaseActivity extends FragmentActivity {

	public Activity mActivity = this;

	public Activity context = this;

	/**
	 * Looked up on each call, so it finds the bar only after setContentView has placed
	 * R.id.title_bar.
	 */
	public TitleBar getTitleBar() {
		return (TitleBar) findViewById(R.id.title_bar);
	}

	// the screen's own title bar shows the title
	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		getTitleBar().setTitle(title.toString());
	}

	public void showMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

}
