/*
 * Holds a result code and message, a target lesson id, and a list of AllItemListBean entries, each
 * pairing an item id with a right flag.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of getTeachingRefAllItemLearningInfo: every question of a lesson, right or not, and the next lesson. */
public class GetTeachingRefAllItemLearningInfoBean {

    private String resultCd;
    private String resultMsg;
    /**
     * The id is kept as text and stays null until it is set, so callers must check it before using
     * it as an id.
     */
    private String targetTeachingRefId;
    private List<AllItemListBean> allItemList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getTargetTeachingRefId() {
        return targetTeachingRefId;
    }

    public void setTargetTeachingRefId(String targetTeachingRefId) {
        this.targetTeachingRefId = targetTeachingRefId;
    }

    public List<AllItemListBean> getAllItemList() {
        return allItemList;
    }

    public void setAllItemList(List<AllItemListBean> allItemList) {
        this.allItemList = allItemList;
    }

    public static class AllItemListBean {

        private String itemId;
        /**
         * right is a string rather than a boolean, so its values are compared as text, and an
         * unset value stays null.
         */
        private String right;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

    }

}
