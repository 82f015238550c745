/*
 * Walks the browsing flows against the test server: the home feed with its header, paging and
 * refresh; the hero grid's pull refresh, including a failed fetch; categories down to sub-types
 * and videos, plus an unknown type; and search by hot key or typed word. The helpers fake a pull,
 * scroll to the last row, and read the next started activity and its extras.
 */
package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rennera.lolvideo.adapter.TypeGridAdapter;
import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.ui.DetailActivity;
import com.rennera.lolvideo.ui.SearchActivity;
import com.rennera.lolvideo.ui.SearchResultActivity;
import com.rennera.lolvideo.ui.TypeActivity;
import com.rennera.lolvideo.ui.VideoListActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class BrowseTest extends AppTest {

	static void pull(View v, float y) {
		float x = v.getWidth() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Releases 200dp below the press, well past the 60dp PtrUtils needs for a pull.
		float up = y + 200 * v.getResources().getDisplayMetrics().density;
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, up, 0));
	}

	static void loadMore(AbsListView list, int rows) {
		// Showing the last row makes PtrListView.onScroll reach the end and start a load; rows is
		// the adapter count to wait for.
		list.setSelection(list.getCount() - 1);
		waitFor(() -> list.getAdapter().getCount() == rows);
	}

	static Intent next(Activity from, Class<?> to) {
		// Asserts that the next started activity targets the given class.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static int videoId(Intent intent) {
		return ((Video) intent.getSerializableExtra("video")).getId();
	}

	static int typeId(Intent intent) {
		return ((Type) intent.getSerializableExtra("type")).getId();
	}

	@Test
	public void homeFeedFillsHeaderPagesRefreshesAndOpensDetail() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.listview);
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// Nine rows once the first page arrives; the header sits outside the wrapped adapter.
		waitFor(() -> rows.getCount() == 9);
		assertEquals("亚索五杀逆转团战", ((TextView) main.findViewById(R.id.title)).getText().toString());
		assertEquals(1002, ((Video) rows.getItem(0)).getId());

		main.findViewById(R.id.img).performClick();
		assertEquals(1001, videoId(next(main, DetailActivity.class)));
		// List position 2 is row 1, since the header takes position 0.
		list.performItemClick(list.getChildAt(2), 2, 0);
		assertEquals(((Video) rows.getItem(1)).getId(), videoId(next(main, DetailActivity.class)));

		loadMore(list, 20);
		// The 20 counted by the list adapter are the header plus 19 rows.
		assertEquals(19, rows.getCount());
		list.setSelection(0);
		// Idling lets the scroll to the top settle, so canScrollVertically(-1) is false when the
		// press lands.
		shadowOf(Looper.getMainLooper()).idle();
		pull(list, 10);
		// The refresh replaces the paged rows with the first page again.
		waitFor(() -> rows.getCount() == 9);
		assertEquals(1002, ((Video) rows.getItem(0)).getId());
	}

	@Test
	public void heroGridRefetchesOnPullAndOpensHeroVideos() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gv);
		waitFor(() -> grid.getAdapter().getCount() == 4);
		View frame = main.findViewById(R.id.rotate_header_grid_view_frame);
		try {
			server.setHeroesServed(false);
			pull(frame, 10);
			// The flag turns on during the touch itself, then must turn off even though no heroes
			// are served, which leaves the old four.
			assertTrue(ReflectionHelpers.getField(frame, "refreshing"));
			waitFor(() -> !(Boolean) ReflectionHelpers.getField(frame, "refreshing"));
			assertEquals(4, grid.getAdapter().getCount());
		} finally {
			server.setHeroesServed(true);
		}
		((TypeGridAdapter) grid.getAdapter()).refresh(new ArrayList<Type>());
		// With the grid emptied first, this pull must refill it to four.
		pull(frame, 10);
		// Child views must exist before performItemClick can use getChildAt(0).
		waitFor(() -> grid.getAdapter().getCount() == 4 && grid.getChildCount() > 0);

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent intent = next(main, VideoListActivity.class);
		assertEquals(101, typeId(intent));
		VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
		ListView list = (ListView) videos.findViewById(R.id.ptr_listview);
		// Ten videos on the first page, twelve after one load more.
		waitFor(() -> list.getAdapter().getCount() == 10);
		loadMore(list, 12);
	}

	@Test
	public void categoriesOpenSubTypesAndTheirVideosAndReportUnknownTypes() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView tabs = (GridView) main.findViewById(R.id.grid_tabbar);
		tabs.performItemClick(tabs.getChildAt(2), 2, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The tag is the one FragmentPagerAdapter gives the fragment on page 2.
		ListView modules = (ListView) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.main_pager + ":2").getView().findViewById(R.id.listview);
		// Three modules are loaded and laid out before the first is tapped.
		waitFor(() -> modules.getAdapter().getCount() == 3 && modules.getChildCount() == 3);

		modules.performItemClick(modules.getChildAt(0), 0, 0);
		Intent intent = next(main, TypeActivity.class);
		assertEquals(200, typeId(intent));
		TypeActivity type = Robolectric.buildActivity(TypeActivity.class, intent).setup().get();
		ListView subTypes = (ListView) type.findViewById(R.id.ptr_listview);
		// No wait is needed here, so the two sub-types are shown at setup.
		assertEquals(2, subTypes.getAdapter().getCount());
		subTypes.performItemClick(subTypes.getChildAt(0), 0, 0);
		assertEquals(201, typeId(next(type, VideoListActivity.class)));

		Type unknown = new Type();
		unknown.setId(999);
		unknown.setName("?");
		Intent bad = new Intent(main, VideoListActivity.class).putExtra("type", unknown);
		Robolectric.buildActivity(VideoListActivity.class, bad).setup();
		// An unknown type id ends in the not-found toast.
		waitFor(() -> "该分类不存在".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void searchByHotKeyOrTypedKeywordPagesAndRefreshesResults() {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		GridView keys = (GridView) search.findViewById(R.id.search_key_grid);
		// Eight hot keys, with at least two laid out so that child 1 exists.
		waitFor(() -> keys.getAdapter().getCount() == 8 && keys.getChildCount() > 1);
		keys.performItemClick(keys.getChildAt(1), 1, 1);
		assertEquals("阿狸", next(search, SearchResultActivity.class).getStringExtra("search_key"));

		View button = search.findViewById(R.id.search_key_button);
		button.performClick();
		// An empty input only toasts and starts nothing.
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());

		((EditText) search.findViewById(R.id.search_key_input)).setText("亚索");
		button.performClick();
		Intent intent = next(search, SearchResultActivity.class);
		SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
		ListView list = (ListView) results.findViewById(R.id.ptr_listview);
		waitFor(() -> list.getAdapter().getCount() == 10);
		loadMore(list, 12);
		// Every one of the twelve results contains the typed keyword.
		for (int i = 0; i < 12; i++) {
			assertTrue(((Video) list.getAdapter().getItem(i)).getTitle().contains("亚索"));
		}
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		pull(list, 10);
		// Pulling from the top brings the results back to the first ten.
		waitFor(() -> list.getAdapter().getCount() == 10);
	}
}
