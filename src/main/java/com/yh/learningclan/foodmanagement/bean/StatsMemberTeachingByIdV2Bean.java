/*
 * Holds the four teaching statistics, namely finished, learning and teaching counts and a
 * percentage, as Strings, with no result code field. Each getter returns the last value set, or
 * null.
 */
package com.yh.learningclan.foodmanagement.bean;

public class StatsMemberTeachingByIdV2Bean {

    private String countFinished;
    private String countLearning;
    private String countTeaching;
    /**
     * Stored as given. A value such as "50" is not checked against the three counts.
     */
    private String percentage;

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
}
