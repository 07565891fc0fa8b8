/*
 * Holds one page of an ad query. ResultBean carries the paging counters and a list of ItemsBean
 * ads, and each ad carries its images both as a single String and as a list of ImagesBean link
 * pairs. All fields are plain values with getters and setters and no checks. The Javadoc samples
 * show the key names each field lines up with.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.util.List;

/**
 * Adds a single result object, not a list, on top of BaseResponse.
 */
public class AdsQueryResponse extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Paging counters are independent ints. For example, pageCount is not computed from totalCount
     * and pageSize here, so 25 items at 10 per page reads 3 only if 3 was set.
     */
    public static class ResultBean {
        /**
         * currentPage : 0
         * currentResult : 0
         * endIdex : 0
         * endRow : 0
         * entityOrField : true
         * items : [{"adName":"string","endTime":"string","id":1000016,"images":"string","imagesBeanList":[{"imgLink":"string","imgUrl":"string"}],"merchantCode":"string","merchantName":"string","startTime":"string","status":0,"suitMerchant":"string","superMerchantCode":"string","updateTime":"string"}]
         * pageCount : 0
         * pageSize : 0
         * starRow : 0
         * startIndex : 0
         * totalCount : 0
         */

        private int currentPage;
        private int currentResult;
        /**
         * The name matches the key spelled in the sample above, as does starRow.
         */
        private int endIdex;
        private int endRow;
        /**
         * Boolean field, so its getter follows the is-prefix form.
         */
        private boolean entityOrField;
        private int pageCount;
        private int pageSize;
        private int starRow;
        private int startIndex;
        private int totalCount;
        /**
         * Null until set. An empty page and an unset list read differently.
         */
        private List<ItemsBean> items;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getCurrentResult() {
            return currentResult;
        }

        public int getEndIdex() {
            return endIdex;
        }

        public int getEndRow() {
            return endRow;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getStarRow() {
            return starRow;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isEntityOrField() {
            return entityOrField;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setCurrentResult(int currentResult) {
            this.currentResult = currentResult;
        }

        public void setEndIdex(int endIdex) {
            this.endIdex = endIdex;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setEntityOrField(boolean entityOrField) {
            this.entityOrField = entityOrField;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setStarRow(int starRow) {
            this.starRow = starRow;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Link pair for one image. Both values are Strings stored as given.
         */
        public static class ImagesBean {
            /**
             * imgLink : string
             * imgUrl : string
             */

            private String imgLink;
            private String imgUrl;

            public String getImgLink() {
                return imgLink;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgLink(String imgLink) {
                this.imgLink = imgLink;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * One ad entry. Times, status and merchant fields are stored raw, with no parsing or
         * validation.
         */
        public static class ItemsBean {
            /**
             * adName : string
             * endTime : string
             * id : 1000016
             * images : string
             * imagesBeanList : [{"imgLink":"string","imgUrl":"string"}]
             * merchantCode : string
             * merchantName : string
             * startTime : string
             * status : 0
             * suitMerchant : string
             * superMerchantCode : string
             * updateTime : string
             */

            private String adName;
            /**
             * Held as a String, like startTime and updateTime, so any date comparison needs
             * parsing by the caller.
             */
            private String endTime;
            /**
             * An int, which holds the sample value 1000016 well within range.
             */
            private int id;
            /**
             * Kept beside imagesBeanList. Nothing here parses this String into that list or keeps
             * the two in step.
             */
            private String images;
            private String merchantCode;
            private String merchantName;
            private String startTime;
            /**
             * Plain int with no constants defined in this class.
             */
            private int status;
            private String suitMerchant;
            private String superMerchantCode;
            private String updateTime;
            private List<ImagesBean> imagesBeanList;

            public String getAdName() {
                return adName;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public String getImages() {
                return images;
            }

            public List<ImagesBean> getImagesBeanList() {
                return imagesBeanList;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public String getSuitMerchant() {
                return suitMerchant;
            }

            public String getSuperMerchantCode() {
                return superMerchantCode;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAdName(String adName) {
                this.adName = adName;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setImagesBeanList(List<ImagesBean> imagesBeanList) {
                this.imagesBeanList = imagesBeanList;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSuitMerchant(String suitMerchant) {
                this.suitMerchant = suitMerchant;
            }

            public void setSuperMerchantCode(String superMerchantCode) {
                this.superMerchantCode = superMerchantCode;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
