/*
 * Holds the data of one teaching-reference learning lookup as plain getter/setter beans: an outer
 * holder with a head image URL, a result code and message, a learning-progress record and a detail
 * record. The detail record carries a list of content items, and that item type is the only one
 * that can be written to and rebuilt from an Android Parcel. Every scalar value, including counts,
 * seconds, flags and ids, is kept as a String. Callers must parse the numbers themselves and
 * handle null for any value never set. No method checks or converts a value.
 */
package com.fenvonia.modulecourse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer holder with no constructor logic, so a fresh instance has every field null. It does not
 * implement Parcelable, so only its nested item type can travel in a Parcel, not the holder as a
 * whole.
 */
public class SelectTeachingRefForLearningBean {

    private String headImageUrl;
    private TeachingRefLearningBean teachingRefLearning;
    /**
     * Result code kept as raw text. Nothing here compares it against a success value, so callers
     * decide what it means.
     */
    private String resultCd;
    private TeachingRefDtoBean teachingRefDto;
    /**
     * Message text paired with resultCd. It is set and read independently, so the two can disagree
     * if only one setter is called.
     */
    private String resultMsg;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * Returns the stored reference, or null until setTeachingRefLearning is called. No empty
     * default object is created.
     */
    public TeachingRefLearningBean getTeachingRefLearning() {
        return teachingRefLearning;
    }

