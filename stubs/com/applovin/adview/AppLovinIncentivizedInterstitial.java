/*
 * Stand-in for the AppLovin SDK, which needs its network service: no network, a preload succeeds
 * at once with a blank video, and no reward-validation server answers.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * A show displays the blank video, plays it through and hides it; the shown video is used up.
 * The reward listener hears nothing, as no validation server answers.
 */
public class AppLovinIncentivizedInterstitial {
	private final AppLovinAd ad = new AppLovinAd() {
	};
	private boolean ready;

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	public void preload(final AppLovinAdLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ready = true;
				if (listener != null) {
					listener.adReceived(ad);
				}
			}
		});
	}

	public boolean isAdReadyToDisplay() {
		return ready;
	}

	public void show(Activity activity, AppLovinAdRewardListener rewardListener,
			AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener,
			AppLovinAdClickListener clickListener) {
		ready = false;
		displayListener.adDisplayed(ad);
		playbackListener.videoPlaybackBegan(ad);
		// The whole show runs synchronously here, always at 100 percent and fully watched; in the
		// real SDK these callbacks arrive later, as the user watches.
		playbackListener.videoPlaybackEnded(ad, 100, true);
		displayListener.adHidden(ad);
	}
}
