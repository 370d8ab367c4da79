/*
 * Starts the game activity and creates the location manager once, at creation. Every permission
 * answer is passed on to that manager, and pause, resume and destroy are relayed to the ad helpers
 * as static calls.
 */
package com.gallania.hzddz;

import android.os.Bundle;

import com.gallania.hzddz.sdk.AdmobHelper;
import com.gallania.hzddz.sdk.AppLovinHelper;
import com.gallania.hzddz.sdk.FANHelper;
import com.gallania.hzddz.sdk.GoogleLocationManger;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: the game runs in it, and it joins the location permission and the ad
 * helpers to its own life cycle.
 */
public class AppActivity extends Cocos2dxActivity {
	private GoogleLocationManger locationManger;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate and before any permission answer can arrive, because
		// onRequestPermissionsResult below uses this field with no null check.
		locationManger = new GoogleLocationManger(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		locationManger.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdmobHelper.onPause();
		AppLovinHelper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdmobHelper.onResume();
		AppLovinHelper.onResume();
	}

	@Override
	protected void onDestroy() {
		// The ad helpers are torn down first, while the activity is still alive, and only then
		// does super.onDestroy run.
		AdmobHelper.onAdmobDestroy();
		AppLovinHelper.onAdmobDestroy();
		FANHelper.onAdmobDestroy();
		super.onDestroy();
	}
}
