package com.rennera.lolvideo.widget.ptr;

import android.view.View;

/**
 * Decides whether a pull may start, and starts the refresh.
 */
public interface PtrHandler {

	boolean checkCanDoRefresh(PtrFrame frame, View content, View header);

	void onRefreshBegin(PtrFrame frame);
}
