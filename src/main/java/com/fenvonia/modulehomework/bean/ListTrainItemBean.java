/*
 * Models a result with a result code and a list of exam item records. Each item carries string
 * fields plus two nested lists, one of answer-option entries and one of image-id entries. The
 * nesting runs from the result to its items and then to PoolAnswerListBean and PoolImageListBean,
 * each level a static nested class with its own getters and setters. Scalar values are Strings
 * stored unchanged, and lists are stored and returned by reference. Every field stays null until
 * set, and edits to a returned list affect the bean.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Unlike ListTeachingRefBean, this type has no result message field, only resultCd and the item
 * list.
 */
public class ListTrainItemBean {

    private String resultCd;
    /**
     * Null until setExamItemResultVoList is called, so callers iterating it must check for null.
     */
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public List<ExamItemResultVoListBean> getExamItemResultVoList() {
        return examItemResultVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setExamItemResultVoList(List<ExamItemResultVoListBean> examItemResultVoList) {
        this.examItemResultVoList = examItemResultVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Static nested, so items can be built without a ListTrainItemBean instance.
     */
    public static class ExamItemResultVoListBean {

        private String answerResult;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private String itemAnswer;
        private String itemAnswerImage;
        private String itemContent;
        private String itemId;
        private String itemType;
        private String itemTypeName;
        /**
         * resultOptionNo, resultSerialNo and serialNo are Strings, so ordering items by number
         * needs parsing. Compared as text, "2" sorts after "10".
         */
        private String resultOptionNo;
        private String resultSerialNo;
        private String serialNo;
        /**
         * Both nested lists start null independently of each other, so an item may have options
         * but a null image list.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean> poolImageList;

        public String getAnswerResult() {
            return answerResult;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnswerImage() {
            return itemAnswerImage;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getResultOptionNo() {
            return resultOptionNo;
        }

        public String getResultSerialNo() {
            return resultSerialNo;
        }

        public String getSerialNo() {
            return serialNo;
        }

        /**
         * Returns the stored list reference, not a copy, so changes through it alter this item.
         */
        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList() {
            return poolImageList;
        }

        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
        }

        public void setItemAnalysis(String itemAnalysis) {
            this.itemAnalysis = itemAnalysis;
        }

        public void setItemAnalysisImage(String itemAnalysisImage) {
            this.itemAnalysisImage = itemAnalysisImage;
        }

        public void setItemAnswer(String itemAnswer) {
            this.itemAnswer = itemAnswer;
        }

        public void setItemAnswerImage(String itemAnswerImage) {
            this.itemAnswerImage = itemAnswerImage;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        public void setResultOptionNo(String resultOptionNo) {
            this.resultOptionNo = resultOptionNo;
        }

        public void setResultSerialNo(String resultSerialNo) {
            this.resultSerialNo = resultSerialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        /**
         * Stores the given list as-is, including null; no copy is taken.
         */
        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        public void setPoolImageList(List<PoolImageListBean> poolImageList) {
            this.poolImageList = poolImageList;
        }

        /**
         * One answer-option entry whose five fields are all Strings, with no checks on content or
         * format.
         */
        public static class PoolAnswerListBean {

            private String optionContent;
            /**
             * optionCount is a String, so a caller needing the number must parse it and handle
             * null.
             */
            private String optionCount;
            private String optionImage;
            private String optionNo;
            /**
             * Typed as a single String despite its name, so getPoolAnswerItemList returns text,
             * not a collection, and any splitting is left to the caller.
             */
            private String poolAnswerItemList;

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionCount() {
                return optionCount;
            }

            public String getOptionImage() {
                return optionImage;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public String getPoolAnswerItemList() {
                return poolAnswerItemList;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public void setOptionCount(String optionCount) {
                this.optionCount = optionCount;
            }

            public void setOptionImage(String optionImage) {
                this.optionImage = optionImage;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public void setPoolAnswerItemList(String poolAnswerItemList) {
                this.poolAnswerItemList = poolAnswerItemList;
            }
        }

        /**
         * Holds only an image id string; no image data is stored in this class.
         */
        public static class PoolImageListBean {

            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }
        }
    }
}
