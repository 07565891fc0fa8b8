/*
 * Holds one page of a coupon listing as plain data. The response carries paging counters and a
 * list of ItemsBean entries, and each entry holds its own status fields plus one CardTemplateBean
 * with the template's text, images, prices and limits. No accessor computes or checks anything:
 * each reads or writes a single field, so a value is exactly what was last set, and an unset field
 * keeps Java's default (null, 0 or false). Template data is reached through response, then
 * getItems(), then an item, then getCardTemplate(), and any of these steps can yield null if that
 * part was never set.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * 已领取（包括已用和未用）会员卡券列表
 *
 */
public class MemberCouponListResponse extends BaseResponse {


    /**
     * setItems stores the caller's list reference and getItems returns that same reference, so
     * changes made through either one show up in this response; null stays null, and an empty list
     * means the page has no entries.
     */
    private List<ItemsBean> items;
    /**
     * The three paging counters are set independently: nothing here derives totalPage from
     * totalCount or checks pageNumber against totalPage, and the class fixes no base for
     * pageNumber, so keeping them consistent is up to whoever fills them in.
     */
    private int pageNumber;
    private int totalCount;
    private int totalPage;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One listed coupon. Being a static nested class, it can be created without an enclosing
     * MemberCouponListResponse instance.
     */
    public static class ItemsBean {

        /**
         * May be null, and every template detail for the entry comes only through this reference.
         */
        private CardTemplateBean cardTemplate;
        private String couponNo;
        /**
         * Held as a bare int with no constants or checks here. It is also not tied to isUsed, so
         * the two can disagree unless the code that sets them keeps them in step.
         */
        private int couponStatus;

        /**
         * Both dates are kept as strings with no parsing, so their format is whatever was set.
         * Comparing them as strings orders them character by character, which matches time order
         * only when the format sorts that way.
         */
        private String endDate;
        private String getDate;
        /**
         * With the accessors named isIsUsed and setIsUsed, JavaBeans naming gives the property
         * "isUsed", the same as the field. Renaming either accessor would change the name that
         * accessor-based tools see.
         */
        private boolean isUsed;
        /**
         * An int rather than a boolean, so any number is stored as given. Nothing here treats
         * nonzero as true.
         */
        private int syncWechat;
        /**
         * The accessors isSelected and setSelected give the JavaBeans property "selected", while
         * the field is named "isSelected". A mapper that works by field name and one that works by
         * accessor name therefore see different names for this value.
         */
        private boolean isSelected;

