/*
 * Stand-in for the AppLovin SDK, which needs its network service: no network, a preload succeeds
 * at once with a blank video, and no reward-validation server answers.
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
	void adReceived(AppLovinAd ad);

	void failedToReceiveAd(int errorCode);
}
