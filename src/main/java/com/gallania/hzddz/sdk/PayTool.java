/*
 * Starts Google Play purchases for menu records sent as JSON and declares native methods
 * implemented in the game's native code. pay parses the record with
 * PayManager.parseJsonForMenuData, then passes the order id, the menu's data and command strings
 * and its user id to GooglePlayBilling.buy on the Cocos2dx activity. The static fields are shared,
 * mutable state.
 */
package com.gallania.hzddz.sdk;

import android.app.Activity;

import com.mas.wawacharge.data.billingV3.GooglePlayBilling;
import com.gallania.hzddz.utils.LogWawa;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PayTool {
	public static final int e_mjtips_type_ok = 1;
	public static final int e_mjtips_type_error = 2;
	public static final int e_mjtips_type_msg = 3;
	public static native void requestOrderInfo(String smsOrder, int chargeType);
	public static String smsOrder = "";
	public static native void returnPayCode(String payCode);
	public static boolean isLTSDKInitFlag = false;
	public static boolean isMMSDKInitFlag = false;
	public static native void showProTips(String msg);
	public static String cmsdkUserID = "";
	/**
	 * Does nothing when json is null or empty, when parsing returns null, or when no billing
	 * instance is returned.
	 */
	public static void pay(String json, String order) {
		LogWawa.i("json = " + json + ",order = " + order );
		if( json != null && !json.equals(""))
		{
			ChargeMenuData menuData = PayManager.parseJsonForMenuData( json );
			if( menuData != null)
			{				
				LogWawa.i("menuData---->>" + menuData.toString());
				LogWawa.i("getMenuData---->>" + menuData.getMenuData());
				LogWawa.i("getMenuCommond---->>" + menuData.getMenuCommond());
				LogWawa.i("orderData---->>" + order);
				LogWawa.i("getUserId---->>" + menuData.getUserId());
				
				GooglePlayBilling googlePlayBilling = GooglePlayBilling.getInstance();
				if (googlePlayBilling != null ) {
					// The Cocos2dx context must be an Activity for this cast to succeed; the int
					// user id is passed as its decimal text.
					googlePlayBilling.buy((Activity) Cocos2dxActivity.getContext(), order, menuData.getMenuData(), menuData.getMenuCommond(), menuData.getUserId() + "");
				}
			}
		}
		
	}
	public static String getCmsdkUserID() {
		return cmsdkUserID;
	}
	public static native void showChargeDialog(String chargeStr);
	public static native void showShopScene();


	public static native void sendRequestGetSilver();

	public static native void sendLocationInfo(String locationStr,String pid);

}
