/*
 * Holds the outcome of a promotion calculation as plain data, with no logic of its own. The top
 * level is a list of ResultBean groups. Each group has an int type and six lists that sort goods
 * by promotion kind. BuyListBean and GiveListBean are shared building blocks. BuyPurchaseListBean
 * and BuyGiveListBean pair one buy line with a list of give lines, while FullGiveListBean pairs a
 * list of buy lines with a list of give lines. Lists that are never set stay null and numbers stay
 * zero, so readers must null-check every list before iterating.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * Adds only the result list on top of whatever BaseResponse carries.
 */
public class ActivityCalculateResponse extends BaseResponse {

    /**
     * Each element is one calculation group. Nothing initialises this field, so it is null until
     * setResult is called.
     */
    private List<ResultBean> result;

    /**
     * Sorts goods into six lists by promotion kind. Each list is independent, so a goods line can
     * be read from several lists without any link between them in this class.
     */
    public static class ResultBean {

        /**
         * Plain int with no constants or range check here, so any value is stored as given and a
         * group never set reads as 0.
         */
        private int type;

        /**
         * Entries carry goods and amounts but no activity id or discount, unlike every other list
         * in this group.
         */
        private List<NoDiscountGoodsListBean> noDiscountGoodsList;

        /**
         * Same element shape as buyGiveList, but a distinct type, so code that handles both must
         * accept two classes.
         */
        private List<BuyPurchaseListBean> buyPurchaseList;

        private List<BuyGiveListBean> buyGiveList;

        /**
         * Each entry is one flat goods line with its own activity id and discountAmt, with no
         * nested buy or give lists.
         */
        private List<SpecialPriceGoodsListBean> specialPriceGoodsList;

        /**
         * The only list here whose entries hold many buy lines against many give lines.
         */
        private List<FullGiveListBean> fullGiveList;

        /**
         * Flat goods lines with the same fields as specialPriceGoodsList, but of a separate type.
         */
        private List<FullReductionListBean> fullReductionList;

        public List<BuyGiveListBean> getBuyGiveList() {
            return buyGiveList;
        }

        public List<BuyPurchaseListBean> getBuyPurchaseList() {
            return buyPurchaseList;
        }

        public List<FullGiveListBean> getFullGiveList() {
            return fullGiveList;
        }

        public List<FullReductionListBean> getFullReductionList() {
            return fullReductionList;
        }

        public List<NoDiscountGoodsListBean> getNoDiscountGoodsList() {
            return noDiscountGoodsList;
        }

        public List<SpecialPriceGoodsListBean> getSpecialPriceGoodsList() {
            return specialPriceGoodsList;
        }

        public int getType() {
            return type;
        }

        public void setBuyGiveList(List<BuyGiveListBean> buyGiveList) {
            this.buyGiveList = buyGiveList;
        }

        public void setBuyPurchaseList(List<BuyPurchaseListBean> buyPurchaseList) {
            this.buyPurchaseList = buyPurchaseList;
        }

        public void setFullGiveList(List<FullGiveListBean> fullGiveList) {
            this.fullGiveList = fullGiveList;
        }

        public void setFullReductionList(List<FullReductionListBean> fullReductionList) {
            this.fullReductionList = fullReductionList;
        }

        public void setNoDiscountGoodsList(List<NoDiscountGoodsListBean> noDiscountGoodsList) {
            this.noDiscountGoodsList = noDiscountGoodsList;
        }

