/*
 * Holds a result code and message, an allCount value, three category-level fields, and one list of
 * ListPlatformGatherBean entries. The nested entries repeat the names collected, description and
 * gatherCategoryName at course level, so the same name can be read from two places with different
 * values. All values are strings, and the list reference is kept and handed back as given.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of listPlatformGather: one page of platform courses; for a category also its name, description and whether the member subscribed to it (collected). */
public class ListPlatformGatherReturnBean {

    /**
     * allCount is text, and this class does not compare it with the list's size, so any paging
     * math must parse it first.
     */
    private String allCount;
    private String resultCd;
    private String resultMsg;
    /**
     * gatherCategoryName, description and collected stay null unless their setters run, so screens
     * that show them need null checks.
     */
    private String gatherCategoryName;
    private String description;
    /**
     * The top-level collected is separate from each entry's collected, and setting one never
     * updates the other.
     */
    private String collected;
    private List<ListPlatformGatherBean> listPlatformGather;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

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

    public String getGatherCategoryName() {
        return gatherCategoryName;
    }

    public void setGatherCategoryName(String gatherCategoryName) {
        this.gatherCategoryName = gatherCategoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public List<ListPlatformGatherBean> getListPlatformGather() {
        return listPlatformGather;
    }

    public void setListPlatformGather(List<ListPlatformGatherBean> listPlatformGather) {
        this.listPlatformGather = listPlatformGather;
    }

    public static class ListPlatformGatherBean {

        private String collected;
        /**
         * countCollected is a count held as text, so sorting or summing by it needs parsing; a
         * non-numeric value is stored without complaint.
         */
        private String countCollected;
        private String description;
        private String gatherCategoryName;
        /**
         * isHot, isNew and newTeaching are independent flag strings, and any combination is
         * accepted, including all three null.
         */
        private String isHot;
        private String isNew;
        private String newTeaching;
        /**
         * price and privilege are text, so this class applies no number format or currency rule to
         * them.
         */
        private String price;
        private String privilege;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        /**
         * updateTime is a raw string with no parsing, so ordering entries by it needs a parse step
         * elsewhere.
         */
        private String updateTime;

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public String getCountCollected() {
            return countCollected;
        }

        public void setCountCollected(String countCollected) {
            this.countCollected = countCollected;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGatherCategoryName() {
            return gatherCategoryName;
        }

        public void setGatherCategoryName(String gatherCategoryName) {
            this.gatherCategoryName = gatherCategoryName;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getNewTeaching() {
            return newTeaching;
        }

        public void setNewTeaching(String newTeaching) {
            this.newTeaching = newTeaching;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrivilege() {
            return privilege;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

}
