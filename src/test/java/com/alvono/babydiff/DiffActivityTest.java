/*
 * Robolectric tests launch DiffActivity and check what it passed to the stubbed ad SDK by reading
 * that stub's static fields, calling game-side methods from a separate thread.
 */
package com.alvono.babydiff;

import static com.alvono.babydiff.DiffActivity.*;
import static com.pp.sdk.WindPPUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiffActivityTest {
	private final DiffActivity activity = buildActivity(DiffActivity.class).setup().get();

	/**
	 * Joins the thread before idling the main looper, so any work it posted to the UI thread has
	 * run before the assertions.
	 */
	private static void fromGameThread(Runnable call) throws Exception {
		Thread game = new Thread(call);
		game.start();
		game.join();
		idleMainLooper();
	}

	@Test
	public void launchSetsUpSdk() {
		assertEquals("com.alvono.babydiff", pkgname);
		assertEquals(20191218, openDay);
	}

	@Test
	public void backKeyAndGameShowExitDialog() throws Exception {
		activity.onBackPressed();
		// With this dialog dismissed, the isShowing check below passes only if the game-thread
		// call shows a new one.
		getLatestAlertDialog().dismiss();
		fromGameThread(DiffActivity::backButtonClicked);
		assertTrue(getLatestAlertDialog().isShowing());
	}

	@Test
	public void openDayFollowsCanShowAndMiChannel() {
		assertEquals(0, getOpenday());
		// The stub's canShow is false while today's date, read as a yyyyMMdd number, is below
		// openDay, and 99991231 makes that so.
		openDay = 99991231;
		assertEquals(30201025, getOpenday());
		openDay = 0;
		canal_str = "mi";
		assertEquals(30201025, getOpenday());
	}

	@Test
	public void infoCodesDriveAds() throws Exception {
		fromGameThread(() -> { info(1001); info(1003); });
		assertTrue(bannerHidden);
		fromGameThread(() -> info(1002));
		assertFalse(bannerHidden);
		fromGameThread(() -> { info(1001); info(999); });
		assertFalse(bannerHidden);
		assertEquals(1, interstitials);
	}

	@Test
	public void eachLaterResumeShowsBannerOnce() {
		var controller = buildActivity(DiffActivity.class).setup();
		// The static counter may already include earlier launches, so only the rise from one pause
		// and resume is checked.
		int before = bannersShown;
		controller.pause().resume();
		assertEquals(before + 1, bannersShown);
	}
}
