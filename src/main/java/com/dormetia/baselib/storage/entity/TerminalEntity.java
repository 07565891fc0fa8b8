/*
 * Holds one terminal record as mutable fields, filled by the seven-argument constructor or by
 * setters after the no-argument one, and read back unchanged through the getters. Times are kept
 * as text and status as an int, with no checks or conversion.
 */
package com.dormetia.baselib.storage.entity;

public class TerminalEntity {
    private long terminalId;
    private String terminalCode; //编码
    private String terminalName; // 终端名称
    private String merchantCode; // 门店号
    private String createTime;
    private String updateTime;
    /**
     * Any int is accepted here. The class defines no named codes and no range for this value.
     */
    private int status; // 状态

    public TerminalEntity(long terminalId, String terminalCode, String terminalName, String merchantCode, String createTime, String updateTime, int status) {
        this.terminalId = terminalId;
        this.terminalCode = terminalCode;
        this.terminalName = terminalName;
        this.merchantCode = merchantCode;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public int getStatus() {
        return status;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setTerminalId(long terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * With this constructor, terminalId and status start at 0 and every String field at null. No
     * setter touches updateTime, so a caller changing a field has to set that time itself if it
     * should reflect the change.
     */
    public TerminalEntity() {
    }
}