        public CardTemplateBean getCardTemplate() {
            return cardTemplate;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public int getCouponStatus() {
            return couponStatus;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getGetDate() {
            return getDate;
        }

        public int getSyncWechat() {
            return syncWechat;
        }

        public boolean isIsUsed() {
            return isUsed;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCardTemplate(CardTemplateBean cardTemplate) {
            this.cardTemplate = cardTemplate;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setGetDate(String getDate) {
            this.getDate = getDate;
        }

        public void setIsUsed(boolean isUsed) {
            this.isUsed = isUsed;
        }

        public void setSelected(boolean selected) {
            // The parameter is named selected, so it does not shadow the field and the assignment
            // needs no "this.".
            isSelected = selected;
        }

        public void setSyncWechat(int syncWechat) {
            this.syncWechat = syncWechat;
        }

        /**
         * Template shared by the coupon entry. It is also a static nested class, so it can be
         * built on its own without an ItemsBean.
         */
        public static class CardTemplateBean {
            private String bgImg;
            private String brandName;
            private String buyType;
            private int cardCodeMode;
            /**
             * The id fields are primitive ints, so an absent id reads as 0 and cannot be told
             * apart from a real 0.
             */
            private int cardId;
            /**
             * Declared as List<?>, so the element type is unknown: callers can read elements only
             * as Object, and the compiler rejects adding anything but null through this type.
             */
            private List<?> cardTextImages;
            private List<?> cardTimes;
            private String color;
            private String coverAbstract;
            private String coverImg;
            /**
             * An int code, while delayType and buyType nearby are strings. Each is stored exactly
             * as given with no conversion between forms.
             */
            private int dateType;
            private String delayInfo;
            private String delayType;
            private String description;
            /**
             * The price and cost fields (discount, leastCost, memberPrice, originalPrice,
             * payPrice, reduceCost) are binary doubles. A value such as 0.1 is held only as the
             * nearest double, so exact equality checks and running sums can differ slightly from
             * decimal figures.
             */
            private double discount;
            private int fixedTerm;
            /**
             * forbiddenTimes, memberPriceLevels and suitShops are each kept as one string with no
             * parsing here, so any inner format is left to the code that reads them.
             */
            private String forbiddenTimes;
            /**
             * Because these field names already start with "get", their accessors become
             * getGetDayLimit and getGetLimit, while the JavaBeans property names stay
             * "getDayLimit" and "getLimit".
             */
            private int getDayLimit;
            private int getLimit;
            private String gift;
            private int giveFriend;
            private double leastCost;
            private String logo;
            private double memberPrice;
            private String memberPriceLevels;
            private String merchantCode;
            private int merchantId;
            private String merchantName;
            private String notice;
            private double originalPrice;
            private double payPrice;
            private String payType;
            private int quantity;
            /**
             * A boolean whose getter is isReceive, so its JavaBeans property is "receive".
             */
            private boolean receive;
            /**
             * receiveCnt, receiveUser and usedCnt are separate counters. Nothing here compares
             * them with quantity or with each other.
             */
            private int receiveCnt;
            private int receiveUser;
            private double reduceCost;
            private String servicePhone;
            private int status;
            private String subTitle;
            private String suitShops;
            private String superMerchantCode;
            private int superMerchantId;
            private String title;
            private int type;
            private int useDayLimit;
            private int usedCnt;
            private String wechatCardId;

            public String getBgImg() {
                return bgImg;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBuyType() {
                return buyType;
            }

            public int getCardCodeMode() {
                return cardCodeMode;
            }

            public int getCardId() {
                return cardId;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<?> getCardTextImages() {
                return cardTextImages;
            }

            public List<?> getCardTimes() {
                return cardTimes;
            }

            public String getColor() {
                return color;
            }

            public String getCoverAbstract() {
                return coverAbstract;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public int getDateType() {
                return dateType;
            }

            public String getDelayInfo() {
                return delayInfo;
            }

            public String getDelayType() {
                return delayType;
            }

            public String getDescription() {
                return description;
            }

            public double getDiscount() {
                return discount;
            }

            public int getFixedTerm() {
                return fixedTerm;
            }

            public String getForbiddenTimes() {
                return forbiddenTimes;
            }

            public int getGetDayLimit() {
                return getDayLimit;
            }

            public int getGetLimit() {
                return getLimit;
            }

            public String getGift() {
                return gift;
            }

            public int getGiveFriend() {
                return giveFriend;
            }

            public double getLeastCost() {
                return leastCost;
            }

            public String getLogo() {
                return logo;
            }

            public double getMemberPrice() {
                return memberPrice;
            }

            public String getMemberPriceLevels() {
                return memberPriceLevels;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public int getMerchantId() {
                return merchantId;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getNotice() {
                return notice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public String getPayType() {
                return payType;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getReceiveCnt() {
                return receiveCnt;
            }

            public int getReceiveUser() {
                return receiveUser;
            }

            public double getReduceCost() {
                return reduceCost;
            }

            public String getServicePhone() {
                return servicePhone;
            }

            public int getStatus() {
                return status;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getSuitShops() {
                return suitShops;
            }

            public String getSuperMerchantCode() {
                return superMerchantCode;
            }

            public int getSuperMerchantId() {
                return superMerchantId;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getUseDayLimit() {
                return useDayLimit;
            }

            public int getUsedCnt() {
                return usedCnt;
            }

            public String getWechatCardId() {
                return wechatCardId;
            }

            public boolean isReceive() {
                return receive;
            }

            public void setBgImg(String bgImg) {
                this.bgImg = bgImg;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setBuyType(String buyType) {
                this.buyType = buyType;
            }

            public void setCardCodeMode(int cardCodeMode) {
                this.cardCodeMode = cardCodeMode;
            }

            public void setCardId(int cardId) {
                this.cardId = cardId;
            }

            public void setCardTextImages(List<?> cardTextImages) {
                this.cardTextImages = cardTextImages;
            }

            public void setCardTimes(List<?> cardTimes) {
                this.cardTimes = cardTimes;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCoverAbstract(String coverAbstract) {
                this.coverAbstract = coverAbstract;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public void setDateType(int dateType) {
                this.dateType = dateType;
            }

            public void setDelayInfo(String delayInfo) {
                this.delayInfo = delayInfo;
            }

            public void setDelayType(String delayType) {
                this.delayType = delayType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setFixedTerm(int fixedTerm) {
                this.fixedTerm = fixedTerm;
            }

            public void setForbiddenTimes(String forbiddenTimes) {
                this.forbiddenTimes = forbiddenTimes;
            }

            public void setGetDayLimit(int getDayLimit) {
                this.getDayLimit = getDayLimit;
            }

            public void setGetLimit(int getLimit) {
                this.getLimit = getLimit;
            }

            public void setGift(String gift) {
                this.gift = gift;
            }

            public void setGiveFriend(int giveFriend) {
                this.giveFriend = giveFriend;
            }

            public void setLeastCost(double leastCost) {
                this.leastCost = leastCost;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMemberPrice(double memberPrice) {
                this.memberPrice = memberPrice;
            }

            public void setMemberPriceLevels(String memberPriceLevels) {
                this.memberPriceLevels = memberPriceLevels;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMerchantId(int merchantId) {
                this.merchantId = merchantId;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setReceive(boolean receive) {
                this.receive = receive;
            }

            public void setReceiveCnt(int receiveCnt) {
                this.receiveCnt = receiveCnt;
            }

            public void setReceiveUser(int receiveUser) {
                this.receiveUser = receiveUser;
            }

            public void setReduceCost(double reduceCost) {
                this.reduceCost = reduceCost;
            }

            public void setServicePhone(String servicePhone) {
                this.servicePhone = servicePhone;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setSuitShops(String suitShops) {
                this.suitShops = suitShops;
            }

            public void setSuperMerchantCode(String superMerchantCode) {
                this.superMerchantCode = superMerchantCode;
            }

            public void setSuperMerchantId(int superMerchantId) {
                this.superMerchantId = superMerchantId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUseDayLimit(int useDayLimit) {
                this.useDayLimit = useDayLimit;
            }

            public void setUsedCnt(int usedCnt) {
                this.usedCnt = usedCnt;
            }

            public void setWechatCardId(String wechatCardId) {
                this.wechatCardId = wechatCardId;
            }
        }
    }
}
