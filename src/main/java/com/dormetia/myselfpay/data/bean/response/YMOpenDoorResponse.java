/*
 * Extends BaseResponse with a Result object and a free-form other string. Result holds six
 * strings, including inTime and outTime, kept as raw text with no parsing or ordering check. A
 * caller wanting a duration must parse both and handle null. Every accessor only stores or returns
 * a value.
 */
package com.dormetia.myselfpay.data.bean.response;

public class YMOpenDoorResponse extends BaseResponse {

    private Result result;
    private String other;

    public String getOther() {
        return other;
    }

    public Result getResult() {
        return result;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built on its own and attached with setResult; getResult stays
     * null until then.
     */
    public static class Result {

        private String id;
        private String merchantCode;
        private String memberId;
        private String outTime;
        private String inTime;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getInTime() {
            return inTime;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }
    }
}
