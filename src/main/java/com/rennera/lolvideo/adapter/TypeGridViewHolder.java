/*
 * Caches a grid cell's image and title views in the cell's tag for reuse.
 */
package com.rennera.lolvideo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TypeGridViewHolder {
	ImageView image;
	TextView title;
}
