/*
 * Holds one product record as plain data: catalogue fields (category, box, unit, brand, codes,
 * name), prices, stock and expiry thresholds, promotion markers, manually entered prices, trade-in
 * and exchange flags, bought quantity, order numbers and a stored line total, plus lists of extra
 * packages and barcodes and a member price object. The class only stores values: every setter
 * assigns what it is given, no getter computes anything, and no field is checked against or
 * derived from another. Several boolean fields have two getters and two setters under different
 * names that reach the same field, so a value written through one name is read back through the
 * other.
 */
package com.dormetia.baselib.storage.entity;

import java.util.List;

public class GoodsEntity {
    private long goodsId;//商品ID
    private String merchantCode;//商户号
    private long categoryId;//分类ID
    /**
     * Each name here sits beside its numeric id (category, box, unit, brand). Nothing links the
     * two, so changing an id without its name leaves them mismatched.
     */
    private String categoryName;
    private long boxId;//盒码（箱码）ID
    private String boxName;
    private long goodsUnitId;//商品单位ID
    private String goodsUnit;
    private long goodsBrandId;//品牌ID
    private String goodsBrand;    //品牌
    private String goodsCode;//商品编码
    private String goodsBarcode;    
    private String goodsName;
    private int packageFactor;//商品包装系数
    /**
     * The four prices from here on are doubles, while goodsMemberDiscountPrice, manualPrice,
     * manualDiscountAmt and goodsTradeInPrice are Strings; nothing in this class converts between
     * the two forms.
     */
    private double goodsCostPrice;    
    /**
     * goodsPrice, goodsDiscountPrice and goodsMemberPrice are independent values, none derived
     * from another. For example, the discount price stays 0.0 unless it is set explicitly.
     */
    private double goodsPrice;
    private double goodsDiscountPrice;//折扣价格 不一定会用到
    private double goodsMemberPrice;// 会员价
    private int goodsStock;
    /**
     * Only the int is stored, so a value other than the two listed codes is kept without
     * complaint.
     */
    private int goodsType;//0：普通 1：托  
    private String createTime;
    private String updateTime;
    
    /**
     * The two day counts are independent ints, and nothing requires expirationWarnDay to be
     * smaller than expirationDay; a pair such as 30 and 45 is stored as given.
     */
    private int expirationDay;//过期天数

    private int expirationWarnDay;//多少天内临期
    
    /**
     * No comparison between goodsStock and stockWarnCount happens in this class.
     */
    private int stockWarnCount;//库存预警量
    
    private String activityId;
    /**
     * Held as a free String rather than an enum, so a code outside the listed ones, or one in
     * different letter case, is stored unchanged.
     */
    private String activityType;//活动类型，FULL:满减 BUY:买送 GROUP:混搭 SECOND:特价 FULLDIS:满折 PRICE:特价 GIFT：赠品
    private String activityGoodsType;//赠品活动外的集合活动中的普通商品为：OLD;赠品活动中的赠品为：NEW;活动商品指的是存在活动的商品(非赠品活动)为:ACTIVITY;非活动的普通商品默认为空
    /**
     * Read by both getIsHide and isHide, and written by both setHide and setIsHide.
     */
    private boolean isHide;  //是否隐藏购物车 为了满赠和满折时只选择第一个赠品 不显示其他赠品
    /**
     * Reached through getIsTradeIn and isTradeIn, and through setIsTradeIn and setTradeIn alike.
     */
    private boolean isTradeIn;  //是否以旧换新商品
    private String goodsTradeInPrice;  //以旧换新可用券
    /**
     * A plain int separate from goodsType; no status codes are defined or checked here.
     */
    private int goodsStatus;  
    
    private String manualPrice;   //手动修改的
    /**
     * The rate is an int while the matching amount below is a String, so the two manual entries
     * are stored in different forms.
     */
    private int manualDiscountRate; //手动输入的折扣率
    private String manualDiscountAmt; //手动输入的金额

