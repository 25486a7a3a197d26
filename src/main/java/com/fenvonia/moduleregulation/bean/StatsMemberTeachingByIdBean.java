/*
 * Holds five statistics values as Strings, with plain getters and setters and no checks. Every
 * value, including those named as counts or a percentage, stays text that callers must parse, and
 * any field never set reads back as null.
 */
package com.fenvonia.moduleregulation.bean;

public class StatsMemberTeachingByIdBean {

    private String countLearning;
    private String learningSeconds;
    private String learningTimes;
    private String learningTimesForQP;
    /**
     * Kept as text; no range or format is enforced here.
     */
    private String percentage;

    public String getCountLearning() {
        return countLearning;
    }

    public String getLearningSeconds() {
        return learningSeconds;
    }

    public String getLearningTimes() {
        return learningTimes;
    }

    public String getLearningTimesForQP() {
        return learningTimesForQP;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setCountLearning(String countLearning) {
        this.countLearning = countLearning;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public void setLearningTimes(String learningTimes) {
        this.learningTimes = learningTimes;
    }

    public void setLearningTimesForQP(String learningTimesForQP) {
        this.learningTimesForQP = learningTimesForQP;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
