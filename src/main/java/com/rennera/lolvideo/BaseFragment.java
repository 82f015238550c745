/*
 * Base for fragments: it keeps the host activity from onAttach and shows short toasts with it.
 */
package com.rennera.lolvideo;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.Toast;

public class BaseFragment extends Fragment {

	/**
	 * Null until onAttach runs; context holds the same activity.
	 */
	public Activity activity;

	public Activity context;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		this.context = activity;
	}

	public void showMessage(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

}
