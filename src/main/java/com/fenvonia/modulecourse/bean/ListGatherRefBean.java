/*
 * Holds a result code and message, an allCount value, and one list of GatherRefListBean entries.
 * Each entry ties a course collection, identified by id, name and image id, to a class identified
 * by classId and classNo. Each entry also carries authority and update times and isNew and isOpen
 * flags, all kept as strings. The list is stored and returned by reference.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/** Answer of listGatherRef / listAdminGatherRef: the courses sent to the member's classes. */
public class ListGatherRefBean {

    /**
     * allCount is text, so it must be parsed before use, and this class does not check it against
     * the size of gatherRefList.
     */
    private String allCount;
    private String resultCd;
    private String resultMsg;
    private List<GatherRefListBean> gatherRefList;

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

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    public void setGatherRefList(List<GatherRefListBean> gatherRefList) {
        this.gatherRefList = gatherRefList;
    }

    public static class GatherRefListBean {

        /**
         * authorityTime and updateTime are raw strings, and no parsing or ordering between them is
         * enforced here.
         */
        private String authorityTime;
        /**
         * classId and classNo are separate fields with no link checked between them, so one may be
         * set without the other.
         */
        private String classId;
        private String classNo;
        /**
         * isNew and isOpen are flag strings that callers compare as text; an unset flag reads as
         * null, not false.
         */
        private String isNew;
        private String isOpen;
        private String teachingGatherId;
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String updateTime;

        public String getAuthorityTime() {
            return authorityTime;
        }

        public void setAuthorityTime(String authorityTime) {
            this.authorityTime = authorityTime;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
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
