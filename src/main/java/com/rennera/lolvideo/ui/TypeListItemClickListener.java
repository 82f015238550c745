/*
 * Opens TypeActivity for the tapped type and passes it as the "type" extra. Position indexes the
 * adapter directly.
 */
package com.rennera.lolvideo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rennera.lolvideo.entity.Type;

class TypeListItemClickListener implements AdapterView.OnItemClickListener {

	final TypeListFragment fragment;

	TypeListItemClickListener(TypeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Type type = fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.context, TypeActivity.class);
		intent.putExtra("type", type);
		fragment.startActivity(intent);
	}
}
