/*
 * Fills a grid of categories, each cell showing a title and a square image loaded by URL through
 * ImageLoader. Cell size comes from the display width taken once in the constructor. refresh
 * replaces the data and redraws.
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
import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.update.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeGridAdapter extends BaseAdapter {
	Context context;
	ArrayList<Type> types;
	LayoutInflater inflater;
	/**
	 * Kept as a field but reassigned on every getView call, so it only holds the holder of the row
	 * currently being bound.
	 */
	TypeGridViewHolder currentHolder = null;
	/**
	 * Width reported by DisplayUtils at construction. It is not read again, so a later change in
	 * width does not resize cells.
	 */
	int itemWidth = 0;
	
	public TypeGridAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		types = new ArrayList<Type>();
		itemWidth = new DisplayUtils(context).getDisplayWidth();
	}
	
	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Type getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup container) {
		if(view == null){
			currentHolder = new TypeGridViewHolder();
			view = inflater.inflate(R.layout.item_type_grid, container,false);
			currentHolder.title = (TextView) view.findViewById(R.id.type_grid_item_title);
			currentHolder.image = (ImageView) view.findViewById(R.id.type_grid_item_img);
			view.setTag(currentHolder);
		} else { 
			currentHolder = (TypeGridViewHolder)view.getTag();
		}
		
		Type type = types.get(position);
		// Keeps the text before the first full-width colon, e.g. "A：B" shows "A". A name without
		// that colon is shown whole.
		String title = type.getName().split("：")[0];
		currentHolder.title.setText(title);

		// square images, three per row
		int width = (itemWidth-30)/3;
		// Integer arithmetic: with a width of 1080 pixels, each side is (1080-30)/3 = 350. The
		// same value is set for width and height before the image is requested.
		currentHolder.image.getLayoutParams().width = width;
		currentHolder.image.getLayoutParams().height = width;

		ImageLoader.getInstance().displayImage(type.getImg(), currentHolder.image);
		return view;
	}
	
	public void refresh(List<Type> li){
		types.clear();
		types.addAll(li);
		this.notifyDataSetChanged();
	}

}
