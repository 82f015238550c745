/*
 * Checks the main screen reached from the splash: four tabs in the bar, a title that follows the
 * selected page, and a right title-bar button that starts SearchActivity. It also draws
 * ProgressBarCircular on a canvas that sums its rotations. This checks that the bar clears its own
 * background, draws its first circle at half alpha in the background colour or a blue fallback,
 * and only starts to turn on later frames.
 */
package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rennera.lolvideo.ui.SearchActivity;
import com.rennera.lolvideo.widget.ProgressBarCircular;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTest {

	@Test
	public void splashHandsOverToMainScreenWithTabs() {
		MainActivity main = launchMainScreen();
		GridView tabs = (GridView) main.findViewById(R.id.grid_tabbar);
		assertEquals(4, tabs.getAdapter().getCount());
		TextView title = (TextView) main.findViewById(R.id.title_bar_title);
		assertEquals("首页", title.getText().toString());

		// Clicking the third tab (position 2) is expected to move the pager to page 2 and change
		// the title with it.
		tabs.performItemClick(tabs.getChildAt(2), 2, 0);
		assertEquals(2, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
		assertEquals("分类", title.getText().toString());

		main.findViewById(R.id.title_bar_right).performClick();
		assertEquals(SearchActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void progressBarExpandsThenSpinsInItsBackgroundColourOrTheFallback() {
		// A red background attribute comes back at alpha 128 with its RGB kept; with no attribute
		// the bar uses the fallback 0x1e88e5, also at alpha 128.
		AttributeSet red = Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "#FF0000").build();
		assertEquals(Color.argb(128, 0xff, 0, 0), drawnColour(red));
		assertEquals(Color.argb(128, 0x1e, 0x88, 0xe5), drawnColour(Robolectric.buildAttributeSet().build()));
	}

	/** Lays the bar out, draws it until it spins and returns the colour of its expanding circle. */
	static int drawnColour(AttributeSet attrs) {
		ProgressBarCircular bar = new ProgressBarCircular(RuntimeEnvironment.getApplication(), attrs);
		// The bar's own background is expected to be transparent whatever the attribute says, so
		// the colour shows only in what it draws.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());
		int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
		bar.measure(exactly, exactly);
		bar.layout(0, 0, 100, 100);
		// A one-element array lets the anonymous Canvas add to the total, since captured locals
		// must be effectively final.
		float[] turned = {0};
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
			@Override
			public void rotate(float degrees) {
				turned[0] += degrees;
				super.rotate(degrees);
			}
		};
		bar.draw(canvas);
		// Only the first circle of the first frame is read, before any spinning.
		int colour = shadowOf(canvas).getDrawnCircle(0).paint.getColor();
		// The first frame has no rotation. After 200 more frames the summed rotation must be
		// positive, so the bar has moved on to spinning.
		assertEquals(0, turned[0], 0);
		for (int frame = 0; frame < 200; frame++) {
			bar.draw(canvas);
		}
		assertTrue("spinner turns", turned[0] > 0);
		return colour;
	}
}
