/*
 * Holds one promotion row as plain mutable state. Every one of its 46 fields is a String, so
 * prices, discounts, quantities, dates, times and flags are all carried as text. Nothing here
 * parses them, checks a range or enforces a rule between fields. An instance is filled either all
 * at once through the full constructor, or field by field after the no-argument constructor, and
 * is then read back through the getters. Converting values to numbers or dates, and any
 * validation, is left to the code that uses the object.
 */
package com.dormetia.baselib.storage.entity;

/**
 * No equals, hashCode or toString is declared, so Object's versions apply. Two instances holding
 * identical values compare unequal with equals, cannot be matched by content as map keys, and
 * print only as the class name and a hash.
 */
public class PromotionEntivity {

    /**
     * The 24 labelled fields run from here through week. Their getters and setters below are
     * sorted alphabetically together with the second group, not kept in declaration order, so look
     * an accessor up by name.
     */
    private String branchNO     ;   //	店号
    private String buyQty       ;   //	购买数量
    private String deptID       ;   //	部类
    private String discount     ;   //	折扣
    /**
     * End date and end time are stored as two separate texts with no fixed format. Combining them
     * into one moment, or comparing them with startDate and startTime, is up to the caller, and
     * nothing stops an end that falls before the start.
     */
    private String endDate      ;   //	特价日期( 结束)
    private String endTime      ;   //	特价时间( 结束)
    private String gitAmt       ;   //	赠送的金额
    private String gitItem      ;   //	赠送货号
    private String gitQty       ;   //	赠送数量
    private String itemNO       ;   //	商品货号
    private String limitQty     ;   //	每人限购数量
    private String oldPrice     ;   //	原价
    private String price_type   ;   //	金额类型
    private String saleQty      ;   //	总限量
    private String sheetNO      ;   //	单号
    /**
     * No link is kept among saleQty, soldQty and surplusQty. Setting soldQty does not change
     * surplusQty, so if these are expected to stay in step, the caller has to update each one
     * itself.
     */
    private String soldQty      ;   //	已销售数量
    private String sortNo       ;   //	行序号
    private String specPrice    ;   //	活动价格
    private String specialType  ;   //	特价类型
    private String startDate    ;   //	特价日期( 开始)
    private String startTime    ;   //	特价时间( 开始)
    private String surplusQty   ;   //	剩余数量
    private String tranNO       ;   //	商铺号
    private String week         ;   //	星期

    /**
     * The 22 unlabelled fields start here and run through special_item_no. The constructor and
     * accessors use their names as they stand, and this class fixes no format for any of them.
     */
    private String confirmTime;
    /**
     * The six limit_type fields are separate fields, not an array, so each has its own getter and
     * setter. Adding another would need a new field, a new constructor parameter in the right
     * position, and a new accessor pair.
     */
    private String limit_type_1;
    private String limit_type_2;
    private String limit_type_3;
    private String limit_type_4;
    private String limit_type_5;
    private String limit_type_6;
    private String amt;
    private String ex_amt;
    private String vip_price_type;
    private String multpipe_flag;
    private String sect_dis;
    private String over_nodis;
    private String orgi_compute;
    private String orgi_cond;
    private String itemClassNo;
    private String itemBrand;
    private String item_sup_no;
    private String item_counter_no;
    private String item_property;
    private String et_give_take;
    private String special_item_no;

