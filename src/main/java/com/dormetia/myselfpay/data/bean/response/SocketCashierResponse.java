/*
 * Models a reply carrying cashier rows, with the same outer shape as SocketBranchResponse: state
 * and message, then returnData with a record count, data rows and field names. Its nested classes
 * are separate types from the branch ones even where their members match, so a list of
 * SocketBranchResponse.ReturnDataBean.FileNamesBean cannot be passed to this class's setFileNames.
 * All values are stored and returned as given.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

public class SocketCashierResponse {

    private ReturnDataBean returnData;
    private String returnMessage;
    private String state;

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
     * records and data.size() are independent; when neither is set, records reads 0 and data reads
     * null, so iterate only after a null check.
     */
    public static class ReturnDataBean {
        private int records;
        private List<DataBean> data;
        private List<FileNamesBean> fileNames;

        public int getRecords() {
            return records;
        }

        public List<DataBean> getData() {
            return data;
        }

        public List<FileNamesBean> getFileNames() {
            return fileNames;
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

        public static class FileNamesBean {
            /**
             * filedName : branch_no
             */

            private String filedName;

            public String getFiledName() {
                return filedName;
            }

            public void setFiledName(String filedName) {
                this.filedName = filedName;
            }
        }

        /**
         * Every column here is a String, including discount_rate and time_now; branch_no has the
         * same name and type as the field in SocketBranchResponse.DataBean.
         */
        public static class DataBean {
            private String branch_no;
            private String cashier_id;
            private String cashier_name;
            private String cashier_permissions;
            private String cashier_pw;
            private String cashier_status;
            /**
             * discount_rate is text, so arithmetic needs parsing first: Double.parseDouble("0.9")
             * gives 0.9, a null value throws NullPointerException and non-numeric text throws
             * NumberFormatException.
             */
            private String discount_rate;
            /**
             * time_now is kept as text with no parsing or format check.
             */
            private String time_now;

            public String getBranch_no() {
                return branch_no;
            }

            public String getCashier_id() {
                return cashier_id;
            }

            public String getCashier_name() {
                return cashier_name;
            }

            public String getCashier_permissions() {
                return cashier_permissions;
            }

            /**
             * Getters hand back the stored String unchanged, or null when it was never set.
             */
            public String getCashier_pw() {
                return cashier_pw;
            }

            public String getCashier_status() {
                return cashier_status;
            }

            public String getDiscount_rate() {
                return discount_rate;
            }

            public String getTime_now() {
                return time_now;
            }

            /**
             * Setters accept any value, null included, without validation.
             */
            public void setBranch_no(String branch_no) {
                this.branch_no = branch_no;
            }

            public void setCashier_id(String cashier_id) {
                this.cashier_id = cashier_id;
            }

            public void setCashier_name(String cashier_name) {
                this.cashier_name = cashier_name;
            }

            public void setCashier_permissions(String cashier_permissions) {
                this.cashier_permissions = cashier_permissions;
            }

            public void setCashier_pw(String cashier_pw) {
                this.cashier_pw = cashier_pw;
            }

            public void setCashier_status(String cashier_status) {
                this.cashier_status = cashier_status;
            }

            public void setDiscount_rate(String discount_rate) {
                this.discount_rate = discount_rate;
            }

            public void setTime_now(String time_now) {
                this.time_now = time_now;
            }
        }
    }
}
