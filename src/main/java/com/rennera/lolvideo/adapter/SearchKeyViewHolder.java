/*
 * Caches the title view of a search key row, stored in the row's tag.
 */
package com.rennera.lolvideo.adapter;

import android.widget.TextView;

final class SearchKeyViewHolder {
	TextView title;
}
