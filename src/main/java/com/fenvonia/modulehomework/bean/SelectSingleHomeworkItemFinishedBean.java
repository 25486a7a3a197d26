/*
 * Holds a result code, message, two counters and a list of homework items as mutable holders with
 * no logic; each getter returns what its setter stored, or null before that. Counts and flags are
 * String, so a caller must parse them, and the wildcard lists inside each item yield only Object
 * elements. The item fields match those in SelectSingleHomeworkItemBean, but the two nested
 * DataBean classes are separate types and cannot be assigned to one another.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Nothing links the counters to data: finishedCount and totalCount are stored as given and never
 * compared with the list size, so a finishedCount of "4" may arrive with a totalCount of "3".
 */
public class SelectSingleHomeworkItemFinishedBean {

    /**
     * Held as text; Integer.parseInt("3") gives 3, while null or "" throws NumberFormatException.
     */
    private String finishedCount;
    private String resultCd;
    /**
     * Stored next to resultCd with no rule relating the two; either may be null.
     */
    private String resultMsg;
    private String totalCount;
    /**
     * Null until setData runs; guard before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the live list, so edits through it change the bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested and distinct from SelectSingleHomeworkItemBean.DataBean despite having the
     * same fields, so converting between them means copying field by field.
     */
    public static class DataBean {

        private String answerResult;
        private String countUsed;
        private String isOpen;
        private String isValid;
        private String itemAnalysis;
        private String itemCode;
        private String subjectId;
        private String itemId;
        private String itemContent;
        private String itemName;
        private String createTime;
        /**
         * countCorrect and countIncorrect are independent strings; no total is derived from them
         * here.
         */
        private String countCorrect;
        private String difficulty;
        private String itemType;
        private String subjectName;
        private String itemTypeName;
        private String itemAnswer;
        /**
         * A String flag rather than a boolean; compare with equals, and handle null.
         */
        private String finished;
        private String itemAnalysisImage;
        private String referenced;
        private String countIncorrect;
        /**
         * Wildcard element type: reads yield Object, and only null can be added through this
         * reference.
         */
        private List<?> poolImageList;
        private List<?> poolAnswerList;

        public String getAnswerResult() {
            return answerResult;
        }

        public String getCountUsed() {
            return countUsed;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemName() {
            return itemName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCountCorrect() {
            return countCorrect;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public String getItemType() {
            return itemType;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getFinished() {
            return finished;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public String getReferenced() {
            return referenced;
        }

        public String getCountIncorrect() {
            return countIncorrect;
        }

        /**
         * Returns the stored list itself, or null if unset.
         */
        public List<?> getPoolImageList() {
            return poolImageList;
        }

        public List<?> getPoolAnswerList() {
            return poolAnswerList;
        }

        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
        }

        public void setCountUsed(String countUsed) {
            this.countUsed = countUsed;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setItemAnalysis(String itemAnalysis) {
            this.itemAnalysis = itemAnalysis;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCountCorrect(String countCorrect) {
            this.countCorrect = countCorrect;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        public void setItemAnswer(String itemAnswer) {
            this.itemAnswer = itemAnswer;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public void setItemAnalysisImage(String itemAnalysisImage) {
            this.itemAnalysisImage = itemAnalysisImage;
        }

        public void setReferenced(String referenced) {
            this.referenced = referenced;
        }

        public void setCountIncorrect(String countIncorrect) {
            this.countIncorrect = countIncorrect;
        }

        /**
         * Stores the caller's list reference without copying it, and accepts a list of any element
         * type.
         */
        public void setPoolImageList(List<?> poolImageList) {
            this.poolImageList = poolImageList;
        }

        public void setPoolAnswerList(List<?> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }
    }
}
