package com.rennera.lolvideo.adapter;

import android.widget.TextView;

class TypeListViewHolder {
	final TypeListAdapter adapter;
	TextView name;
	
	TypeListViewHolder(final TypeListAdapter adapter){
		this.adapter = adapter;
	}
}
