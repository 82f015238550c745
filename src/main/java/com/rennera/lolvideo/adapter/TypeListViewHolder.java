/*
 * Caches the name view of a category row so recycled rows skip the lookup.
 */
package com.rennera.lolvideo.adapter;

import android.widget.TextView;

class TypeListViewHolder {
	TextView name;
}
