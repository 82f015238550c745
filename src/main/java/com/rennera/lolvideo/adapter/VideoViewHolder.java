/*
 * Groups one ImageView and two TextView references as plain public fields.
 */
package com.rennera.lolvideo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
    public ImageView image;
    public TextView title;
    public TextView date;
}
