/*
 * Holds one charge menu entry as plain mutable fields, with a getter and setter for each and a
 * toString that prints them all. No method checks or links fields: each setter stores what it
 * gets. An object that no setter has touched reads 0 for every int and null for every String and
 * list. Five int constants give fixed codes grouped under a cash flag.
 */
package com.gallania.hzddz.sdk;

import java.util.List;

public class ChargeMenuData
{
	// cash flag 
	public static final int FLAG_SMS = 11;
	public static final int FLAG_THIRD_SDK = 12;
	public static final int FLAG_ALIPAY = 13;
	public static final int FLAG_GOOGLE = 19;
	public static final int FLAG_WEIXIN = 35;

	/**
	 * Declared first but printed last by toString.
	 */
	private int userId;

	private int menuID;

	private int menuItemID;

	private String menuName;

	private int menuHot;

	private int menuCashType;
	
	private int menuChargeType;

	private int menuToUser;

	private String menuSendTo;

	private String menuData;

	private String menuCommond;

	private int menuMoney;

	private int menuSp;

	private int menuSpServiceID;

	private int menuCash;

	private int menuDonateCash;

	private String menuKey;

	private String menuDescription1;

	private String menuDescription2;

	private String menuDescription3;

	private int menuConfirm;

	private int menuSmsType;

	private String menuSmsOrder;

	private int menuType;

	private int menuTMagicID;

	private int menuMagicNum;

	/**
	 * The four lists are independent references; nothing enforces equal lengths or a match with
	 * menuMagicNum, so code reading them side by side must check each size itself.
	 */
	private List<Integer> menuMagicID;

	private List<String> menuMagicName;

	private List<Integer> menuMagicCount;

	private List<Integer> menuMagicFID;

	public int getUserId() {
		return userId;
	}

	/**
	 * Every setter in this class stores its argument unchanged; no value is range-checked, so 0,
	 * negatives and null all pass through.
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getMenuID() {
		return menuID;
	}

	public void setMenuID(int menuID) {
		this.menuID = menuID;
	}

	public int getMenuItemID() {
		return menuItemID;
	}

	public void setMenuItemID(int menuItemID) {
		this.menuItemID = menuItemID;
	}

	public String getMenuName() {
		return menuName;
	}


	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}


	public int getMenuHot() {
		return menuHot;
	}

	public void setMenuHot(int menuHot) {
		this.menuHot = menuHot;
	}

	public int getMenuCashType() {
		return menuCashType;
	}

	public void setMenuCashType(int menuCashType) {
		this.menuCashType = menuCashType;
	}

	public int getMenuChargeType() {
		return menuChargeType;
	}


	public void setMenuChargeType(int menuChargeType) {
		this.menuChargeType = menuChargeType;
	}


	public int getMenuToUser() {
		return menuToUser;
	}


	public void setMenuToUser(int menuToUser) {
		this.menuToUser = menuToUser;
	}

	public String getMenuSendTo() {
		return menuSendTo;
	}


	public void setMenuSendTo(String menuSendTo) {
		this.menuSendTo = menuSendTo;
	}

	public String getMenuData() {
		return menuData;
	}

	public void setMenuData(String menuData) {
		this.menuData = menuData;
	}

	public String getMenuCommond() {
		return menuCommond;
	}


	public void setMenuCommond(String menuCommond) {
		this.menuCommond = menuCommond;
	}

	/**
	 * Plain int; no unit or bound is enforced here.
	 */
	public int getMenuMoney() {
		return menuMoney;
	}


	public void setMenuMoney(int menuMoney) {
		this.menuMoney = menuMoney;
	}

	public int getMenuSp() {
		return menuSp;
	}


	public void setMenuSp(int menuSp) {
		this.menuSp = menuSp;
	}

	public int getMenuSpServiceID() {
		return menuSpServiceID;
	}

	public void setMenuSpServiceID(int menuSpServiceID) {
		this.menuSpServiceID = menuSpServiceID;
	}

	
	public int getMenuCash() {
		return menuCash;
	}


	public void setMenuCash(int menuCash) {
		this.menuCash = menuCash;
	}

	/**
	 * Stored apart from menuCash; nothing here combines the two.
	 */
	public int getMenuDonateCash() {
		return menuDonateCash;
	}


	public void setMenuDonateCash(int menuDonateCash) {
		this.menuDonateCash = menuDonateCash;
	}


	public String getMenuKey() {
		return menuKey;
	}


