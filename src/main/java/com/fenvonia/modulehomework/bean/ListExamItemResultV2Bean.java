/*
 * Models the per-item result statistics reply for APP_2 homework, with top-level totals (count,
 * score, times, result code and message) and a list of per-item results. Each item, and its nested
 * option and image entries, implements Parcelable, so an item or a list of items can be handed
 * between Android components; the outer reply itself is not Parcelable. An item is flattened by
 * writeToParcel and rebuilt by the protected Parcel constructor, and the two must handle the same
 * fields in the same order. The nested lists go through their own CREATOR objects.
 */
package com.fenvonia.modulehomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 作业类型：APP_2 结果统计的class
 */

public class ListExamItemResultV2Bean {


    /**
     * count : 7
     * examItemResultVoList : [{"answerResult":"2","itemAnalysis":"cccc","itemAnalysisImage":"","itemAnswer":"c","itemAnswerImage":"","itemContent":"ccccccc","itemId":"b264173c087b4df7bdecce81350b8f59","serialNo":"3","resultSerialNo":"0","resultOptionNo":"c","itemType":"1","itemTypeName":"选择题","poolAnswerList":"","poolImageList":""}]
     * resultCd : 1
     * resultMsg : 成功
     * score : 57
     * times : 11
     */

    private String count;
    private String resultCd;
    private String resultMsg;
    /**
     * score and times are strings like the other totals, so comparing or summing them means
     * parsing first, for example turning the sample score "57" into an int.
     */
    private String score;
    private String times;
    /**
     * Stays null until it is set. The getter returns this same list object, so changes made
     * through it show up in this bean.
     */
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public String getCount() {
        return count;
    }

    public List<ExamItemResultVoListBean> getExamItemResultVoList() {
        return examItemResultVoList;
    }

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getScore() {
        return score;
    }

