/*
 * Holds one answer: a result code and message plus an optional exam record. The record carries
 * status, timing, options, name, pass score, content and a count, along with a list of per-type
 * counts. Every value, including times, durations and scores, is a String, so callers must parse
 * numbers and dates themselves and handle null for any field never set.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 根据项目id查看项目的考试信息
 */
public class GetExamV2Bean {
    private String resultCd;
    private String resultMsg;
    /**
     * Null until set; read it only after a check, since nothing here creates a default.
     */
    private ExamVoBean examVo;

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

    public ExamVoBean getExamVo() {
        return examVo;
    }

    public void setExamVo(ExamVoBean examVo) {
        this.examVo = examVo;
    }

    public static class ExamVoBean {
        /**
         * Status is raw text; this class imposes no set of allowed values.
         */
        private String status;
        private String exitOption;
        /**
         * Held as text; any arithmetic needs a parse first, and that parse fails on null or
         * non-numeric text.
         */
        private String duration;
        private String randomOption;
        /**
         * The three time fields are plain strings; no format or ordering among start, end and
         * finish is checked.
         */
        private String startTime;
        private String endTime;
        private String finishTime;
        private String resultDisplay;
        private String learningSeconds;
        private String name;
        /**
         * Kept as text, so comparing a score against it needs a parse; as strings, "9" orders
         * after "10".
         */
        private String passScore;
        private String content;
        /**
         * This countItem is separate from the one in each ExamCountItemListBean, and nothing here
         * ties it to those values.
         */
        private String countItem;
        /**
         * Stored and returned by reference, so edits to the list through the getter change this
         * record; null until set.
         */
        private List<ExamCountItemListBean> examCountItemList;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExitOption() {
            return exitOption;
        }

        public void setExitOption(String exitOption) {
            this.exitOption = exitOption;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getRandomOption() {
            return randomOption;
        }

        public void setRandomOption(String randomOption) {
            this.randomOption = randomOption;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getResultDisplay() {
            return resultDisplay;
        }

        public void setResultDisplay(String resultDisplay) {
            this.resultDisplay = resultDisplay;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassScore() {
            return passScore;
        }

        public void setPassScore(String passScore) {
            this.passScore = passScore;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCountItem() {
            return countItem;
        }

        public void setCountItem(String countItem) {
            this.countItem = countItem;
        }

        public List<ExamCountItemListBean> getExamCountItemList() {
            return examCountItemList;
        }

        public void setExamCountItemList(List<ExamCountItemListBean> examCountItemList) {
            this.examCountItemList = examCountItemList;
        }

        /**
         * Static nested, so entries can be created without an ExamVoBean.
         */
        public static class ExamCountItemListBean {
            private String itemType;
            /**
             * A parse is needed before adding these; as strings, "3" + "2" gives "32".
             */
            private String countItem;

            public String getItemType() {
                return itemType;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public String getCountItem() {
                return countItem;
            }

            public void setCountItem(String countItem) {
                this.countItem = countItem;
            }

        }

    }

}
