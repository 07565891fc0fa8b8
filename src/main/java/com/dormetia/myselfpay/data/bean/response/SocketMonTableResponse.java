/*
 * Holds a reply made of plain mutable objects. The outer object carries a message, a state string
 * and a ReturnDataBean. That bean in turn carries a record count, a list of DataBean rows and a
 * list of FileNamesBean entries. The classes only store and return what they are given, and no
 * method validates, converts or links one field to another. Callers reach a row through
 * getReturnData() and then getData(), and must check each step for null.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * Both state and returnMessage are kept as raw strings; nothing here decides which state values
 * mean success, so that test belongs to the caller.
 */
public class SocketMonTableResponse {
    private String returnMessage;
    private String state;

    /**
     * Returns null until setReturnData has been called, because returnData has no initializer.
     */
    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getState() {
        return state;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Declared after the accessors; field order has no effect in Java, so the getters above
     * already see it.
     */
    private ReturnDataBean returnData;

    /**
     * Static nested class, so it can be created without an outer SocketMonTableResponse instance.
     */
    public static class ReturnDataBean {
        /**
         * Primitive int, so it reads 0 both when never set and when set to 0. Nothing ties it to
         * the size of data, so a loop should be bounded by data.size() rather than records.
         */
        private int records;
        private List<DataBean> data;
        private List<FileNamesBean> fileNames;

        /**
         * Returns the stored list reference itself, so changes made through it are seen by every
         * later getData call; null until setData runs.
         */
        public List<DataBean> getData() {
            return data;
        }

        public List<FileNamesBean> getFileNames() {
            return fileNames;
        }

        public int getRecords() {
            return records;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setFileNames(List<FileNamesBean> fileNames) {
            this.fileNames = fileNames;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        /**
         * Has one field only. It is a separate type from the same-named nested classes of the
         * other responses in this package, so instances cannot be passed between them.
         */
        public static class FileNamesBean {
            private String filedName;

            public String getFiledName() {
                return filedName;
            }

            public void setFiledName(String filedName) {
                this.filedName = filedName;
            }
        }

        /**
         * One row of the returned list. Every field is a String, so numeric values such as
         * orderqty or amount must be parsed by the caller. The caller must also allow for null
         * wherever a value was never set.
         */
        public static class DataBean {

            private String operdate;
            private String posid;
            private String posdesc;
            private String com_flag;
            private String load_flag;
            private String load_default;
            private String status;
            private String ydpos_flag;
            private String hostip;
            private String other;//是否桌台有人
            private String orderqty;//桌台所有人的订单数
            private String amount;
            private String lastcashier;
            private String hostname;//桌号
            private String lasttime;

            public String getAmount() {
                return amount;
            }

            public String getCom_flag() {
                return com_flag;
            }

            public String getHostip() {
                return hostip;
            }

            public String getHostname() {
                return hostname;
            }

            public String getLastcashier() {
                return lastcashier;
            }

            public String getLasttime() {
                return lasttime;
            }

            public String getLoad_default() {
                return load_default;
            }

            public String getLoad_flag() {
                return load_flag;
            }

            public String getOperdate() {
                return operdate;
            }

            public String getOrderqty() {
                return orderqty;
            }

            public String getOther() {
                return other;
            }

            public String getPosdesc() {
                return posdesc;
            }

            public String getPosid() {
                return posid;
            }

            /**
             * Returns the raw status text; no set of allowed values is enforced here.
             */
            public String getStatus() {
                return status;
            }

            public String getYdpos_flag() {
                return ydpos_flag;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCom_flag(String com_flag) {
                this.com_flag = com_flag;
            }

            public void setHostip(String hostip) {
                this.hostip = hostip;
            }

            public void setHostname(String hostname) {
                this.hostname = hostname;
            }

            public void setLastcashier(String lastcashier) {
                this.lastcashier = lastcashier;
            }

            public void setLasttime(String lasttime) {
                this.lasttime = lasttime;
            }

            public void setLoad_default(String load_default) {
                this.load_default = load_default;
            }

            public void setLoad_flag(String load_flag) {
                this.load_flag = load_flag;
            }

            public void setOperdate(String operdate) {
                this.operdate = operdate;
            }

            public void setOrderqty(String orderqty) {
                this.orderqty = orderqty;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public void setPosdesc(String posdesc) {
                this.posdesc = posdesc;
            }

            public void setPosid(String posid) {
                this.posid = posid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setYdpos_flag(String ydpos_flag) {
                this.ydpos_flag = ydpos_flag;
            }
        }
    }
}
