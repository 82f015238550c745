/*
 * Shows a grid of types fetched from the network. Creating the view wires the grid, adapter and
 * click handler and starts the first fetch, then attaches the pull-to-refresh frame. A pull on
 * that frame reaches HeroPtrHandler, which calls getList again, and HeroListHandler fills the
 * adapter and ends the refresh.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.rennera.lolvideo.BaseFragment;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.TypeGridAdapter;
import com.rennera.lolvideo.update.HttpApi;
import com.rennera.lolvideo.widget.ptr.PtrClassicFrameLayout;

public class HeroListFragment extends BaseFragment {

	/**
	 * Filled by HeroListHandler with the children of the parsed type.
	 */
	TypeGridAdapter adapter;

	public void getList() {
		HttpApi.getInstance().getHeroList(new HeroListHandler(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2130903075, container, false);
		GridView gv = (GridView) view.findViewById(R.id.gv);
		gv.setOnItemClickListener(new HeroItemClickListener(this));
		adapter = new TypeGridAdapter(context);
		gv.setAdapter(adapter);
		getList();

		refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_grid_view_frame);
		refreshLayout.setPtrHandler(new HeroPtrHandler(this));
		return view;
	}

	PtrClassicFrameLayout refreshLayout;
}
