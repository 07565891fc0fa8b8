package com.dormetia.baselib.storage.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 多包装实体
 */
@Entity(nameInDb = "MultiPackage")
public class MultiPackageEntity {

    @Id(autoincrement = true)
    private long  goodsPackageId; //商品包装ID

    private String  packageName;//包装名称

    private long  boxId;//箱规ID

    private String  boxName;//箱规名称

    private long  goodsUnitId;//商品单位ID


    private String  goodsUnit;//商品单位

    private String  goodsCode;//商品编号

    private String  goodsBarcode;//商品条码

    private int  packageFactor;//包装因子

    private double  goodsCostPrice;//商品进价

    private double  goodsPrice;//商品售价

    private double  goodsDiscountPrice;//商品折价

    private double  goodsMemberPrice;//商品会员价

    private int  goodsStock;//商品库存

    private int  goodsType;//0:普通   6:赠送   1:餐饮

    private String  createTime;//创建时间

    private String  updateTime;//更新时间

    private String  activityId;//活动老商品id

    private String  activityType;//5:称重(单价方式) 6:称重(总价方式)

    private String  activityGoodsType;//0:普通  1:餐饮

    private int  status;//0:启用  1:禁用  2:删除

    @Generated(hash = 1707187300)
    public MultiPackageEntity(long goodsPackageId, String packageName,
            long boxId, String boxName, long goodsUnitId, String goodsUnit,
            String goodsCode, String goodsBarcode, int packageFactor,
            double goodsCostPrice, double goodsPrice, double goodsDiscountPrice,
            double goodsMemberPrice, int goodsStock, int goodsType,
            String createTime, String updateTime, String activityId,
            String activityType, String activityGoodsType, int status) {
        this.goodsPackageId = goodsPackageId;
        this.packageName = packageName;
        this.boxId = boxId;
        this.boxName = boxName;
        this.goodsUnitId = goodsUnitId;
        this.goodsUnit = goodsUnit;
        this.goodsCode = goodsCode;
        this.goodsBarcode = goodsBarcode;
        this.packageFactor = packageFactor;
        this.goodsCostPrice = goodsCostPrice;
        this.goodsPrice = goodsPrice;
        this.goodsDiscountPrice = goodsDiscountPrice;
        this.goodsMemberPrice = goodsMemberPrice;
        this.goodsStock = goodsStock;
        this.goodsType = goodsType;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.activityId = activityId;
        this.activityType = activityType;
        this.activityGoodsType = activityGoodsType;
        this.status = status;
    }

    @Generated(hash = 914078916)
    public MultiPackageEntity() {
    }

    public String getActivityGoodsType() {
        return this.activityGoodsType;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public String getActivityType() {
        return this.activityType;
    }

    public long getBoxId() {
        return this.boxId;
    }

    public String getBoxName() {
        return this.boxName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getGoodsBarcode() {
        return this.goodsBarcode;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public double getGoodsCostPrice() {
        return this.goodsCostPrice;
    }

    public double getGoodsDiscountPrice() {
        return this.goodsDiscountPrice;
    }

    public double getGoodsMemberPrice() {
        return this.goodsMemberPrice;
    }

    public long getGoodsPackageId() {
        return this.goodsPackageId;
    }

    public double getGoodsPrice() {
        return this.goodsPrice;
    }

    public int getGoodsStock() {
        return this.goodsStock;
    }

    public int getGoodsType() {
        return this.goodsType;
    }

    public String getGoodsUnit() {
        return this.goodsUnit;
    }

    public long getGoodsUnitId() {
        return this.goodsUnitId;
    }

    public int getPackageFactor() {
        return this.packageFactor;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setActivityGoodsType(String activityGoodsType) {
        this.activityGoodsType = activityGoodsType;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsCostPrice(double goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public void setGoodsDiscountPrice(double goodsDiscountPrice) {
        this.goodsDiscountPrice = goodsDiscountPrice;
    }

    public void setGoodsMemberPrice(double goodsMemberPrice) {
        this.goodsMemberPrice = goodsMemberPrice;
    }

    public void setGoodsPackageId(long goodsPackageId) {
        this.goodsPackageId = goodsPackageId;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setGoodsUnitId(long goodsUnitId) {
        this.goodsUnitId = goodsUnitId;
    }

    public void setPackageFactor(int packageFactor) {
        this.packageFactor = packageFactor;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
