/*
 * Tests the rows of the fourth main page: share, rate, the extra app download, favourites,
 * feedback and upgrade. Analytics are read from the static lists in MobclickAgent, which keep
 * growing across tests. Checks therefore count from a size taken before the action, or read the
 * last entry. The upgrade test uses the server's version switch to reach both the
 * download-and-install path and the up-to-date toast.
 */
package com.rennera.lolvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.rennera.lolvideo.ui.FavsActivity;
import com.rennera.lolvideo.ui.FeedbackActivity;
import com.rennera.lolvideo.update.StorageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends AppTest {

	/**
	 * Switching to page 3 posts work to the main looper; idling it runs that work so the rows
	 * exist before a click.
	 */
	static MainActivity more() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/**
	 * Returns the intent the click started and removes it from the shadow's queue; the result is
	 * null when nothing was started.
	 */
	static Intent click(MainActivity main, int id) {
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * Idling after the click runs callbacks the button handler posted before the caller checks
	 * results.
	 */
	static void confirm(Dialog d) {
		((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moreRowsStartTheirScreens() {
		MainActivity main = more();
		Intent chooser = click(main, R.id.tv_share);
		// Share goes through a chooser that wraps a plain-text SEND intent, whose text carries the
		// app's download address.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://download.example/lolVideo.apk"));
		assertEquals(Uri.parse("market://details?id=com.rennera.lolvideo"), click(main, R.id.tv_rate).getData());
		Intent girl = click(main, R.id.tv_add_girl_app);
		assertEquals(Intent.ACTION_VIEW, girl.getAction());
		assertEquals(Uri.parse("http://download.example/girlPic.apk"), girl.getData());
		// The extra-app row is also expected to log an add_girl event, which is the newest entry
		// because events only grow.
		assertEquals("add_girl", MobclickAgent.events.get(MobclickAgent.events.size() - 1));
		assertEquals(FavsActivity.class.getName(), click(main, R.id.tv_favs).getComponent().getClassName());
	}

	@Test
	public void feedbackNeedsContentAndConfirmsAnEmptyContact() {
		Intent intent = click(more(), R.id.tv_feedback);
		List<String> events = MobclickAgent.events;
		// The event list is static and shared by all tests, so positions are counted from this
		// size.
		int before = events.size();
		FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
		EditText content = a.findViewById(R.id.activity_feedback_content);
		a.findViewById(R.id.activity_feedback_submit).performClick();
		// An empty content field only shows a toast and logs nothing.
		assertEquals("您还有没输入任何反馈哦~", ShadowToast.getTextOfLatestToast());
		content.setText("画面卡顿");
		a.findViewById(R.id.activity_feedback_submit).performClick();
		// With content but no contact, the click is expected to ask for confirmation first, so no
		// event is logged yet.
		assertEquals(before, events.size());
		confirm(ShadowDialog.getLatestDialog());
		// Confirming logs one feedback event whose params hold the content and an empty contact,
		// then finishes the screen. Map equality compares entries, so the class of the stored map
		// does not matter.
		assertEquals("feedback", events.get(before));
		assertEquals(Map.of("content", "画面卡顿", "contact", ""), MobclickAgent.eventParams.get(before));
		assertTrue(a.isFinishing());

		// With a contact filled in there is no dialog: the click alone logs the event and finishes
		// the screen.
		a = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
		((EditText) a.findViewById(R.id.activity_feedback_content)).setText("加个下载");
		((EditText) a.findViewById(R.id.activity_feedback_contact)).setText("qq 10001");
		a.findViewById(R.id.activity_feedback_submit).performClick();
		assertEquals(Map.of("content", "加个下载", "contact", "qq 10001"), MobclickAgent.eventParams.get(before + 1));
		assertEquals("feedback", events.get(before + 1));
		assertTrue(a.isFinishing());
	}

	@Test
	public void upgradeRowDownloadsChecksAndInstallsTheApk() {
		// External storage is marked mounted before the screen starts; the APK is expected under
		// the StorageUtils cache path.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity main = more();
		// A dialog is expected soon after launch without any click. It is kept and confirmed later
		// to check that a downloaded APK is reused.
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog atLaunch = ShadowDialog.getLatestDialog();
		main.findViewById(R.id.tv_upgrade).performClick();
		// The upgrade row opens a second dialog, a different object from the launch one.
		waitFor(() -> ShadowDialog.getLatestDialog() != atLaunch);
		File apk = new File(StorageUtils.getStoragePath("/lolvideo/cache/") + "/update.apk");
		// Nothing is downloaded before the user confirms.
		assertFalse(apk.exists());
		confirm(ShadowDialog.getLatestDialog());
		// The download finishes off the test thread, so the test waits until the install intent
		// has been started.
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
		// The file's time is set to a marker value. Confirming the launch dialog must then open
		// the installer on the same file without rewriting it, as the unchanged time shows.
		assertTrue(apk.setLastModified(1000000L));
		confirm(atLaunch);
		assertEquals(Uri.fromFile(apk), shadowOf(main).getNextStartedActivity().getData());
		assertEquals(1000000L, apk.lastModified());
		// With the server reporting version 1.0, the row is expected to toast that the app is up
		// to date; finally puts 1.1 back even if the wait fails.
		try {
			server.setVersion("1.0");
			main.findViewById(R.id.tv_upgrade).performClick();
			waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server.setVersion("1.1");
		}
	}
}
