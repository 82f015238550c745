/*
 * Dialog click handler that submits the feedback captured when the dialog was built, then
 * dismisses the dialog.
 */
package com.rennera.lolvideo.ui;

import android.content.DialogInterface;

class FeedbackConfirmListener implements DialogInterface.OnClickListener {

	final FeedbackClickListener outer;
	final String content;
	final String contact;

	FeedbackConfirmListener(FeedbackClickListener outer, String content, String contact) {
		this.outer = outer;
		this.content = content;
		this.contact = contact;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This sends the strings captured at the first click, not the current edit-box text.
		outer.activity.submitFeedback(content, contact);
		dialog.dismiss();
	}
}
