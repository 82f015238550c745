/*
 * Drives DetailActivity, FavsActivity and FavDao under Robolectric. Each test video has every
 * field derived from an id, so expected values can be rebuilt from the same id. The first test
 * follows one detail screen from the header and web view, through the favourite toggle, full
 * screen and the back key, to a related video opened from the intent its click started. The second
 * test reaches a detail screen from the favourites list. The third checks that FavDao stores,
 * lists and deletes videos field for field.
 */
package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennera.lolvideo.db.FavDao;
import com.rennera.lolvideo.entity.Video;
import com.rennera.lolvideo.ui.DetailActivity;
import com.rennera.lolvideo.ui.FavsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class DetailTest extends AppTest {

	/**
	 * Equal ids give equal fields. The date's last character is the id's last digit, so 1001 ends
	 * in 1 and 1007 in 7. The description carries a leading space and a trailing newline, which
	 * the header assertion expects to be gone.
	 */
	static Video video(int id) {
		String play = "http://" + System.getProperty("lolvideo.host") + "/play/" + id + ".html";
		return new Video("标题" + id, " 简介" + id + "\n", "2026-11-2" + id % 10, "img" + id, "hd" + id,
				"flv" + id, "content" + id, play, id);
	}

	/**
	 * setup() moves the activity through create, start and resume, so its views are inflated and
	 * bound before the caller inspects them.
	 */
	static DetailActivity open(Intent intent) {
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	static DetailActivity open(Video v) {
		return open(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("video", v));
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void detailPlaysTogglesFavouriteAndFullScreenAndOpensRelated() {
		// Liked videos are set before the screen opens. The related list below is expected to hold
		// three rows for these two videos, with row 1 opening video 1002.
		MApplication.setLikeVideos(new ArrayList<Video>(Arrays.asList(video(1002), video(1003))));
		DetailActivity a = open(video(1001));
		View root = a.getWindow().getDecorView();
		assertEquals("标题1001", text(root, R.id.detail_listview_header_title));
		assertEquals("2026-11-21", text(root, R.id.detail_listview_header_date));
		assertEquals("简介1001", text(root, R.id.detail_listview_header_desc));
		// The shadow reports the last URL passed to loadUrl, so this checks that the play page was
		// loaded on open.
		assertEquals(video(1001).getWebPlayUrl(), shadowOf((WebView) a.findViewById(R.id.detail_webview)).getLastLoadedUrl());

		TextView fav = a.findViewById(R.id.detail_top_bar_favorite);
		assertEquals("收藏", fav.getText().toString());
		fav.performClick();
		assertEquals("取消收藏", fav.getText().toString());
		// A new FavDao reads the database itself, so the check does not depend on state kept in
		// the activity.
		assertTrue(new FavDao(a).isFav(1001));
		fav.performClick();
		assertEquals("收藏", fav.getText().toString());
		assertFalse(new FavDao(a).isFav(1001));

		View player = a.findViewById(R.id.detail_player_container);
		View titleBar = a.findViewById(R.id.title_bar);
		a.findViewById(R.id.title_bar_right).performClick();
		// In full screen the player's height is expected to equal the screen width, and the title
		// bar to be hidden.
		assertEquals(a.getResources().getDisplayMetrics().widthPixels, player.getLayoutParams().height);
		assertEquals(View.GONE, titleBar.getVisibility());
		// The first back press is expected to be consumed to leave full screen, so the activity
		// must not be finishing. The height returns to 180 dp, for example 270 px at density 1.5
		// or 180 px at density 1.
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(Math.round(180 * a.getResources().getDisplayMetrics().density), player.getLayoutParams().height);
		assertEquals(View.VISIBLE, titleBar.getVisibility());
		assertFalse(a.isFinishing());

		ListView list = a.findViewById(R.id.ptr_listview);
		assertEquals(3, list.getCount());
		list.performItemClick(list.getChildAt(0), 0, 0);
		// The first row is expected to start nothing, so getNextStartedActivity returns null here
		// and no intent stays queued.
		assertNull(shadowOf(a).getNextStartedActivity());
		list.performItemClick(list.getChildAt(1), 1, 0);
		// Opening a related video finishes this screen. The started intent is taken from the
		// shadow, which removes it from the queue, and built into a fresh activity.
		assertTrue(a.isFinishing());
		DetailActivity related = open(shadowOf(a).getNextStartedActivity());
		assertEquals("标题1002", text(related.getWindow().getDecorView(), R.id.detail_listview_header_title));
	}

	@Test
	public void favouritesListOpensTheirDetail() {
		// Favourites are written through the application context before FavsActivity is built, so
		// its list can read them on creation. The second row being 1007 means the list keeps
		// insertion order.
		FavDao dao = new FavDao(RuntimeEnvironment.getApplication());
		dao.insertFav(video(1005));
		dao.insertFav(video(1007));
		FavsActivity favs = Robolectric.buildActivity(FavsActivity.class).setup().get();
		ListView list = favs.findViewById(R.id.ptr_listview);
		assertEquals(2, list.getCount());
		assertEquals("标题1007", text(list.getChildAt(1), R.id.video_title));
		list.performItemClick(list.getChildAt(1), 1, 0);
		DetailActivity a = open(shadowOf(favs).getNextStartedActivity());
		assertEquals("标题1007", text(a.getWindow().getDecorView(), R.id.detail_listview_header_title));
		// A stored video is expected to show the remove label as soon as its detail screen opens.
		assertEquals("取消收藏", text(a.getWindow().getDecorView(), R.id.detail_top_bar_favorite));
	}

	@Test
	public void favDaoKeepsEveryFieldAndDeletesById() {
		FavDao dao = new FavDao(RuntimeEnvironment.getApplication());
		dao.insertFav(video(1001));
		dao.insertFav(video(1002));
		List<String> stored = new ArrayList<String>();
		// Comparing the joined field strings checks every getter in one assertion, and checks that
		// getAllFav returns rows in insertion order.
		for (Video v : dao.getAllFav()) stored.add(fields(v));
		assertEquals(Arrays.asList(fields(video(1001)), fields(video(1002))), stored);
		dao.delFav(1001);
		assertFalse(dao.isFav(1001));
		assertTrue(dao.isFav(1002));
		// Reflection reads the helper's mDatabase field. After delFav it is expected to be closed,
		// yet the getAllFav call that follows must still reach the data.
		SQLiteDatabase db = ReflectionHelpers.getField(ReflectionHelpers.getField(dao, "dbHelper"), "mDatabase");
		assertFalse(db.isOpen());
		assertEquals(1, dao.getAllFav().size());
	}

	/**
	 * Joins every Video getter with "|" in constructor order; "" + id turns the int into a string
	 * for String.join.
	 */
	static String fields(Video v) {
		return String.join("|", v.getTitle(), v.getDesc(), v.getDate(), v.getImg(), v.getUrlHd(), v.getUrlFlv(),
				v.getUrlContent(), v.getWebPlayUrl(), "" + v.getId());
	}
}