    /**
     * The full constructor sets neither list, so both start as null and are filled only through
     * their setters.
     */
    private List<MultiPackageEntity> multiPackageEntityList; //多包装Entity
    private List<MultiBarcodeEntity> multiBarcodeEntityList; //多条码Entity
    private String goodsMemberDiscountPrice;
    
    /**
     * The quantity feeds no other field here; goodsTotalPrice is not recomputed when it changes.
     */
    private int goodsnumber;//购买数量

    /**
     * The explicit false matches the default value; the full constructor overwrites it with its
     * argument.
     */
    private boolean isexchange = false;//是否是换购品

    private boolean ischange = false;//以旧换新与积分换购用作后台返回结果的标志位

    /**
     * A plain int with no check tying it to goodsnumber.
     */
    private int limitQty;//换购限制数量
    
    private String classNo; //红包大类（建行虚拟商品）
    private String itemNo; //红包小类（建行虚拟商品）

    private String sheetNO;// 订单流水号
    private String tranNO;// 单据号

    /**
     * Stored as set rather than computed. With goodsPrice 2.5 and goodsnumber 4, it keeps its
     * previous value instead of becoming 10.0 until setGoodsTotalPrice is called.
     */
    private double goodsTotalPrice;

    /**
     * Read by both getFresh and isFresh.
     */
    private boolean fresh;//生鲜

    /**
     * Assigns every field passed, in declaration order, but takes no list or member price
     * argument, so multiPackageEntityList, multiBarcodeEntityList and memberPriceEntity stay null
     * after this call. Many neighbouring parameters share a type, such as the four double prices,
     * so a swapped argument compiles and stores the wrong value.
     */
    public GoodsEntity(long goodsId, String merchantCode, long categoryId,
            String categoryName, long boxId, String boxName, long goodsUnitId,
            String goodsUnit, long goodsBrandId, String goodsBrand,
            String goodsCode, String goodsBarcode, String goodsName,
            int packageFactor, double goodsCostPrice, double goodsPrice,
            double goodsDiscountPrice, double goodsMemberPrice, int goodsStock,
            int goodsType, String createTime, String updateTime,
            int expirationDay, int expirationWarnDay, int stockWarnCount,
            String activityId, String activityType, String activityGoodsType,
            boolean isHide, boolean isTradeIn, String goodsTradeInPrice,
            int goodsStatus, String manualPrice, int manualDiscountRate,
            String manualDiscountAmt, String goodsMemberDiscountPrice,
            int goodsnumber, boolean isexchange, boolean ischange, int limitQty,
            String classNo, String itemNo, String sheetNO, String tranNO,
            double goodsTotalPrice, boolean fresh) {
        this.goodsId = goodsId;
        this.merchantCode = merchantCode;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.boxId = boxId;
        this.boxName = boxName;
        this.goodsUnitId = goodsUnitId;
        this.goodsUnit = goodsUnit;
        this.goodsBrandId = goodsBrandId;
        this.goodsBrand = goodsBrand;
        this.goodsCode = goodsCode;
        this.goodsBarcode = goodsBarcode;
        this.goodsName = goodsName;
        this.packageFactor = packageFactor;
        this.goodsCostPrice = goodsCostPrice;
        this.goodsPrice = goodsPrice;
        this.goodsDiscountPrice = goodsDiscountPrice;
        this.goodsMemberPrice = goodsMemberPrice;
        this.goodsStock = goodsStock;
        this.goodsType = goodsType;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.expirationDay = expirationDay;
        this.expirationWarnDay = expirationWarnDay;
        this.stockWarnCount = stockWarnCount;
        this.activityId = activityId;
        this.activityType = activityType;
        this.activityGoodsType = activityGoodsType;
        this.isHide = isHide;
        this.isTradeIn = isTradeIn;
        this.goodsTradeInPrice = goodsTradeInPrice;
        this.goodsStatus = goodsStatus;
        this.manualPrice = manualPrice;
        this.manualDiscountRate = manualDiscountRate;
        this.manualDiscountAmt = manualDiscountAmt;
        this.goodsMemberDiscountPrice = goodsMemberDiscountPrice;
        this.goodsnumber = goodsnumber;
        this.isexchange = isexchange;
        this.ischange = ischange;
        this.limitQty = limitQty;
        this.classNo = classNo;
        this.itemNo = itemNo;
        this.sheetNO = sheetNO;
        this.tranNO = tranNO;
        this.goodsTotalPrice = goodsTotalPrice;
        this.fresh = fresh;
    }

