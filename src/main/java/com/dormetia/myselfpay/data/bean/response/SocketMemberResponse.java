/*
 * Models a reply carrying member rows: a state string, and under returnData a list of member
 * DataBean rows and a list of field names. Each DataBean holds only String values, with getters
 * and setters that store and return them unchanged, so numbers, dates and flags arrive as text and
 * must be converted by the reader. Unlike SocketBranchResponse and SocketCashierResponse, neither
 * the outer class nor its ReturnDataBean has a message or record-count field.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * Has no superclass but Object, so it is not interchangeable with SocketEnty or the other reply
 * types even though the outer shape matches.
 */
public class SocketMemberResponse {

    private ReturnDataBean returnData;
    private String state;

    /**
     * Returns null when no returnData was set; callers chaining getReturnData().getData() need a
     * null check at each step.
     */
    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getState() {
        return state;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The row count must come from data.size(), since there is no records field here; data itself
     * is null until set, so check it first.
     */
    public static class ReturnDataBean {
        private List<DataBean> data;
        private List<FileNamesBean> fileNames;

        /**
         * Returns the stored list reference, so adding to or removing from it changes this
         * object's list.
         */
        public List<DataBean> getData() {
            return data;
        }

        public List<FileNamesBean> getFileNames() {
            return fileNames;
        }

        /**
         * Replaces the list reference; passing null makes later getData() calls return null.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setFileNames(List<FileNamesBean> fileNames) {
            this.fileNames = fileNames;
        }

        /**
         * The accessors come before the field here; Java resolves fields regardless of declaration
         * order, so this behaves the same as the other FileNamesBean classes.
         */
        public static class FileNamesBean {
            public String getFiledName() {
                return filedName;
            }

            public void setFiledName(String filedName) {
                this.filedName = filedName;
            }

            /**
             * filedName : vip_name
             */

            private String filedName;
        }

        /**
         * All 35 fields are Strings, each with a getter and a setter. Names mix underscores and
         * camel case, e.g. card_id next to cardStatus, and the accessors keep each spelling, so
         * getCard_id and getCardStatus sit side by side.
         */
        public static class DataBean {
            private String acc_flag;
            private String acc_init;
            private String acc_num;
            private String birthday;
            private String bthFlag;
            private String cardFlowno;
            private String cardPwd;
            private String cardStatus;
            private String card_id;
            private String city;
            private String discount;
            private String give_amt;
            private String homeplace;
            private String img_url;
            private String last_date;
            private String merchant;
            private String mobile;
            private String name;
            private String openid;
            private String oper_date;
            private String province;
            private String saleWay;
            private String savingFlag;
            private String social_id;
            private String typeName;
            private String useNum;
            private String userid;
            private String vipEndDate;
            private String vip_email;
            private String vip_name;
            private String vip_sex;
            private String vip_type;

            /**
             * residualAcc and residual_amt are two separate fields with separate accessors;
             * setting one leaves the other unchanged.
             */
            private String residualAcc;
            public String getResidualAcc() {
                return residualAcc;
            }
            public void setResidualAcc(String residualAcc) {
                this.residualAcc = residualAcc;
            }


            /**
             * Like the other amount-like fields, residual_amt is text: new BigDecimal("12.50")
             * keeps the two decimals exactly, while a null value makes that constructor throw
             * NullPointerException and an empty one NumberFormatException.
             */
            private String residual_amt;
            private String totalUseNum;

            public String getResidual_amt() {
                return residual_amt;
            }

            public void setResidual_amt(String residual_amt) {
                this.residual_amt = residual_amt;
            }

            /**
             * totalUseNum and useNum are independent strings; nothing here checks one against the
             * other.
             */
            public String getTotalUseNum() {
                return totalUseNum;
            }

            public void setTotalUseNum(String totalUseNum) {
                this.totalUseNum = totalUseNum;
            }

            public String getAcc_flag() {
                return acc_flag;
            }

            public void setAcc_flag(String acc_flag) {
                this.acc_flag = acc_flag;
            }

            public String getAcc_init() {
                return acc_init;
            }

            public void setAcc_init(String acc_init) {
                this.acc_init = acc_init;
            }

            public String getAcc_num() {
                return acc_num;
            }

            public void setAcc_num(String acc_num) {
                this.acc_num = acc_num;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBthFlag() {
                return bthFlag;
            }

            public void setBthFlag(String bthFlag) {
                this.bthFlag = bthFlag;
            }

            public String getCardFlowno() {
                return cardFlowno;
            }

            public void setCardFlowno(String cardFlowno) {
                this.cardFlowno = cardFlowno;
            }

            /**
             * cardPwd is returned exactly as stored, with no masking or transformation.
             */
            public String getCardPwd() {
                return cardPwd;
            }

            public void setCardPwd(String cardPwd) {
                this.cardPwd = cardPwd;
            }

            public String getCardStatus() {
                return cardStatus;
            }

            public void setCardStatus(String cardStatus) {
                this.cardStatus = cardStatus;
            }

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            /**
             * discount is returned as raw text; comparing two such values as strings orders them
             * by characters, e.g. "10" sorts before "9", so parse them before any numeric
             * comparison.
             */
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * give_amt, acc_init and acc_num are likewise text; converting them, e.g.
             * Double.parseDouble("5") giving 5.0, is left to the caller.
             */
            public String getGive_amt() {
                return give_amt;
            }

            public void setGive_amt(String give_amt) {
                this.give_amt = give_amt;
            }

            public String getHomeplace() {
                return homeplace;
            }

            public void setHomeplace(String homeplace) {
                this.homeplace = homeplace;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getLast_date() {
                return last_date;
            }

            public void setLast_date(String last_date) {
                this.last_date = last_date;
            }

            public String getMerchant() {
                return merchant;
            }

            public void setMerchant(String merchant) {
                this.merchant = merchant;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * name and vip_name are separate fields; setting one does not fill the other.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getOper_date() {
                return oper_date;
            }

            public void setOper_date(String oper_date) {
                this.oper_date = oper_date;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getSaleWay() {
                return saleWay;
            }

            public void setSaleWay(String saleWay) {
                this.saleWay = saleWay;
            }

            public String getSavingFlag() {
                return savingFlag;
            }

            public void setSavingFlag(String savingFlag) {
                this.savingFlag = savingFlag;
            }

            public String getSocial_id() {
                return social_id;
            }

            public void setSocial_id(String social_id) {
                this.social_id = social_id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getUseNum() {
                return useNum;
            }

            public void setUseNum(String useNum) {
                this.useNum = useNum;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            /**
             * vipEndDate, birthday, last_date and oper_date are held as text with no parsing, so
             * any date comparison or formatting happens outside this class.
             */
            public String getVipEndDate() {
                return vipEndDate;
            }

            public void setVipEndDate(String vipEndDate) {
                this.vipEndDate = vipEndDate;
            }

            public String getVip_email() {
                return vip_email;
            }

            public void setVip_email(String vip_email) {
                this.vip_email = vip_email;
            }

            public String getVip_name() {
                return vip_name;
            }

            public void setVip_name(String vip_name) {
                this.vip_name = vip_name;
            }

            public String getVip_sex() {
                return vip_sex;
            }

            public void setVip_sex(String vip_sex) {
                this.vip_sex = vip_sex;
            }

            /**
             * Setters across DataBean accept any String, null and empty included, and never trim
             * or check it.
             */
            public String getVip_type() {
                return vip_type;
            }

            public void setVip_type(String vip_type) {
                this.vip_type = vip_type;
            }
        }
    }
}
