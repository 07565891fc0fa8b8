/*
 * Holds a reply listing item rows as plain mutable objects. The outer object keeps a message, a
 * state string and a ReturnDataBean, which keeps a record count, a list of DataBean rows and a
 * list of FileNamesBean entries. Nothing is computed: each getter returns exactly what its setter
 * stored. Unset references stay null while the two int fields start at 0. Callers walk
 * getReturnData(), then getData(), and must null-check each level before reading a row.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * Structured like the other list replies in this package but a distinct type, so its nested beans
 * are not interchangeable with theirs.
 */
public class SoketGoodsResponse {
    private String returnMessage;
    private String state;

    /**
     * Null until setReturnData runs, because returnData has no initializer.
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

    /**
     * Replaces the whole nested block; rows held by the previous ReturnDataBean are not merged
     * into the new one.
     */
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
     * Placed after the accessors; Java resolves fields regardless of declaration order.
     */
    private ReturnDataBean returnData;

    public static class ReturnDataBean {
        /**
         * Defaults to 0 and is never checked against data. A count of 5 with a three-element list
         * is stored as given, so index loops should be bounded by data.size().
         */
        private int records;
        private List<DataBean> data;
        private List<FileNamesBean> fileNames;

        /**
         * Hands back the stored list itself rather than a copy, so adding or removing through it
         * changes this holder.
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

        /**
         * Stores the given reference, so a later change to the caller's list shows up here too.
         */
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
         * Holds a single string; it is a distinct class from the same-named beans in the other
         * responses of this package.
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
         * One item row. 24 of its 25 fields are Strings, so any numeric text needs parsing by the
         * caller, with a guard for null or malformed values.
         */
        public static class DataBean {

            /**
             * Each of these fields is stored and returned unchanged; no setter trims, parses or
             * rejects empty text.
             */
            private String itemBrand;
            private String item_counter_no;
            private String item_property;
            private String item_sup_no;
            private String ldec_flow_no;
            private String ln_cardPrice;
            private String ln_salePrice;
            private String ln_saleQty;
            private String ln_specPrice;
            private String ln_surplusQty;
            private String ls_ClassNO;
            private String ls_Discount;
            private String ls_ItemNO;
            private String ls_Itemsubno;
            private String ls_MinDisPrice;
            private String ls_SubName;
            private String ls_changePrice;
            private String ls_comb;
            private String ls_giftamt;
            private String ls_giftitem;
            private String ls_giftqty;
            private String ls_spec_sheet_no_rtn;
            private String ls_specflag_rtn;
            /**
             * The only int in the row, so an unset stock reads 0 and cannot be told apart from an
             * explicit zero. The String fields stay null instead when unset.
             */
            private int stock;
            private String valuation_type;

            public String getItemBrand() {
                return itemBrand;
            }

            public String getItem_counter_no() {
                return item_counter_no;
            }

            public String getItem_property() {
                return item_property;
            }

            public String getItem_sup_no() {
                return item_sup_no;
            }

            public String getLdec_flow_no() {
                return ldec_flow_no;
            }

            public String getLn_cardPrice() {
                return ln_cardPrice;
            }

            /**
             * Returns the raw text, so a value like "12.50" stays a String; check for null and
             * parse it as a decimal before any arithmetic.
             */
            public String getLn_salePrice() {
                return ln_salePrice;
            }

            public String getLn_saleQty() {
                return ln_saleQty;
            }

            public String getLn_specPrice() {
                return ln_specPrice;
            }

            public String getLn_surplusQty() {
                return ln_surplusQty;
            }

            public String getLs_ClassNO() {
                return ls_ClassNO;
            }

            public String getLs_Discount() {
                return ls_Discount;
            }

            /**
             * Returns whatever text was stored, null included; nothing here makes it unique across
             * the rows in data.
             */
            public String getLs_ItemNO() {
                return ls_ItemNO;
            }

