/*
 * Holds the goods-query result as a tree. The response carries a list of category nodes, and each
 * node can nest further category nodes and hold a list of goods entries. Each goods entry pairs
 * catalogue data (ids, names, prices, stock, activity and member prices, package and barcode
 * variants) with fields that calling code fills in while building an order: quantity, received
 * amount, manual price and discount, remark, and selection and deletion flags. Apart from the
 * toString dumps, every method only stores or returns a field, so calls can come in any order. Any
 * rule about which price wins lives in the code that reads these values.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the category list to what BaseResponse carries. result stays null until it is set, so
 * code walking the tree must check for null before iterating.
 */
public class GoodsQueryResponse extends BaseResponse implements Serializable {

    /**
     * getResult returns this same list object, not a copy, so a change one caller makes to it is
     * seen by every other holder of the response.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list as it is, so later changes the caller makes to that list show
     * through getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One category node. childrenCategory is typed as this same class, so categories nest to any
     * depth, and goods can sit at any level through shopRetailGoods. A recursive walk must stop at
     * nodes whose child list is null or empty, and the tree must stay free of cycles or the walk
     * never ends.
     */
    public static class ResultBean implements Serializable {

        /**
         * Declared int, while ShopRetailGoodsBean.categoryId is long. Comparing the two widens
         * this value to long, so the match holds as long as the ids fit in an int.
         */
        private int categoryId;
        private String categoryName;
        private List<ResultBean> childrenCategory;
        private List<ShopRetailGoodsBean> shopRetailGoods;

        /**
         * The field is named isHide while its accessors are isHide() and setHide(), so the
         * JavaBeans property is called hide. A mapper that reads fields and one that reads
         * accessors therefore expect different keys for the same flag.
         */
        private boolean isHide;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Returns the stored child list itself, which is null for a node that never had children
         * set.
         */
        public List<ResultBean> getChildrenCategory() {
            return childrenCategory;
        }

        /**
         * Null when the category has no goods set. An empty list and null both mean no goods, but
         * only the empty list is safe to iterate.
         */
        public List<ShopRetailGoodsBean> getShopRetailGoods() {
            return shopRetailGoods;
        }

