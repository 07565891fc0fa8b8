package com.dormetia.baselib.storage.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity(nameInDb = "MemberPrice")
public class MemberPriceEntity {

    @Id(autoincrement = true)
    private long goodsBarcodeId; //条码ID

    private String goodsBarcode;//商品条码

    private String memberPrice;//会员属性价1

    private String memberPrice1;//会员属性价2

    private String memberPrice2;//会员属性价3

    private String memberPrice3;//会员属性价4


    @Keep
    public MemberPriceEntity(long goodsBarcodeId, String goodsBarcode, String memberPrice, String memberPrice1, String memberPrice2, String memberPrice3) {
        this.goodsBarcodeId = goodsBarcodeId;
        this.goodsBarcode = goodsBarcode;
        this.memberPrice = memberPrice;
        this.memberPrice1 = memberPrice1;
        this.memberPrice2 = memberPrice2;
        this.memberPrice3 = memberPrice3;
    }

    @Generated(hash = 949180509)
    public MemberPriceEntity() {
    }

    public String getGoodsBarcode() {
        return this.goodsBarcode;
    }

    public long getGoodsBarcodeId() {
        return this.goodsBarcodeId;
    }

    public String getMemberPrice() {
        return this.memberPrice;
    }

    public String getMemberPrice1() {
        return this.memberPrice1;
    }

    public String getMemberPrice2() {
        return this.memberPrice2;
    }

    public String getMemberPrice3() {
        return this.memberPrice3;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public void setGoodsBarcodeId(long goodsBarcodeId) {
        this.goodsBarcodeId = goodsBarcodeId;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberPrice1(String memberPrice1) {
        this.memberPrice1 = memberPrice1;
    }

    public void setMemberPrice2(String memberPrice2) {
        this.memberPrice2 = memberPrice2;
    }

    public void setMemberPrice3(String memberPrice3) {
        this.memberPrice3 = memberPrice3;
    }


}
