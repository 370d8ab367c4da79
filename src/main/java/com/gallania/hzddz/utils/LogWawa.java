/*
 * Thin static wrappers: i and e send the message unchanged, at info and error level, under TAG.
 */
package com.gallania.hzddz.utils;

import android.util.Log;

/**
 * The app's log: every line goes to android.util.Log under one tag.
 */
public class LogWawa {
	public static final String TAG = "LogWawa";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
