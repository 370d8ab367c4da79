/*
 * Decides whether the device screen has a notch or cutout. The deprecated Activity overload uses
 * the platform DisplayCutout API on Android P and later and otherwise dispatches by manufacturer
 * to a vendor probe. The no-argument overload decides by manufacturer and model, treating any
 * Huawei or Xiaomi device as notched and probing OPPO and vivo through the Cocos2dx activity. Each
 * probe except OPPO catches its own exceptions and then reports false.
 */
package com.gallania.hzddz.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;

import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NotchUtils {
	/**
	 * 是否有刘海屏
	 */
	@Deprecated
	public static boolean hasNotchInScreen(Activity activity) {
		boolean ret = false;
		LogWawa.i("Build.VERSION.SDK_INT--------------->>" + Build.VERSION.SDK_INT);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {/** 判断是否安卓P或更高的版本 **/
			LogWawa.i("--------------->>in android P");

			// getRootWindowInsets returns null until the decor view is attached to a window, so
			// this overload must be called after attachment.
			DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
			if (displayCutout != null) {
				LogWawa.i("hasNotchInScreen--------------->>true");
				ret = true;
			}
		} else {
			String manufacturer = Build.MANUFACTURER;
			LogWawa.i("manufacturer--------------->>" + manufacturer);

			// A null or empty manufacturer, like any manufacturer not listed below, gives false.
			if( manufacturer == null || "".equals(manufacturer) ){
				return ret;
			}
			else
			{
				if( manufacturer.equalsIgnoreCase("HUAWEI") ) /** 判断是否为华为手机 **/
				{
					ret = hasNotchHw(activity);
				}
				else if( manufacturer.equalsIgnoreCase("xiaomi") )/** 判断是否为小米手机 **/
				{
					ret = hasNotchXiaoMi(activity);
				}
				else if( manufacturer.equalsIgnoreCase("oppo") )/** 判断是否为oppo手机 **/
				{
					ret = hasNotchOPPO(activity);
				}
				else if( manufacturer.equalsIgnoreCase("vivo") )/** 判断是否为vivo手机 **/
				{
					ret = hasNotchVIVO(activity);
				}
			}
		}
		
		return ret;
	}




	/**
	 * 判断刘海屏（全面屏）
	 */
	public static boolean hasNotchInScreen()
	{
		boolean ret = false;

		LogWawa.i("Build.VERSION.SDK_INT--------------->>" + Build.VERSION.SDK_INT);
		LogWawa.i("getSystemVersion--------------->>" + SystemUtils.getSystemVersion());
		LogWawa.i("getSystemModel--------------->>" + SystemUtils.getSystemModel());

		String manufacturer = Build.MANUFACTURER;
		LogWawa.i("manufacturer--------------->>" + manufacturer);

		if( manufacturer == null || "".equals(manufacturer) ){
			return ret;
		}
		else
		{
			if( manufacturer.equalsIgnoreCase("Google") ) /** 判断是否为谷歌Pixel **/
			{
				// contains is case-sensitive, so the model string must include "Pixel" exactly as
				// written.
				if( SystemUtils.getSystemModel().contains("Pixel"))
					ret = true;
			}				
			else if( manufacturer.equalsIgnoreCase("HUAWEI") ) /** 判断是否为华为手机 **/
			{
				// Huawei and Xiaomi count as notched here without any probe, unlike in the
				// Activity overload.
				ret = true;
			}
			else if( manufacturer.equalsIgnoreCase("xiaomi") )/** 判断是否为小米手机 **/
			{
				ret = true;
			}
			else if( manufacturer.equalsIgnoreCase("oppo") )/** 判断是否为oppo手机 **/
			{
                ret = hasNotchOPPO((Activity) Cocos2dxActivity.getContext());
            }
			else if( manufacturer.equalsIgnoreCase("vivo") )/** 判断是否为vivo手机 **/
			{
                ret = hasNotchVIVO((Activity) Cocos2dxActivity.getContext());
			}
			else if( manufacturer.equalsIgnoreCase("samsung")) /** 判定是否为三星 **/
			{
				String model = SystemUtils.getSystemModel();
				// Only these two casings match: "SM-G981B" is accepted, while a mixed-case model
				// is not.
				if( model.contains("SM-G98") || model.contains("sm-g98") ){
					ret = true;
				}
			}
		}
		
		return ret;
	}


	/**
	 * Looks up isFeatureSupport(int) on android.util.FtFeature by reflection; any failure,
	 * including the class being absent, is caught and yields false.
	 */
	private static boolean hasNotchVIVO(Activity activity)
	{
		boolean ret = false;

		try {
			Class FtFeature = Class.forName("android.util.FtFeature");
			Method  get = FtFeature.getMethod("isFeatureSupport", int.class);

			int vivo_notch = 0x00000020;
			ret = (boolean)(get.invoke(FtFeature, vivo_notch));
			LogWawa.i("hasNotchVIVO --------------------->>" + ret);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Asks PackageManager for the vendor feature string; unlike the other probes it uses no
	 * reflection and has no exception handling.
	 */
	private static boolean hasNotchOPPO(Activity activity) {
		boolean ret = false;

		ret = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
		LogWawa.i("hasNotchOPPO --------------------->>" + ret);

		return ret;
	}

	private static boolean hasNotchXiaoMi(Activity activity) {
		boolean ret = false;
		try {
			// android.os.SystemProperties is not public API, so getInt is reached through
			// reflection.
			Class SystemProperties = Class.forName("android.os.SystemProperties");
			Method get = SystemProperties.getMethod("getInt", String.class, int.class);
			//ro.miui.notch：不支持挖孔屏为0，支持为1
			//获取不到ro.miui.notch值时，默认值为0
			ret = ((int)get.invoke(SystemProperties, "ro.miui.notch", 0)) == 1;
			LogWawa.i("hasNotchXiaoMi --------------------->>" + ret);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Loads the vendor utility through the activity's class loader and invokes its no-argument
	 * hasNotchInScreen; exceptions are swallowed without logging, leaving false.
	 */
	private static boolean hasNotchHw(Activity activity)
	{
		boolean ret = false;
		try {
			ClassLoader cl = activity.getClassLoader();
			Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
			ret = (boolean) get.invoke(HwNotchSizeUtil);
			LogWawa.i("hasNotchHw --------------------->>" + ret);
		} catch (Exception e) {
		}

		return ret;
	}
}