    /**
     * Leaves numbers at 0, strings, lists and memberPriceEntity null, and every flag false.
     */
    public GoodsEntity() {
    }

    public String getActivityGoodsType() {
        return activityGoodsType;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public long getBoxId() {
        return boxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExpirationDay() {
        return expirationDay;
    }

    public int getExpirationWarnDay() {
        return expirationWarnDay;
    }

    public boolean getFresh() {
        return this.fresh;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public long getGoodsBrandId() {
        return goodsBrandId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public double getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public double getGoodsDiscountPrice() {
        return goodsDiscountPrice;
    }

    public long getGoodsId() {
        return goodsId;
    }

    /**
     * Returns the String member discount price, which is kept apart from the double
     * goodsMemberPrice; the two are not kept in step.
     */
    public String getGoodsMemberDiscountPrice() {
        return goodsMemberDiscountPrice;
    }

    public double getGoodsMemberPrice() {
        return goodsMemberPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public double getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public String getGoodsTradeInPrice() {
        return goodsTradeInPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public long getGoodsUnitId() {
        return goodsUnitId;
    }

    public int getGoodsnumber() {
        return goodsnumber;
    }

    public boolean getIsHide() {
        return this.isHide;
    }

    public boolean getIsTradeIn() {
        return this.isTradeIn;
    }

    public boolean getIschange() {
        return ischange;
    }

    public boolean getIsexchange() {
        return isexchange;
    }

    public String getItemNo() {
        return itemNo;
    }

    public int getLimitQty() {
        return limitQty;
    }

    public String getManualDiscountAmt() {
        return manualDiscountAmt;
    }

    public int getManualDiscountRate() {
        return manualDiscountRate;
    }

    public String getManualPrice() {
        return manualPrice;
    }

    /**
     * Returns the member price object declared at the end of the class. It is null until
     * setMemberPriceEntity is called, since neither constructor assigns it.
     */
    public MemberPriceEntity getMemberPriceEntity() {
        return memberPriceEntity;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * entity's list.
     */
    public List<MultiBarcodeEntity> getMultiBarcodeEntityList() {
        return multiBarcodeEntityList;
    }

    public List<MultiPackageEntity> getMultiPackageEntityList() {
        return multiPackageEntityList;
    }

    public int getPackageFactor() {
        return packageFactor;
    }

    public String getSheetNO() {
        return sheetNO;
    }

    public int getStockWarnCount() {
        return stockWarnCount;
    }

    public String getTranNO() {
        return tranNO;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isFresh() {
        return fresh;
    }

    public boolean isHide() {
        return isHide;
    }

    /**
     * isIschange and getIschange both return ischange; likewise, isIsexchange and getIsexchange
     * both return isexchange.
     */
    public boolean isIschange() {
        return ischange;
    }

    public boolean isIsexchange() {
        return isexchange;
    }

    public boolean isTradeIn() {
        return isTradeIn;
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

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpirationDay(int expirationDay) {
        this.expirationDay = expirationDay;
    }

    public void setExpirationWarnDay(int expirationWarnDay) {
        this.expirationWarnDay = expirationWarnDay;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public void setGoodsBrandId(long goodsBrandId) {
        this.goodsBrandId = goodsBrandId;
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

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsMemberDiscountPrice(String goodsMemberDiscountPrice) {
        this.goodsMemberDiscountPrice = goodsMemberDiscountPrice;
    }

    public void setGoodsMemberPrice(double goodsMemberPrice) {
        this.goodsMemberPrice = goodsMemberPrice;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setGoodsTotalPrice(double goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public void setGoodsTradeInPrice(String goodsTradeInPrice) {
        this.goodsTradeInPrice = goodsTradeInPrice;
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

    public void setGoodsnumber(int goodsnumber) {
        this.goodsnumber = goodsnumber;
    }

    /**
     * Either this method or setIsHide may be used; whichever runs last decides the stored value.
     */
    public void setHide(boolean isHide) {
        this.isHide = isHide;
    }

    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }

    public void setIsTradeIn(boolean isTradeIn) {
        this.isTradeIn = isTradeIn;
    }

    public void setIschange(boolean ischange) {
        this.ischange = ischange;
    }

    public void setIsexchange(boolean isexchange) {
        this.isexchange = isexchange;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public void setManualDiscountAmt(String manualDiscountAmt) {
        this.manualDiscountAmt = manualDiscountAmt;
    }

    public void setManualDiscountRate(int manualDiscountRate) {
        this.manualDiscountRate = manualDiscountRate;
    }

    public void setManualPrice(String manualPrice) {
        this.manualPrice = manualPrice;
    }

    public void setMemberPriceEntity(MemberPriceEntity memberPriceEntity) {
        this.memberPriceEntity = memberPriceEntity;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * entity; null is accepted.
     */
    public void setMultiBarcodeEntityList(List<MultiBarcodeEntity> multiBarcodeEntityList) {
        this.multiBarcodeEntityList = multiBarcodeEntityList;
    }

    public void setMultiPackageEntityList(List<MultiPackageEntity> multiPackageEntityList) {
        this.multiPackageEntityList = multiPackageEntityList;
    }

    public void setPackageFactor(int packageFactor) {
        this.packageFactor = packageFactor;
    }

    public void setSheetNO(String sheetNO) {
        this.sheetNO = sheetNO;
    }

    public void setStockWarnCount(int stockWarnCount) {
        this.stockWarnCount = stockWarnCount;
    }

    public void setTradeIn(boolean isTradeIn) {
        this.isTradeIn = isTradeIn;
    }

    public void setTranNO(String tranNO) {
        this.tranNO = tranNO;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Prints the catalogue, price, stock, expiry and activity fields, goodsStatus and the two
     * lists, each list through its own toString. It leaves out isHide, isTradeIn,
     * goodsTradeInPrice, the manual fields, goodsMemberDiscountPrice, goodsnumber, the exchange
     * flags, limitQty, classNo, itemNo, sheetNO, tranNO, goodsTotalPrice, fresh and
     * memberPriceEntity.
     */
    @Override
    public String toString() {
        return "GoodsEntity{" +
                "goodsId=" + goodsId +
                ", merchantCode='" + merchantCode + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", boxId=" + boxId +
                ", boxName='" + boxName + '\'' +
                ", goodsUnitId=" + goodsUnitId +
                ", goodsUnit='" + goodsUnit + '\'' +
                ", goodsBrandId=" + goodsBrandId +
                ", goodsBrand='" + goodsBrand + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", goodsBarcode='" + goodsBarcode + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", packageFactor=" + packageFactor +
                ", goodsCostPrice=" + goodsCostPrice +
                ", goodsPrice=" + goodsPrice +
                ", goodsDiscountPrice=" + goodsDiscountPrice +
                ", goodsMemberPrice=" + goodsMemberPrice +
                ", goodsStock=" + goodsStock +
                ", goodsType=" + goodsType +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", expirationDay=" + expirationDay +
                ", expirationWarnDay=" + expirationWarnDay +
                ", stockWarnCount=" + stockWarnCount +
                ", activityId='" + activityId + '\'' +
                ", activityType='" + activityType + '\'' +
                ", activityGoodsType='" + activityGoodsType + '\'' +
                ", goodsStatus=" + goodsStatus +
                ", multiPackageEntityList=" + multiPackageEntityList +
                ", multiBarcodeEntityList=" + multiBarcodeEntityList +
                '}';
    }


    //保存会员价格逻辑-开始
    private MemberPriceEntity memberPriceEntity;//会员价格使用

    //保存会员价格逻辑-结束
}
