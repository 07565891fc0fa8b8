/*
 * Models a reply carrying a list of branches: a state string and message at the top, and under
 * returnData a record count, rows of branch name and number, and a list of field names. Every
 * class here is a plain holder whose getters return the stored reference, including the lists
 * themselves, so changes made to a returned list show up in the object.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

public class SocketBranchResponse {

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
     * records is an int kept apart from data; nothing keeps it equal to data.size(), and it reads
     * 0 when never set while data reads null.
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
         * Accessor names keep the underscores of the fields, e.g. getBranch_no for branch_no.
         */
        public static class DataBean {
            private String branch_name;
            private String branch_no;

            public String getBranch_name() {
                return branch_name;
            }

            public String getBranch_no() {
                return branch_no;
            }

            public void setBranch_name(String branch_name) {
                this.branch_name = branch_name;
            }

            public void setBranch_no(String branch_no) {
                this.branch_no = branch_no;
            }
        }
    }
}
