/*
 * Mutable description of one goods line: code, name, unit price, quantity, line total, discount
 * amount, an integer discount value, a weight and a unit kind. Values are only stored and
 * returned; nothing computes the total from price and quantity or the discount from the total, so
 * callers must keep these fields consistent.
 */
package com.dormetia.myselfpay.data.bean.event;

public class Goods {

    private String goodsCode;

    private String goodsName;

    private double goodsPrice;

    private int goodsNumber;

    private double goodsTotalAmount;

    private double goodsDiscountAmount;

    /**
     * Held as an int, unlike the double discount amount above, and the class gives no scale or
     * range for it.
     */
    private int goodsDiscount;

    /**
     * 商品重量
     */
    private double goodsWeight;
    /**
     * 区分商品单位
     */
    private int goodsUnits;


    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public double getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public double getGoodsDiscountAmount() {
        return goodsDiscountAmount;
    }

    public int getGoodsDiscount() {
        return goodsDiscount;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsTotalAmount(double goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public void setGoodsDiscountAmount(double goodsDiscountAmount) {
        this.goodsDiscountAmount = goodsDiscountAmount;
    }

    public void setGoodsDiscount(int goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    /**
     * Every value is wrapped in single quotes, numbers included, so a price of 3.5 prints as
     * goodsPrice='3.5' and a count of 2 prints as goodsNumber='2'.
     */
    @Override
    public String toString() {
        return "Goods{" +
                "goodsCode='" + goodsCode + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsNumber='" + goodsNumber + '\'' +
                ", goodsTotalAmount='" + goodsTotalAmount + '\'' +
                ", goodsDiscountAmount='" + goodsDiscountAmount + '\'' +
                ", goodsDiscount='" + goodsDiscount + '\'' +
                '}';
    }


}
