/*
 * Carries the result of a member lookup. The response wraps one MemberBean, which stays null until
 * setMember is called, and the bean holds the member's identity, contact details, balances and
 * running totals as plain fields. Each accessor reads or writes a single field with no checks and
 * no derived values, so every number is exactly what was last stored, and unset fields keep Java's
 * defaults.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.io.Serializable;

/**
 * 会员查询
 *
 */
public class MemberQueryResponse extends BaseResponse {

    /**
     * Null when no member was set, so callers must check it before reading any member detail.
     */
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    /**
     * Serializable as a static nested class, so it carries no hidden reference to the outer
     * response. Since it declares no serialVersionUID, Java derives one from the class's shape,
     * and adding, removing or retyping a field changes it, so instances serialized before the
     * change no longer read back.
     */
    public static class MemberBean implements Serializable{

        /**
         * memberId is a String while levelId is an int, so a missing member id reads as null but a
         * missing level id reads as 0.
         */
        private String memberId;
        private String unionId;
        private String openId;
        private String levelName;
        private int levelId;
        private String merchantCode;
        private String merchantName;
        private String memberCardNo;
        private String memberName;
        private String nickName;
        private String mobile;
        private String headImgUrl;
        /**
         * birthday and openCardDate are plain strings with no parsing, so their format is whatever
         * was stored.
         */
        private String birthday;
        private String email;
        private String openCardDate;
        /**
         * totalBalance is not computed from caBalance and giftBalance. For example, setting
         * caBalance to 80 and giftBalance to 20 leaves totalBalance at whatever was last set, or 0
         * if it was never set.
         */
        private double totalBalance;
        private double caBalance;
        private double giftBalance;
        /**
         * A bare int code with no constants or checks here.
         */
        private int sex;
        private int consumTimes;
        private int exp;
        private int point;
        /**
         * The running totals are never updated by other setters here. Setting lastConsumAmount to
         * 30, for example, does not add 30 to accumulationConsume or increase consumTimes.
         */
        private double accumulationRecharge;
        private double accumulationGiveRecharge;
        private double accumulationConsume;
        private double lastConsumAmount;
        private String lastConsumShopName;
        private int lastBuyGoodsNum;
        /**
         * A standalone count, not derived from any coupon list.
         */
        private int couponCount;
        private int rechargeTimes;
        private String superMerchantCode;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMemberCardNo() {
            return memberCardNo;
        }

        public void setMemberCardNo(String memberCardNo) {
            this.memberCardNo = memberCardNo;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getOpenCardDate() {
            return openCardDate;
        }

        public void setOpenCardDate(String openCardDate) {
            this.openCardDate = openCardDate;
        }

        public double getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public double getCaBalance() {
            return caBalance;
        }

        public void setCaBalance(double caBalance) {
            this.caBalance = caBalance;
        }

        public double getGiftBalance() {
            return giftBalance;
        }

        public void setGiftBalance(double giftBalance) {
            this.giftBalance = giftBalance;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getConsumTimes() {
            return consumTimes;
        }

        public void setConsumTimes(int consumTimes) {
            this.consumTimes = consumTimes;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public double getAccumulationRecharge() {
            return accumulationRecharge;
        }

        public void setAccumulationRecharge(double accumulationRecharge) {
            this.accumulationRecharge = accumulationRecharge;
        }

        public double getAccumulationGiveRecharge() {
            return accumulationGiveRecharge;
        }

        public void setAccumulationGiveRecharge(double accumulationGiveRecharge) {
            this.accumulationGiveRecharge = accumulationGiveRecharge;
        }

        public double getAccumulationConsume() {
            return accumulationConsume;
        }

        public void setAccumulationConsume(double accumulationConsume) {
            this.accumulationConsume = accumulationConsume;
        }

        public double getLastConsumAmount() {
            return lastConsumAmount;
        }

        public void setLastConsumAmount(double lastConsumAmount) {
            this.lastConsumAmount = lastConsumAmount;
        }

        public String getLastConsumShopName() {
            return lastConsumShopName;
        }

        public void setLastConsumShopName(String lastConsumShopName) {
            this.lastConsumShopName = lastConsumShopName;
        }

        public int getLastBuyGoodsNum() {
            return lastBuyGoodsNum;
        }

        public void setLastBuyGoodsNum(int lastBuyGoodsNum) {
            this.lastBuyGoodsNum = lastBuyGoodsNum;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public int getRechargeTimes() {
            return rechargeTimes;
        }

        public void setRechargeTimes(int rechargeTimes) {
            this.rechargeTimes = rechargeTimes;
        }

        public String getSuperMerchantCode() {
            return superMerchantCode;
        }

        public void setSuperMerchantCode(String superMerchantCode) {
            this.superMerchantCode = superMerchantCode;
        }
    }
}
