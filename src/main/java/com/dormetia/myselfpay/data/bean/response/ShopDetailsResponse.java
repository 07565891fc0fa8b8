/*
 * Wraps shop details in a nested ResultBean held by the public result field, on top of
 * BaseResponse.
 */
package com.dormetia.myselfpay.data.bean.response;

public class ShopDetailsResponse extends BaseResponse {

    /**
     * result is null until assigned, so reading result.address without a check throws
     * NullPointerException.
     */
    public ResultBean result;

    /**
     * Numeric fields use Integer rather than int, so an unset value stays null; unboxing it, e.g.
     * int s = status, throws NullPointerException.
     */
    public static class ResultBean {
        public String address;
        public Integer bindLeaveShopOrId;
        public String bindLeaveShopUrl;
        public Integer bindOrId;
        public String contactName;
        public String createTime;
        public String contactMobile;
        public String doorQrCode;
        public String city;
        public String merchantName;
        public Integer deepCamShopId;
        public Integer shopLevel;
        public Integer id;
        public String merchantCode;
        public String region;
        public Integer autoDistribute;
        public Integer bindOrTableId;
        public Integer doorLock;
        public String bindTableOrImgUrl;
        public Integer status;
        public String bindOrImgUrl;
        public String superMerchantCode;
        public String location;
        public Integer bindingStatus;
        public String province;
        public String tableQrCode;
        public String updateTime;
    }
}
