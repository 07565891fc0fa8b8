/*
 * Mutable holder for one goods line of an order, filled through setters. discountAmount is the
 * only field with a getter.
 */
package com.dormetia.myselfpay.data.bean.request;

/**
 * 订单商品明细
 * One line of the goods-detail JSON sent with an order. Numbers left unset read 0 and strings
 * null.
 */
public class GoodsItem {

    private String goodsId;
    private String goodsName;
    private String goodsCode;// 商品code
    private String barcode;
    /**
     * quantity, price and total are set separately. Nothing here checks that total equals price
     * times quantity, so a line of 3 at 2.50 keeps whatever total the caller set.
     */
    private int quantity;
    private String goodsWeight;// 单位
    private double price;
    private double total;
    private String activityId;
    private double discountAmount;
    /**
     * An unset goodsType reads 0, which is not the gift code, so gift lines must set 4 explicitly.
     */
    private int goodsType;// 4:赠品

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
