/*
 * Builds the settings screen and routes taps on its entries to feedback, an update check, sharing,
 * store rating, a download page or favourites. The fragment itself is the click listener for every
 * entry registered in onCreateView, and onClick picks the action by view id.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.rennera.lolvideo.BaseFragment;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.update.UpdateChecker;

/**
 * 设置项目
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.layout_more, container, false);
    // Each view registered here calls onClick. An id with no matching case there does nothing when
    // tapped.
    contentView.findViewById(R.id.tv_feedback).setOnClickListener(this);
    contentView.findViewById(R.id.tv_upgrade).setOnClickListener(this);
    contentView.findViewById(R.id.tv_more_item).setOnClickListener(this);
    contentView.findViewById(R.id.tv_share).setOnClickListener(this);
    contentView.findViewById(R.id.tv_rate).setOnClickListener(this);
    contentView.findViewById(R.id.tv_facebook).setOnClickListener(this);
    contentView.findViewById(R.id.tv_favs).setOnClickListener(this);
    contentView.findViewById(R.id.tv_add_girl_app).setOnClickListener(this);
    return contentView;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_feedback:
        startActivity(new Intent(activity, FeedbackActivity.class));
        break;
      case R.id.tv_upgrade:
        new UpdateChecker().checkUpdate(activity, true);
        break;
      case R.id.tv_share:// 分享给好友
        shareApp();
        break;
      case R.id.tv_rate:// 给个好评吧
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the store listing for this app's own package name through a market: URI, so the
        // result depends on which installed app handles that scheme.
        intent.setData(Uri.parse("market://details?id=" + activity.getApplication().getPackageName()));
        startActivity(intent);
        break;
      case R.id.tv_add_girl_app:// 加盟妹子应用
        // The analytics event is recorded before the browser intent starts, so it is counted even
        // if the download is then abandoned.
        MobclickAgent.onEvent(activity, "add_girl");
        Uri uri = Uri.parse("http://download.example/girlPic.apk");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        break;
      case R.id.tv_favs:// 我的收藏
    	  startActivity(new Intent(activity, FavsActivity.class));
    	  break;
    }
  }

  /**
   * Sends a plain-text recommendation naming the app through the system chooser, then logs the
   * share event. The event is logged once the chooser has been launched, whatever the user picks
   * there.
   */
  private void shareApp() {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain"); // 纯文本
    intent.putExtra(Intent.EXTRA_TEXT,
        "一起来看LOL视频吧，<" + getString(R.string.app_name) + "> 应有尽有直接下载： http://download.example/lolVideo.apk");
    startActivity(Intent.createChooser(intent, ""));

    MobclickAgent.onEvent(activity, "recommend_to_friends");
  }

}
