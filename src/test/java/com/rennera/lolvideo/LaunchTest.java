package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.rennera.lolvideo.ui.SearchActivity;

import org.junit.Test;

public class LaunchTest extends AppTest {

	@Test
	public void splashHandsOverToMainScreenWithTabs() {
		MainActivity main = launchMainScreen();
		GridView tabs = (GridView) main.findViewById(R.id.grid_tabbar);
		assertEquals(4, tabs.getAdapter().getCount());
		TextView title = (TextView) main.findViewById(R.id.title_bar_title);
		assertEquals("首页", title.getText().toString());

		tabs.performItemClick(tabs.getChildAt(2), 2, 0);
		assertEquals(2, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
		assertEquals("分类", title.getText().toString());

		main.findViewById(R.id.title_bar_right).performClick();
		assertEquals(SearchActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
