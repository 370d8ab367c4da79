/*
 * Checks that the manifest starts the right classes and that a toast can be raised from a thread
 * other than the main one. The application object must be the one CocosDDZApplication hands out,
 * and the launcher intent must resolve to AppActivity. The built activity must become the Cocos2dx
 * context, and showToast called from another thread must show its text.
 */
package com.gallania.hzddz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startsFromTheManifestAndToastsFromAnyThread() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertSame(app, CocosDDZApplication.getInstance());
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		assertEquals(AppActivity.class.getName(),
				app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertSame(activity, Cocos2dxActivity.getContext());

		Thread game = new Thread(() -> CocosDDZApplication.showToast("金币 +100"));
		game.start();
		game.join();
		// Runs whatever the game thread left queued on the main looper, so the toast exists before
		// it is read.
		shadowOf(getMainLooper()).idle();
		assertEquals("金币 +100", ShadowToast.getTextOfLatestToast());
	}
}
