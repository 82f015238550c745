/*
 * Shows categories as a plain list of names, reusing rows through a holder kept in each row's tag.
 * refresh swaps in a copy of the given list and redraws.
 */
package com.rennera.lolvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennera.lolvideo.R;
import com.rennera.lolvideo.entity.Type;

import java.util.ArrayList;
import java.util.List;

public class TypeListAdapter extends BaseAdapter {
	Context context;
	ArrayList<Type> types;
	
	public TypeListAdapter(Context context){
		this.context = context;
		types = new ArrayList<Type>();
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
		TypeListViewHolder currentHolder = null;
		if(view == null){
			currentHolder = new TypeListViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_type_list, container,false);
			currentHolder.name = (TextView) view.findViewById(R.id.type_item_name);
			view.setTag(currentHolder);
		} else { 
			currentHolder = (TypeListViewHolder)view.getTag();
		}
		
		Type type = types.get(position);
		currentHolder.name.setText(type.getName());
		
		return view;
	}
	
	/**
	 * Clearing before adding means the adapter holds exactly the given entries afterwards,
	 * duplicates included.
	 */
	public void refresh(List<Type> li){
		types.clear();
		types.addAll(li);
		this.notifyDataSetChanged();
	}

}