            public String getLs_Itemsubno() {
                return ls_Itemsubno;
            }

            public String getLs_MinDisPrice() {
                return ls_MinDisPrice;
            }

            public String getLs_SubName() {
                return ls_SubName;
            }

            public String getLs_changePrice() {
                return ls_changePrice;
            }

            public String getLs_comb() {
                return ls_comb;
            }

            public String getLs_giftamt() {
                return ls_giftamt;
            }

            public String getLs_giftitem() {
                return ls_giftitem;
            }

            public String getLs_giftqty() {
                return ls_giftqty;
            }

            public String getLs_spec_sheet_no_rtn() {
                return ls_spec_sheet_no_rtn;
            }

            public String getLs_specflag_rtn() {
                return ls_specflag_rtn;
            }

            /**
             * Returns 0 for a row whose stock was never set.
             */
            public int getStock() {
                return stock;
            }

            public String getValuation_type() {
                return valuation_type;
            }

            public void setItemBrand(String itemBrand) {
                this.itemBrand = itemBrand;
            }

            public void setItem_counter_no(String item_counter_no) {
                this.item_counter_no = item_counter_no;
            }

            public void setItem_property(String item_property) {
                this.item_property = item_property;
            }

            public void setItem_sup_no(String item_sup_no) {
                this.item_sup_no = item_sup_no;
            }

            public void setLdec_flow_no(String ldec_flow_no) {
                this.ldec_flow_no = ldec_flow_no;
            }

            public void setLn_cardPrice(String ln_cardPrice) {
                this.ln_cardPrice = ln_cardPrice;
            }

            public void setLn_salePrice(String ln_salePrice) {
                this.ln_salePrice = ln_salePrice;
            }

            public void setLn_saleQty(String ln_saleQty) {
                this.ln_saleQty = ln_saleQty;
            }

            public void setLn_specPrice(String ln_specPrice) {
                this.ln_specPrice = ln_specPrice;
            }

            public void setLn_surplusQty(String ln_surplusQty) {
                this.ln_surplusQty = ln_surplusQty;
            }

            public void setLs_ClassNO(String ls_ClassNO) {
                this.ls_ClassNO = ls_ClassNO;
            }

            public void setLs_Discount(String ls_Discount) {
                this.ls_Discount = ls_Discount;
            }

            public void setLs_ItemNO(String ls_ItemNO) {
                this.ls_ItemNO = ls_ItemNO;
            }

            public void setLs_Itemsubno(String ls_Itemsubno) {
                this.ls_Itemsubno = ls_Itemsubno;
            }

            public void setLs_MinDisPrice(String ls_MinDisPrice) {
                this.ls_MinDisPrice = ls_MinDisPrice;
            }

            public void setLs_SubName(String ls_SubName) {
                this.ls_SubName = ls_SubName;
            }

            public void setLs_changePrice(String ls_changePrice) {
                this.ls_changePrice = ls_changePrice;
            }

            public void setLs_comb(String ls_comb) {
                this.ls_comb = ls_comb;
            }

            public void setLs_giftamt(String ls_giftamt) {
                this.ls_giftamt = ls_giftamt;
            }

            public void setLs_giftitem(String ls_giftitem) {
                this.ls_giftitem = ls_giftitem;
            }

            public void setLs_giftqty(String ls_giftqty) {
                this.ls_giftqty = ls_giftqty;
            }

            public void setLs_spec_sheet_no_rtn(String ls_spec_sheet_no_rtn) {
                this.ls_spec_sheet_no_rtn = ls_spec_sheet_no_rtn;
            }

            public void setLs_specflag_rtn(String ls_specflag_rtn) {
                this.ls_specflag_rtn = ls_specflag_rtn;
            }

            /**
             * Accepts any int, including negatives; no range check is made.
             */
            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setValuation_type(String valuation_type) {
                this.valuation_type = valuation_type;
            }
        }
    }
}