    public void setTeachingRefLearning(TeachingRefLearningBean teachingRefLearning) {
        this.teachingRefLearning = teachingRefLearning;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Returns the stored detail reference, or null if never set. Callers reaching into getTrcList
     * through it need two null checks.
     */
    public TeachingRefDtoBean getTeachingRefDto() {
        return teachingRefDto;
    }

    public void setTeachingRefDto(TeachingRefDtoBean teachingRefDto) {
        this.teachingRefDto = teachingRefDto;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Learning-progress record. Several of its names also appear on TeachingRefDtoBean:
     * answerCount, rightCount, learningSeconds, teachingRefId, isValid, updateTime and
     * updateUserid. The two objects are separate, and nothing copies or syncs those values between
     * them.
     */
    public static class TeachingRefLearningBean {

        private String isValid;
        /**
         * Count stored as a String. For example, Integer.parseInt on "12" gives 12, but on null it
         * throws, so callers should guard the parse.
         */
        private String answerCount;
        private String memberRoleId;
        /**
         * Page number kept as text. No range or minimum is enforced, so "0", a negative value or
         * an empty string are stored as given.
         */
        private String currentPageNo;
        private String teachingRefLearningId;
        private String updateTime;
        private String rightCount;
        private String learningStatus;
        /**
         * Seconds value as text, set independently of the learningSeconds field on
         * TeachingRefDtoBean.
         */
        private String learningSeconds;
        private String teachingRefId;
        private String updateUserid;
        private String learningCounts;

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public String getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(String currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public String getTeachingRefLearningId() {
            return teachingRefLearningId;
        }

        public void setTeachingRefLearningId(String teachingRefLearningId) {
            this.teachingRefLearningId = teachingRefLearningId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRightCount() {
            return rightCount;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public String getLearningStatus() {
            return learningStatus;
        }

        public void setLearningStatus(String learningStatus) {
            this.learningStatus = learningStatus;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        public String getLearningCounts() {
            return learningCounts;
        }

        public void setLearningCounts(String learningCounts) {
            this.learningCounts = learningCounts;
        }
    }

    /**
     * Detail record with school, class, plan and subject labels plus progress totals, all as
     * Strings, and a list of content items in trcList. Comparing the progress fields, such as
     * countLearning against countFinished, requires parsing both first.
     */
    public static class TeachingRefDtoBean {

        private String adminRoleId;
        private String teachingRefId;
        private String updateTime;
        private String sendType;
        private String planName;
        private String teachingId;//章节id
        private String lessonShow;
        /**
         * Points are stored as text with no format check. A value such as "3.5" must be parsed as
         * a decimal by the caller.
         */
        private String points;
        private String memberName;
        /**
         * The name is kept exactly as spelled here. Renaming the field would change the property
         * name that reflection-based readers and writers use.
         */
        private String serailNo;
        private String className;
        private String teachingSeconds;//章节时长
        private String updateUserid;
        private String learningSeconds;//已学时长
        private String countFinished;//总课时
        /**
         * Flag kept as a String, as are isOpen and isValid. The accepted values are not defined in
         * this class, so callers must compare against whatever text the data source provides.
         */
        private String isNew;
        private String answerCount;
        private String rightCount;
        private String isOpen;
        private String countLearning;//已学课时
        private String isValid;
        private String subjectName;
        private String classId;
        /**
         * Second form of the update time, stored alongside updateTime. Neither one is derived from
         * the other here, so they can differ.
         */
        private String updateTimeStr;
        private String learningType;
        private String nowGrade;
        private String schoolId;
        private String teachingVersionId;
        private String classNo;
        private String schoolName;
        /**
         * Content items for this record. The field stays null until setTrcList is called or a
         * reader fills it, so iterating without a null check can throw.
         */
        private List<TrcListBean> trcList;

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getTeachingId() {
            return teachingId;
        }

        public void setTeachingId(String teachingId) {
            this.teachingId = teachingId;
        }

        public String getLessonShow() {
            return lessonShow;
        }

        public void setLessonShow(String lessonShow) {
            this.lessonShow = lessonShow;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getSerailNo() {
            return serailNo;
        }

        public void setSerailNo(String serailNo) {
            this.serailNo = serailNo;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getTeachingSeconds() {
            return teachingSeconds;
        }

        public void setTeachingSeconds(String teachingSeconds) {
            this.teachingSeconds = teachingSeconds;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public String getCountFinished() {
            return countFinished;
        }

        public void setCountFinished(String countFinished) {
            this.countFinished = countFinished;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public String getRightCount() {
            return rightCount;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public void setCountLearning(String countLearning) {
            this.countLearning = countLearning;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getLearningType() {
            return learningType;
        }

        public void setLearningType(String learningType) {
            this.learningType = learningType;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getTeachingVersionId() {
            return teachingVersionId;
        }

        public void setTeachingVersionId(String teachingVersionId) {
            this.teachingVersionId = teachingVersionId;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * Returns the field itself, not a copy. Adding or removing items through the returned list
         * changes this bean's contents.
         */
        public List<TrcListBean> getTrcList() {
            return trcList;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show up here, and passing null clears the list.
         */
        public void setTrcList(List<TrcListBean> trcList) {
            this.trcList = trcList;
        }

        /**
         * Single content item. It implements Parcelable so an item or a list of items can be put
         * into a Bundle or Intent and rebuilt on the other side through CREATOR. All 20 fields are
         * Strings and travel through the Parcel.
         */
        public static class TrcListBean implements Parcelable {

            private String createTime;
            private String createUserid;
            private String updateUserid;
            private String updateTime;
            private String serialNo;
            private String isValid;
            private String fileSize;
            private String teachingId;
            private String fileUrl;
            private String contenType;
            /**
             * Kept as a second URL next to fileUrl. The two are set independently, so an item may
             * carry either one, both or neither.
             */
            private String audioFileUrl;
            private String notePoint;
            private String teachingContentId;
            private String fileExt;
            private String teachingRawfileId;
            private String teachingVersionId;
            private String isPoint;
            private String prepageRelated;
            private String teachingTxt;
            /**
             * Opaque text passed through without any parsing. Writing and reading it as a plain
             * String keeps its content unchanged across a Parcel round trip.
             */
            private String paintData;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public String getUpdateUserid() {
                return updateUserid;
            }

            public void setUpdateUserid(String updateUserid) {
                this.updateUserid = updateUserid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getTeachingId() {
                return teachingId;
            }

            public void setTeachingId(String teachingId) {
                this.teachingId = teachingId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getContenType() {
                return contenType;
            }

            public void setContenType(String contenType) {
                this.contenType = contenType;
            }

            public String getAudioFileUrl() {
                return audioFileUrl;
            }

            public void setAudioFileUrl(String audioFileUrl) {
                this.audioFileUrl = audioFileUrl;
            }

            public String getNotePoint() {
                return notePoint;
            }

            public void setNotePoint(String notePoint) {
                this.notePoint = notePoint;
            }

            public String getTeachingContentId() {
                return teachingContentId;
            }

            public void setTeachingContentId(String teachingContentId) {
                this.teachingContentId = teachingContentId;
            }

            public String getFileExt() {
                return fileExt;
            }

            public void setFileExt(String fileExt) {
                this.fileExt = fileExt;
            }

            public String getTeachingRawfileId() {
                return teachingRawfileId;
            }

            public void setTeachingRawfileId(String teachingRawfileId) {
                this.teachingRawfileId = teachingRawfileId;
            }

            public String getTeachingVersionId() {
                return teachingVersionId;
            }

            public void setTeachingVersionId(String teachingVersionId) {
                this.teachingVersionId = teachingVersionId;
            }

            public String getIsPoint() {
                return isPoint;
            }

            public void setIsPoint(String isPoint) {
                this.isPoint = isPoint;
            }

            public String getPrepageRelated() {
                return prepageRelated;
            }

            public void setPrepageRelated(String prepageRelated) {
                this.prepageRelated = prepageRelated;
            }

            public String getTeachingTxt() {
                return teachingTxt;
            }

            public void setTeachingTxt(String teachingTxt) {
                this.teachingTxt = teachingTxt;
            }

            public String getPaintData() {
                return paintData;
            }

            public void setPaintData(String paintData) {
                this.paintData = paintData;
            }

            /**
             * An explicit no-argument constructor is needed because declaring the protected Parcel
             * constructor removes Java's implicit default one. Without it, new TrcListBean() would
             * no longer compile.
             */
            public TrcListBean() {
            }

            @Override
            public int describeContents() {
                // Zero means no special contents such as file descriptors. All 20 values written
                // below are plain Strings, so no flag is needed.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes fields in a fixed sequence that the Parcel constructor must read in
                // exactly the same order, since a Parcel holds no field names. Reordering or
                // adding a field here without the same change there shifts every later value. Null
                // is written and later read back as null. For example, an item with only fileUrl
                // set writes eight nulls, then the URL as the ninth string, then eleven more
                // nulls.
                dest.writeString(this.createTime);
                dest.writeString(this.createUserid);
                dest.writeString(this.updateUserid);
                dest.writeString(this.updateTime);
                dest.writeString(this.serialNo);
                dest.writeString(this.isValid);
                dest.writeString(this.fileSize);
                dest.writeString(this.teachingId);
                dest.writeString(this.fileUrl);
                dest.writeString(this.contenType);
                dest.writeString(this.audioFileUrl);
                dest.writeString(this.notePoint);
                dest.writeString(this.teachingContentId);
                dest.writeString(this.fileExt);
                dest.writeString(this.teachingRawfileId);
                dest.writeString(this.teachingVersionId);
                dest.writeString(this.isPoint);
                dest.writeString(this.prepageRelated);
                dest.writeString(this.teachingTxt);
                // Last of the 20 writes. Any new field must be appended here and at the end of the
                // Parcel constructor together.
                dest.writeString(this.paintData);
            }

            /**
             * Rebuilds an item by reading the strings back in the same order writeToParcel wrote
             * them. The constructor is protected, so outside this package new instances from a
             * Parcel come through CREATOR.
             */
            protected TrcListBean(Parcel in) {
                this.createTime = in.readString();
                this.createUserid = in.readString();
                this.updateUserid = in.readString();
                this.updateTime = in.readString();
                this.serialNo = in.readString();
                this.isValid = in.readString();
                this.fileSize = in.readString();
                this.teachingId = in.readString();
                this.fileUrl = in.readString();
                this.contenType = in.readString();
                this.audioFileUrl = in.readString();
                this.notePoint = in.readString();
                this.teachingContentId = in.readString();
                this.fileExt = in.readString();
                this.teachingRawfileId = in.readString();
                this.teachingVersionId = in.readString();
                this.isPoint = in.readString();
                this.prepageRelated = in.readString();
                this.teachingTxt = in.readString();
                // The final read must match the final write. If the counts differ, this field or
                // the next object in the Parcel gets the wrong data.
                this.paintData = in.readString();
            }

            /**
             * Static factory that Android looks up by the name CREATOR when unparcelling this
             * type, for example from a Bundle or a typed list. Without it, reading a TrcListBean
             * from a Parcel fails at runtime.
             */
            public static final Creator<TrcListBean> CREATOR = new Creator<TrcListBean>() {
                @Override
                public TrcListBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, so the field order there decides how
                    // each item is rebuilt.
                    return new TrcListBean(source);
                }

                @Override
                public TrcListBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null. The caller
                    // fills the slots afterward, and a size of zero gives an empty array.
                    return new TrcListBean[size];
                }
            };
        }
    }
}
