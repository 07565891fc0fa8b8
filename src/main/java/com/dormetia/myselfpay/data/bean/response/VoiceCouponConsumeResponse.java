/*
 * Extends BaseResponse with one Prize object. Prize holds numeric totals, a member flag and name,
 * a URL string, and two lists of counted entries. Those are a Timescards list and a Coupons list,
 * each entry pairing a name with a count. Every class only stores and returns values. Callers read
 * getPrize() and then each list, checking for null at each step.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

public class VoiceCouponConsumeResponse extends BaseResponse{

    /**
     * Null until setPrize runs; nothing in this class fills it.
     */
    private Prize prize;

    public Prize getPrize() {
        return prize;
    }

    public void setPrize(Prize prize) {
        this.prize = prize;
    }

    public static class Prize {

        /**
         * The primitive fields exp, giveMoney, ismember and point all default to zero, so an
         * absent value and an explicit 0 look the same to a reader.
         */
        private int exp;
        /**
         * Stored as a double; this class applies no rounding or currency handling, so display
         * formatting is left to the caller.
         */
        private double giveMoney;
        /**
         * An int rather than a boolean; no mapping from its values to a meaning is defined here.
         */
        private int ismember;
        private String memberName;
        private int point;
        private String prizeUrl;
        /**
         * Both lists are null until set and are returned by reference, so an empty list and a
         * missing one need separate handling.
         */
        private List<Timescards> timescards;
        private List<Coupons> coupons;

        public List<Coupons> getCoupons() {
            return coupons;
        }

        public int getExp() {
            return exp;
        }

        public double getGiveMoney() {
            return giveMoney;
        }

        public int getIsmember() {
            return ismember;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getPoint() {
            return point;
        }

        public String getPrizeUrl() {
            return prizeUrl;
        }

        public List<Timescards> getTimescards() {
            return timescards;
        }

        public void setCoupons(List<Coupons> coupons) {
            this.coupons = coupons;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public void setGiveMoney(double giveMoney) {
            this.giveMoney = giveMoney;
        }

        public void setIsmember(int ismember) {
            this.ismember = ismember;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPrizeUrl(String prizeUrl) {
            this.prizeUrl = prizeUrl;
        }

        public void setTimescards(List<Timescards> timescards) {
            this.timescards = timescards;
        }

        public static class Timescards {

            private int count;
            private String timescardname;

            public int getCount() {
                return count;
            }

            public String getTimescardname() {
                return timescardname;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTimescardname(String timescardname) {
                this.timescardname = timescardname;
            }
        }

        /**
         * Same count-plus-name shape as Timescards with an extra couponType string, yet the two
         * classes are not interchangeable.
         */
        public static class Coupons {

            private int count;
            private String couponName;
            private String couponType;

            public int getCount() {
                return count;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }
        }
    }
}
