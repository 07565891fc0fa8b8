package com.dormetia.myselfpay.data.bean.entity;

/**
 * One row of a selection list; only the name is shown.
 */
public class ItemInfo {

    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
