/*
 * Carries query input: a class id, a subject id, a name and an update time as filters, plus page
 * number and page size. All six are Strings with no checks, so callers must supply numbers and
 * times already formatted as text.
 */
package com.fenvonia.modulecourse.entity;

/** Request of listGatherRef. */
public class ListGatherRefEntity {

    private String classId;
    private String curPageNo;
    private String pageSize;
    private String subjectId;
    private String teachingGatherName;
    /**
     * Held as text; no date format is parsed or enforced here.
     */
    private String updateTime;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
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
