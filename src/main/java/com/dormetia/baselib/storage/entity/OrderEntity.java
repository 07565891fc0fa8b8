package com.dormetia.baselib.storage.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "EntityOrder")
public class OrderEntity {

    @Id(autoincrement = true)
    private Long id;

    private String outTradeNo;//订单号

    private double totalAmount;//销售总金额

    private double receiptAmount;//实收金额

    private double discountAmount;//折扣金额

    @Generated(hash = 2029350583)
    public OrderEntity(Long id, String outTradeNo, double totalAmount,
            double receiptAmount, double discountAmount) {
        this.id = id;
        this.outTradeNo = outTradeNo;
        this.totalAmount = totalAmount;
        this.receiptAmount = receiptAmount;
        this.discountAmount = discountAmount;
    }

    @Generated(hash = 598298613)
    public OrderEntity() {
    }

    public double getDiscountAmount() {
        return this.discountAmount;
    }

    public Long getId() {
        return this.id;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public double getReceiptAmount() {
        return this.receiptAmount;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
