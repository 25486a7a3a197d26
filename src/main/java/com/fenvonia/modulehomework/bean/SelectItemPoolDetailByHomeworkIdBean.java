/*
 * Holds the detail of one pool item as a tree of mutable holders: the outer object carries a
 * result code and message beside one ItemPoolDetailBean, which in turn carries a
 * HomeworkItemResultBean and lists of grade tags, images, answer options and knowledge tags. No
 * method computes or checks anything; each getter returns exactly the reference its setter last
 * stored, and every field stays null until set. All scalar values, counts and flags included, are
 * kept as String, so a caller that needs a number or a boolean must convert it itself.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * Nothing ties resultCd or resultMsg to itemPoolDetail, so a bean can hold a result code with a
 * null detail, or a detail with no code; each has to be checked on its own before use.
 */
public class SelectItemPoolDetailByHomeworkIdBean {

    private String resultCd;
    private String resultMsg;
    /**
     * A single object rather than a list; calling setItemPoolDetail again replaces the reference,
     * and the previous detail is no longer reachable from this bean.
     */
    private ItemPoolDetailBean itemPoolDetail;

    /**
     * Returns the stored object itself, so changes made through the returned detail show up in
     * this bean as well.
     */
    public ItemPoolDetailBean getItemPoolDetail() {
        return itemPoolDetail;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Stores the caller's object without copying it, so the caller and this bean share one
     * instance and later edits by either are seen by both.
     */
    public void setItemPoolDetail(ItemPoolDetailBean itemPoolDetail) {
        this.itemPoolDetail = itemPoolDetail;
    }

    public void setResultCd(String value) {
        this.resultCd = value;
    }

    public void setResultMsg(String value) {
        this.resultMsg = value;
    }

    /**
     * Static nested, so an instance can be built and passed around without any enclosing
     * SelectItemPoolDetailByHomeworkIdBean, and it holds no reference back to a wrapper.
     */
    public static class ItemPoolDetailBean {

        /**
         * Separate from the answerResult inside homeworkItemResult; setting one leaves the other
         * unchanged, so code reading both must decide which one it uses.
         */
        private String answerResult;
        /**
         * Counts are text: Integer.parseInt("12") gives 12, but parseInt on null, on an empty
         * string or on "1.5" throws NumberFormatException, so any conversion of countCorrect,
         * countIncorrect or countUsed needs to handle those cases.
         */
        private String countCorrect;
        private String difficulty;
        /**
         * May be null when it was never set; callers must check it before reading any of its
         * fields.
         */
        private HomeworkItemResultBean homeworkItemResult;
        /**
         * Flags are String values, so a test such as isValid == "1" compares references rather
         * than content; equals must be used, written with the constant first if the field may be
         * null.
         */
        private String isValid;
        private String isOpen;
        private String countUsed;
        private String itemCode;
        private String itemType;
        private String subjectId;
        private String timeStatus;
        private String itemId;
        private String itemContent;
        private String periodId;
        private String subjectName;
        private String itemName;
        /**
         * Kept as plain text with no parsing, so any ordering or date arithmetic on createTime is
         * up to the caller.
         */
        private String createTime;
        private String itemAnswer;
        private String itemAnalysisImage;
        private String itemTypeName;
        private String itemAnalysis;
        private String countIncorrect;
        private String itemAnswerImage;
        /**
         * These three lists have concrete element types, so their elements are read back as beans
         * with no casting.
         */
        private List<PoolGradeTagListBean> poolGradeTagList;
        private List<PoolImageV2Bean> poolImageList;
        private List<PoolAnswerListBean> poolAnswerList;
        /**
         * The wildcard type means elements come back only as Object and nothing except null can be
         * added through this reference; consumers must cast each element themselves.
         */
        private List<?> poolKnowledgeTagsList;

        public String getAnswerResult() {
            return answerResult;
        }

        public String getCountCorrect() {
            return countCorrect;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public HomeworkItemResultBean getHomeworkItemResult() {
            return homeworkItemResult;
        }

        public String getIsValid() {
            return isValid;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getCountUsed() {
            return countUsed;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getItemType() {
            return itemType;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getTimeStatus() {
            return timeStatus;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getPeriodId() {
            return periodId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getItemName() {
            return itemName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getCountIncorrect() {
            return countIncorrect;
        }

        public String getItemAnswerImage() {
            return itemAnswerImage;
        }

        /**
         * Returns the live list held by this bean, not a copy, so adding or removing elements
         * through the result changes the bean; it returns null if no list was set.
         */
        public List<PoolGradeTagListBean> getPoolGradeTagList() {
            return poolGradeTagList;
        }

        public List<PoolImageV2Bean> getPoolImageList() {
            return poolImageList;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public List<?> getPoolKnowledgeTagsList() {
            return poolKnowledgeTagsList;
        }

        public void setAnswerResult(String value) {
            this.answerResult = value;
        }

        public void setCountCorrect(String value) {
            this.countCorrect = value;
        }

        public void setDifficulty(String value) {
            this.difficulty = value;
        }

        public void setHomeworkItemResult(HomeworkItemResultBean homeworkItemResult) {
            this.homeworkItemResult = homeworkItemResult;
        }

        public void setIsValid(String value) {
            this.isValid = value;
        }

        public void setIsOpen(String value) {
            this.isOpen = value;
        }

        public void setCountUsed(String value) {
            this.countUsed = value;
        }

        public void setItemCode(String value) {
            this.itemCode = value;
        }

        public void setItemType(String value) {
            this.itemType = value;
        }

        public void setSubjectId(String value) {
            this.subjectId = value;
        }

        public void setTimeStatus(String value) {
            this.timeStatus = value;
        }

        public void setItemId(String value) {
            this.itemId = value;
        }

        public void setItemContent(String value) {
            this.itemContent = value;
        }

        public void setPeriodId(String value) {
            this.periodId = value;
        }

        public void setSubjectName(String value) {
            this.subjectName = value;
        }

        public void setItemName(String value) {
            this.itemName = value;
        }

        public void setCreateTime(String value) {
            this.createTime = value;
        }

        public void setItemAnswer(String value) {
            this.itemAnswer = value;
        }

        public void setItemAnalysisImage(String value) {
            this.itemAnalysisImage = value;
        }

        public void setItemTypeName(String value) {
            this.itemTypeName = value;
        }

        public void setItemAnalysis(String value) {
            this.itemAnalysis = value;
        }

        public void setCountIncorrect(String value) {
            this.countIncorrect = value;
        }

        public void setItemAnswerImage(String value) {
            this.itemAnswerImage = value;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * are visible through getPoolGradeTagList.
         */
        public void setPoolGradeTagList(List<PoolGradeTagListBean> poolGradeTagList) {
            this.poolGradeTagList = poolGradeTagList;
        }

        public void setPoolImageList(List<PoolImageV2Bean> poolImageList) {
            this.poolImageList = poolImageList;
        }

        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        /**
         * Accepts a list of any element type, because the wildcard parameter lets List<String>,
         * List<Object> or any other list be passed in.
         */
        public void setPoolKnowledgeTagsList(List<?> poolKnowledgeTagsList) {
            this.poolKnowledgeTagsList = poolKnowledgeTagsList;
        }

        /**
         * Static nested holder whose itemId, isValid, createTime and answerResult are independent
         * copies of the enclosing item's same-named fields; nothing keeps them in step.
         */
        public static class HomeworkItemResultBean {

            private String homeworkId;
            private String isValid;
            private String createUserid;
            private String itemId;
            /**
             * Kept beside answerImage as two independent fields; either, both or neither may be
             * set.
             */
            private String answerContent;
            private String answerResult;
            private String createTime;
            private String updateTime;
            private String teacherComment;
            private String homeworkItemResultId;
            private String answerImage;
            /**
             * Held as String, like optionNo in PoolAnswerListBean, so any match between the two
             * must use equals.
             */
            private String optionNo;
            private String updateUserid;
            /**
             * Stored as opaque text and never parsed or checked here.
             */
            private String studentMemberRoleId;

            public String getHomeworkId() {
                return homeworkId;
            }

            public String getIsValid() {
                return isValid;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public String getItemId() {
                return itemId;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public String getAnswerResult() {
                return answerResult;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getTeacherComment() {
                return teacherComment;
            }

            public String getHomeworkItemResultId() {
                return homeworkItemResultId;
            }

            public String getAnswerImage() {
                return answerImage;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public String getUpdateUserid() {
                return updateUserid;
            }

            public String getStudentMemberRoleId() {
                return studentMemberRoleId;
            }

            public void setHomeworkId(String value) {
                this.homeworkId = value;
            }

            public void setIsValid(String value) {
                this.isValid = value;
            }

            public void setCreateUserid(String value) {
                this.createUserid = value;
            }

            public void setItemId(String value) {
                this.itemId = value;
            }

            public void setAnswerContent(String value) {
                this.answerContent = value;
            }

            public void setAnswerResult(String value) {
                this.answerResult = value;
            }

            public void setCreateTime(String value) {
                this.createTime = value;
            }

            public void setUpdateTime(String value) {
                this.updateTime = value;
            }

            public void setTeacherComment(String value) {
                this.teacherComment = value;
            }

            public void setHomeworkItemResultId(String value) {
                this.homeworkItemResultId = value;
            }

            public void setAnswerImage(String value) {
                this.answerImage = value;
            }

            public void setOptionNo(String value) {
                this.optionNo = value;
            }

            public void setUpdateUserid(String value) {
                this.updateUserid = value;
            }

            public void setStudentMemberRoleId(String value) {
                this.studentMemberRoleId = value;
            }
        }

        /**
         * Each element of poolGradeTagList is one of these; several may exist, and nothing here
         * limits how many have selected set.
         */
        public static class PoolGradeTagListBean {

            private String itemGradeSystagId;
            /**
             * A String flag, not a boolean, so checking it needs equals against the expected text
             * and a null check.
             */
            private String selected;
            private String tagname;

            public String getItemGradeSystagId() {
                return itemGradeSystagId;
            }

            public String getSelected() {
                return selected;
            }

            public String getTagname() {
                return tagname;
            }

            public void setItemGradeSystagId(String value) {
                this.itemGradeSystagId = value;
            }

            public void setSelected(String value) {
                this.selected = value;
            }

            public void setTagname(String value) {
                this.tagname = value;
            }
        }

        /**
         * Carries only an id; turning it into an image is left to the caller.
         */
        public static class PoolImageV2Bean {

            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String value) {
                this.imageId = value;
            }
        }

        /**
         * Each element of poolAnswerList is one of these; the order of options is whatever order
         * the list holds.
         */
        public static class PoolAnswerListBean {
            private String optionContent;
            /**
             * Held as String, so summing optionCount across options means parsing each one, and
             * one null or non-numeric value makes Integer.parseInt throw.
             */
            private String optionCount;
            private String optionImage;
            private String optionNo;

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionCount() {
                return optionCount;
            }

            public String getOptionImage() {
                return optionImage;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionContent(String value) {
                this.optionContent = value;
            }

            public void setOptionCount(String value) {
                this.optionCount = value;
            }

            public void setOptionImage(String value) {
                this.optionImage = value;
            }

            public void setOptionNo(String value) {
                this.optionNo = value;
            }
        }
    }
}