        /**
         * Returns false until setHide is called, since boolean fields start false.
         */
        public boolean isHide() {
            return isHide;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChildrenCategory(List<ResultBean> childrenCategory) {
            this.childrenCategory = childrenCategory;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }

        /**
         * Stores the list reference, so goods added to the caller's list later also appear under
         * this category.
         */
        public void setShopRetailGoods(List<ShopRetailGoodsBean> shopRetailGoods) {
            this.shopRetailGoods = shopRetailGoods;
        }

        /**
         * One sellable goods line. type and goodsStock are public and are read and written
         * directly; every other field goes through accessors. Besides catalogue data it holds
         * per-order state (goodsQty, receiptAmount, the manual price and discount fields,
         * goodsRmk, isSelected, isDeleted, ischange, isexchange). That state starts at the Java
         * defaults of 0, false or null until calling code sets it.
         */
        public static class ShopRetailGoodsBean implements Serializable {

            /**
             * 返回码：
             * 1，扫码。在traceNo后追加商品数量；
             * 2，挂单-普通商品。在traceNo后追加商品数量，商品客户折扣，商品折扣；
             * 3，挂单-分包商。在traceNo后追加商品数量，套餐ID,和负责部门id
             */
            public int type;

            /**
             * 商品库存
             */
            public int goodsStock;


            /**
             * 商品id
             */

            private long goodsId;
            /**
             * 商品分类id
             */

            private long categoryId;
            /**
             * 商品分类名称
             */

            private String categoryName;

            /**
             * Kept apart from categoryId with its own accessors. Nothing in this class links the
             * two, so setting one never changes the other.
             */
            private long tempCategoryId;

            /**
             * Brand id. goodsBrand holds the brand name in a separate field, and the two are set
             * independently.
             */
            private long goodsBrandId;

            /**
             * 商品品牌name
             */

            private String goodsBrand;
            /**
             * 商品单位code
             */

            private long goodsUnitId;
            /**
             * 商品单位名称
             */

            private String goodsUnit;
            /**
             * 默认为1，可选商品规格
             */

            private double packageFactor;
            /**
             * 商品输入编码,摘要码
             */

            private String goodsCode;
            /**
             * 商品条形码(真实有效的条码)
             */

            private String goodsBarcode;
            /**
             * 商品全称
             */

            private String goodsName;
            /**
             * 商品简称
             */

            private String charName;
            /**
             * 商品进货价
             */

            private double goodsCostPrice;
            /**
             * 零售价
             */

            private double goodsPrice;

            /**
             * 产地或品类名称
             */
            private String classNo;

            /**
             * 商品状态
             * 商品启用状态（1：启用 0：停用）
             */
            private int goodsStatus;

            // 是否隐藏
            private boolean isHide;

            /**
             * 是否退货商品
             */
            private boolean isTradeIn;
            /**
             * 退货折扣价
             */
            private String goodsTradeInPrice;
            /**
             * 活动Id
             */
            private String activityId;
            /**
             * 活动类型
             */
            private String activityType;

            /**
             * 是否可参与活动
             */
            private String activityGoodsType;

            /**
             * 活动价格
             */
            private String goodsDiscountPrice;

            /**
             * 会员活动价
             * 1 这个字段用在选择商品以后插入请求计算金额接口，接口返回的数据
             * 单品优惠： 字段有值则显示，无值隐藏
             * 会员优惠： 字段有值则显示，无值隐藏
             * 特惠商品： 此字段有值而且goodsDiscountPrice无值才显示
             */

            /**
             * 会员价
             * 2 这个字段用在请求订单总详情接口返回，不会用在选择商品的地方
             * 当后台没有3个会员价格的时候，只有普通会员才显示memberPrice，其他会员都不显示
             */
            private MemberPriceBean memberPriceBean;

            /**
             * memberPrice为页面显示的会员价值,只有 memberPriceBean后台未启用则不会显示
             */
            private String memberPrice;

            /**
             * 多包装商品集合
             */

            private List<GoodsPackageListBean> goodsPackageList;

            /**
             * 多条码商品集合
             */

            private List<GoodsBarcodeListBean> goodsBarcodeList;

            /**
             * 规格数据(默认包含自己)
             */
            private List<ShopRetailGoodsBean> tempGoodsPackageList;

            /**
             * Returns 0 until setGoodsQty is called, because the field has no initializer. A
             * caller that expects a quantity of at least 1 must set it first.
             */
            public int getGoodsQty() {
                return goodsQty;
            }

            public void setGoodsQty(int goodsQty) {
                this.goodsQty = goodsQty;
            }

            /**
             * 点单时，设置购买数量
             */
            private int goodsQty;

            /**
             * 挂单实收金额。可手动设置
             */
            private double receiptAmount;

            /**
             * 手动设置的金额。
             */
            private String manualPrice;

            /**
             * 整单折扣
             */
            private int manualDiscountRate;

            /**
             * 挂单会员优惠金额
             */
            private String manualDiscountAmt;

            /**
             * 挂单时的 商品备注
             */
            private String goodsRmk;


            /**
             * 挂单时选中第二规格状态（删除）
             */
            private boolean isDeleted;


            public String getActivityGoodsType() {
                return activityGoodsType;
            }

            public void setActivityGoodsType(String activityGoodsType) {
                this.activityGoodsType = activityGoodsType;
            }

            /**
             * Accessor names keep the field name as written, so the JavaBeans property here is
             * ischange, and isexchange below, rather than change or exchange.
             */
            public boolean isIschange() {
                return ischange;//是否换购，选规格的时候用
            }

            public void setIschange(boolean ischange) {
                this.ischange = ischange;
            }

            /**
             * The explicit false is the same value a boolean field gets by default.
             */
            private boolean ischange=false;



            public boolean isIsexchange() {
                return isexchange;
            }

            public void setIsexchange(boolean isexchange) {
                this.isexchange = isexchange;
            }

            /**
             * Unlike ischange it has no initializer, yet both fields start false.
             */
            private boolean isexchange;//是否是兑换

            /**
             * 会员价格相关信息
             */
            public MemberPriceBean getMemberPriceBean() {
                return memberPriceBean;
            }

            public void setMemberPriceBean(MemberPriceBean memberPriceBean) {
                this.memberPriceBean = memberPriceBean;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            /**
             * Typed by a class nested in ActivityCalculateResponse, so this bean depends on that
             * response's structure. It stays null until setGivelist is called.
             */
            private ActivityCalculateResponse.ResultBean.GiveListBean givelist;

            /**
             * 返利
             */
            public ActivityCalculateResponse.ResultBean.GiveListBean getGivelist() {
                return givelist;
            }

            public void setGivelist(ActivityCalculateResponse.ResultBean.GiveListBean givelist) {
                this.givelist = givelist;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public long getGoodsBrandId() {
                return goodsBrandId;
            }

            public void setGoodsBrandId(long goodsBrandId) {
                this.goodsBrandId = goodsBrandId;
            }

            /**
             * Returns false until setSelected is called.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * 是否选择（用于箱和盒）
             */
            private boolean isSelected;

            public boolean isHide() {
                return isHide;
            }

            public void setHide(boolean hide) {
                isHide = hide;
            }

            public void setDeleted(boolean deleted) {
                isDeleted = deleted;
            }

            public boolean isDeleted() {
                return isDeleted;
            }

            /**
             * Changed only through setFresh and false otherwise.
             */
            public boolean isFresh() {
                return fresh;
            }

            public void setFresh(boolean fresh) {
                this.fresh = fresh;
            }

            /**
             * 是否称重商品，默认否
             */
            private boolean fresh;

            public String getClassNo() {
                return classNo;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }

            public String getManualPrice() {
                return manualPrice;
            }

            public void setManualPrice(String manualPrice) {
                this.manualPrice = manualPrice;
            }

            public int getManualDiscountRate() {
                return manualDiscountRate;
            }

            public void setManualDiscountRate(int manualDiscountRate) {
                this.manualDiscountRate = manualDiscountRate;
            }

            public String getManualDiscountAmt() {
                return manualDiscountAmt;
            }

            public void setManualDiscountAmt(String manualDiscountAmt) {
                this.manualDiscountAmt = manualDiscountAmt;
            }

            public String getGoodsRmk() {
                return goodsRmk;
            }

            public void setGoodsRmk(String goodsRmk) {
                this.goodsRmk = goodsRmk;
            }

            /**
             * Takes a double, while manualPrice and manualDiscountAmt are Strings, so arithmetic
             * that mixes them must parse the String values first.
             */
            public void setReceiptAmount(double receiptAmount) {
                this.receiptAmount = receiptAmount;
            }

            /**
             * Returns the stored package list, with no copy, or null when the entry has no package
             * variants set.
             */
            public List<GoodsPackageListBean> getGoodsPackageList() {
                return goodsPackageList;
            }

            public void setGoodsPackageList(List<GoodsPackageListBean> goodsPackageList) {
                this.goodsPackageList = goodsPackageList;
            }

            /**
             * Returns the stored list of extra barcodes, or null when none were set. goodsBarcode
             * on this entry is kept separately and is not part of this list.
             */
            public List<GoodsBarcodeListBean> getGoodsBarcodeList() {
                return goodsBarcodeList;
            }

            public void setGoodsBarcodeList(List<GoodsBarcodeListBean> goodsBarcodeList) {
                this.goodsBarcodeList = goodsBarcodeList;
            }


            /**
             * Holds entries of this same class, so each variant carries the full set of goods
             * fields. The list is returned as stored, with no copy.
             */
            public List<ShopRetailGoodsBean> getTempGoodsPackageList() {
                return tempGoodsPackageList;
            }

            public void setTempGoodsPackageList(List<ShopRetailGoodsBean> tempGoodsPackageList) {
                this.tempGoodsPackageList = tempGoodsPackageList;
            }


            public long getGoodsUnitId() {
                return goodsUnitId;
            }

            public void setGoodsUnitId(long goodsUnitId) {
                this.goodsUnitId = goodsUnitId;
            }

            /**
             * A double here but a String in GoodsPackageListBean, so moving the value between a
             * goods entry and one of its packages needs a conversion. It reads 0.0 when unset.
             */
            private double goodsMemberDiscountPrice;

            /**
             * Activity and trade-in prices are Strings, so they can be null when absent.
             * goodsPrice is a double and simply reads 0.0 when it was never set.
             */
            public String getGoodsDiscountPrice() {
                return goodsDiscountPrice;
            }

            public void setGoodsDiscountPrice(String goodsDiscountPrice) {
                this.goodsDiscountPrice = goodsDiscountPrice;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getGoodsTradeInPrice() {
                return goodsTradeInPrice;
            }

            public void setGoodsTradeInPrice(String goodsTradeInPrice) {
                this.goodsTradeInPrice = goodsTradeInPrice;
            }

            /**
             * The field isTradeIn with accessors isTradeIn() and setTradeIn() gives the JavaBeans
             * property tradeIn, the same pattern as isHide.
             */
            public boolean isTradeIn() {
                return isTradeIn;
            }

            public void setTradeIn(boolean tradeIn) {
                isTradeIn = tradeIn;
            }


            /**
             * A plain int with no range check: the setter stores any value passed to it.
             */
            public int getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public long getCategoryId() {
                return categoryId;
            }

            public long getTempCategoryId() {
                return tempCategoryId;
            }

            public String getGoodsBrand() {
                return goodsBrand;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            /**
             * Returns 0.0 if never set, because double fields start at zero. Code that divides by
             * this factor must handle that case.
             */
            public double getPackageFactor() {
                return packageFactor;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCharName() {
                return charName;
            }

            public double getGoodsCostPrice() {
                return goodsCostPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getCategoryName() {
                return categoryName;
            }

            /**
             * Takes a long, so the int categoryId from a parent ResultBean can be passed straight
             * in and widens automatically.
             */
            public void setCategoryId(long categoryId) {
                this.categoryId = categoryId;
            }

            public void setTempCategoryId(long tempCategoryId) {
                this.tempCategoryId = tempCategoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setGoodsBrand(String goodsBrand) {
                this.goodsBrand = goodsBrand;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public void setPackageFactor(double packageFactor) {
                this.packageFactor = packageFactor;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setCharName(String charName) {
                this.charName = charName;
            }

            public void setGoodsCostPrice(double goodsCostPrice) {
                this.goodsCostPrice = goodsCostPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Returns 0.0 when unset, which cannot be told apart from a real zero price.
             */
            public double getGoodsMemberDiscountPrice() {
                return goodsMemberDiscountPrice;
            }

            public void setGoodsMemberDiscountPrice(double goodsMemberDiscountPrice) {
                this.goodsMemberDiscountPrice = goodsMemberDiscountPrice;
            }

            /**
             * Returns 0.0 until setReceiptAmount is called.
             */
            public double getReceiptAmount() {
                return receiptAmount;
            }


            /**
             * Builds a one-line dump by string concatenation. Nested lists print through their
             * elements' toString. memberPriceBean prints as its class name plus hash code, because
             * MemberPriceBean does not override toString. ischange, isexchange, fresh, classNo and
             * givelist are left out, so a new field must be added here by hand before it shows up.
             */
            @Override
            public String toString() {
                return "ShopRetailGoodsBean{" +
                        "type=" + type +
                        ", goodsStock=" + goodsStock +
                        ", goodsId=" + goodsId +
                        ", categoryId=" + categoryId +
                        ", categoryName='" + categoryName + '\'' +
                        ", tempCategoryId=" + tempCategoryId +
                        ", goodsBrandId=" + goodsBrandId +
                        ", goodsBrand='" + goodsBrand + '\'' +
                        ", goodsUnitId=" + goodsUnitId +
                        ", goodsUnit='" + goodsUnit + '\'' +
                        ", packageFactor=" + packageFactor +
                        ", goodsCode='" + goodsCode + '\'' +
                        ", goodsBarcode='" + goodsBarcode + '\'' +
                        ", goodsName='" + goodsName + '\'' +
                        ", charName='" + charName + '\'' +
                        ", goodsCostPrice=" + goodsCostPrice +
                        ", goodsPrice=" + goodsPrice +
                        ", goodsStatus=" + goodsStatus +
                        ", isHide=" + isHide +
                        ", isTradeIn=" + isTradeIn +
                        ", goodsTradeInPrice='" + goodsTradeInPrice + '\'' +
                        ", activityId='" + activityId + '\'' +
                        ", activityType='" + activityType + '\'' +
                        ", activityGoodsType='" + activityGoodsType + '\'' +
                        ", goodsDiscountPrice='" + goodsDiscountPrice + '\'' +
                        ", goodsMemberDiscountPrice='" + goodsMemberDiscountPrice + '\'' +
                        ", memberPriceBean=" + memberPriceBean +
                        ", memberPrice='" + memberPrice + '\'' +
                        ", goodsPackageList=" + goodsPackageList +
                        ", goodsBarcodeList=" + goodsBarcodeList +
                        ", tempGoodsPackageList=" + tempGoodsPackageList +
                        ", goodsQty=" + goodsQty +
                        ", receiptAmount=" + receiptAmount +
                        ", manualPrice='" + manualPrice + '\'' +
                        ", manualDiscountRate=" + manualDiscountRate +
                        ", manualDiscountAmt='" + manualDiscountAmt + '\'' +
                        ", goodsRmk='" + goodsRmk + '\'' +
                        ", isDeleted=" + isDeleted +
                        ", isSelected=" + isSelected +
                        '}';
            }

            /**
             * One packaging variant of a goods entry. It has its own unit, packageFactor, barcode,
             * prices and status, plus the same activity and member-price fields as the parent.
             * These values are stored separately and nothing here keeps them in step with the
             * parent entry.
             */
            public static class GoodsPackageListBean implements Serializable {
                /**
                 * activityId : 活动Id
                 * activityType : 活动类型
                 * activityGoodsType : 商品是否参与活动
                 * goodsDiscountPrice : 活动价格
                 * memberPriceBean :  会员相关信息
                 * memberPrice :   返回的会员价，直接显示
                 */

                private long goodsPackageId;

                /**
                 * Named like the parent's goodsUnitId but stored here independently for this
                 * package.
                 */
                private long goodsUnitId;

                private String goodsUnit;

                /**
                 * A double, so fractional factors are stored exactly as given; it reads 0.0 when
                 * absent.
                 */
                private double packageFactor;

                private String goodsBarcode;

                private String packageName;

                private double goodsPrice;

                private double goodsCostPrice;

                private int goodsStatus;

                private String activityId;

                private String activityType;

                private String activityGoodsType;

                private String goodsDiscountPrice;

                /**
                 * A String here, against the double field of the same name on ShopRetailGoodsBean.
                 * It is the one field that toString below leaves out.
                 */
                private String goodsMemberDiscountPrice;

                private MemberPriceBean memberPriceBean;

                private String memberPrice;

                public String getGoodsMemberDiscountPrice() {
                    return goodsMemberDiscountPrice;
                }

                public void setGoodsMemberDiscountPrice(String goodsMemberDiscountPrice) {
                    this.goodsMemberDiscountPrice = goodsMemberDiscountPrice;
                }

                public MemberPriceBean getMemberPriceBean() {
                    return memberPriceBean;
                }

                public void setMemberPriceBean(MemberPriceBean memberPriceBean) {
                    this.memberPriceBean = memberPriceBean;
                }

                public String getMemberPrice() {
                    return memberPrice;
                }

                public void setMemberPrice(String memberPrice) {
                    this.memberPrice = memberPrice;
                }

                /**
                 * Package id, 0 when unset. It is distinct from the parent's goodsId.
                 */
                public long getGoodsPackageId() {
                    return goodsPackageId;
                }

                public void setGoodsPackageId(long goodsPackageId) {
                    this.goodsPackageId = goodsPackageId;
                }

                public long getGoodsUnitId() {
                    return goodsUnitId;
                }

                public void setGoodsUnitId(long goodsUnitId) {
                    this.goodsUnitId = goodsUnitId;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public double getPackageFactor() {
                    return packageFactor;
                }

                public void setPackageFactor(double packageFactor) {
                    this.packageFactor = packageFactor;
                }

                /**
                 * This package's own barcode, which can differ from both the parent's goodsBarcode
                 * and the parent's goodsBarcodeList entries.
                 */
                public String getGoodsBarcode() {
                    return goodsBarcode;
                }

                public void setGoodsBarcode(String goodsBarcode) {
                    this.goodsBarcode = goodsBarcode;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                /**
                 * Package price as a double, 0.0 when unset. It is held apart from the parent's
                 * goodsPrice.
                 */
                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getGoodsCostPrice() {
                    return goodsCostPrice;
                }

                public void setGoodsCostPrice(double goodsCostPrice) {
                    this.goodsCostPrice = goodsCostPrice;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public void setGoodsStatus(int goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getActivityType() {
                    return activityType;
                }

                public void setActivityType(String activityType) {
                    this.activityType = activityType;
                }

                public String getActivityGoodsType() {
                    return activityGoodsType;
                }

                public void setActivityGoodsType(String activityGoodsType) {
                    this.activityGoodsType = activityGoodsType;
                }

                public String getGoodsDiscountPrice() {
                    return goodsDiscountPrice;
                }

                public void setGoodsDiscountPrice(String goodsDiscountPrice) {
                    this.goodsDiscountPrice = goodsDiscountPrice;
                }

                /**
                 * memberPriceBean again prints through Object's default toString, showing only its
                 * class name and hash code.
                 */
                @Override
                public String toString() {
                    return "GoodsPackageListBean{" +
                            "goodsPackageId=" + goodsPackageId +
                            ", goodsUnitId=" + goodsUnitId +
                            ", goodsUnit='" + goodsUnit + '\'' +
                            ", packageFactor=" + packageFactor +
                            ", goodsBarcode='" + goodsBarcode + '\'' +
                            ", packageName='" + packageName + '\'' +
                            ", goodsPrice=" + goodsPrice +
                            ", goodsCostPrice=" + goodsCostPrice +
                            ", goodsStatus=" + goodsStatus +
                            ", activityId='" + activityId + '\'' +
                            ", activityType='" + activityType + '\'' +
                            ", activityGoodsType='" + activityGoodsType + '\'' +
                            ", goodsDiscountPrice='" + goodsDiscountPrice + '\'' +
                            ", memberPriceBean=" + memberPriceBean +
                            ", memberPrice='" + memberPrice + '\'' +
                            '}';
                }
            }

            /**
             * Pairs one extra barcode string with its id. A goods entry can list several of these
             * in goodsBarcodeList alongside its own goodsBarcode.
             */
            public static class GoodsBarcodeListBean implements Serializable {

                private String goodsBarcode;
                /**
                 * Zero when unset.
                 */
                private long goodsBarcodeId;

                public String getGoodsBarcode() {
                    return goodsBarcode;
                }

                public void setGoodsBarcode(String goodsBarcode) {
                    this.goodsBarcode = goodsBarcode;
                }

                public long getGoodsBarcodeId() {
                    return goodsBarcodeId;
                }

                public void setGoodsBarcodeId(long goodsBarcodeId) {
                    this.goodsBarcodeId = goodsBarcodeId;
                }

                @Override
                public String toString() {
                    return "GoodsBarcodeListBean{" +
                            "goodsBarcodeId=" + goodsBarcodeId +
                            ", goodsBarcode='" + goodsBarcode + '\'' +
                            '}';
                }
            }

            /**
             * 会员相关的价格信息
             */
            public static class MemberPriceBean implements Serializable {
                // 会员价格0
                private String memberPrice;
                // 会员价格1
                private String memberPrice1;
                // 会员价格2
                private String memberPrice2;
                // 会员价格3
                private String memberPrice3;

                /**
                 * All four member prices are Strings that stay null until set, and nothing in this
                 * class chooses among them. The class has no toString, so the enclosing dumps show
                 * only its identity.
                 */
                public String getMemberPrice() {
                    return memberPrice;
                }

                public String getMemberPrice1() {
                    return memberPrice1;
                }

                public String getMemberPrice2() {
                    return memberPrice2;
                }

                public String getMemberPrice3() {
                    return memberPrice3;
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

        }
    }
}
