/*
 * Drives AdMob ads for the Cocos2d-x activity through static fields: a banner laid over the game
 * view and an interstitial. createAdmob builds and attaches the banner on the UI thread, then
 * hides it after a delay. creteaInterstitialAd must run before showInterstitialAd, which skips
 * while the interstitial is null. The interstitial reloads after each close, and a show that finds
 * no loaded ad only starts a load. onPause and onResume pass lifecycle calls to the banner.
 */
package com.gallania.hzddz.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.gallania.hzddz.utils.LogWawa;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdmobHelper {
	/**
	 * Holds the banner built by the latest createAdmob call; the hide, pause, resume and destroy
	 * methods check it for null first.
	 */
	public static AdView adView;

	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private static final String MY_AD_INTE_ID = "ca-app-pub-0000000000000000/1111111111";

	public static InterstitialAd interstitialad;

	/**
	 * Runs on the UI thread because views must be built and attached there; each call attaches a
	 * new banner and replaces adView.
	 */
	public static void createAdmob() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {

				LogWawa.i("----->>createAdmob");

				adView = new AdView(Cocos2dxActivity.getContext());
				adView.setAdUnitId(MY_AD_UNIT_ID);
				adView.setAdSize(AdSize.FULL_BANNER);
				AdRequest adRequest = new AdRequest.Builder().build();

				adView.loadAd(adRequest);

				adView.setVisibility(View.VISIBLE);
				adView.setBackgroundColor(Color.BLACK);
				// The banner fills the width, takes its own height and sits on top of the content
				// already set on the activity.
				LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				((Activity) Cocos2dxActivity.getContext()).addContentView(adView, adParams);

				adView.setBackgroundColor(Color.TRANSPARENT);

				// Kept in a local so the timer hides the banner built by this call, even if a
				// later call has replaced adView.
				final AdView banner = adView;
				// A Handler built here binds to the UI thread's looper, so the hide also runs on
				// the UI thread.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						banner.setVisibility(View.GONE);
					}
				}, 1000 * 15);// 15 seconds

				// Every callback only logs; none changes state or reloads the banner.
				adView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						LogWawa.i("----->>广告加载完成");
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						LogWawa.i("----->>errorCode=" + errorCode);

					}

					@Override
					public void onAdOpened() {
						LogWawa.i("----->>点击广告了");
					}

					@Override
					public void onAdLeftApplication() {
					}

					@Override
					public void onAdClosed() {
						LogWawa.i("----->>返回应用了");
					}
				});
			}
		});

	}

	public static void hideAdmob() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				if (adView != null) {
					adView.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Unlike createAdmob, this runs on the calling thread; it sets the listener before the first
	 * load so the load's result is reported.
	 */
	public static void creteaInterstitialAd() {
		interstitialad = new InterstitialAd(Cocos2dxActivity.getContext());
		interstitialad.setAdUnitId(MY_AD_INTE_ID);
		interstitialad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				LogWawa.i("----->>广告加载完成");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				LogWawa.i("----->>errorCode=" + errorCode);
			}

			@Override
			public void onAdOpened() {
				LogWawa.i("----->>全屏广告");
			}

			@Override
			public void onAdLeftApplication() {
			}

			@Override
			public void onAdClosed() {
				LogWawa.i("----->>返回应用了");

				// Starts loading the next ad as soon as the shown one closes, so a later
				// showInterstitialAd can find one ready.
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialad.loadAd(adRequest);
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitialad.loadAd(adRequest);
	}

	/**
	 * Pairs with onResume; both do nothing if no banner has been built yet.
	 */
	public static void onPause() {
		if (adView != null) {
			LogWawa.i("----->>admob onPause()");
			adView.pause();
		}
	}
	
	public static void onResume() {
		if (adView != null) {
			LogWawa.i("----->>admob onResume()");
			adView.resume();
		}
	}
	
	public static void onAdmobDestroy() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				if (adView != null) {
					LogWawa.i("----->>admob destroy()");
					adView.destroy();
				}
			}
		});
	}

	/**
	 * When no ad is loaded, this call shows nothing and only starts a load, so the player sees an
	 * ad only on a later call.
	 */
	public static void showInterstitialAd() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
			public void run() {
				if (interstitialad != null) {
					if (interstitialad.isLoaded()) {
						interstitialad.show();
					} else {
						LogWawa.i("----->>interstitialad not loaded...");
						AdRequest adRequest = new AdRequest.Builder().build();

						interstitialad.loadAd(adRequest);
					}
				}
			}
		});
	}
}
