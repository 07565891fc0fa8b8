/*
 * Plain mutable holder for one goods line: a barcode, a count, a unit price and a total amount,
 * each stored and read back only through its getter and setter.
 */
package com.dormetia.myselfpay.data.bean.entity;

public class ActivityGoods {
    private String goodsBarcode;
    private int goodsCnt;
    private double goodsPrice;
    /**
     * Stored as given, since no setter derives it from count times price, so callers keep it
     * consistent themselves.
     */
    private double totalAmt;

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }
}
