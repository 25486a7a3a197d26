/*
 * Holds a list of homework items together with counters, as mutable holders that only store and
 * return what they are given. Every field is null until its setter runs, and all counts and flags
 * are String, so a caller doing arithmetic must parse them first. The image and answer lists
 * inside each item use a wildcard element type, so their contents come back only as Object.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * The counters are stored separately from data, so nothing checks that totalCount matches
 * data.size(); a list of 3 items could come with a totalCount of "5".
 */
public class SelectSingleHomeworkItemBean {

    /**
     * Like the other counters, held as text; Integer.parseInt on null or on a non-numeric value
     * throws NumberFormatException, so guard before converting.
     */
    private String finishedCount;
    private String resultCd;
    private String totalCount;
    /**
     * This class has validCount and no resultMsg, the reverse of
     * SelectSingleHomeworkItemFinishedBean, so code handling both cannot read the same fields from
     * each.
     */
    private String validCount;
    /**
     * Null until setData is called; callers iterating it must check for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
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

    public String getTotalCount() {
        return totalCount;
    }

    public String getValidCount() {
        return validCount;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    /**
     * Static nested, so items exist apart from any wrapper and hold no link back to the counters
     * in it.
     */
    public static class DataBean {

        private String answerResult;
        private String isOpen;
        private String isValid;
        private String itemAnalysis;
        private String countUsed;
        private String itemCode;
        private String subjectId;
        private String itemId;
        private String itemContent;
        private String itemName;
        private String createTime;
        private String countCorrect;
        /**
         * Difficulty is text and is never parsed or range-checked here.
         */
        private String difficulty;
        private String itemType;
        private String subjectName;
        private String itemTypeName;
        private String itemAnswer;
        private String itemAnalysisImage;
        /**
         * finished and referenced are String flags, so tests on them need equals rather than ==,
         * and a null check.
         */
        private String finished;
        private String referenced;
        private String countIncorrect;
        /**
         * Wildcard lists: elements are read only as Object and nothing except null can be added
         * through this type, so consumers cast each element themselves.
         */
        private List<?> poolImageList;
        private List<?> poolAnswerList;

        public String getAnswerResult() {
            return answerResult;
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

        public String getCountUsed() {
            return countUsed;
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

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public String getFinished() {
            return finished;
        }

        public String getReferenced() {
            return referenced;
        }

        public String getCountIncorrect() {
            return countIncorrect;
        }

        /**
         * Returns the stored list, or null if none was set.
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

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public void setItemAnalysis(String itemAnalysis) {
            this.itemAnalysis = itemAnalysis;
        }

        public void setCountUsed(String countUsed) {
            this.countUsed = countUsed;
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

        public void setItemAnalysisImage(String itemAnalysisImage) {
            this.itemAnalysisImage = itemAnalysisImage;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public void setReferenced(String referenced) {
            this.referenced = referenced;
        }

        public void setCountIncorrect(String countIncorrect) {
            this.countIncorrect = countIncorrect;
        }

        /**
         * Accepts a list of any element type and stores the reference as given.
         */
        public void setPoolImageList(List<?> poolImageList) {
            this.poolImageList = poolImageList;
        }

        public void setPoolAnswerList(List<?> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }
    }
}
