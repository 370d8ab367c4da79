/*
 * Stand-in for the Google Play billing library: buy() keeps and logs the request it was given
 * and charges nothing, so every purchase stays unpaid; alert() shows a plain dialog.
 */
package com.mas.wawacharge.data.billingV3;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GooglePlayBilling {
	private static final String TAG = "GooglePlayBilling";
	private static GooglePlayBilling sInstance;

	/** The last purchase asked for: activity, order, menu data, menu command, user id. */
	public List<Object> lastRequest;

	public static synchronized GooglePlayBilling getInstance() {
		if (sInstance == null) {
			sInstance = new GooglePlayBilling();
		}
		return sInstance;
	}

	public void buy(Activity activity, String order, String menuData, String menuCommond, String userId) {
		lastRequest = Arrays.asList(activity, order, menuData, menuCommond, userId);
		Log.i(TAG, "buy " + lastRequest.subList(1, 5) + ": not charged, unpaid");
	}

	public static void alert(String msg) {
		new AlertDialog.Builder(Cocos2dxActivity.getContext()).setMessage(msg)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
