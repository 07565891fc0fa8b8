/*
 * Holds a reply whose payload is an array of VipLimitQty rows, plus a record count and a
 * FileNamesBean list, next to the message and state strings. Unlike the other list replies in this
 * package, data is a plain array. Callers therefore use length instead of size() and cannot grow
 * it in place. All fields are stored and returned unchanged, and unset references remain null.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

public class VipLimitQtyResponse {
    private String returnMessage;
    private String state;

    /**
     * Every field of a row is a String, so saleQty must be parsed before comparing it with a
     * number; null means it was never set.
     */
    public static class VipLimitQty {
        private String itemNO;
        private String range_flag;
        private String rule_no;
        private String saleQty;
        private String sheetNO;

        public String getItemNO() {
            return itemNO;
        }

        public String getRange_flag() {
            return range_flag;
        }

        public String getRule_no() {
            return rule_no;
        }

        public String getSaleQty() {
            return saleQty;
        }

        public String getSheetNO() {
            return sheetNO;
        }

        public void setItemNO(String itemNO) {
            this.itemNO = itemNO;
        }

        public void setRange_flag(String range_flag) {
            this.range_flag = range_flag;
        }

        public void setRule_no(String rule_no) {
            this.rule_no = rule_no;
        }

        public void setSaleQty(String saleQty) {
            this.saleQty = saleQty;
        }

        public void setSheetNO(String sheetNO) {
            this.sheetNO = sheetNO;
        }
    }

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

    private ReturnDataBean returnData;

    public static class ReturnDataBean {
        private int records;
        /**
         * Array rather than List. A null array and an empty one both mean no rows to a loop that
         * null-checks first, but only the empty one is safe to read data.length from directly.
         */
        private VipLimitQty[] data;
        private List<FileNamesBean> fileNames;

        /**
         * Returns the stored array itself, so writing an element through it changes this holder.
         */
        public VipLimitQty[] getData() {
            return data;
        }

        public List<FileNamesBean> getFileNames() {
            return fileNames;
        }

        public int getRecords() {
            return records;
        }

        public void setData(VipLimitQty[] data) {
            this.data = data;
        }

        public void setFileNames(List<FileNamesBean> fileNames) {
            this.fileNames = fileNames;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public static class FileNamesBean {
            private String filedName;

            public String getFiledName() {
                return filedName;
            }

            public void setFiledName(String filedName) {
                this.filedName = filedName;
            }
        }

    }
}
