/*
 * Shows the list of types. Creating the view wires the adapter and the refresh and click
 * listeners, then starts loadTypes, and TypeListHandler fills the adapter and ends loading. A
 * refresh calls loadTypes again, and tapping a type opens TypeActivity for it.
 */
package com.rennera.lolvideo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennera.lolvideo.BaseFragment;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.adapter.TypeListAdapter;
import com.rennera.lolvideo.update.HttpApi;
import com.rennera.lolvideo.widget.ptr.PtrListView;

public class TypeListFragment extends BaseFragment {

	PtrListView listView;
	TypeListAdapter adapter;

	final void loadTypes() {
		HttpApi.getInstance().getTypeList(new TypeListHandler(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2130903078, container, false);
		listView = (PtrListView) view.findViewById(R.id.listview);
		adapter = new TypeListAdapter(context);
		listView.setAdapter(adapter);
		listView.setRefresh(new TypeListRefreshListener(this));
		// No load-more listener is set, so the whole list comes from a single request.
		listView.setOnItemClickListener(new TypeListItemClickListener(this));
		loadTypes();
		return view;
	}
}
