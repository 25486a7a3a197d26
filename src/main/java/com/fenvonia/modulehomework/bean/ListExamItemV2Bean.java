/*
 * Models the reply that lists the items of an APP_2 homework to be answered: a count, an end time,
 * a result code and the item list. Each item, with its nested option and image entries, is
 * Parcelable so it can be passed between Android components, while the outer reply is not. An
 * item's writeToParcel and Parcel constructor share a fixed field order that differs from the item
 * in ListExamItemResultV2Bean. Its nested types mirror that bean's same-named types but are
 * separate classes.
 */
package com.fenvonia.modulehomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * APP_2 类型的题集合
 */
public class ListExamItemV2Bean {


    /**
     * count : 3
     * endTime : 1543741569323
     * examItemVoList : [{}]
     * resultCd : 1
     */

    private String count;
    /**
     * endTime is kept as a String like the other scalars, so any code that compares it with a
     * clock has to parse it and handle null or empty text.
     */
    private String endTime;
    private String resultCd;
    /**
     * Stays null until it is set. The getter hands back this same list object.
     */
    private List<ExamItemVoListBean> examItemVoList;

    public String getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ExamItemVoListBean> getExamItemVoList() {
        return examItemVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamItemVoList(List<ExamItemVoListBean> examItemVoList) {
        this.examItemVoList = examItemVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * One item to answer: the stem, the type, the options and the images, plus the submission id
     * and the chosen-option and result numbers. The sample leaves those last fields empty.
     */
    public static class ExamItemVoListBean implements Parcelable {
        /**
         * examItemResultId :                       试题提交作答标识
         * itemContent : 5555555                  题干内容
         * itemId : 7622a3aa8939463e9dd9246dd301b5e3               题标识
         * itemType : 1                             考题类型 {'4': '总结题','3': '判断题','2': '填空题','1': '选择题'}
         * itemTypeName : 选择题                       考题类型（填空题，选择题...）
         * poolAnswerList : [{}]                    题选项集合
         * poolImageList : [{}]                     其他图片
         * resultOptionNo :                          考试答案选项（默认为0）
         * resultSerialNo :                          结果序号
         * serialNo :                               考试序号
         */

        private String examItemResultId;
        private String itemContent;
        private String itemId;
        private String itemType;
        private String itemTypeName;
        private String resultOptionNo;
        private String resultSerialNo;
        private String serialNo;//题号
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean> poolImageList;

        public String getExamItemResultId() {
            return examItemResultId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList() {
            return poolImageList;
        }

        public String getResultOptionNo() {
            return resultOptionNo;
        }

        public String getResultSerialNo() {
            return resultSerialNo;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setExamItemResultId(String examItemResultId) {
            this.examItemResultId = examItemResultId;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        public void setPoolImageList(List<PoolImageListBean> poolImageList) {
            this.poolImageList = poolImageList;
        }

        public void setResultOptionNo(String resultOptionNo) {
            this.resultOptionNo = resultOptionNo;
        }

        public void setResultSerialNo(String resultSerialNo) {
            this.resultSerialNo = resultSerialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        /**
         * Leaves all fields null for the setters to fill in.
         */
        public ExamItemVoListBean() {

        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eight strings, starting with itemId (the result bean starts with serialNo),
            // and then the two typed lists. The Parcel constructor has to read in this exact
            // order, which also means a parcel of this item cannot be read as the result bean's
            // item.
            dest.writeString(this.itemId);
            dest.writeString(this.itemContent);
            dest.writeString(this.resultSerialNo);
            dest.writeString(this.serialNo);
            dest.writeString(this.examItemResultId);
            dest.writeString(this.itemType);
            dest.writeString(this.resultOptionNo);
            dest.writeString(this.itemTypeName);
            // A null list is written as a marker and read back as null. Otherwise each option goes
            // through its own writeToParcel.
            dest.writeTypedList(this.poolAnswerList);
            dest.writeTypedList(this.poolImageList);
        }

        /**
         * Reads the fields positionally, in the same order writeToParcel used. Reordering either
         * side alone shifts every following field.
         */
        protected ExamItemVoListBean(Parcel in) {
            this.itemId = in.readString();
            this.itemContent = in.readString();
            this.resultSerialNo = in.readString();
            this.serialNo = in.readString();
            this.examItemResultId = in.readString();
            this.itemType = in.readString();
            this.resultOptionNo = in.readString();
            this.itemTypeName = in.readString();
            // Each element is rebuilt through the nested PoolAnswerListBean.CREATOR, the one in
            // this class, not the result bean's.
            this.poolAnswerList = in.createTypedArrayList(PoolAnswerListBean.CREATOR);
            this.poolImageList = in.createTypedArrayList(PoolImageListBean.CREATOR);
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild items from a
         * Parcel, so its name and modifiers have to stay as they are.
         */
        public static final Creator<ExamItemVoListBean> CREATOR = new Creator<ExamItemVoListBean>() {
            @Override
            public ExamItemVoListBean createFromParcel(Parcel source) {
                return new ExamItemVoListBean(source);
            }

            @Override
            public ExamItemVoListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                return new ExamItemVoListBean[size];
            }
        };

        /**
         * One option of an item to answer. It has the same five string fields and parcel order as
         * the option class in ListExamItemResultV2Bean, but it is a distinct type.
         */
        public static class PoolAnswerListBean implements Parcelable {
            /**
             * optionNo : A                                选项号
             * optionContent : 1111                        选项内容
             * optionImage :                               选项中的图片Id
             * optionCount : 0                             选项统计数
             * poolAnswerItemList :                        选项学生答题统计
             */

            private String optionNo;
            private String optionContent;
            private String optionImage;
            private String optionCount;
            /**
             * Held as a single String despite its name, so any list content arrives and is
             * parcelled as text.
             */
            private String poolAnswerItemList;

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

            public String getPoolAnswerItemList() {
                return poolAnswerItemList;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public void setOptionCount(String optionCount) {
                this.optionCount = optionCount;
            }

            public void setOptionImage(String optionImage) {
                this.optionImage = optionImage;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public void setPoolAnswerItemList(String poolAnswerItemList) {
                this.poolAnswerItemList = poolAnswerItemList;
            }

            public PoolAnswerListBean() {
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes five strings in declaration order, matched one for one by the reads in
                // the Parcel constructor.
                dest.writeString(this.optionNo);
                dest.writeString(this.optionContent);
                dest.writeString(this.optionImage);
                dest.writeString(this.optionCount);
                dest.writeString(this.poolAnswerItemList);
            }

            protected PoolAnswerListBean(Parcel in) {
                this.optionNo = in.readString();
                this.optionContent = in.readString();
                this.optionImage = in.readString();
                this.optionCount = in.readString();
                this.poolAnswerItemList = in.readString();
            }

            /**
             * The enclosing item uses this creator through createTypedArrayList to rebuild its
             * option list.
             */
            public static final Creator<PoolAnswerListBean> CREATOR = new Creator<PoolAnswerListBean>() {
                @Override
                public PoolAnswerListBean createFromParcel(Parcel source) {
                    return new PoolAnswerListBean(source);
                }

                @Override
                public PoolAnswerListBean[] newArray(int size) {
                    return new PoolAnswerListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Wraps one image id, so each entry of the image list is an object with one imageId value.
         */
        public static class PoolImageListBean implements Parcelable {
            /**
             * imageId : 87f0ffe071484c48afa878ca7b68e63a
             */

            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }

            public PoolImageListBean() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The only field, so an entry's parcel form is this string alone, and null comes
                // back as null.
                dest.writeString(this.imageId);
            }

            protected PoolImageListBean(Parcel in) {
                this.imageId = in.readString();
            }

            /**
             * The enclosing item's Parcel constructor uses this creator to rebuild the image list.
             */
            public static final Creator<PoolImageListBean> CREATOR = new Creator<PoolImageListBean>() {
                @Override
                public PoolImageListBean createFromParcel(Parcel source) {
                    return new PoolImageListBean(source);
                }

                @Override
                public PoolImageListBean[] newArray(int size) {
                    return new PoolImageListBean[size];
                }
            };
        }
    }
}
