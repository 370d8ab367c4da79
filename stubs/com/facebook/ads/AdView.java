/*
 * Stand-in for Facebook Audience Network, which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/** A blank banner of the given size. */
public class AdView extends View implements Ad {
	private AdListener listener;

	/**
	 * The placement id is ignored here, while the real view requests an ad for it.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onAdLoaded(AdView.this);
			}
		});
	}

	public void destroy() {
		Log.i("FAN", "banner destroyed");
	}
}
