/*
 * Extends BaseResponse with public paging fields and a list of ResultBean rows, accessed directly
 * because no getters or setters are defined.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

public class YMVoiceListResponse extends BaseResponse {

    /**
     * Boxed fields default to null, so check them before unboxing, for example before using
     * totalPage as a loop bound.
     */
    public Boolean success;
    public Integer totalCount;
    public Integer currentPage;
    public Integer pageSize;
    public Integer totalPage;
    public List<ResultBean> result;

    public static class ResultBean {

        /**
         * Several row fields are typed Object, so their runtime type depends on what was stored
         * and needs a cast or an instanceof check.
         */
        public Integer currentPage;
        public Integer speed;
        public Object deviceEui;
        public String createBy;
        public String createTime;
        public Object updateBy;
        public String voiceText;
        public Integer pageSize;
        public Object isDel;
        public Object defaultVoice;
        public String merchantCode;
        public Integer voiceType;
        public String superMerchantCode;
        public Object updateTime;
        public String url;
        public Integer id;
        public String abstractInfo;
        public Object voiceStatusType;
        //内容播放状态: 0-未播放 1-播放中 2-已播放
        public Integer status;
    }
}
