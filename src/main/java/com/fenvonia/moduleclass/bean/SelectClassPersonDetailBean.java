/*
 * Holds the result of a class-member query: a result code and message plus two separate member
 * lists, one of ClassStudentdataBean and one of ClassTeacherdataBean. Each setter stores the
 * reference it is given, and each getter hands back that same object, so changing a list obtained
 * from a getter changes the bean's own list. No field is checked or defaulted, so any value that
 * is never set stays null.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

public class SelectClassPersonDetailBean {
    /**
     * The code and message are kept as plain text, and nothing in this class compares or parses
     * them.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * This list is null until it is set, so callers that iterate it need a null check first. An
     * empty list stays distinct from an absent one.
     */
    private List<ClassStudentdataBean> classStudentdata;
    private List<ClassTeacherdataBean> classTeacherdata;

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

    public List<ClassStudentdataBean> getClassStudentdata() {
        return classStudentdata;
    }

    public void setClassStudentdata(List<ClassStudentdataBean> classStudentdata) {
        this.classStudentdata = classStudentdata;
    }

    public List<ClassTeacherdataBean> getClassTeacherdata() {
        return classTeacherdata;
    }

    public void setClassTeacherdata(List<ClassTeacherdataBean> classTeacherdata) {
        this.classTeacherdata = classTeacherdata;
    }

    /**
     * Because the class is static and nested, an entry can be built without an instance of the
     * enclosing bean.
     */
    public static class ClassStudentdataBean {
        private String memberId;
        private String memberName;
        private String memberImageId;
        private String postName;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }
    }

    /**
     * This class has the same four text fields as ClassStudentdataBean but is a separate type. An
     * entry of one list therefore cannot be placed in the other, and a change to one class does
     * not reach the other.
     */
    public static class ClassTeacherdataBean {
        private String memberId;
        private String memberName;
        private String memberImageId;
        private String postName;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public void setMemberImageId(String memberImageId) {
            this.memberImageId = memberImageId;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }
    }
}
