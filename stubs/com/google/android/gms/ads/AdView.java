/*
 * Stand-in for AdMob (Google Mobile Ads), which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** A blank banner of the given size; its life cycle calls are logged under the tag "AdMob". */
public class AdView extends View {
	private AdListener adListener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	/**
	 * The id is dropped, and loadAd needs neither it nor a size, whereas the real view throws
	 * without both.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				adListener.onAdLoaded();
			}
		});
	}

	public void pause() {
		Log.i("AdMob", "banner paused");
	}

	public void resume() {
		Log.i("AdMob", "banner resumed");
	}

	public void destroy() {
		Log.i("AdMob", "banner destroyed");
	}
}
