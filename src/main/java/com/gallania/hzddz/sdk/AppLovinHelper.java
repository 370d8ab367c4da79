/*
 * Shows AppLovin rewarded videos and tells native game code when one was watched to the end.
 * initAppLovinSDK must run first: it starts the SDK and preloads, and until then myIncent is null,
 * so isAdReadyToDisplay and show would throw. Each display gets new listeners from show. The
 * playback listener records videoFullyWatched. On close, the display listener toasts str_tip,
 * calls sendNoticeInfo if that flag is set, and preloads the next video.
 */
package com.gallania.hzddz.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.gallania.hzddz.utils.LogWawa;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppLovinHelper {
	public static AppLovinIncentivizedInterstitial myIncent;

	static WeakReference<Cocos2dxActivity> weakRef;

	/**
	 * Text toasted when a video closes; showVideoAd2 sets it, and showVideoAd reuses whatever was
	 * set last.
	 */
	static String str_tip = "";

	/**
	 * Reset to false at each show and set at playback end; read when the ad is hidden to decide on
	 * the reward notice.
	 */
	static boolean videoFullyWatched;

	public static void initAppLovinSDK() {

		// 初始化 SDK
		AppLovinSdk.initializeSdk(Cocos2dxActivity.getContext());
		weakRef = new WeakReference<Cocos2dxActivity>((Cocos2dxActivity) Cocos2dxActivity.getContext());

		// 预加载激励视频
		preloadVideoAd();

	}

	/**
	 * Each call makes a new instance and replaces myIncent, so any earlier instance and its
	 * pending preload are no longer used here.
	 */
	public static void preloadVideoAd() {
		LogWawa.i("--------->>Rewarded video loading...");
		// 实例化一个视频广告 SDK
		myIncent = AppLovinIncentivizedInterstitial.create(Cocos2dxActivity.getContext());

		myIncent.preload(new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd ad) {
				LogWawa.i("--------->>Rewarded video loaded.");
				// 视频加载成功。
			}

			@Override
			public void failedToReceiveAd(int errorCode) {
				// 视频广告加载失败
				LogWawa.e("--------->>Rewarded video failed to load with error code " + errorCode);
			}
		});
	}

	/**
	 * Asks for readiness twice, once for the log and once for the result.
	 */
	public static boolean isAdReadyToDisplay() {
		LogWawa.i("isAdReadyToDisplay--------->>" + myIncent.isAdReadyToDisplay());
		return myIncent.isAdReadyToDisplay();
	}

	/**
	 * 显示广告（奖励或不奖励）
	 */
	public static void showVideoAd() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	/**
	 * Stores tip before switching threads, so the close toast of this display shows it.
	 */
	public static void showVideoAd2(String tip) {
		str_tip = tip;

		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	/**
	 * If no video is ready, nothing is shown and no listener fires, so no notice is sent; it is
	 * reached on the UI thread through showVideoAd or showVideoAd2.
	 */
	public static void show() {

		LogWawa.i("isAdReadyToDisplay--------->>" + myIncent.isAdReadyToDisplay());

		if (myIncent.isAdReadyToDisplay()) {
			// Cleared here so a flag left from an earlier video cannot trigger a reward notice for
			// this one.
			videoFullyWatched = false;
			// 定义事件监听获取在视频播放时产生的中间过程事件。
			final AppLovinAdRewardListener adRewardListener = new AppLovinAdRewardListener() {

				// Currency and amount are read from the response only to log them; no reward is
				// granted in this callback.
				public void userRewardVerified(AppLovinAd ad, Map response) {
					// 用户的奖励信息已经验证。
					String currencyName = (String) response.get("currency");
					String amountGivenString = (String) response.get("amount");

					LogWawa.i("Rewarded " + amountGivenString + " " + currencyName);

				}

				public void userOverQuota(AppLovinAd ad, Map response) {
					// 奖励验证请求超出配额
					LogWawa.i("Reward validation request exceeded quota with response: " + response);
				}

				public void userRewardRejected(AppLovinAd ad, Map response) {
					// 奖励验证请求被拒绝
					LogWawa.i("Reward validation request was rejected with response: " + response);
				}

				public void validationRequestFailed(AppLovinAd ad, int errorCode) {
					// 奖励验证请求由于一个错误而失败
					LogWawa.i("Reward validation request failed with error code: " + errorCode);
				}

				public void userDeclinedToViewAd(AppLovinAd ad) {
					LogWawa.i("--------->>User declined to view ad");
				}
			};

			final AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
				public void videoPlaybackBegan(AppLovinAd ad) {
					LogWawa.i("--------->>Video Started");

					Toast.makeText(Cocos2dxActivity.getContext(), "观赏完视频 可获得奖励", Toast.LENGTH_LONG).show();
				}

				// fullyWatched from the SDK is the only value kept; percentViewed is not used.
				public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
					LogWawa.i("--------->>Video Ended");
					videoFullyWatched = fullyWatched;
				}
			};

			final AppLovinAdDisplayListener adDisplayListener = new AppLovinAdDisplayListener() {

				@Override
				public void adDisplayed(AppLovinAd ad) {
					LogWawa.i("--------->>Ad Displayed");
				}

				@Override
				public void adHidden(AppLovinAd ad) {
					LogWawa.i("--------->>Ad Dismissed");

					Toast.makeText(Cocos2dxActivity.getContext(), str_tip, Toast.LENGTH_LONG).show();

					// The reward notice goes to the game only when the video was watched to the end.
					if (videoFullyWatched) {
						sendNoticeInfo();
					}

					// 广告关闭后重新预加载下一个视频
					myIncent.preload(null);
				}
			};

			final AppLovinAdClickListener adClickListener = new AppLovinAdClickListener() {

				@Override
				public void adClicked(AppLovinAd ad) {
					LogWawa.i("--------->>Ad Click");
				}
			};
			// 显示已预加载的视频广告
			myIncent.show((Activity) Cocos2dxActivity.getContext(), adRewardListener, adVideoPlaybackListener,
					adDisplayListener, adClickListener);
		}
	}

	public static void onPause() {
		LogWawa.i("----->>返回应用了");
	}

	public static void onResume() {

	}

	/**
	 * Posts an empty task to the UI thread; nothing is released.
	 */
	public static void onAdmobDestroy() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	/**
	 * Implemented on the native side; it is called from the display listener callback once the
	 * video was fully watched.
	 */
	public static native void sendNoticeInfo();
}
