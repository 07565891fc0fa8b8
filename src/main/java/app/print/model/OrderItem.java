/*
 * Holds one order line for printing, with counts, prices and amounts as text. getItemCount
 * normalizes whole-number counts for display. equals decides identity from item number, name,
 * price, raw count and remark only. Other fields, such as amount, unit, type and the gift flag,
 * play no part in equality.
 */
package app.print.model;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderItem implements Serializable {

	private static final long serialVersionUID = -1647328144487547329L;

	private String itemCount;
	private String itemName;
	private String itemNo;
	private String itemPrice;
	private String itemAmt;
	private String itemUnit;
	private String rmk;
	/**
	 * Written through setGiven; this class has no getter for it.
	 */
	private boolean isGiven;
	private String type;
	private String refundRmk;
	private String salePrice;
	private String weightUnit;

	public String getItemAmt() {
		return itemAmt;
	}

	public String getItemCount() {
		// Null or empty text skips parsing and is returned as is.
		if (!TextUtils.isEmpty(itemCount)) {
			// Whole counts are returned without decimals, so "2.0" reads as "2"; fractional counts
			// such as "2.5" are returned as stored. equals compares the stored text, so "2.0" and
			// "2" are unequal. Non-numeric text throws NumberFormatException.
			double count = Double.parseDouble(itemCount);
			// Example: "3.00" parses to 3.0, which equals (int) 3, so "3" is returned; "2.5" fails
			// the test and comes back as stored.
			if (count == (int) count) {
				return (int) count + "";
			}
		}
		return itemCount;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	/**
	 * Requires the exact class, so a subclass instance never equals an OrderItem. TextUtils.equals
	 * counts two null fields as equal, so two items whose five compared fields are all null are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		Class<?> objClass = obj.getClass();
		if (OrderItem.class == objClass) {
			OrderItem orderItem = (OrderItem) obj;
			if (TextUtils.equals(this.itemNo, orderItem.itemNo)
					&& TextUtils.equals(this.itemName, orderItem.itemName)
					&& TextUtils.equals(this.itemPrice, orderItem.itemPrice)
					&& TextUtils.equals(this.itemCount, orderItem.itemCount)
					&& TextUtils.equals(this.rmk, orderItem.rmk)) {
				return true;
			}
		}
		return false;
	}

	public String getRefundRmk() {
		return refundRmk;
	}

	public String getRmk() {
		return rmk;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public String getType() {
		return type;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setItemAmt(String itemAmt) {
		this.itemAmt = itemAmt;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public void setRmk(String rmk) {
		this.rmk = rmk;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public void setGiven(boolean isGiven) {
		this.isGiven = isGiven;
	}

	public void setItemCount(String itemCount) {
		this.itemCount = itemCount;
	}
}
