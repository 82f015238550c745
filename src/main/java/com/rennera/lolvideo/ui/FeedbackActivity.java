/*
 * Collects feedback text and contact details and reports them as an analytics event, not as a
 * server request.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.rennera.lolvideo.BaseActivity;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.update.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {
	EditText contentEdit;
	EditText contactEdit;

	/**
	 * Hides the keyboard, then sends content and contact as attributes of the Umeng "feedback"
	 * event. Success is shown without waiting for any reply, and the screen closes.
	 */
	final void submitFeedback(final String content, final String contact) {
		CommonUtil.hideKb(mActivity);

		Map<String, String> params = new HashMap<String, String>();
		params.put("content", content);
		params.put("contact", contact);
		MobclickAgent.onEvent(mActivity, "feedback", params);

		showMessage("提交成功！");
		finish();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_feedback);

		setTitle("意见反馈");

		contentEdit = (EditText) findViewById(R.id.activity_feedback_content);
		contactEdit = (EditText) findViewById(R.id.activity_feedback_contact);

		findViewById(R.id.activity_feedback_submit).setOnClickListener(
				new FeedbackClickListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
