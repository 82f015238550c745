/*
 * Allows a pull only when PtrUtils.checkContentCanBePulledDown agrees. A started refresh refetches
 * the list through getList, and HeroListHandler later ends that refresh.
 */
package com.rennera.lolvideo.ui;

import android.view.View;

import com.rennera.lolvideo.widget.ptr.PtrFrame;
import com.rennera.lolvideo.widget.ptr.PtrHandler;
import com.rennera.lolvideo.widget.ptr.PtrUtils;

class HeroPtrHandler implements PtrHandler {

	final HeroListFragment fragment;

	HeroPtrHandler(HeroListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrame frame, View content, View header) {
		return PtrUtils.checkContentCanBePulledDown(frame, content, header);
	}

	@Override
	public void onRefreshBegin(PtrFrame frame) {
		fragment.getList();
	}
}
