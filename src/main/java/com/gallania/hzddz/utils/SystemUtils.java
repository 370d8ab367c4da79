/*
 * Static getters that return the device's Android release string and model name straight from
 * Build.
 */
package com.gallania.hzddz.utils;

import android.os.Build;

/**
 * The device's Android release and model, as the system reports them.
 */
public class SystemUtils {
	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getSystemModel() {
		return Build.MODEL;
	}
}
