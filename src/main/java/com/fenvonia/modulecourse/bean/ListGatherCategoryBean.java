/*
 * Holds a result code and message and a list of GatherCategoryListBean entries, each with an id, a
 * name and an image id, all as strings. The list reference is stored and returned as is, so
 * changes made through the getter reach the bean.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of listGatherCategory: the course categories of a platform. */
public class ListGatherCategoryBean {

    private String resultCd;
    private String resultMsg;
    private List<GatherCategoryListBean> gatherCategoryList;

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

    public List<GatherCategoryListBean> getGatherCategoryList() {
        return gatherCategoryList;
    }

    public void setGatherCategoryList(List<GatherCategoryListBean> gatherCategoryList) {
        this.gatherCategoryList = gatherCategoryList;
    }

    /**
     * Nothing here enforces unique ids, so duplicate categories in the list are kept as they
     * arrive.
     */
    public static class GatherCategoryListBean {

        private String id;
        private String name;
        /**
         * This field is null until it is set, so an entry without an image keeps a null imageId.
         */
        private String imageId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

    }

}
