/*
 * Holds a three-level result: a result code and message with a list of groups, where each group
 * has an id, a name and a list of items with four String fields. Only the two nested levels
 * implement Parcelable, so a group and its items can travel through a Parcel (for example a Bundle
 * or Intent extra) but the outer holder cannot. Each nested constructor reads fields in exactly
 * the order its writeToParcel writes them. The group reads its item list through the item class's
 * CREATOR.
 */
package com.fenvonia.moduleregulation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable, so resultCd and resultMsg stay behind when only the groups are put into a
 * Parcel.
 */
public class ListGatherAndTeachingRefBean {

    private String resultCd;
    private String resultMsg;
    /**
     * The setter stores the caller's list and the getter hands back that same list; nothing copies
     * it.
     */
    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTeachingGatherVoList(List<TeachingGatherVoListBean> teachingGatherVoList) {
        this.teachingGatherVoList = teachingGatherVoList;
    }

    /**
     * Group entry. In a Parcel it is laid out as the id string, then the name string, then a typed
     * list of items.
     */
    public static class TeachingGatherVoListBean  implements Parcelable {

        private String teachingGatherId;
        private String teachingGatherName;
        private List<TeachingVoListBean> teachingVoList;

        public TeachingGatherVoListBean() {}

        /**
         * Must read in the same order writeToParcel writes (id, name, list). Reordering either
         * side would shift every later value into the wrong field, because Parcel values carry no
         * names.
         */
        protected TeachingGatherVoListBean(Parcel in) {
            teachingGatherId = in.readString();
            teachingGatherName = in.readString();
            // createTypedArrayList rebuilds each item through TeachingVoListBean.CREATOR, matching
            // the writeTypedList call in writeToParcel.
            teachingVoList = in.createTypedArrayList(TeachingVoListBean.CREATOR);
        }

        /**
         * The Parcelable mechanism looks up this static CREATOR to rebuild instances;
         * createFromParcel delegates to the protected Parcel constructor.
         */
        public static final Creator<TeachingGatherVoListBean> CREATOR = new Creator<TeachingGatherVoListBean>() {
            @Override
            public TeachingGatherVoListBean createFromParcel(Parcel in) {
                return new TeachingGatherVoListBean(in);
            }

            @Override
            public TeachingGatherVoListBean[] newArray(int size) {
                return new TeachingGatherVoListBean[size];
            }
        };

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public void setTeachingVoList(List<TeachingVoListBean> teachingVoList) {
            this.teachingVoList = teachingVoList;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(teachingGatherId);
            dest.writeString(teachingGatherName);
            dest.writeTypedList(teachingVoList);
        }

        /**
         * Item entry. Its Parcel order is classNo, planName, teachingRefId, countLearning, which
         * differs from the order the fields are declared in.
         */
        public static class TeachingVoListBean implements Parcelable {

            private String classNo;
            private String countLearning;
            private String planName;
            private String teachingRefId;

            public TeachingVoListBean() {}

            /**
             * Follows writeToParcel's order, not the field order. For an item written with classNo
             * A, planName B, teachingRefId C and countLearning D, the four reads return A, B, C, D
             * to the same fields.
             */
            protected TeachingVoListBean(Parcel in) {
                classNo = in.readString();
                planName = in.readString();
                teachingRefId = in.readString();
                countLearning = in.readString();
            }

            public static final Creator<TeachingVoListBean> CREATOR = new Creator<TeachingVoListBean>() {
                @Override
                public TeachingVoListBean createFromParcel(Parcel in) {
                    return new TeachingVoListBean(in);
                }

                @Override
                public TeachingVoListBean[] newArray(int size) {
                    return new TeachingVoListBean[size];
                }
            };


            public String getClassNo() {
                return classNo;
            }

            public String getCountLearning() {
                return countLearning;
            }

            public String getPlanName() {
                return planName;
            }

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
            }

            public void setCountLearning(String countLearning) {
                this.countLearning = countLearning;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setTeachingRefId(String teachingRefId) {
                this.teachingRefId = teachingRefId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any change to this order needs the same change in the Parcel constructor, or
                // values land in the wrong fields when read back.
                dest.writeString(classNo);
                dest.writeString(planName);
                dest.writeString(teachingRefId);
                dest.writeString(countLearning);
            }
        }
    }
}
