/*
 * Title bar view built from layout_title_bar: the back button is wired at inflation, the title is
 * set as text, and setRightButton gives the right button text, a listener and visibility.
 */
package com.rennera.lolvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennera.lolvideo.R;

/**
 * 标题栏：返回键、标题、右侧按钮
 */
public class TitleBar extends LinearLayout {

	TextView titleView;
	Button rightButton;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflates into this view itself, so the ids below are found among its children.
		LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
		findViewById(R.id.title_bar_back).setOnClickListener(new BackClickListener(context));
		titleView = (TextView) findViewById(R.id.title_bar_title);
		rightButton = (Button) findViewById(R.id.title_bar_right);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setRightButton(String text, View.OnClickListener listener) {
		rightButton.setText(text);
		rightButton.setOnClickListener(listener);
		rightButton.setVisibility(View.VISIBLE);
	}
}
