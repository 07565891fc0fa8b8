/*
 * Extends BaseResponse with public paging fields and a list of ResultBean rows, read and written
 * directly since no accessors exist.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class YMQrCodeListResponse extends BaseResponse {

    /**
     * All are boxed types, so any may be null; unboxing a null one, as in int n = totalCount,
     * throws NullPointerException.
     */
    public Boolean success;
    public Integer totalCount;
    public Integer currentPage;
    public Integer pageSize;
    public Integer totalPage;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {

        public String bindOrCodeUrl;
        public String awsUrl;
        //1-付款码，2-聚合码
        public Integer bindType;
        /**
         * Row-level paging fields kept apart from the outer ones; nothing keeps the two in step.
         */
        public Integer currentPage;
        public Object ids;
        public Integer id;
        public String orCodeUrl;
        public String orName;
        public Integer orId;
        public Integer pageSize;
        public Object createBy;
        public Object createTime;
        public Object updateBy;
        public Object updateTime;
        public String superMerchantCode;
        public String merchantCode;
        //状态 ：0-未绑定 1-绑定
        public Integer bindStatus;
    }

}