	public void setMenuKey(String menuKey) {
		this.menuKey = menuKey;
	}

	
	public String getMenuDescription1() {
		return menuDescription1;
	}


	public void setMenuDescription1(String menuDescription1) {
		this.menuDescription1 = menuDescription1;
	}

	public String getMenuDescription2() {
		return menuDescription2;
	}


	public void setMenuDescription2(String menuDescription2) {
		this.menuDescription2 = menuDescription2;
	}

	public String getMenuDescription3() {
		return menuDescription3;
	}


	public void setMenuDescription3(String menuDescription3) {
		this.menuDescription3 = menuDescription3;
	}

	public int getMenuConfirm() {
		return menuConfirm;
	}


	public void setMenuConfirm(int menuConfirm) {
		this.menuConfirm = menuConfirm;
	}

	public int getMenuSmsType() {
		return menuSmsType;
	}


	public void setMenuSmsType(int menuSmsType) {
		this.menuSmsType = menuSmsType;
	}

	public String getMenuSmsOrder() {
		return menuSmsOrder;
	}


	public void setMenuSmsOrder(String menuSmsOrder) {
		this.menuSmsOrder = menuSmsOrder;
	}

	public int getMenuType() {
		return menuType;
	}


	public void setMenuType(int menuType) {
		this.menuType = menuType;
	}

	public int getMenuTMagicID() {
		return menuTMagicID;
	}


	public void setMenuTMagicID(int menuTMagicID) {
		this.menuTMagicID = menuTMagicID;
	}

	/**
	 * Kept apart from the lists, so setting it does not resize or trim them.
	 */
	public int getMenuMagicNum() {
		return menuMagicNum;
	}

	public void setMenuMagicNum(int menuMagicNum) {
		this.menuMagicNum = menuMagicNum;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits by the caller change this object.
	 */
	public List<Integer> getMenuMagicID() {
		return menuMagicID;
	}

	/**
	 * Keeps the caller's list reference as it is; null is accepted and later read back as null.
	 */
	public void setMenuMagicID(List<Integer> menuMagicID) {
		this.menuMagicID = menuMagicID;
	}

	public List<String> getMenuMagicName() {
		return menuMagicName;
	}

	public void setMenuMagicName(List<String> menuMagicName) {
		this.menuMagicName = menuMagicName;
	}

	public List<Integer> getMenuMagicCount() {
		return menuMagicCount;
	}

	public void setMenuMagicCount(List<Integer> menuMagicCount) {
		this.menuMagicCount = menuMagicCount;
	}

	public List<Integer> getMenuMagicFID() {
		return menuMagicFID;
	}

	/**
	 * Like the other list setters: no copy and no check against the other lists' sizes.
	 */
	public void setMenuMagicFID(List<Integer> menuMagicFID) {
		this.menuMagicFID = menuMagicFID;
	}

	/**
	 * Builds one line by string concatenation with every field, userId last. A null String or list
	 * prints as null, and lists print through their own toString, so long lists give a long line.
	 */
	@Override
	public String toString() {
		return "ChargeMenuData [menuID=" + menuID + ", menuItemID="
				+ menuItemID + ", menuName=" + menuName + ", menuHot="
				+ menuHot + ", menuCashType=" + menuCashType
				+ ", menuChargeType=" + menuChargeType + ", menuToUser="
				+ menuToUser + ", menuSendTo=" + menuSendTo + ", menuData="
				+ menuData + ", menuCommond=" + menuCommond + ", menuMoney="
				+ menuMoney + ", menuSp=" + menuSp + ", menuSpServiceID="
				+ menuSpServiceID + ", menuCash=" + menuCash
				+ ", menuDonateCash=" + menuDonateCash + ", menuKey="
				+ menuKey + ", menuDescription1=" + menuDescription1
				+ ", menuDescription2=" + menuDescription2
				+ ", menuDescription3=" + menuDescription3 + ", menuConfirm="
				+ menuConfirm + ", menuSmsType=" + menuSmsType
				+ ", menuSmsOrder=" + menuSmsOrder + ", menuType=" + menuType
				+ ", menuTMagicID=" + menuTMagicID + ", menuMagicNum="
				+ menuMagicNum + ", menuMagicID=" + menuMagicID
				+ ", menuMagicName=" + menuMagicName + ", menuMagicCount="
				+ menuMagicCount + ", menuMagicFID=" + menuMagicFID
				+ ", userId=" + userId + "]";
	}

	
}
