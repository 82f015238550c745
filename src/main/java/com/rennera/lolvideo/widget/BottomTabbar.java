/*
 * Bottom navigation bar built on a GridView with one column per title. It keeps the titles, icon
 * lists and current index that TabbarAdapter reads when drawing each cell. Taps go through
 * TabbarItemClickListener to the ViewPager, and changeTabbar moves the highlight. Callers set
 * titles and both icon lists before the grid draws, with icon lists at least as long as the
 * titles.
 */
package com.rennera.lolvideo.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.rennera.lolvideo.R;

import java.util.ArrayList;

/**
 * 底部导航栏
 */
public class BottomTabbar extends FrameLayout {


	GridView tabGrid;
	TabbarAdapter tabAdapter;
	ArrayList<String> titles;
	ArrayList<Integer> normalIcons;
	ArrayList<Integer> selectedIcons;
	int normalColor;
	int selectedColor;
	ViewPager viewPager;
	Context context;// 上下文
	int currentIndex = 0;// 当前索引
	OnTabChangeListener pageChangeListener;

	public BottomTabbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Inflating into this frame makes the grid layout a child of the bar, so rootView is the
		// bar itself.
		View rootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_tabbar, this);

		normalIcons = new ArrayList<Integer>();
		selectedIcons = new ArrayList<Integer>();
		titles = new ArrayList<String>();
		tabAdapter = new TabbarAdapter(this);

		tabGrid = (GridView) rootView.findViewById(R.id.grid_tabbar);
		tabGrid.setAdapter(tabAdapter);

		tabGrid.setOnItemClickListener(new TabbarItemClickListener(this));
	}

	public void changeTabbar(int position){
		this.currentIndex = position;
		tabAdapter.notifyDataSetChanged();
	}

	public String getCurrentTitle(){
		// Throws IndexOutOfBoundsException while no titles are set.
		return titles.get(currentIndex);
	}

	public void notifyMenuAdapter(){
		tabAdapter.notifyDataSetChanged();
	}

	public void setOnPageChangeListener(OnTabChangeListener pageChangeListener){
		this.pageChangeListener = pageChangeListener;
	}

	public void setTabImgRes(ArrayList<Integer> normalIcons,ArrayList<Integer> selectedIcons){
		// Appends rather than replaces, so a second call adds more icons after the first set.
		this.normalIcons.addAll(normalIcons);
		this.selectedIcons.addAll(selectedIcons);
	}

	public void setTitleColor(int normalColor,int selectedColor){
		this.normalColor = normalColor;
		this.selectedColor = selectedColor;
	}

	public void setTitles(ArrayList<String> titles){
		this.titles.addAll(titles);
		// The column count comes from the list just passed, not from the accumulated total.
		tabGrid.setNumColumns(titles.size());
	}

	public void setViewPager(ViewPager viewPager){
		this.viewPager = viewPager;
		this.viewPager.setOnPageChangeListener(new TabbarPageChangeListener(this));
	}
}
