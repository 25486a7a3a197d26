/*
 * Holds a reply listing score detail entries, each with a name, a creation time and a score, plus
 * a result code and message; every field is a String and is null until set.
 */
package com.yh.learningclan.rankinglist.bean;

import java.util.List;

public class ListMsaMemberScoreDetailBean {
    /**
     * The getter returns this same list object, so callers who edit it change the bean's contents.
     */
    private List<ScoreVoListBean> scoreVoList;
    private String resultCd;
    private String resultMsg;

    public List<ScoreVoListBean> getScoreVoList() {
        return scoreVoList;
    }

    public void setScoreVoList(List<ScoreVoListBean> scoreVoList) {
        this.scoreVoList = scoreVoList;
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

    public static class ScoreVoListBean {
        private String name;
        /**
         * Stored as text as received; no date format is parsed or checked here.
         */
        private String createTime;
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
