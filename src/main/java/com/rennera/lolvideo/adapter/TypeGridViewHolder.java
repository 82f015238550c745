package com.rennera.lolvideo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TypeGridViewHolder {
	final TypeGridAdapter adapter;
	ImageView image;
	TextView title;
	
	TypeGridViewHolder(final TypeGridAdapter adapter){
		this.adapter = adapter;
	}
}
