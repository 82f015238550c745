package com.rennera.lolvideo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.rennera.lolvideo.BaseFragment;
import com.rennera.lolvideo.ui.HeroListFragment;
import com.rennera.lolvideo.ui.HomeFragment;
import com.rennera.lolvideo.ui.MoreFragment;
import com.rennera.lolvideo.ui.TypeListFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
	HomeFragment firstFragment;
	HeroListFragment secondFragment;
	TypeListFragment thirdFragment;
	MoreFragment fourthFragment;

	public MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	// fragments are kept alive and reused
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public int getCount() {
		return 4;
	}

	@Override
	public Fragment getItem(int position) {
		BaseFragment temp = null;
		switch (position) {
		case 0:
			if (firstFragment == null) {
				firstFragment = new HomeFragment();
			}
			temp = firstFragment;
			break;

		case 1:
			if (secondFragment == null) {
				secondFragment = new HeroListFragment();
			}
			temp = secondFragment;
			break;

		case 2:
			if (thirdFragment == null) {
				thirdFragment = new TypeListFragment();
			}
			temp = thirdFragment;
			break;

		case 3:
			if (fourthFragment == null) {
				fourthFragment = new MoreFragment();
			}
			temp = fourthFragment;
			break;

		}

		return temp;
	}

	public void refresh(int position) {
		switch (position) {
		case 0:
			
			break;

		case 1:
			break;

		case 2:
			break;

		case 3:
			break;

		}
	}
}
