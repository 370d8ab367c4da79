/*
 * Loads and shows com.facebook.ads banner, interstitial and rewarded-video ads on the Cocos2d-x
 * activity. Each ad object sits in a static field that its create method sets and its show method
 * reads, so the create methods must run before the matching show methods. Show calls move to the
 * UI thread with runOnUiThread, and the interstitial shows do nothing while their field is null.
 * Each interstitial reloads when dismissed and the video reloads when closed, so one create call
 * serves many shows. The game hears back only through the native sendFANNoticeInfo, after a
 * completed video is closed.
 */
package com.gallania.hzddz.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.gallania.hzddz.utils.LogWawa;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FANHelper {
	
	/**
	 * Placement IDs for the three interstitial slots: slot 1 is built from MY_PLACEMENT_ID, slot 2
	 * from MY_PLACEMENT_ID2 and slot 3 from MY_PLACEMENT_ID3.
	 */
	private static final String MY_PLACEMENT_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";
	private static final String MY_PLACEMENT_ID2 = "YOUR_INTERSTITIAL_PLACEMENT_ID2";
	private static final String MY_PLACEMENT_ID3 = "YOUR_INTERSTITIAL_PLACEMENT_ID3";

    /**
     * Placement used by creteaVideoAd for the single rewarded-video ad.
     */
    private static final String VIDEO_PLACEMENT_ID = "YOUR_VIDEO_PLACEMENT_ID";
	private static final String VIDEO_PLACEMENT_ID2 = "YOUR_VIDEO_PLACEMENT_ID2";

    private static final String MY_HF_PLACEMENT_ID =
        "YOUR_BANNER_PLACEMENT_ID";

	/**
	 * Each creteaFANInterstitialAd variant replaces its slot with a fresh ad. The listeners and
	 * show methods reach the ad through these fields, not through the callback argument.
	 */
	public static InterstitialAd interstitialad;
	public static InterstitialAd interstitialad2;
	public static InterstitialAd interstitialad3;
	
	/**
	 * Set by creteaVideoAd and read by isFBAdLoaded, showFBVideoAd and the reload in the video
	 * listener.
	 */
	private static RewardedVideoAd rewardedVideoAd;

	/**
	 * Links two listener callbacks: onRewardedVideoCompleted sets it, and onRewardedVideoClosed
	 * reads and then clears it. A video closed before its end therefore sends no notice, and each
	 * completion is rewarded at most once.
	 */
	private static boolean rewardedVideoCompleted;

	/**
	 * Holds only the newest banner; hideAdmob acts on it, while older banners are removed only by
	 * their own 5-second timers.
	 */
	public static AdView adView;

	
	/**
	 * Implemented on the native side. In this class it is called from onRewardedVideoClosed after the
	 * video completed, which is where the game learns that a reward is due.
	 */
	public static native void sendFANNoticeInfo() ;

    //广告：横幅
    public static void showHengFuAD(){
        ((Activity)(Cocos2dxActivity.getContext())).runOnUiThread(new Runnable() {
            // createHengFuAD adds a view to the activity, which Android allows only on the UI
            // thread, hence the hop through runOnUiThread.
            @Override public void run() {
                LogWawa.i("----->>createHengFuAD");
                createHengFuAD();
            }
        });
    }
    /**
     * Must run on the UI thread. Each call adds another AdView to the content view and overwrites
     * adView, so only the newest banner stays reachable through the field; each banner leaves the
     * content view 5 seconds after it loads.
     */
    public static void createHengFuAD() {

        // Uses the 50 dp high banner size. The context is cast to Activity below, so
        // Cocos2dxActivity.getContext() has to be the running activity.
        adView = new AdView(Cocos2dxActivity.getContext(), MY_HF_PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);

        // addContentView places the banner above the existing game view.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ((Activity)(Cocos2dxActivity.getContext())).addContentView(adView, p);
        adView.setBackgroundColor(Color.TRANSPARENT);
        adView.setVisibility(View.VISIBLE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LogWawa.i("----ad=>onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogWawa.i("----ad=>onAdLoaded");
                // hide, remove and release this banner 5 seconds after it loads
                final AdView banner = (AdView) ad;
                // Acts on the banner passed to this callback, not on adView, so if createHengFuAD
                // runs again within 5000 ms the newer banner stays in place.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        banner.setVisibility(View.GONE);
                        ((ViewGroup) banner.getParent()).removeView(banner);
                        // The view is detached from its parent before destroy, so the layout never
                        // holds a destroyed banner.
                        banner.destroy();
                    }
                }, 5000);
            }

            @Override
            public void onAdClicked(Ad ad) {
                LogWawa.i("----ad=>onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                LogWawa.i("----ad=>onLoggingImpression");
            }
        });
        // Loading starts only after the listener is attached, so onAdLoaded and onError reach it.
        adView.loadAd();
    }

    /**
     * Hides only the banner held in adView and leaves it in the layout. It does nothing before the
     * first banner exists, and a banner already removed by its timer is unaffected.
     */
    public static void hideAdmob(){
        ((Activity)(Cocos2dxActivity.getContext())).runOnUiThread(new Runnable() {
            public void run() {
                if(adView != null){
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    //广告：插页
    public static void creteaFANInterstitialAd() {

        // Drops any registered test devices, then logs whether the SDK still reports test mode for
        // this context; the other two interstitial creators skip this step.
        AdSettings.clearTestDevices();
        boolean isTest = AdSettings.isTestMode(Cocos2dxActivity.getContext());
        LogWawa.i("------------->>isTest "+ isTest);

        interstitialad = new InterstitialAd(Cocos2dxActivity.getContext(), MY_PLACEMENT_ID);
        interstitialad.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                LogWawa.i("----ad=>" + "onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                LogWawa.i("----ad=>" + "onInterstitialDismissed");
                // Reloads as soon as the ad is dismissed, so the next showFANInterstitialAd
                // normally finds a loaded ad instead of only starting a load.
                interstitialad.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogWawa.i("----ad=>" + "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad was loaded and ready to be displayed
                LogWawa.i("----ad=>" + "onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad was clicked
                LogWawa.i("----ad=>" + "onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression was logged
                LogWawa.i("----ad=>" + "onLoggingImpression");
            }
        });
        // First load; the listener is attached above, before this call, so its callbacks see this
        // load.
        interstitialad.loadAd();
    }

    public static void onAdmobDestroy() {
        ((Activity)(Cocos2dxActivity.getContext())).runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    public static void showFANInterstitialAd() {
        ((Activity)(Cocos2dxActivity.getContext())).runOnUiThread(new Runnable() {
            public void run() {
                // The field is null until creteaFANInterstitialAd has run, and then the call does
                // nothing. An ad that is not loaded yet is not shown, but a load is started so a
                // later call can show it.
                if (interstitialad != null) {
                    if (interstitialad.isAdLoaded()) {
                        interstitialad.show();
                    } else {
                        LogWawa.i("----->>interstitialad not loaded...");
                        interstitialad.loadAd();
                    }
                }
            }
        });
    }

	/**
	 * Same flow as creteaFANInterstitialAd for MY_PLACEMENT_ID2 and interstitialad2, without the
	 * test-mode check; its listener also reloads through the field after a dismissal.
	 */
	public static void creteaFANInterstitialAd2() {

		interstitialad2 = new InterstitialAd(Cocos2dxActivity.getContext(), MY_PLACEMENT_ID2);
		interstitialad2.setAdListener(new InterstitialAdListener() {

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				LogWawa.i("----ad=>" + "onInterstitialDisplayed");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				LogWawa.i("----ad=>" + "onInterstitialDismissed");
				interstitialad2.loadAd();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				LogWawa.i("----ad=>" + "onError: " + adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ad was loaded and ready to be displayed
				LogWawa.i("----ad=>" + "onAdLoaded");

			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad was clicked
				LogWawa.i("----ad=>" + "onAdClicked");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression was logged
				LogWawa.i("----ad=>" + "onLoggingImpression");
			}
		});

		interstitialad2.loadAd();

	}

	/**
	 * Same rule as showFANInterstitialAd, applied to interstitialad2: a null field does nothing,
	 * an unloaded ad starts a load, and a loaded ad is shown.
	 */
	public static void showFANInterstitialAd2() {

		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (interstitialad2 != null) {
					if (interstitialad2.isAdLoaded()) {
						interstitialad2.show();
					} else {
						LogWawa.i("----->>interstitialad2 not loaded...");
						interstitialad2.loadAd();
					}
				}
			}
		});

	}

	/**
	 * Third copy of the interstitial flow, for MY_PLACEMENT_ID3 and interstitialad3.
	 */
	public static void creteaFANInterstitialAd3() {

		interstitialad3 = new InterstitialAd(Cocos2dxActivity.getContext(), MY_PLACEMENT_ID3);
		interstitialad3.setAdListener(new InterstitialAdListener() {

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				LogWawa.i("----ad=>" + "onInterstitialDisplayed");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				LogWawa.i("----ad=>" + "onInterstitialDismissed");
				interstitialad3.loadAd();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				LogWawa.i("----ad=>" + "onError: " + adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ad was loaded and ready to be displayed
				LogWawa.i("----ad=>" + "onAdLoaded");
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad was clicked
				LogWawa.i("----ad=>" + "onAdClicked");
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Ad impression was logged
				LogWawa.i("----ad=>" + "onLoggingImpression");
			}
		});
		interstitialad3.loadAd();
	}

	/**
	 * Shows interstitialad3 when it is loaded and otherwise starts a load; does nothing before
	 * creteaFANInterstitialAd3 has run.
	 */
	public static void showFANInterstitialAd3() {
		((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (interstitialad3 != null) {
					if (interstitialad3.isAdLoaded()) {
						interstitialad3.show();
					} else {
						LogWawa.i("----->>interstitialad3 not loaded...");
						interstitialad3.loadAd();
					}
				}
			}
		});

	}

    /**
     * Builds the single rewarded-video ad, attaches the listener and reward data, then starts the
     * first load; calling it again replaces rewardedVideoAd.
     */
    public static void creteaVideoAd() {
        // Instantiate a RewardedVideoAd object.
        rewardedVideoAd =
            new RewardedVideoAd(Cocos2dxActivity.getContext(), VIDEO_PLACEMENT_ID);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                LogWawa.i("-----video >>" + error.getErrorCode() + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogWawa.i("-----video >>" + "onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                LogWawa.i("-----video >>" + "onAdClicked");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Only records completion; the reward notice is sent later, when the video is
                // closed.
                rewardedVideoCompleted = true;
            }

            @Override
            public void onRewardedVideoClosed() {
                //这里回调颁发奖励: onRewardedVideoClosed, 仅当视频已播完
                if (rewardedVideoCompleted) {
                    sendFANNoticeInfo();
                }
                // Cleared on every close, whether or not a notice was sent, so completion never
                // carries over to the next video.
                rewardedVideoCompleted = false;
                LogWawa.i("-----video >>onRewardedVideoClosed");

                //记得再次 加载广告
                rewardedVideoAd.loadAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                LogWawa.i("-----video >>onLoggingImpression");
            }
        });

        // Optional: set a reward data if you have a reward to give
        RewardData rewardData = new RewardData("YOUR_USER_ID", "YOUR_REWARD");
        // Set once on the ad object, before the first loadAd.
        rewardedVideoAd.setRewardData(rewardData);
        // Call loadAd to load a Rewarded Video
        rewardedVideoAd.loadAd();

    }

    /**
     * Runs on the calling thread, unlike the show methods. Returns false before creteaVideoAd has
     * run or while a load is still pending.
     */
    public static boolean isFBAdLoaded() {
        boolean loaded = rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
        LogWawa.i("isAdReadyToShow--------->>" + loaded);
        return loaded;

    }
    /**
     * Shows without checking load state, which isFBAdLoaded reports; creteaVideoAd must have run
     * so that rewardedVideoAd is set.
     */
    public static void showFBVideoAd() {
        ((Activity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAd.show();
            }
        });

    }
}