    /**
     * Takes all 46 values positionally, in field declaration order. Because every parameter is a
     * String, swapping two arguments still compiles, for example passing startDate where endDate
     * belongs, and silently stores the values in the wrong fields. Callers must therefore match
     * the order exactly. Null arguments are stored as null.
     */
    public PromotionEntivity(String branchNO, String buyQty, String deptID, String discount, String endDate, String endTime, String gitAmt, String gitItem, String gitQty, String itemNO, String limitQty, String oldPrice, String price_type, String saleQty, String sheetNO, String soldQty, String sortNo, String specPrice, String specialType, String startDate, String startTime, String surplusQty, String tranNO, String week, String confirmTime, String limit_type_1, String limit_type_2, String limit_type_3, String limit_type_4, String limit_type_5, String limit_type_6, String amt, String ex_amt, String vip_price_type, String multpipe_flag, String sect_dis, String over_nodis, String orgi_compute, String orgi_cond, String itemClassNo, String itemBrand, String item_sup_no, String item_counter_no, String item_property, String et_give_take, String special_item_no) {
        this.branchNO = branchNO;
        this.buyQty = buyQty;
        this.deptID = deptID;
        this.discount = discount;
        this.endDate = endDate;
        this.endTime = endTime;
        this.gitAmt = gitAmt;
        this.gitItem = gitItem;
        this.gitQty = gitQty;
        this.itemNO = itemNO;
        this.limitQty = limitQty;
        this.oldPrice = oldPrice;
        this.price_type = price_type;
        this.saleQty = saleQty;
        this.sheetNO = sheetNO;
        this.soldQty = soldQty;
        this.sortNo = sortNo;
        this.specPrice = specPrice;
        this.specialType = specialType;
        this.startDate = startDate;
        this.startTime = startTime;
        this.surplusQty = surplusQty;
        this.tranNO = tranNO;
        this.week = week;
        // The second group is assigned from here, confirmTime through special_item_no, continuing
        // the declaration order right after week.
        this.confirmTime = confirmTime;
        this.limit_type_1 = limit_type_1;
        this.limit_type_2 = limit_type_2;
        this.limit_type_3 = limit_type_3;
        this.limit_type_4 = limit_type_4;
        this.limit_type_5 = limit_type_5;
        this.limit_type_6 = limit_type_6;
        this.amt = amt;
        this.ex_amt = ex_amt;
        this.vip_price_type = vip_price_type;
        this.multpipe_flag = multpipe_flag;
        this.sect_dis = sect_dis;
        this.over_nodis = over_nodis;
        this.orgi_compute = orgi_compute;
        this.orgi_cond = orgi_cond;
        this.itemClassNo = itemClassNo;
        this.itemBrand = itemBrand;
        this.item_sup_no = item_sup_no;
        this.item_counter_no = item_counter_no;
        this.item_property = item_property;
        this.et_give_take = et_give_take;
        this.special_item_no = special_item_no;
    }

    /**
     * Each getter returns the stored reference with no default substituted. A field that was never
     * set reads as null, not as an empty string.
     */
    public String getAmt() {
        return amt;
    }

    public String getBranchNO() {
        return branchNO;
    }