        public void setSpecialPriceGoodsList(List<SpecialPriceGoodsListBean> specialPriceGoodsList) {
            this.specialPriceGoodsList = specialPriceGoodsList;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Goods line outside any promotion. totalAmt is stored separately from goodsPrice and
         * goodsCnt, so a price of 2.5 and a count of 3 do not make totalAmt 7.5 unless that value
         * was set.
         */
        public static class NoDiscountGoodsListBean {
            private String goodsBarcode;
            /**
             * A whole-number count held as int, while prices and totals are doubles.
             */
            private int goodsCnt;
            private String goodsName;
            private double goodsPrice;
            private String goodsUnit;
            /**
             * Amounts are double, so summing many of them can give binary rounding errors such as
             * 0.1 + 0.2 reading as 0.30000000000000004.
             */
            private double totalAmt;

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public int getGoodsCnt() {
                return goodsCnt;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public double getTotalAmt() {
                return totalAmt;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public void setGoodsCnt(int goodsCnt) {
                this.goodsCnt = goodsCnt;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public void setTotalAmt(double totalAmt) {
                this.totalAmt = totalAmt;
            }
        }

        /**
         * Field for field the same as BuyGiveListBean, yet a separate class. A change to one type
         * does not carry over to the other.
         */
        public static class BuyPurchaseListBean {

            private String activityId;
            private String activityName;

            /**
             * A single buy line, not a list, unlike FullGiveListBean.buyList.
             */
            private BuyListBean buy;
            /**
             * Uses the shared GiveListBean, whose entries also carry their own activityId.
             */
            private List<GiveListBean> giveList;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public BuyListBean getBuy() {
                return buy;
            }

            public List<GiveListBean> getGiveList() {
                return giveList;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setBuy(BuyListBean buy) {
                this.buy = buy;
            }

            public void setGiveList(List<GiveListBean> giveList) {
                this.giveList = giveList;
            }
        }

        /**
         * Pairs one buy line with the give lines of one activity. A null giveList is stored as is.
         */
        public static class BuyGiveListBean {

            private String activityId;
            private String activityName;

            private BuyListBean buy;
            /**
             * Same element type as the give lists in BuyPurchaseListBean and FullGiveListBean.
             */
            private List<GiveListBean> giveList;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public BuyListBean getBuy() {
                return buy;
            }

            public List<GiveListBean> getGiveList() {
                return giveList;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setBuy(BuyListBean buy) {
                this.buy = buy;
            }

            public void setGiveList(List<GiveListBean> giveList) {
                this.giveList = giveList;
            }
        }

        /**
         * One goods line tied to one activity. discountAmt, goodsPrice and totalAmt are stored
         * independently, and this class computes none of them from the others.
         */
        public static class SpecialPriceGoodsListBean {
            private String activityId;
            private String activityName;
            /**
             * Stored as given. Nothing here checks that it is not larger than totalAmt.
             */
            private double discountAmt;
            private String goodsBarcode;
            private int goodsCnt;
            private String goodsName;
            private double goodsPrice;
            private String goodsUnit;
            /**
             * Not derived from goodsPrice times goodsCnt in this class.
             */
            private double totalAmt;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public double getDiscountAmt() {
                return discountAmt;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public int getGoodsCnt() {
                return goodsCnt;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public double getTotalAmt() {
                return totalAmt;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setDiscountAmt(double discountAmt) {
                this.discountAmt = discountAmt;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public void setGoodsCnt(int goodsCnt) {
                this.goodsCnt = goodsCnt;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public void setTotalAmt(double totalAmt) {
                this.totalAmt = totalAmt;
            }
        }

        /**
         * Holds many buy lines against many give lines. Both lists are independent, so their sizes
         * need not match.
         */
        public static class FullGiveListBean {

            private String activityId;
            private String activityName;

            /**
             * Unlike the single buy in the buy-give and buy-purchase types, this is a list of
             * BuyListBean.
             */
            private List<BuyListBean> buyList;
            private List<GiveListBean> giveList;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public List<BuyListBean> getBuyList() {
                return buyList;
            }

            public List<GiveListBean> getGiveList() {
                return giveList;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setBuyList(List<BuyListBean> buyList) {
                this.buyList = buyList;
            }

            public void setGiveList(List<GiveListBean> giveList) {
                this.giveList = giveList;
            }
        }

        /**
         * Same fields as SpecialPriceGoodsListBean in a separate class. Each entry is one goods
         * line carrying its activity id and name.
         */
        public static class FullReductionListBean {

            private String activityId;
            private String activityName;
            private double discountAmt;
            private String goodsBarcode;
            private int goodsCnt;
            private String goodsName;
            private double goodsPrice;
            private String goodsUnit;
            /**
             * Stored independently of discountAmt; no net amount is computed here.
             */
            private double totalAmt;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            // 该活动共计优惠的金额
            public double getDiscountAmt() {
                return discountAmt;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public int getGoodsCnt() {
                return goodsCnt;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public double getTotalAmt() {
                return totalAmt;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setDiscountAmt(double discountAmt) {
                this.discountAmt = discountAmt;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public void setGoodsCnt(int goodsCnt) {
                this.goodsCnt = goodsCnt;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public void setTotalAmt(double totalAmt) {
                this.totalAmt = totalAmt;
            }
        }

        /**
         * Goods line used as the buy side by three of the promotion types. It has no activity
         * fields of its own, so its activity comes from the enclosing entry.
         */
        public static class BuyListBean {
            /**
             * Like the other amount fields, not recomputed from goodsPrice and goodsCnt.
             */
            private double totalAmt;
            private String goodsBarcode;
            private String goodsName;
            private int goodsCnt;
            private double goodsPrice;
            private String goodsUnit;

            public double getTotalAmt() {
                return totalAmt;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsCnt() {
                return goodsCnt;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setTotalAmt(double totalAmt) {
                this.totalAmt = totalAmt;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsCnt(int goodsCnt) {
                this.goodsCnt = goodsCnt;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }
        }

        /**
         * Give line shared by three promotion types. Unlike BuyListBean, it carries its own
         * activityId and activityType, so a gift can be matched to its activity without its
         * parent.
         */
        public static class GiveListBean {

            private String activityId;
            /**
             * A String here, while ResultBean.type is an int. The two are not converted into each
             * other in this class.
             */
            private String activityType;
            /**
             * Kept apart from swapPrice and goodsPrice; all three are stored as given with no
             * relation enforced.
             */
            private double discountPrice;
            private String goodsBarcode;
            private int goodsCnt;
            private String goodsCode;
            /**
             * Numeric id held as long, alongside the String goodsCode and goodsBarcode, which are
             * separate values.
             */
            private long goodsId;
            private String goodsName;
            private double goodsPrice;
            private String goodsUnit;
            private double swapPrice; //给予商品赠送的活动金额

            public String getActivityId() {
                return activityId;
            }

            public String getActivityType() {
                return activityType;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public String getGoodsBarcode() {
                return goodsBarcode;
            }

            public int getGoodsCnt() {
                return goodsCnt;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public long getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public double getSwapPrice() {
                return swapPrice;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setGoodsBarcode(String goodsBarcode) {
                this.goodsBarcode = goodsBarcode;
            }

            public void setGoodsCnt(int goodsCnt) {
                this.goodsCnt = goodsCnt;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public void setSwapPrice(double swapPrice) {
                this.swapPrice = swapPrice;
            }
        }
    }

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replaces the whole list reference. Passing null clears the result.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }
}
