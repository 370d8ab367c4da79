/*
 * Stand-in for Facebook Audience Network, which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.facebook.ads;

import android.content.Context;

/** A show plays the blank video through and closes it; without a loaded video it does nothing. */
public class RewardedVideoAd extends BlankAd<RewardedVideoAdListener> {
	public RewardedVideoAd(Context context, String placementId) {
	}

	/**
	 * Ignored here, while the real ad attaches this data to its reward.
	 */
	public void setRewardData(RewardData rewardData) {
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		listener.onRewardedVideoCompleted();
		listener.onRewardedVideoClosed();
	}
}
