package com.rennera.lolvideo;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennera.lolvideo.entity.Video;

import org.junit.Test;

/**
 * Not a test: the README's start command. Runs the app in Robolectric against the stub server, as
 * a phone would start it, and prints what the main screen shows.
 */
public class StartApp extends AppTest {

	@Test
	public void start() {
		MainActivity main = launchMainScreen();
		ListView list = (ListView) main.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter().getCount() > 1);

		StringBuilder out = new StringBuilder("\n== main screen ==\ntabs:");
		GridView tabs = (GridView) main.findViewById(R.id.grid_tabbar);
		for (int i = 0; i < tabs.getChildCount(); i++) {
			out.append("  ").append(((TextView) tabs.getChildAt(i).findViewById(R.id.tab_title)).getText());
		}
		out.append("\ntitle: ").append(((TextView) main.findViewById(R.id.title_bar_title)).getText());
		out.append("\nheader video: ").append(((TextView) main.findViewById(R.id.title)).getText());
		out.append("\nhome feed:");
		for (int i = 1; i < list.getAdapter().getCount(); i++) {
			Video video = (Video) list.getAdapter().getItem(i);
			out.append("\n  ").append(video.getDate()).append("  ").append(video.getTitle());
		}
		System.out.println(out);
	}
}
