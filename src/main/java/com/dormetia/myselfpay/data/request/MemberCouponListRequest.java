/*
 * Carries the string fields of a member coupon list query on top of what BaseRequest holds, with
 * plain getters and setters and no checks.
 */
package com.dormetia.myselfpay.data.request;

import com.dormetia.myselfpay.data.bean.request.BaseRequest;

public class MemberCouponListRequest extends BaseRequest {
    //当前页的最大行数
    private String pageSize;
    private String memberId;
    private String suitMerchantId;
    /**
     * Any string, null included, is stored as given; nothing here checks it against known
     * statuses.
     */
    private String status;
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSuitMerchantId() { return suitMerchantId; }
    public void setSuitMerchantId(String suitMerchantId) { this.suitMerchantId = suitMerchantId; }
}
