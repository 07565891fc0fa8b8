/*
 * Public-field record of one goods line for the order report, with no accessors or checks, so any
 * code holding it can read or change any field directly.
 */
package com.dormetia.myselfpay.data.bean.event;

/**
 * 订单上报 商品明细信息
 */
public class GoodsReqListItem {
    public long goodsId;
    public String goodsCode;
    public String barcode;
    public String goodsName;
    public double goodsPrice;
    public double discountAmount;
    public int goodsCount;
    public double total;
    public double amount;
    public int quantity;
    public int operationNumber;
    public String remark;
}
