/*
 * Checks the payment path that starts from the menu JSON the game sends. PayTool.pay hands billing
 * the activity, the order id, the menu data, the command and the user id. PayManager parses menu
 * JSON into ChargeMenuData and back. The tests pin which inputs parse to null, which missing
 * fields get defaults, and that a copy for another pay type changes only the cash type.
 */
package com.gallania.hzddz.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gallania.hzddz.AppActivity;
import com.mas.wawacharge.data.billingV3.GooglePlayBilling;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/** A menu as the game sends it, with two magic entries. */
	public static final String MENU = "{m_menuID:7,m_itemID:70,m_menuName:'6元礼包',m_menuHot:1,m_menuCashType:19,"
			+ "m_menuChargeType:2,m_menuToUser:0,m_menuSendTo:'',m_menuData:'gold_600',m_menuCommond:'buy_gold',"
			+ "m_menuMoney:600,m_menuSp:0,m_menuSpServiceID:0,m_menuCash:600,m_menuDonateCash:60,m_menuKey:'k7',"
			+ "m_menuDescription1:'d1',m_menuDescription2:'d2',m_menuDescription3:'d3',m_menuConfirm:1,"
			+ "m_menuSmsType:0,m_menuSmsOrder:'',m_menuType:3,m_menuTMagicID:5,m_menuMagicNum:2,m_menuUserId:1234,"
			+ "m_menuMagics:[{m_menuMagicID:1,m_menuMagicName:'记牌器',m_menuMagicCount:3,m_menuMagicFID:11},"
			+ "{m_menuMagicID:2,m_menuMagicName:'喇叭',m_menuMagicCount:5,m_menuMagicFID:12}]}";

	@Test
	public void payAsksBillingForTheMenu() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		GooglePlayBilling billing = GooglePlayBilling.getInstance();
		// Cleared so that a pay which never reaches billing is seen as null.
		billing.lastRequest = null;

		JSONObject noUser = new JSONObject(MENU);
		noUser.remove("m_menuUserId");
		// Without m_menuUserId the pay stops before billing.
		PayTool.pay(noUser.toString(), "order-1");
		assertNull(billing.lastRequest);

		PayTool.pay(MENU, "order-2");
		// The user id 1234 reaches billing as the string "1234", after the activity, the order id,
		// m_menuData and m_menuCommond.
		assertEquals(Arrays.asList(activity, "order-2", "gold_600", "buy_gold", "1234"), billing.lastRequest);
	}

	@Test
	public void parseFollowsTheRulesOfItsComments() throws Exception {
		// A magic count of 3 against two listed magics makes the parse fail with null.
		assertNull(PayManager.parseJsonForMenuData(new JSONObject(MENU).put("m_menuMagicNum", 3).toString()));

		JSONObject noMagic = new JSONObject(MENU).put("m_menuMagicNum", 0).put("m_menuMagics", new JSONArray());
		noMagic.remove("m_menuSendTo");
		noMagic.remove("m_menuSmsOrder");
		// A count of 0 with an empty array parses, and the missing m_menuSendTo and m_menuSmsOrder
		// become empty strings.
		ChargeMenuData menu = PayManager.parseJsonForMenuData(noMagic.toString());
		assertEquals(Collections.emptyList(), menu.getMenuMagicName());
		assertEquals("", menu.getMenuSendTo());
		assertEquals("", menu.getMenuSmsOrder());

		noMagic.remove("m_menuMagics");
		// Dropping the array altogether fails the parse, even with a count of 0.
		assertNull(PayManager.parseJsonForMenuData(noMagic.toString()));
	}

	@Test
	public void menuJsonRoundTrips() {
		ChargeMenuData menu = PayManager.parseJsonForMenuData(MENU);
		assertEquals(Arrays.asList("记牌器", "喇叭"), menu.getMenuMagicName());
		String json = PayManager.parseMenuDataForJson(menu);
		// Compared through toString, so every field shown there must survive the trip out to JSON
		// and back. A null menu gives an empty string.
		assertEquals(menu.toString(), PayManager.parseJsonForMenuData(json).toString());
		assertEquals("", PayManager.parseMenuDataForJson(null));
	}

	@Test
	public void oneMenuDataIsACopyForAnotherPayType() {
		ChargeMenuData google = PayManager.parseJsonForMenuData(MENU);
		ChargeMenuData weixin = PayManager.getOneMenuData(google, ChargeMenuData.FLAG_WEIXIN);
		assertEquals(ChargeMenuData.FLAG_GOOGLE, google.getMenuCashType());
		// FLAG_GOOGLE matches the menu's 19, and the Weixin copy shows 35 with everything else in
		// toString equal. The source keeps 19, so the result is a copy, not a change.
		assertEquals(google.toString().replace("menuCashType=19", "menuCashType=35"), weixin.toString());
	}
}
