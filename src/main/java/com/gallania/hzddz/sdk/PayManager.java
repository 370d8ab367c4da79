/*
 * Converts charge-menu records between JSON text and ChargeMenuData objects, and creates a payment
 * helper object chosen by a pay-type flag. parseJsonForMenuData and parseMenuDataForJson use the
 * same key names, including the m_menuMagics array of per-item objects, so text written by one can
 * be read back by the other. getClassForPay builds its helper by class name through reflection.
 * getOneMenuData copies a record with a new cash type. The only state is the static payClass
 * field, which each getClassForPay call resets and then fills.
 */
package com.gallania.hzddz.sdk;

import android.util.Log;

import com.gallania.hzddz.utils.LogWawa;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {

	private static String TAG = "JavaPayManager";
	/**
	 * Holds the helper built by the latest getClassForPay call; it is shared by all callers and
	 * overwritten on every call.
	 */
	private static Object payClass = null;	
	
	public static Object getClassForPay( int payTag )
	{
		// Reset first so that an unknown flag or a failed load returns null instead of the helper
		// from the previous call.
		payClass = null;
		Log.i(TAG, "payTag:" + payTag);
		switch(payTag)
		{
		case ChargeMenuData.FLAG_SMS:
			try {
				// Class.forName plus newInstance needs a public no-argument constructor; any
				// exception, such as the class being absent, is caught and leaves payClass null.
				payClass = (Class.forName("com.gallania.hzddz.sdk.impl.SendMessageHelp")).newInstance();
			}catch(Exception ex){
				Log.i(TAG, "payClass:" + payClass);
				ex.printStackTrace();
			} finally {
				// Runs on success and failure alike, so the log shows the final value, null or
				// not.
				Log.i(TAG, "payClass:" + payClass);
			}	
			break;
		case ChargeMenuData.FLAG_ALIPAY://支付宝渠道
			try{
				payClass = (Class.forName("com.gallania.hzddz.sdk.impl.AliPayHelp")).newInstance();
			} catch (Exception ex){
				Log.i(TAG, "payClass:" + payClass);
				ex.printStackTrace();
			} finally {
				Log.i(TAG, "payClass:" + payClass);
			}
			break;
		case ChargeMenuData.FLAG_WEIXIN: /*微信支付*/
			try{
				// If WXHelp cannot be created, QQWXHelper is tried next; null comes back only when
				// both fail.
				payClass = (Class.forName("com.gallania.hzddz.sdk.impl.WXHelp")).newInstance();
			} catch (Exception ex){
				try{
					System.out.println("wxhelp is null!!!!");
					payClass = (Class.forName("com.gallania.hzddz.sdk.impl.QQWXHelper")).newInstance();
				}
				catch (Exception exx){
					Log.i(TAG, "payClass:" + payClass);
					exx.printStackTrace();
				}
			}finally{
				Log.i(TAG, "payClass:" + payClass);
			}
			break;
		// Flags other than the three above yield null.
		default:
			Log.i(TAG, "payClass:" + payClass);
			break;
		}
			
		return payClass;
	}
	
	/**
	 * Returns null instead of throwing when the text is not valid JSON or a required key is
	 * missing or of the wrong type: getInt and getString throw JSONException, and the catch below
	 * discards the half-filled object.
	 */
	public static ChargeMenuData parseJsonForMenuData(String jsonString)
	{
		LogWawa.i("parseJsonForMenuData: jsonString" + jsonString);
		ChargeMenuData tmpMenuData = new ChargeMenuData();
		JSONObject jsonParser;
		try {
			jsonParser = new JSONObject(jsonString);
			
			tmpMenuData.setMenuID( jsonParser.getInt("m_menuID") );
			tmpMenuData.setMenuItemID( jsonParser.getInt("m_itemID") );
			tmpMenuData.setMenuName( jsonParser.getString("m_menuName") );
			tmpMenuData.setMenuHot( jsonParser.getInt("m_menuHot") );
			tmpMenuData.setMenuCashType( jsonParser.getInt("m_menuCashType") );
			tmpMenuData.setMenuChargeType( jsonParser.getInt("m_menuChargeType") );
			tmpMenuData.setMenuToUser( jsonParser.getInt("m_menuToUser") );
			// optString substitutes an empty string when the key is absent, so this key and
			// m_menuSmsOrder are the only optional ones.
			tmpMenuData.setMenuSendTo( jsonParser.optString("m_menuSendTo", "") );
			tmpMenuData.setMenuData( jsonParser.getString("m_menuData") );
			tmpMenuData.setMenuCommond( jsonParser.getString("m_menuCommond") );
			tmpMenuData.setMenuMoney( jsonParser.getInt("m_menuMoney") );
			tmpMenuData.setMenuSp( jsonParser.getInt("m_menuSp") );
			tmpMenuData.setMenuSpServiceID( jsonParser.getInt("m_menuSpServiceID") );
			tmpMenuData.setMenuCash( jsonParser.getInt("m_menuCash") );
			tmpMenuData.setMenuDonateCash( jsonParser.getInt("m_menuDonateCash") );
			tmpMenuData.setMenuKey( jsonParser.getString("m_menuKey") );
			tmpMenuData.setMenuDescription1( jsonParser.getString("m_menuDescription1") );
			tmpMenuData.setMenuDescription2( jsonParser.getString("m_menuDescription2") );
			tmpMenuData.setMenuDescription3( jsonParser.getString("m_menuDescription3") );
			tmpMenuData.setMenuConfirm( jsonParser.getInt("m_menuConfirm") );
			tmpMenuData.setMenuSmsType( jsonParser.getInt("m_menuSmsType") );
			tmpMenuData.setMenuSmsOrder( jsonParser.optString("m_menuSmsOrder", "") );
			tmpMenuData.setMenuType( jsonParser.getInt("m_menuType") );
			tmpMenuData.setMenuTMagicID( jsonParser.getInt("m_menuTMagicID") );
			tmpMenuData.setMenuMagicNum( jsonParser.getInt("m_menuMagicNum") );
			tmpMenuData.setUserId( jsonParser.getInt("m_menuUserId") );
			System.out.println("parseJsonForMenuData m_menuId=" + tmpMenuData.getMenuID());
			
			List<Integer> v_tmpMagicID = new ArrayList<Integer>(); 
			List<String> v_tmpMagicName = new ArrayList<String>();
			List<Integer> v_tmpMagicCount = new ArrayList<Integer>();
			List<Integer> v_tmpMagicFID = new ArrayList<Integer>();
			
			// The array key is required even when m_menuMagicNum is 0, since getJSONArray throws
			// if it is missing.
			JSONArray jsonArray = jsonParser.getJSONArray("m_menuMagics");
			// Bounded by m_menuMagicNum, not the array length: with a count of 2 and three entries
			// only two are read, while a count of 3 with two entries makes getJSONObject(2) throw,
			// so the parse returns null.
			for (int i = 0; i < tmpMenuData.getMenuMagicNum(); i++) {
				JSONObject jsonMenuMagic = jsonArray.getJSONObject(i);
				v_tmpMagicID.add( jsonMenuMagic.getInt("m_menuMagicID") );
				v_tmpMagicName.add( jsonMenuMagic.getString("m_menuMagicName") );
				v_tmpMagicCount.add( jsonMenuMagic.getInt("m_menuMagicCount") );
				v_tmpMagicFID.add( jsonMenuMagic.getInt("m_menuMagicFID") );
			}
			// The four lists are parallel: index i in each describes the same magic entry, and
			// each holds m_menuMagicNum elements.
			tmpMenuData.setMenuMagicID( v_tmpMagicID );
			tmpMenuData.setMenuMagicName( v_tmpMagicName );
			tmpMenuData.setMenuMagicCount( v_tmpMagicCount );
			tmpMenuData.setMenuMagicFID( v_tmpMagicFID );

		} catch (JSONException ex) {
			LogWawa.e( "parseJsonForMenuData: JSONException ex  ---->>" + ex.getMessage());
			tmpMenuData = null;
		}
		
		return tmpMenuData;
	}
	
	/**
	 * A null record gives an empty string rather than JSON.
	 */
	public static String parseMenuDataForJson(ChargeMenuData menuData)
	{
		String jsonString = "";

		if( menuData == null )
		{
			System.out.println("parseMenuDataForJson menuData is null");

			return jsonString;
		}
		JSONObject jsonResult = new JSONObject();
		
		JSONArray jsonArray = new JSONArray();
		try {
			// In Android's org.json, put with a null value removes the key, so a null string field
			// is left out and parseJsonForMenuData would then reject the text, except for
			// m_menuSendTo and m_menuSmsOrder, which it reads with defaults.
			jsonResult.put("m_menuID", menuData.getMenuID());
			jsonResult.put("m_itemID", menuData.getMenuItemID());
			jsonResult.put("m_menuName", menuData.getMenuName());
			jsonResult.put("m_menuHot", menuData.getMenuHot());
			jsonResult.put("m_menuCashType", menuData.getMenuCashType());
			jsonResult.put("m_menuChargeType", menuData.getMenuChargeType());
			jsonResult.put("m_menuToUser", menuData.getMenuToUser());
			jsonResult.put("m_menuSendTo", menuData.getMenuSendTo());
			jsonResult.put("m_menuData", menuData.getMenuData());
			jsonResult.put("m_menuCommond", menuData.getMenuCommond());
			jsonResult.put("m_menuMoney", menuData.getMenuMoney());
			jsonResult.put("m_menuSp", menuData.getMenuSp());
			jsonResult.put("m_menuSpServiceID", menuData.getMenuSpServiceID());
			jsonResult.put("m_menuCash", menuData.getMenuCash());
			jsonResult.put("m_menuDonateCash", menuData.getMenuDonateCash());
			jsonResult.put("m_menuKey", menuData.getMenuKey());
			jsonResult.put("m_menuDescription1", menuData.getMenuDescription1());
			jsonResult.put("m_menuDescription2", menuData.getMenuDescription2());
			jsonResult.put("m_menuDescription3", menuData.getMenuDescription3());
			jsonResult.put("m_menuConfirm", menuData.getMenuConfirm());
			jsonResult.put("m_menuSmsType", menuData.getMenuSmsType());
			jsonResult.put("m_menuSmsOrder", menuData.getMenuSmsOrder());
			jsonResult.put("m_menuType", menuData.getMenuType());
			jsonResult.put("m_menuTMagicID", menuData.getMenuTMagicID());
			jsonResult.put("m_menuMagicNum", menuData.getMenuMagicNum());
			jsonResult.put("m_menuUserId", menuData.getUserId());
			// m_menuMagicNum entries from the four parallel lists, as parseJsonForMenuData reads them.
			for (int i = 0; i < menuData.getMenuMagicNum(); i++) {
				JSONObject jsonMenuMagic = new JSONObject();
				// Only JSONException is caught, so a null list or one shorter than m_menuMagicNum
				// throws to the caller; a count of 2 with one-element lists fails at get(1).
				jsonMenuMagic.put("m_menuMagicID", menuData.getMenuMagicID().get(i));
				jsonMenuMagic.put("m_menuMagicName", menuData.getMenuMagicName().get(i));
				jsonMenuMagic.put("m_menuMagicCount", menuData.getMenuMagicCount().get(i));
				jsonMenuMagic.put("m_menuMagicFID", menuData.getMenuMagicFID().get(i));
				jsonArray.put(jsonMenuMagic);
			}
			jsonResult.put("m_menuMagics", jsonArray);
		} catch (JSONException ex) {
			// After a JSONException the keys already put are still serialized below, so the result
			// can be a partial record rather than an empty string.
			LogWawa.e( "parseMenuDataForJson: JSONException ex  ---->>" + ex.getMessage());
		}
		
		jsonString = jsonResult.toString();
		
		return jsonString;
	}
	
	public static ChargeMenuData getOneMenuData(ChargeMenuData oldMenu, int payType)
	{
		// A copy of oldMenu paid with payType; like the getters, it shares the magic lists.
		ChargeMenuData menuData = new ChargeMenuData();
		menuData.setUserId( oldMenu.getUserId() );
		menuData.setMenuID( oldMenu.getMenuID() );
		menuData.setMenuItemID( oldMenu.getMenuItemID() );
		menuData.setMenuName( oldMenu.getMenuName() );
		menuData.setMenuHot( oldMenu.getMenuHot() );
		menuData.setMenuChargeType( oldMenu.getMenuChargeType() );
		menuData.setMenuToUser( oldMenu.getMenuToUser() );
		menuData.setMenuSendTo( oldMenu.getMenuSendTo() );
		menuData.setMenuData( oldMenu.getMenuData() );
		menuData.setMenuCommond( oldMenu.getMenuCommond() );
		menuData.setMenuMoney( oldMenu.getMenuMoney() );
		menuData.setMenuSp( oldMenu.getMenuSp() );
		menuData.setMenuSpServiceID( oldMenu.getMenuSpServiceID() );
		menuData.setMenuCash( oldMenu.getMenuCash() );
		menuData.setMenuDonateCash( oldMenu.getMenuDonateCash() );
		menuData.setMenuKey( oldMenu.getMenuKey() );
		menuData.setMenuDescription1( oldMenu.getMenuDescription1() );
		menuData.setMenuDescription2( oldMenu.getMenuDescription2() );
		menuData.setMenuDescription3( oldMenu.getMenuDescription3() );
		menuData.setMenuConfirm( oldMenu.getMenuConfirm() );
		menuData.setMenuSmsType( oldMenu.getMenuSmsType() );
		menuData.setMenuSmsOrder( oldMenu.getMenuSmsOrder() );
		menuData.setMenuType( oldMenu.getMenuType() );
		menuData.setMenuTMagicID( oldMenu.getMenuTMagicID() );
		// The count travels with the four lists below, and parseMenuDataForJson indexes those
		// lists up to this count.
		menuData.setMenuMagicNum( oldMenu.getMenuMagicNum() );
		menuData.setMenuCashType( payType );
		menuData.setMenuMagicID( oldMenu.getMenuMagicID() );
		menuData.setMenuMagicName( oldMenu.getMenuMagicName() );
		menuData.setMenuMagicCount( oldMenu.getMenuMagicCount() );
		menuData.setMenuMagicFID( oldMenu.getMenuMagicFID() );
		
		return menuData;
	}
}
