package com.rennera.lolvideo.widget.ptr;

import android.view.View;

public class PtrUtils {

	// distance a finger travels down before a pull counts, in dp
	static final int PULL_DISTANCE_DP = 60;

	/**
	 * True when the content is at its top and can't scroll further up.
	 */
	public static boolean checkContentCanBePulledDown(PtrFrame frame, View content, View header) {
		return !content.canScrollVertically(-1);
	}

	static boolean isPull(View view, float downY, float upY) {
		return upY - downY > PULL_DISTANCE_DP * view.getResources().getDisplayMetrics().density;
	}
}
