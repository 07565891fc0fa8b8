/*
 * Response that carries a list of terminals. Each terminal is a nested TerminalListBean holding a
 * numeric id, a code, a name and a merchant code, all as plain fields with getters and setters.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * 款台列表
 * terminalList stays null when the server sends none, so check it before iterating.
 */
public class QueryTerminalResponse extends BaseResponse {

    private List<TerminalListBean> terminalList;

    public List<TerminalListBean> getTerminalList() {
        return terminalList;
    }

    public void setTerminalList(List<TerminalListBean> terminalList) {
        this.terminalList = terminalList;
    }

    /**
     * Static nested class, so an instance can be created without a QueryTerminalResponse instance.
     */
    public static class TerminalListBean {

        /**
         * Primitive long, so a missing id reads 0 rather than null and cannot be told apart from a
         * real id of 0.
         */
        private long terminalId;
        private String terminalCode; //编码
        private String terminalName; // 终端名称
        /**
         * Each terminal carries its own merchant code, which can be compared with the merchantCode
         * sent in QueryTerminalRequest.
         */
        private String merchantCode; // 门店号

        public long getTerminalId() {
            return terminalId;
        }

        public String getTerminalCode() {
            return terminalCode;
        }

        public String getTerminalName() {
            return terminalName;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setTerminalId(long terminalId) {
            this.terminalId = terminalId;
        }

        public void setTerminalCode(String terminalCode) {
            this.terminalCode = terminalCode;
        }

        public void setTerminalName(String terminalName) {
            this.terminalName = terminalName;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }
    }
}
