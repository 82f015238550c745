/*
 * Callback told the position of the tab the user switched to.
 */
package com.rennera.lolvideo.widget;

/**
 * 底部导航栏切换事件
 */
public interface OnTabChangeListener {
  
  void onChange(int position);
}
