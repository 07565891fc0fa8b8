package com.dormetia.baselib.storage.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 多条码实体
 */
@Entity(nameInDb = "MultiBarcode")
public class MultiBarcodeEntity {


    @Id(autoincrement = true)
    private long  goodsBarcodeId; //条码ID

    private String  goodsBarcode;//商品条码

    private String  mainBarcode;//主条码ID

    private int  status;//状态  0：启用  1：禁用  2：删除
    @Generated(hash = 65242080)
    public MultiBarcodeEntity(long goodsBarcodeId, String goodsBarcode,
            String mainBarcode, int status) {
        this.goodsBarcodeId = goodsBarcodeId;
        this.goodsBarcode = goodsBarcode;
        this.mainBarcode = mainBarcode;
        this.status = status;
    }

    @Generated(hash = 147052606)
    public MultiBarcodeEntity() {
    }

    public String getGoodsBarcode() {
        return this.goodsBarcode;
    }

    public long getGoodsBarcodeId() {
        return this.goodsBarcodeId;
    }

    public String getMainBarcode() {
        return this.mainBarcode;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public void setGoodsBarcodeId(long goodsBarcodeId) {
        this.goodsBarcodeId = goodsBarcodeId;
    }

    public void setMainBarcode(String mainBarcode) {
        this.mainBarcode = mainBarcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
