/*
 * Models the homework list reply: a total count, a result code and one entry per assignment. Each
 * entry carries its class, identifiers, name, subject, type, status and times, all as strings.
 * Unlike the item beans in this package, the entry does not implement Parcelable. Type and status
 * are codes held as text, so checks against them are string comparisons such as
 * "3".equals(getStatus()), not numeric tests.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class ListHomeworkBean {


    /**
     * count : 20
     * homeworkVoList : [{}]
     * resultCd : 1
     */

    private String count;
    /**
     * Kept as text, so checking it means comparing strings, not numbers.
     */
    private String resultCd;
    /**
     * Stays null until it is set. The getter returns this same list object, so callers iterating
     * it have to guard against null.
     */
    private List<HomeworkVoListBean> homeworkVoList;

    public String getCount() {
        return count;
    }

    public List<HomeworkVoListBean> getHomeworkVoList() {
        return homeworkVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setHomeworkVoList(List<HomeworkVoListBean> homeworkVoList) {
        this.homeworkVoList = homeworkVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * A plain holder with no logic. Every getter returns the stored string unchanged, including
     * null for a field that was never set.
     */
    public static class HomeworkVoListBean {
        /**
         * classId : f99444a07a0a4b328dd64800cbb888ea                         班级
         * className : 六年级（8）班                                             班级名称
         * classNo :                                                         排课标识
         * finishTime :                                                      完成时间
         * homeworkClassId : f99444a07a0a4b328dd64800cbb888ea                 作业班级标识
         * homeworkId : 701f618f6508455480233db8fe21f0d9                      作业id
         * homeworkName : 初中生                                               作业名称
         * homeworkResultId : 89a19fa97a364b3886067faadf0c0f65                结果标识(作业提交记录表的主键)
         * homeworkType : APP_1                                               作业类型: APP_1：提交照片, APP_2：在线答题(普通作业)
         * sendTime : 1542599491067                                           发布时间
         * squareImageId :                                                    作业封面 squareImageId
         * status : 3                                                         作业可提交状态 1-草稿 2-可提交 3-截止
         * subjectName : 语文                                                    科目
         */

        private String classId;
        private String className;
        private String classNo;
        /**
         * Empty in the sample, so check for both null and empty text before parsing it.
         */
        private String finishTime;
        private String homeworkClassId;
        private String homeworkId;
        private String homeworkName;
        private String homeworkResultId;
        /**
         * Compare this with equals against the code strings. A null type makes type.equals(...)
         * throw, while "APP_2".equals(type) just returns false.
         */
        private String homeworkType;
        /**
         * Held as a String, so it has to be converted, for example with Long.parseLong, before any
         * date formatting. That call throws NumberFormatException on empty text.
         */
        private String sendTime;
        private String squareImageId;
        /**
         * The status codes are strings, so "2" and " 2" are different values and no numeric range
         * check applies.
         */
        private String status;
        private String subjectName;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getHomeworkClassId() {
            return homeworkClassId;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public String getHomeworkResultId() {
            return homeworkResultId;
        }

        public String getHomeworkType() {
            return homeworkType;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSquareImageId() {
            return squareImageId;
        }

        public String getStatus() {
            return status;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setHomeworkClassId(String homeworkClassId) {
            this.homeworkClassId = homeworkClassId;
        }

        public void setHomeworkId(String homeworkId) {
            this.homeworkId = homeworkId;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public void setHomeworkResultId(String homeworkResultId) {
            this.homeworkResultId = homeworkResultId;
        }

        public void setHomeworkType(String homeworkType) {
            this.homeworkType = homeworkType;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSquareImageId(String squareImageId) {
            this.squareImageId = squareImageId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
