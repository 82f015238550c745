/*
 * Checks the feedback form before sending it. Empty content shows a message and stops, an empty
 * contact first asks the user to confirm in a dialog, and a filled form is submitted directly.
 */
package com.rennera.lolvideo.ui;

import android.text.TextUtils;
import android.view.View;

import com.rennera.lolvideo.update.CommonUtil;

class FeedbackClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.contentEdit.getText().toString();
		String contact = activity.contactEdit.getText().toString();
		if (TextUtils.isEmpty(content)) {
			activity.showMessage("您还有没输入任何反馈哦~");
		} else if (TextUtils.isEmpty(contact)) {
			// The text is captured now, and the listener given here submits that same text when
			// its click fires.
			CommonUtil.createDialog(activity.context, "输入联系方式方便告知您反馈的结果，确定不输入吗?",
					new FeedbackConfirmListener(this, content, contact)).show();
		} else {
			activity.submitFeedback(content, contact);
		}
	}
}
