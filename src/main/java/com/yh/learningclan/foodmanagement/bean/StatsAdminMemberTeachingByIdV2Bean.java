/*
 * Carries one flat set of teaching statistics, namely finished, learning and teaching counts and a
 * percentage, together with a result code, all as Strings. It has the same four statistic fields
 * as StatsMemberTeachingByIdV2Bean plus resultCd, but it does not extend that class.
 */
package com.yh.learningclan.foodmanagement.bean;

public class StatsAdminMemberTeachingByIdV2Bean {

    private String countFinished;
    private String countLearning;
    private String countTeaching;
    /**
     * percentage is independent text; it is not recomputed from the counts here.
     */
    private String percentage;
    private String resultCd;

    public String getCountFinished() {
        return countFinished;
    }

    public String getCountLearning() {
        return countLearning;
    }

    public String getCountTeaching() {
        return countTeaching;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setCountFinished(String countFinished) {
        this.countFinished = countFinished;
    }

    public void setCountLearning(String countLearning) {
        this.countLearning = countLearning;
    }

    public void setCountTeaching(String countTeaching) {
        this.countTeaching = countTeaching;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }
}
