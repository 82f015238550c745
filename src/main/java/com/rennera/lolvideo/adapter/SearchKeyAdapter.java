/*
 * Shows a list of search keys as rows with one title each, reusing row views through a holder kept
 * in the row's tag. refresh replaces the whole list and redraws.
 */
package com.rennera.lolvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennera.lolvideo.R;
import com.rennera.lolvideo.entity.SearchKey;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Owned by the adapter and filled by copying in refresh, so later changes to the caller's list
	 * are not seen until refresh runs again.
	 */
	private List<SearchKey> keys = null;
	
	public SearchKeyAdapter(Context context) {
		super();
		this.context = context;
		keys = new ArrayList<SearchKey>();
	}
	
	
	@Override
	public int getCount() {
		return keys.size();
	}

	@Override
	public SearchKey getItem(int position) {
		return keys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchKeyViewHolder holder = null;
		if (convertView == null) {
			holder = new SearchKeyViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_search_key, null);
			holder.title = (TextView) convertView.findViewById(R.id.item_hot_key_text);
			convertView.setTag(holder);
		} else {
			holder = (SearchKeyViewHolder) convertView.getTag();
		}
		
		SearchKey key = keys.get(position);
		holder.title.setText(key.getTitle());
		
		return convertView;
	}
	
	public void refresh(List<SearchKey> li){
		keys.clear();
		keys.addAll(li);
		this.notifyDataSetChanged();
	}

}
