/*
 * Drives the three ad helpers under Robolectric, idling or advancing the main looper's clock to
 * fire posted loads and hide timers. Each test starts a fresh AppActivity and clears
 * CppSide.calls, so a reward shows up as a native call recorded there. Log lines under the
 * LogWawa, AdMob and FAN tags serve as evidence of displays and lifecycle steps.
 */
package com.gallania.hzddz.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.facebook.ads.RewardedVideoAdListener;
import com.gallania.hzddz.AppActivity;
import com.gallania.hzddz.CppSide;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void startGame() {
		CppSide.calls.clear();
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	private static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Collects only the message texts logged under one tag, in order.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void admobBannerAndInterstitial() {
		AdmobHelper.createAdmob();
		View first = AdmobHelper.adView;
		// A second banner is created while the first still shows, to prove each banner has its own
		// hide timer.
		AdmobHelper.createAdmob();
		assertEquals(activity.findViewById(android.R.id.content), AdmobHelper.adView.getParent());
		assertEquals(View.VISIBLE, AdmobHelper.adView.getVisibility());
		// Worked timing: at 14 s the latest banner is still visible, and one second later, at 15
		// s, it is gone. The first banner, created at the same clock time, is gone too.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertEquals(View.VISIBLE, AdmobHelper.adView.getVisibility());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, AdmobHelper.adView.getVisibility());
		assertEquals("each banner hides", View.GONE, first.getVisibility());

		AdmobHelper.createAdmob();
		// hideAdmob hides the current banner at once, without waiting for the timer.
		AdmobHelper.hideAdmob();
		assertEquals(View.GONE, AdmobHelper.adView.getVisibility());

		AdmobHelper.creteaInterstitialAd();
		idle();
		assertTrue(AdmobHelper.interstitialad.isLoaded());
		// Showing uses up the loaded ad, so isLoaded turns false. The close then starts a new
		// load, which the next idle completes.
		AdmobHelper.showInterstitialAd();
		assertTrue(logs("LogWawa").contains("----->>全屏广告"));
		assertFalse(AdmobHelper.interstitialad.isLoaded());
		idle();
		assertTrue("closing the ad loads the next", AdmobHelper.interstitialad.isLoaded());

		// The lifecycle run through AppActivity must reach AdMob exactly once each for pause,
		// resume and destroy, in that order; stop adds no entry.
		controller.pause().resume().stop().destroy();
		assertEquals(Arrays.asList("banner paused", "banner resumed", "banner destroyed"), logs("AdMob"));
	}

	@Test
	public void admobInterstitialNotLoadedStartsALoad() {
		// A fresh, never-loaded ad makes show start a load instead of displaying, so no display
		// log appears.
		AdmobHelper.interstitialad = new InterstitialAd(activity);
		AdmobHelper.showInterstitialAd();
		idle();
		assertTrue(AdmobHelper.interstitialad.isLoaded());
		assertFalse(logs("LogWawa").contains("----->>全屏广告"));
	}

	@Test
	public void facebookBannerInterstitialsAndRewardedVideo() {
		FANHelper.showHengFuAD();
		View first = FANHelper.adView;
		FANHelper.showHengFuAD();
		assertNotNull(FANHelper.adView.getParent());
		idle();
		// Worked timing: the banner still shows 4999 ms on and is gone at 5000 ms, so its hide
		// delay is five seconds, against fifteen for AdMob.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4999));
		assertEquals(View.VISIBLE, FANHelper.adView.getVisibility());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.GONE, FANHelper.adView.getVisibility());
		assertEquals("each banner hides", View.GONE, first.getVisibility());
		// Both banners are destroyed when hidden, with one FAN log entry each.
		assertEquals(Arrays.asList("banner destroyed", "banner destroyed"), logs("FAN"));

		List<Runnable> creates = Arrays.asList(FANHelper::creteaFANInterstitialAd,
				FANHelper::creteaFANInterstitialAd2, FANHelper::creteaFANInterstitialAd3);
		List<Runnable> shows = Arrays.asList(FANHelper::showFANInterstitialAd,
				FANHelper::showFANInterstitialAd2, FANHelper::showFANInterstitialAd3);
		List<Supplier<com.facebook.ads.InterstitialAd>> slots = Arrays.asList(() -> FANHelper.interstitialad,
				() -> FANHelper.interstitialad2, () -> FANHelper.interstitialad3);
		// Each of the three interstitial slots goes through create, load, show, then reload on
		// dismiss. The shown ad reads as not loaded until the next idle.
		for (int i = 0; i < 3; i++) {
			creates.get(i).run();
			idle();
			shows.get(i).run();
			assertFalse(slots.get(i).get().isAdLoaded());
			idle();
			assertTrue("dismissing the ad loads the next", slots.get(i).get().isAdLoaded());
		}
		assertEquals(3, Collections.frequency(logs("LogWawa"), "----ad=>onInterstitialDisplayed"));

		// With no rewarded video at all, isFBAdLoaded must answer false instead of failing.
		ReflectionHelpers.setStaticField(FANHelper.class, "rewardedVideoAd", null);
		assertFalse(FANHelper.isFBAdLoaded());
		FANHelper.creteaVideoAd();
		idle();
		assertTrue(FANHelper.isFBAdLoaded());
		FANHelper.showFBVideoAd();
		// A video watched to the end sends the reward to the game exactly once.
		assertEquals(Collections.singletonList("sendFANNoticeInfo()"), CppSide.calls);
		idle();
		assertTrue("closing the video loads the next", FANHelper.isFBAdLoaded());

		// Fetches the listener the helper gave the rewarded video, to fire a close with no
		// completion before it.
		RewardedVideoAdListener video = ReflectionHelpers.getField(
				ReflectionHelpers.getStaticField(FANHelper.class, "rewardedVideoAd"), "listener");
		video.onRewardedVideoClosed();
		assertEquals("closed before the end: no reward", 1, CppSide.calls.size());
	}

	@Test
	public void appLovinRewardedVideo() {
		AppLovinHelper.initAppLovinSDK();
		idle();
		assertTrue(AppLovinHelper.isAdReadyToDisplay());

		AppLovinHelper.showVideoAd2("领取奖励成功");
		assertEquals("领取奖励成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.singletonList("sendNoticeInfo()"), CppSide.calls);
		assertFalse(AppLovinHelper.isAdReadyToDisplay());
		idle();
		assertTrue("hiding the ad preloads the next", AppLovinHelper.isAdReadyToDisplay());

		// Both shows together raise four toasts. The latest still carries the showVideoAd2 text,
		// and a second reward is recorded.
		AppLovinHelper.showVideoAd();
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals("领取奖励成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2, CppSide.calls.size());

		// An anonymous subclass that always reports ready, plays 0 percent without being fully
		// watched, then hides. The reward path must not fire for it.
		AppLovinHelper.myIncent = new AppLovinIncentivizedInterstitial() {
			@Override
			public boolean isAdReadyToDisplay() {
				return true;
			}

			@Override
			public void show(Activity activity, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback,
					AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
				display.adDisplayed(null);
				playback.videoPlaybackBegan(null);
				playback.videoPlaybackEnded(null, 0, false);
				display.adHidden(null);
			}
		};
		AppLovinHelper.showVideoAd();
		assertEquals("closed at once: no reward", 2, CppSide.calls.size());
	}
}
