/*
 * Adds nothing to PtrFrame; the two-argument constructor lets layouts inflate it.
 */
package com.rennera.lolvideo.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrame {

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
