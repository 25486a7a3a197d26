/*
 * Groups the class, homework-class, homework and homework-result ids for one homework as four
 * strings, each with a plain getter and setter and no checks.
 */
package com.fenvonia.modulehomework.entity;

public class SelectMyHomeworkDetailEntity {

    private String classId;
    private String homeworkClassId;
    private String homeworkId;
    /**
     * Stored next to homeworkId rather than derived from it, so callers must set both.
     */
    private String homeworkResultId;

    public String getClassId() {
        return classId;
    }

    public String getHomeworkClassId() {
        return homeworkClassId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getHomeworkResultId() {
        return homeworkResultId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }
}
