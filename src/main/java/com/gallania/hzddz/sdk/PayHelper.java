/*
 * Declares two static payment entry points taking order or session data.
 */
package com.gallania.hzddz.sdk;

public class PayHelper {

  	public static void payForWeiXin(ChargeMenuData chargeMenuData, String sessionId) {

  	}

    public static void payForAlipay(String orderinfo) {

    }
}