    public String getTimes() {
        return times;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setExamItemResultVoList(List<ExamItemResultVoListBean> examItemResultVoList) {
        this.examItemResultVoList = examItemResultVoList;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * One item's result: the stem, the standard answer, the analysis and the chosen option, with
     * nested option and image lists. Parcelable is implemented by hand, so adding a field means
     * updating writeToParcel and the Parcel constructor together, at matching positions.
     */
    public static class ExamItemResultVoListBean implements Parcelable {
        /**
         * answerResult : 2
         * itemAnalysis : cccc  考题解析内容
         * itemAnalysisImage :  解析图片id
         * itemAnswer : c               标准答案（选择题选项）
         * itemAnswerImage :               标准图片答案
         * itemContent : ccccccc            题干内容
         * itemId : b264173c087b4df7bdecce81350b8f59                 题id
         * serialNo : 3                   考试序号
         * resultSerialNo : 0               结果序号
         * resultOptionNo : c               考试答案选项（默认为0）
         * itemType : 1                    考题类型 (若题类型为非选择题,此字段赋值为0) {'4': '总结题','3': '判断题','2': '填空题','1': '选择题'}
         * itemTypeName : 选择题              考题类型（填空题，选择题...）
         * poolAnswerList :               题选项集合
         * poolImageList :                 其他图片
         */

        private String answerResult;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private String itemAnswer;
        private String itemAnswerImage;
        private String itemContent;
        private String itemId;
        /**
         * Although it is declared eighth, serialNo is written first in writeToParcel and read
         * first in the Parcel constructor.
         */
        private String serialNo;//题号？
        private String resultSerialNo;
        private String resultOptionNo;
        private String itemType;
        private String itemTypeName;
        /**
         * The element type is the PoolAnswerListBean declared inside this class, not the
         * same-named class in ListExamItemV2Bean. The two are separate types and cannot be mixed
         * in one list.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean> poolImageList;

        public String getAnswerResult() {
            return answerResult;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnswerImage() {
            return itemAnswerImage;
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


        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
        }

        public void setItemAnalysis(String itemAnalysis) {
            this.itemAnalysis = itemAnalysis;
        }

        public void setItemAnalysisImage(String itemAnalysisImage) {
            this.itemAnalysisImage = itemAnalysisImage;
        }

        public void setItemAnswer(String itemAnswer) {
            this.itemAnswer = itemAnswer;
        }

        public void setItemAnswerImage(String itemAnswerImage) {
            this.itemAnswerImage = itemAnswerImage;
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
         * Leaves every field null until the setters fill them in.
         */
        public ExamItemResultVoListBean() {
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes twelve strings and then the two typed lists. This order, not the declaration
            // order, is the parcel layout. The Parcel constructor reads by position, so swapping
            // two writes here without swapping the matching reads would, for example, put the
            // itemId text into serialNo.
            dest.writeString(this.serialNo);
            dest.writeString(this.itemId);
            dest.writeString(this.itemAnswer);
            dest.writeString(this.itemContent);
            dest.writeString(this.itemAnswerImage);
            dest.writeString(this.itemAnalysis);
            dest.writeString(this.itemAnalysisImage);
            dest.writeString(this.resultSerialNo);
            dest.writeString(this.itemType);
            dest.writeString(this.answerResult);
            dest.writeString(this.itemTypeName);
            dest.writeString(this.resultOptionNo);
            // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
            // marker back into null, so a null list stays null after the round trip. Each element
            // is written through its own writeToParcel.
            dest.writeTypedList(this.poolAnswerList);
            dest.writeTypedList(this.poolImageList);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. CREATOR calls this
         * constructor, and its protected access leaves it open to subclasses.
         */
        protected ExamItemResultVoListBean(Parcel in) {
            this.serialNo = in.readString();
            this.itemId = in.readString();
            this.itemAnswer = in.readString();
            this.itemContent = in.readString();
            this.itemAnswerImage = in.readString();
            this.itemAnalysis = in.readString();
            this.itemAnalysisImage = in.readString();
            this.resultSerialNo = in.readString();
            this.itemType = in.readString();
            this.answerResult = in.readString();
            this.itemTypeName = in.readString();
            this.resultOptionNo = in.readString();
            // Each element is rebuilt through PoolAnswerListBean.CREATOR. An empty list comes back
            // as an empty ArrayList.
            this.poolAnswerList = in.createTypedArrayList(PoolAnswerListBean.CREATOR);
            this.poolImageList = in.createTypedArrayList(PoolImageListBean.CREATOR);
        }

        /**
         * Android finds this public static field by its name, CREATOR, when unparcelling. Renaming
         * it or making it non-static would stop items being read back from a Parcel.
         */
        public static final Creator<ExamItemResultVoListBean> CREATOR = new Creator<ExamItemResultVoListBean>() {
            @Override
            public ExamItemResultVoListBean createFromParcel(Parcel source) {
                return new ExamItemResultVoListBean(source);
            }

            @Override
            public ExamItemResultVoListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Parcelable.Creator needs
                // for unparcelling arrays.
                return new ExamItemResultVoListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * One answer option of an item, made of its number, text, image id, count and an extra
         * string field. Because it has no list fields, its parcel form is just five strings.
         */
        public static class PoolAnswerListBean implements Parcelable {
            /**
             * optionNo : q                                选项号
             * optionContent : qqq                          选项内容
             * optionImage :                                选项图片Id
             * optionCount : 0                             选项统计数
             * poolAnswerItemList :                         选项统计数(选项为c修改学生答啊）
             */

            private String optionNo;
            private String optionContent;
            private String optionImage;
            private String optionCount;
            /**
             * Despite the List in its name, this field is a single String, so it is stored and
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
                // Writes five strings in declaration order, and the Parcel constructor below reads
                // them back in that same order.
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
             * The enclosing item's Parcel constructor uses this creator through
             * createTypedArrayList to rebuild each option.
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
         * Wraps a single image id, so each entry of the image list is an object carrying one
         * imageId value.
         */
        public static class PoolImageListBean implements Parcelable {
            /**
             * imageId :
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
            public void writeToParcel(Parcel dest, int flags) {
                // The parcel form of this entry is only the id string, and a null id comes back as
                // null.
                dest.writeString(this.imageId);
            }

            protected PoolImageListBean(Parcel in) {
                this.imageId = in.readString();
            }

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

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
