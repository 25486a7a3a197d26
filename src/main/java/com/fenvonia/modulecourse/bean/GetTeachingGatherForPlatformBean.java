/*
 * Holds a result code and message, one TeachingPlatformVoBean with the course's header fields, and
 * a list whose element type is borrowed from ListTeachingRefBean rather than declared here.
 * TeachingPlatformVoBean in turn owns a list of LabelVoListBean entries, each carrying one label
 * name. Every setter stores the reference it receives, so lists and nested objects are shared with
 * whatever code set or read them.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of getTeachingGatherForPlatform: a shared course's detail. */
public class GetTeachingGatherForPlatformBean {

    private String resultCd;
    private String resultMsg;
    /**
     * This field is null until it is set, so reading its fields needs a null check first.
     */
    private TeachingPlatformVoBean teachingPlatformVo;
    /**
     * Using ListTeachingRefBean's nested type lets the same element objects serve both beans, and
     * any change to that type also changes this list.
     */
    private List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList;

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

    public TeachingPlatformVoBean getTeachingPlatformVo() {
        return teachingPlatformVo;
    }

    public void setTeachingPlatformVo(TeachingPlatformVoBean teachingPlatformVo) {
        this.teachingPlatformVo = teachingPlatformVo;
    }

    public List<ListTeachingRefBean.TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public void setTeachingRefLearningBoList(List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList) {
        this.teachingRefLearningBoList = teachingRefLearningBoList;
    }

    public static class TeachingPlatformVoBean {

        /**
         * collected, isOpen and privilege are flag-like strings. No set of allowed values is fixed
         * or checked here, and each stays null until it is set.
         */
        private String collected;
        private String gatherDesc;
        private String isOpen;
        /**
         * price is text rather than a number, so this class applies no rounding, parsing or
         * currency handling to it.
         */
        private String price;
        private String privilege;
        private String productId;
        private String teachingGatherName;
        /**
         * updateTime is a raw string with no parsing or format check, so ordering by it needs a
         * parse step elsewhere.
         */
        private String updateTime;
        private List<LabelVoListBean> labelVoList;

        public String getCollected() {
            return collected;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public String getGatherDesc() {
            return gatherDesc;
        }

        public void setGatherDesc(String gatherDesc) {
            this.gatherDesc = gatherDesc;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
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

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        public void setLabelVoList(List<LabelVoListBean> labelVoList) {
            this.labelVoList = labelVoList;
        }

        /**
         * This is a separate type from GetTeachingGatherInfoBean's LabelVoListBean even though
         * both hold only labelName, so an instance of one is not assignable to the other.
         */
        public static class LabelVoListBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

        }

    }

}
