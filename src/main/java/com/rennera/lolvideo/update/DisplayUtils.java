/*
 * Wraps a context to report the screen width in pixels from its display metrics.
 */
package com.rennera.lolvideo.update;

import android.content.Context;

public class DisplayUtils {

	private Context context;

	public DisplayUtils(Context context) {
		this.context = context;
	}

	public int getDisplayWidth() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
