/*
 * Lists videos with a thumbnail, title and date. refresh replaces the data and loadMore appends a
 * page, and both redraw. Thumbnails load asynchronously through ImageLoader.
 */
package com.rennera.lolvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rennera.lolvideo.R;
import com.rennera.lolvideo.entity.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {
    Context context;
    ArrayList<Video> videos;

    public VideoAdapter(Context context) {
        this.context = context;
        videos = new ArrayList<Video>();
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Video getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart. Use position with getItem
        // instead.
        return 0;
    }

    /**
     * Returns the adapter's own list, not a copy. Callers that change it must call
     * notifyDataSetChanged themselves for the view to update.
     */
    public List<Video> getList(){
        return videos;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        VideoViewHolder currentHolder = null;
        if (view == null) {
            currentHolder = new VideoViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_video, null);
            currentHolder.image = (ImageView) view.findViewById(R.id.video_thumb);
            currentHolder.title = (TextView) view.findViewById(R.id.video_title);
            currentHolder.date = (TextView) view.findViewById(R.id.video_date);
            view.setTag(currentHolder);
        } else {
            currentHolder = (VideoViewHolder) view.getTag();
        }

        Video video = videos.get(position);
        currentHolder.title.setText(video.getTitle());
        // The date is shown after a fixed label.
        currentHolder.date.setText("日期：" + video.getDate());
        // Clears the bitmap a recycled row kept from its previous video, so the old thumbnail is
        // not visible while the new one loads.
        currentHolder.image.setImageBitmap(null);

        ImageLoader.getInstance().displayImage(video.getImg(), currentHolder.image);

        return view;
    }

    /**
     * Appends without removing duplicates, e.g. 20 rows plus a page of 20 gives 40.
     */
    public void loadMore(List<Video> li) {
        videos.addAll(li);
        this.notifyDataSetChanged();
    }

    public void refresh(List<Video> li) {
        videos.clear();
        videos.addAll(li);
        this.notifyDataSetChanged();
    }

}
