/*
 * Supplies the four fixed pages of a fragment pager. Each fragment is created on its first request
 * and kept in a field, so later requests for the same position return the same instance.
 * destroyItem does nothing, so pages stay attached once created.
 */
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
	HomeFragment homeFragment;
	HeroListFragment heroFragment;
	TypeListFragment typeFragment;
	MoreFragment moreFragment;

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
		BaseFragment fragment = null;
		switch (position) {
		case 0:
			if (homeFragment == null) {
				homeFragment = new HomeFragment();
			}
			fragment = homeFragment;
			break;

		case 1:
			if (heroFragment == null) {
				heroFragment = new HeroListFragment();
			}
			fragment = heroFragment;
			break;

		case 2:
			if (typeFragment == null) {
				typeFragment = new TypeListFragment();
			}
			fragment = typeFragment;
			break;

		case 3:
			if (moreFragment == null) {
				moreFragment = new MoreFragment();
			}
			fragment = moreFragment;
			break;

		}

		return fragment;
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
