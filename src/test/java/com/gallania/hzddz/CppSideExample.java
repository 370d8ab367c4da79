/*
 * Runs a scripted tour of the Java layer under Robolectric. It sets a fix and starts AppActivity,
 * then makes payment, AdMob, Facebook, AppLovin, location, dialog and notch calls in turn. A
 * heading is printed before each call and the result after it. It asserts nothing: its value is
 * the printed trace, read alongside the lines CppSide prints.
 */
package com.gallania.hzddz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.gallania.hzddz.sdk.AdmobHelper;
import com.gallania.hzddz.sdk.AppLovinHelper;
import com.gallania.hzddz.sdk.FANHelper;
import com.gallania.hzddz.sdk.GoogleLocationHelp;
import com.gallania.hzddz.sdk.GoogleLocationManger;
import com.gallania.hzddz.sdk.PayTest;
import com.gallania.hzddz.sdk.PayTool;
import com.gallania.hzddz.utils.NotchUtils;
import com.mas.wawacharge.data.billingV3.GooglePlayBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game's C++ side: starts the app, then calls the Java layer as the game does and
 * prints what comes back. Run only when named: mvn test -Dtest=CppSideExample
 */
@RunWith(RobolectricTestRunner.class)
public class CppSideExample {
	/**
	 * Idles the main looper first, so work posted by the previous call, and its output, finishes
	 * before the next heading appears.
	 */
	private static void step(String call) {
		shadowOf(getMainLooper()).idle();
		System.out.println("\n== C++ side -> " + call);
	}

	@Test
	public void play() {
		// Sends android.util.Log lines to standard output so they interleave with the printed
		// steps.
		ShadowLog.stream = System.out;
		// Runs AsyncTask work at once on the calling thread instead of on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Set before the activity starts, so the location flow finds a granted permission and a
		// fix.
		CppSide.fixAt("中国", "广东省", "深圳市");
		step("start AppActivity");
		Robolectric.buildActivity(AppActivity.class).setup();

		step("PayTool.pay(menu json, \"order-42\")");
		PayTool.pay(PayTest.MENU, "order-42");
		System.out.println("billing was asked: " + GooglePlayBilling.getInstance().lastRequest);

		step("AdmobHelper.createAdmob(), creteaInterstitialAd()");
		AdmobHelper.createAdmob();
		AdmobHelper.creteaInterstitialAd();
		step("AdmobHelper.showInterstitialAd()");
		AdmobHelper.showInterstitialAd();

		step("FANHelper.showHengFuAD(), creteaFANInterstitialAd(), creteaVideoAd()");
		FANHelper.showHengFuAD();
		FANHelper.creteaFANInterstitialAd();
		FANHelper.creteaVideoAd();
		step("FANHelper.showFANInterstitialAd()");
		FANHelper.showFANInterstitialAd();
		step("FANHelper.isFBAdLoaded()");
		System.out.println("-> " + FANHelper.isFBAdLoaded());
		step("FANHelper.showFBVideoAd()");
		FANHelper.showFBVideoAd();

		step("AppLovinHelper.initAppLovinSDK()");
		AppLovinHelper.initAppLovinSDK();
		step("AppLovinHelper.isAdReadyToDisplay()");
		System.out.println("-> " + AppLovinHelper.isAdReadyToDisplay());
		step("AppLovinHelper.showVideoAd2(\"奖励已发放\")");
		AppLovinHelper.showVideoAd2("奖励已发放");
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

		step("GoogleLocationHelp.getLocation()");
		GoogleLocationHelp.getLocation();
		step("GoogleLocationManger.showDialog(\"定位完成\")");
		GoogleLocationManger.showDialog("定位完成");
		// Prints the message of the latest alert dialog.
		System.out.println("dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		step("NotchUtils.hasNotchInScreen()");
		System.out.println("-> " + NotchUtils.hasNotchInScreen());
	}
}
