package com.rennera.lolvideo.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame around one content view: a pull down, started while the handler allows it, begins a
 * refresh that lasts until refreshComplete().
 */
public class PtrFrame extends FrameLayout {

	PtrHandler handler;
	boolean refreshing = false;
	float downY = -1;

	public PtrFrame(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPtrHandler(PtrHandler handler) {
		this.handler = handler;
	}

	public void refreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			boolean canPull = handler != null && handler.checkCanDoRefresh(this, getChildAt(0), null);
			downY = canPull ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			if (downY >= 0 && !refreshing && PtrUtils.isPull(this, downY, ev.getY())) {
				refreshing = true;
				handler.onRefreshBegin(this);
			}
			downY = -1;
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