    public String getBuyQty() {
        return buyQty;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEt_give_take() {
        return et_give_take;
    }

    public String getEx_amt() {
        return ex_amt;
    }

    public String getGitAmt() {
        return gitAmt;
    }

    public String getGitItem() {
        return gitItem;
    }

    public String getGitQty() {
        return gitQty;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public String getItemClassNo() {
        return itemClassNo;
    }

    public String getItemNO() {
        return itemNO;
    }

    public String getItem_counter_no() {
        return item_counter_no;
    }

    public String getItem_property() {
        return item_property;
    }

    public String getItem_sup_no() {
        return item_sup_no;
    }

    public String getLimitQty() {
        return limitQty;
    }

    public String getLimit_type_1() {
        return limit_type_1;
    }

    public String getLimit_type_2() {
        return limit_type_2;
    }

    public String getLimit_type_3() {
        return limit_type_3;
    }

    public String getLimit_type_4() {
        return limit_type_4;
    }

    public String getLimit_type_5() {
        return limit_type_5;
    }

    public String getLimit_type_6() {
        return limit_type_6;
    }

    public String getMultpipe_flag() {
        return multpipe_flag;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrgi_compute() {
        return orgi_compute;
    }

    public String getOrgi_cond() {
        return orgi_cond;
    }

    public String getOver_nodis() {
        return over_nodis;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getSaleQty() {
        return saleQty;
    }

    public String getSect_dis() {
        return sect_dis;
    }

    public String getSheetNO() {
        return sheetNO;
    }

    public String getSoldQty() {
        return soldQty;
    }

    public String getSortNo() {
        return sortNo;
    }

    public String getSpecPrice() {
        return specPrice;
    }

    public String getSpecialType() {
        return specialType;
    }

    public String getSpecial_item_no() {
        return special_item_no;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSurplusQty() {
        return surplusQty;
    }

    public String getTranNO() {
        return tranNO;
    }

    public String getVip_price_type() {
        return vip_price_type;
    }

    public String getWeek() {
        return week;
    }

    /**
     * Each setter overwrites one field without any check. Null, an empty string or non-numeric
     * text in a quantity or price field is accepted and kept until the next set.
     */
    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBranchNO(String branchNO) {
        this.branchNO = branchNO;
    }

    public void setBuyQty(String buyQty) {
        this.buyQty = buyQty;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEt_give_take(String et_give_take) {
        this.et_give_take = et_give_take;
    }

    public void setEx_amt(String ex_amt) {
        this.ex_amt = ex_amt;
    }

    public void setGitAmt(String gitAmt) {
        this.gitAmt = gitAmt;
    }

    public void setGitItem(String gitItem) {
        this.gitItem = gitItem;
    }

    public void setGitQty(String gitQty) {
        this.gitQty = gitQty;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setItemClassNo(String itemClassNo) {
        this.itemClassNo = itemClassNo;
    }

    public void setItemNO(String itemNO) {
        this.itemNO = itemNO;
    }

    public void setItem_counter_no(String item_counter_no) {
        this.item_counter_no = item_counter_no;
    }

    public void setItem_property(String item_property) {
        this.item_property = item_property;
    }

    public void setItem_sup_no(String item_sup_no) {
        this.item_sup_no = item_sup_no;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    public void setLimit_type_1(String limit_type_1) {
        this.limit_type_1 = limit_type_1;
    }

    public void setLimit_type_2(String limit_type_2) {
        this.limit_type_2 = limit_type_2;
    }

    public void setLimit_type_3(String limit_type_3) {
        this.limit_type_3 = limit_type_3;
    }

    public void setLimit_type_4(String limit_type_4) {
        this.limit_type_4 = limit_type_4;
    }

    public void setLimit_type_5(String limit_type_5) {
        this.limit_type_5 = limit_type_5;
    }

    public void setLimit_type_6(String limit_type_6) {
        this.limit_type_6 = limit_type_6;
    }

    public void setMultpipe_flag(String multpipe_flag) {
        this.multpipe_flag = multpipe_flag;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrgi_compute(String orgi_compute) {
        this.orgi_compute = orgi_compute;
    }

    public void setOrgi_cond(String orgi_cond) {
        this.orgi_cond = orgi_cond;
    }

    public void setOver_nodis(String over_nodis) {
        this.over_nodis = over_nodis;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setSaleQty(String saleQty) {
        this.saleQty = saleQty;
    }

    public void setSect_dis(String sect_dis) {
        this.sect_dis = sect_dis;
    }

    public void setSheetNO(String sheetNO) {
        this.sheetNO = sheetNO;
    }

    public void setSoldQty(String soldQty) {
        this.soldQty = soldQty;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public void setSpecPrice(String specPrice) {
        this.specPrice = specPrice;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setSpecial_item_no(String special_item_no) {
        this.special_item_no = special_item_no;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSurplusQty(String surplusQty) {
        this.surplusQty = surplusQty;
    }

    public void setTranNO(String tranNO) {
        this.tranNO = tranNO;
    }

    public void setVip_price_type(String vip_price_type) {
        this.vip_price_type = vip_price_type;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Leaves all 46 fields null. A caller using this constructor must set every field it later
     * reads, since the getters return whatever is stored.
     */
    public PromotionEntivity() {
    }
}
