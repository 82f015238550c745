package com.rennera.lolvideo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {

  private final Handler handler = new Handler();

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // SplashRunnable runs on this thread's looper after 2000 ms, unless the splash is left
    // first. No layout is set for this screen.
    handler.postDelayed(new SplashRunnable(this), 2000);
  }

  @Override
  protected void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    MobclickAgent.onPause(this);
    super.onPause();
  }

  @Override
  protected void onResume() {
    MobclickAgent.onResume(this);
    super.onResume();
  }

}
