/*
 * Checks that ads depend on the online config: the banner and the shown-ad count with and without
 * a market pass, and the detail-open counter that schedules ads. shown() totals the ads recorded
 * by InterstitialAd and AdManager.
 */
package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.rennera.lolvideo.entity.Type;
import com.rennera.lolvideo.ui.VideoListActivity;
import com.rennera.lolvideo.update.AdController;
import com.rennera.lolvideo.update.AdManager;
import com.rennera.lolvideo.update.CommonUtil;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AdsTest extends AppTest {

	@After
	public void reset() {
		// Config and AdController fields are static and outlive a test, so each is put back to its
		// starting value.
		MobclickAgent.setConfigParams("market_config_new", null);
		MobclickAgent.setConfigParams("ad_page_cycle", null);
		AdController.passMarket = false;
		AdController.pageAdCycle = 5;
		AdController.adCycle = 5;
	}

	static int shown() {
		return InterstitialAd.shown.size() + AdManager.insertAds.size();
	}

	static ViewGroup homeBanner() {
		// Waits for the home list to hold more than one row, so the screen's loading has finished
		// before the banner is read.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> {
			ListView list = main.findViewById(R.id.listview);
			return list != null && list.getCount() > 1;
		});
		return main.findViewById(R.id.bn_ad_layout);
	}

	@Test
	public void adsRunOnlyWhenOnlineConfigPassesTheMarket() {
		int before = shown();
		MobclickAgent.setConfigParams("ad_page_cycle", "1");
		// No market config yet, so there is no banner view and no ad is shown.
		assertEquals(0, homeBanner().getChildCount());
		assertEquals(before, shown());

		// Passing the market adds the banner view and one shown ad; raising ad_page_cycle to 2
		// makes the next main screen add none.
		MobclickAgent.setConfigParams("market_config_new", "{\"tencent_1\":true}");
		assertTrue(homeBanner().getChildAt(0) instanceof AdView);
		assertEquals(before + 1, shown());
		MobclickAgent.setConfigParams("ad_page_cycle", "2");
		homeBanner();
		assertEquals(before + 1, shown());

		Type type = new Type();
		type.setId(201);
		type.setName("解说");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("type", type);
		VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
		// The video list and detail screens carry the banner too.
		assertTrue(((ViewGroup) list.findViewById(R.id.bn_ad_layout)).getChildAt(0) instanceof AdView);
		assertTrue(((ViewGroup) DetailTest.open(DetailTest.video(1001)).findViewById(R.id.bn_ad_layout)).getChildAt(0) instanceof AdView);
	}

	/** Each detail open counts up; the open that finds the count at adCycle resets it and, past the market, shows an ad. */
	@Test
	public void detailOpenCounterCyclesAndShowsAnAdOnlyPastTheMarket() {
		AdController.adCycle = 2;
		CommonUtil.saveIntConfigData("times", 0);
		StringBuilder log = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			if (i == 3) {
				AdController.passMarket = true;
				AdController.initAd(RuntimeEnvironment.getApplication());
			}
			int before = shown();
			DetailTest.open(DetailTest.video(1001));
			// Appends the saved count, then how many ads this open showed.
			log.append(CommonUtil.getIntConfigData("times")).append(shown() - before);
		}
		// Before the pass the pairs are 10, 20, 00, where the open finding 2 resets to 0 with no
		// ad; after it they are 10, 20, 01, and the reset now shows one ad.
		assertEquals("102000102001", log.toString());
	}
}
